package app.subentry;

public abstract class ManualTagKt {
    /**
     * Public and non-final, so any code can reassign this tag at runtime.
     */
    public static String TAG = "rb.a";
}
