/*
 * Singleton key mapper registered for PdfItemRoute; invoke returns the result of o_2.a on its
 * argument.
 */
package app.manual2;

import a8.o_2;

import kotlin.jvm.functions.Function1;

public final class PdfItemKeyMapper implements Function1 {
    public static final PdfItemKeyMapper INSTANCE = new PdfItemKeyMapper();

    @Override
    public final Object invoke(Object obj) {
        return o_2.a(obj);
    }
}
