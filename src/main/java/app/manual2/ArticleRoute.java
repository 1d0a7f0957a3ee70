/*
 * Holds the five values of a route to a manual article as an immutable value: source, title,
 * target, title path and a search-result flag. Equality covers every field, and the class carries
 * its own serializer. The nested companion returns the single ArticleRouteSerializer instance.
 * That serializer's descriptor lists the five element names in the order serialize writes the
 * fields and deserialize reads them back by index. Both directions hand the element loop to
 * RouteElements, passing the descriptor and the element serializers from b().
 */
package app.manual2;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleRoute {
    public static final ArticleRouteCompanion Companion = new ArticleRouteCompanion(null);
    private final String source;
    private final String title;
    private final String target;
    private final String titlePath;
    private final boolean searchResult;

    /**
     * Any of the four strings may be null, and equals and hashCode handle a null string as a value
     * of its own.
     */
    public ArticleRoute(String str, String str2, String str3, String str4, boolean z) {
        this.source = str;
        this.title = str2;
        this.target = str3;
        this.titlePath = str4;
        this.searchResult = z;
    }

    public final boolean isSearchResult() {
        return this.searchResult;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getTarget() {
        return this.target;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTitlePath() {
        return this.titlePath;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArticleRoute)) {
            return false;
        }
        ArticleRoute articleRoute = (ArticleRoute) other;
        return Intrinsics.c(this.source, articleRoute.source) && Intrinsics.c(this.title, articleRoute.title) && Intrinsics.c(this.target, articleRoute.target) && Intrinsics.c(this.titlePath, articleRoute.titlePath) && this.searchResult == articleRoute.searchResult;
    }

    /**
     * Fields are folded with the usual 31 multiplier, and a null string counts as 0. For example,
     * all strings null and searchResult false gives (0*31)*31 + Boolean.hashCode(false) = 1237.
     */
    public int hashCode() {
        String str = this.source;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.title;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.target;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.titlePath;
        return ((iHashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31) + Boolean.hashCode(this.searchResult);
    }

    public String toString() {
        return "ArticleRoute(source=" + this.source + ", title=" + this.title + ", target=" + this.target + ", titlePath=" + this.titlePath + ", searchResult=" + this.searchResult + ")";
    }

    public static final class ArticleRouteCompanion {
        private ArticleRouteCompanion() {
        }

        public final KSerializer serializer() {
            return ArticleRouteSerializer.INSTANCE;
        }

        public ArticleRouteCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Stateless singleton serializer: INSTANCE and descriptor are both set once in the static
     * block below, before any caller can reach them through the companion.
     */
    public static final class ArticleRouteSerializer implements GeneratedSerializer {
        public static final ArticleRouteSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        @Override
        public KSerializer[] a() {
            return GeneratedSerializer.super.a();
        }

        private ArticleRouteSerializer() {
        }

        static {
            ArticleRouteSerializer articleRouteSerializer = new ArticleRouteSerializer();
            INSTANCE = articleRouteSerializer;
            // The serial name and the element count 5 are fixed here. The five names below must
            // stay in the same order as the array from b() and the positions used in serialize and
            // deserialize, because values are matched by index.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysalio.driversguide.ui.main.home.manual.ManualScreenRoutes.ArticleRoute", articleRouteSerializer, 5);
            pluginGeneratedSerialDescriptor.l("source", false);
            pluginGeneratedSerialDescriptor.l("title", false);
            pluginGeneratedSerialDescriptor.l("target", false);
            pluginGeneratedSerialDescriptor.l("titlePath", false);
            pluginGeneratedSerialDescriptor.l("searchResult", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] b() {
            // Indexes 0 to 3 hold the string fields, each passed through BuiltinSerializersKt.a.
            // Index 4 holds the flag, which uses BooleanSerializer directly.
            KSerializer[] kSerializerArr = new KSerializer[5];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            kSerializerArr[0] = BuiltinSerializersKt.a(stringSerializer);
            kSerializerArr[1] = BuiltinSerializersKt.a(stringSerializer);
            kSerializerArr[2] = BuiltinSerializersKt.a(stringSerializer);
            kSerializerArr[3] = BuiltinSerializersKt.a(stringSerializer);
            kSerializerArr[4] = BooleanSerializer.INSTANCE;
            return kSerializerArr;
        }

        @Override
        public SerialDescriptor c() {
            return descriptor;
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
            ArticleRoute route = (ArticleRoute) value;
            // Field values go in descriptor order, source first and searchResult last, so they
            // line up with the serializers from b().
            app.routes.RouteElements.write(encoder, descriptor, b(), route.source, route.title, route.target, route.titlePath, route.searchResult);
        }

        @Override
        public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            Object[] values = app.routes.RouteElements.read(decoder, descriptor, b(), 31);
            // The casts follow the element order. values[4] is unboxed from Boolean into the
            // boolean parameter, so a null there would throw NullPointerException.
            return new ArticleRoute((String) values[0], (String) values[1], (String) values[2], (String) values[3], (Boolean) values[4]);
        }
    }
}
