/*
 * Fallback given to the manual entry registry builder: invoke never returns normally and always
 * throws IllegalStateException naming the key it received.
 */
package app.manual2;

import kotlin.jvm.functions.Function1;

public final class UnknownScreenHandler implements Function1 {
    public static final UnknownScreenHandler INSTANCE = new UnknownScreenHandler();

    @Override
    public final Void invoke(Object it) {
        throw new IllegalStateException("Unknown screen " + it);
    }
}
