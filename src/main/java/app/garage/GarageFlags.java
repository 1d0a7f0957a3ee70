package app.garage;

public abstract class GarageFlags {

    /**
     * Always returns true, so callers always take the enabled path.
     */
    public static boolean isEnabled() {
        return true;
    }
}
