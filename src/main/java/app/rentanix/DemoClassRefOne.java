package app.rentanix;

// Holds the name of the referenced class.
public abstract class DemoClassRefOne {
    /**
     * The field is not final, so any code can replace it. It is a separate field from
     * DemoClassRefTwo.refClassName even though both start with the same value.
     */
    public static String refClassName = "bd.k0";
}
