/*
 * Walks down a context's chain of ContextWrapper base contexts and returns the first one that is
 * also a b.q_2, cast to that type. It returns null as soon as it reaches a context that is not a
 * wrapper without having found a match.
 */
package app.brand;

import android.content.Context;
import android.content.ContextWrapper;

import kotlin.jvm.internal.Intrinsics;

public abstract class ContextUtils {
    public static final b.q_2 findOwner(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Context context2 = context;
        // Unwraps the context chain until an instance of the wanted type is found.
        while (context2 instanceof ContextWrapper) {
            if (context2 instanceof b.q_2) {
                return (b.q_2) context2;
            }
            context2 = ((ContextWrapper) context2).getBaseContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getBaseContext(...)");
        }
        return null;
    }
}
