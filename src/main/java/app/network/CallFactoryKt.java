package app.network;

public abstract class CallFactoryKt {
    public static final Call newCall(long timeout) {
        return new DefaultCall(timeout);
    }

    // Bit 0 of the mask selects the default timeout of 60 seconds.
    public static Call newCall$default(long timeout, int mask, Object marker) {
        // A set bit 0 replaces whatever timeout was passed in; other mask bits and the marker are
        // ignored.
        if ((mask & 1) != 0) {
            timeout = 60000;
        }
        return newCall(timeout);
    }
}
