/*
 * Reports whether an activity is currently shown in multi-window mode, such as split screen, by
 * asking the Activity directly.
 */
package window;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

public final class MultiWindowChecker {

    public static final MultiWindowChecker INSTANCE = new MultiWindowChecker();

    private MultiWindowChecker() {
    }

    public final boolean isInMultiWindow(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return activity.isInMultiWindowMode();
    }
}
