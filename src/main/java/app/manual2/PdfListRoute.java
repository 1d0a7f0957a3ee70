/*
 * Represents the PDF list route as one shared instance with no data. An ObjectSerializer over
 * INSTANCE is created on the first serializer() call and kept in serializerLazy in PUBLICATION
 * mode. Every PdfListRoute is equal to every other, so hashCode returns one fixed value. toString
 * gives the route name.
 */
package app.manual2;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.internal.ObjectSerializer;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class PdfListRoute {
    public static final PdfListRoute INSTANCE = new PdfListRoute();
    private static final Lazy serializerLazy = LazyKt.b(LazyThreadSafetyMode.PUBLICATION, () -> serializer_delegate$lambda$0());

    private PdfListRoute() {
    }

    private static final KSerializer serializer_delegate$lambda$0() {
        return new ObjectSerializer("com.sysalio.driversguide.ui.main.home.manual.ManualScreenRoutes.PDFListRoute", INSTANCE, new Annotation[0]);
    }

    private final KSerializer lazySerializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    public boolean equals(Object other) {
        return this == other || other instanceof PdfListRoute;
    }

    public int hashCode() {
        return 31009960;
    }

    public final KSerializer serializer() {
        return lazySerializer();
    }

    public String toString() {
        return "PDFListRoute";
    }
}
