/*
 * Lists market countries with their lower-case two-letter codes and maps a code or a Locale to one
 * of them. The Companion does the lookups: fromLocale takes the locale's country and hands it to
 * fromCountryCode. fromCountryCode scans every value in declaration order and falls back to
 * REST_OF_WORLD. The Companion also returns two fixed market groupings.
 */
package app.brands;

import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/** Market countries the app knows, keyed by ISO 3166 two-letter code; REST_OF_WORLD covers any other. */
public enum Country {
    AUSTRALIA("au"),
    AUSTRIA("at"),
    BELGIUM("be"),
    BRAZIL("br"),
    BRUNEI("bn"),
    BULGARIA("bg"),
    CANADA("ca"),
    CHINA("cn"),
    CROATIA("hr"),
    CYPRUS("cy"),
    CZECH_REPUBLIC("cz"),
    DENMARK("dk"),
    ESTONIA("ee"),
    FINLAND("fi"),
    FRANCE("fr"),
    GERMANY("de"),
    GREECE("gr"),
    HONG_KONG("hk"),
    HUNGARY("hu"),
    INDONESIA("id"),
    IRELAND("ie"),
    ITALY("it"),
    JAPAN("jp"),
    KOREA("kr"),
    LATVIA("lv"),
    LITHUANIA("lt"),
    LUXEMBOURG("lu"),
    MACAO("mo"),
    MALTA("mt"),
    MAYLASIA("my"),
    MEXICO("mx"),
    MONACO("mc"),
    NETHERLANDS("nl"),
    NEW_ZEALAND("nz"),
    NORWAY("no"),
    PHILIPPINES("ph"),
    POLAND("pl"),
    PORTUGAL("pt"),
    ROMANIA("ro"),
    RUSSIA("ru"),
    SINGAPORE("sg"),
    SLOVAKIA("sk"),
    SLOVENIA("si"),
    SOUTH_AFRICA("za"),
    SPAIN("es"),
    SRI_LANKA("lk"),
    SWEDEN("se"),
    SWITZERLAND("ch"),
    TAIWAN("tw"),
    TURKEY("tr"),
    UKRAINE("ua"),
    UNITED_KINGDOM("gb"),
    UNITED_STATES("us"),
    /**
     * REST_OF_WORLD has an empty code and is skipped during the scan, so it is reached only
     * through the fallback, including for an empty code.
     */
    REST_OF_WORLD("");

    /**
     * This single Companion instance is what the static fromLocale forwards to. Java callers reach
     * fromCountryCode and the group lists through it.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    private final String code;

    Country(String code) {
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    public static final Country fromLocale(Locale locale) {
        return Companion.fromLocale(locale);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** Case-insensitive; an unknown or empty code gives REST_OF_WORLD. */
        public final Country fromCountryCode(String countryCode) {
            // A null code throws NullPointerException here instead of falling back to
            // REST_OF_WORLD.
            Intrinsics.checkNotNullParameter(countryCode, "countryCode");
            for (Country country : Country.values()) {
                // The comparison ignores case, so "DE" and "de" both give GERMANY. Anything not
                // equal to a code, such as "deu" or " de", gives REST_OF_WORLD.
                if (country != REST_OF_WORLD && country.code.equalsIgnoreCase(countryCode)) {
                    return country;
                }
            }
            return REST_OF_WORLD;
        }

        public final Country fromLocale(Locale locale) {
            Intrinsics.checkNotNullParameter(locale, "locale");
            // getCountry returns an empty string for a locale without a region, for example
            // Locale("de"), and that empty string resolves to REST_OF_WORLD.
            String country = locale.getCountry();
            Intrinsics.checkNotNullExpressionValue(country, "getCountry(...)");
            return fromCountryCode(country);
        }

        /** The large EU markets that share one demo VIN group. */
        public final List<Country> getEuMainMarketCountries() {
            // Each call builds a new list in the order GERMANY, FRANCE, ITALY, SPAIN.
            return CollectionsKt.listOf(new Country[]{GERMANY, FRANCE, ITALY, SPAIN});
        }

        /** Regions served like Taiwan rather than like mainland China. */
        public final List<Country> getSpecialRegions() {
            return CollectionsKt.listOf(new Country[]{TAIWAN, HONG_KONG, MACAO});
        }
    }
}
