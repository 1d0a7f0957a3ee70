/*
 * Singleton key mapper registered for SubEntryRoute; invoke returns the result of o_2.a on its
 * argument.
 */
package app.manual2;

import a8.o_2;

import kotlin.jvm.functions.Function1;

public final class SubEntryKeyMapper implements Function1 {
    public static final SubEntryKeyMapper INSTANCE = new SubEntryKeyMapper();

    @Override
    public final Object invoke(Object obj) {
        return o_2.a(obj);
    }
}
