/*
 * Fallback passed to the entry provider builder. Calling it always throws IllegalStateException
 * naming the unmatched value.
 */
package ui.home.navigation;

import kotlin.jvm.functions.Function1;

public final class UnknownScreenHandler implements Function1 {
    public static final UnknownScreenHandler INSTANCE = new UnknownScreenHandler();

    @Override
    public final Void c(Object obj) {
        // The declared Void return type only satisfies Function1; this method never returns
        // normally.
        throw new IllegalStateException("Unknown screen " + obj);
    }
}
