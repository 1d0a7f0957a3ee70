package time;

public abstract class Clock {

    /**
     * @return the current wall-clock time in milliseconds
     */
    public static final long now() {
        // Wall-clock time can jump when the device clock is changed, so it is unsuitable for
        // measuring intervals.
        return System.currentTimeMillis();
    }
}
