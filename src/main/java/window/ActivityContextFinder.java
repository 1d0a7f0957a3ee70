/*
 * Walks down a chain of ContextWrapper bases to find the Activity or InputMethodService that lies
 * behind a given Context.
 */
package window;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.inputmethodservice.InputMethodService;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityContextFinder {

    public static final ActivityContextFinder INSTANCE = new ActivityContextFinder();

    private ActivityContextFinder() {
    }

    /**
     * Returns the first Activity or InputMethodService met while unwrapping, or the current
     * wrapper if its base is null. If it reaches a non-wrapper context, it returns the original
     * argument, so an Application yields itself.
     */
    public final Context findActivityContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return current;
            }
            if (current instanceof InputMethodService) {
                return current;
            }
            ContextWrapper wrapper = (ContextWrapper) current;
            if (wrapper.getBaseContext() == null) {
                return current;
            }
            Context baseContext = wrapper.getBaseContext();
            Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
            current = baseContext;
        }
        return context;
    }
}
