/*
 * Defines each supported market as an enum constant with a lowercase two-letter code, a pair of
 * portal hostnames and a rule for the portal language. Each constant overrides
 * getCustomerPortalHostnames, which builds a fresh CustomerPortalHostnames on every call, and
 * resolveLanguage. toLocaleTag joins the resolved language and the code into one tag. Most
 * constants return a fixed language and ignore both locale and brand. BELGIUM, LUXEMBOURG and
 * SWITZERLAND read the device locale, and THAILAND switches on brand first. The only field is
 * final, so calls can come in any order.
 */
package app.brand;

import com.sysalio.driversguidecore.model.data.Brand;
import java.util.Locale;

enum Country {
    /**
     * English is fixed here whatever the locale, so toLocaleTag gives "en-au". The code is the
     * country part of the tag, never the language.
     */
    AUSTRALIA("au") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-one.com.example", "www.portal-three.com.au.example");
        }

        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            return "en";
        }
    },
    /**
     * German is returned for every device locale, so an English device still gets "de-at".
     */
    AUSTRIA("at") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-one.at.example", "www.portal-two.at.example");
        }

        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            return "de";
        }
    },
    /**
     * The device language is kept only when it is French or Dutch. For example, nl_BE gives
     * "nl-be", while de_BE or en_US falls back to "fr-be".
     */
    BELGIUM("be") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-one.be.example", "www.portal-two.be.example");
        }

        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            // Locale.getLanguage yields a lowercase code, so the comparisons with lowercase
            // literals match regardless of how the locale was built; a locale with no language
            // takes the fallback.
            String language = locale.getLanguage();
            if (!"fr".equals(language) && !"nl".equals(language)) {
                return "fr";
            }
            return locale.getLanguage();
        }
    },
    /**
     * Portuguese regardless of brand, giving "pt-br" for both hostname groups.
     */
    BRAZIL("br") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-one.com.br.example", "www.portal-two.com.br.example");
        }

        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            return "pt";
        }
    },
    /**
     * The language and country codes coincide here, giving "bg-bg". In other constants they
     * differ, because the code field never supplies the language.
     */
    BULGARIA("bg") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-one.bg.example", "www.portal-two.bg.example");
        }

        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            return "bg";
        }
    },
    /**
     * The two hostnames sit under different domain suffixes, so neither can be derived from the
     * other or from the code; each is written out in full.
     */
    CROATIA("hr") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-one.hr.example", "www.portal-two.com.hr.example");
        }

        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            return "hr";
        }
    },
    /**
     * English with code "cy", giving the tag "en-cy".
     */
    CYPRUS("cy") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-one.com.cy.example", "www.portal-two.com.cy.example");
        }

        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            return "en";
        }
    },
    /**
     * Language "cs" differs from code "cz", so the tag is "cs-cz".
     */
    CZECH_REPUBLIC("cz") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-one.cz.example", "www.portal-two.cz.example");
        }

        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            return "cs";
        }
    },
    /**
     * Language "da" with code "dk" gives "da-dk".
     */
    DENMARK("dk") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-one.dk.example", "www.portal-three.dk.example");
        }

        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            return "da";
        }
    },
    /**
     * Language "et" with code "ee" gives "et-ee".
     */
    ESTONIA("ee") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-one.ee.example", "www.portal-three.ee.example");
        }

        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            return "et";
        }
    },
    FINLAND("fi") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-one.fi.example", "www.portal-three.fi.example");
        }

        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            return "fi";
        }
    },
    /**
     * Fixed French, giving "fr-fr". Unlike BELGIUM, French-speaking and other device locales are
     * treated alike here.
     */
    FRANCE("fr") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-one.fr.example", "www.portal-two.fr.example");
        }

        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            return "fr";
        }
    },
    /**
     * Fixed German, giving "de-de".
     */
    GERMANY("de") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-one.de.example", "www.portal-two.de.example");
        }

        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            return "de";
        }
    },
    /**
     * Language "el" with code "gr" gives "el-gr".
     */
    GREECE("gr") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-one.gr.example", "www.portal-two.com.gr.example");
        }

        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            return "el";
        }
    },
    HUNGARY("hu") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-one.hu.example", "www.portal-two.hu.example");
        }

        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            return "hu";
        }
    },
    /**
     * The second hostname is empty, so getHostnameForBrand returns null for MINI and JCW here,
     * while the first hostname still serves the other group. The tag is "en-in".
     */
    INDIA("in") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            // Every constructor call in this enum passes two literal strings, so neither field of
            // the result is null.
            return new CustomerPortalHostnames("www.portal-one.in.example", "");
        }

        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            return "en";
        }
    },
    /**
     * Code "id" is the country here, and the language is fixed to English: "en-id".
     */
    INDONESIA("id") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-one.co.id.example", "www.portal-two.co.id.example");
        }

        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            return "en";
        }
    },
    IRELAND("ie") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-one.ie.example", "www.portal-two.ie.example");
        }

        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            return "en";
        }
    },
    /**
     * Fixed Italian, giving "it-it". An Italian device locale has no effect on other countries
     * except SWITZERLAND.
     */
    ITALY("it") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-one.it.example", "www.portal-two.it.example");
        }

        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            return "it";
        }
    },
    /**
     * Language "ja" with code "jp" gives "ja-jp".
     */
    JAPAN("jp") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-one.co.jp.example", "www.portal-two.jp.example");
        }

        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            return "ja";
        }
    },
    /**
     * Language "ko" with code "kr" gives "ko-kr".
     */
    KOREA("kr") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-one.co.kr.example", "www.portal-two.co.kr.example");
        }

        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            return "ko";
        }
    },
    /**
     * As with INDIA, the second hostname is empty and resolves to null in getHostnameForBrand. The
     * tag is "en-kw".
     */
    KUWAIT("kw") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-four.kw.example", "");
        }

        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            return "en";
        }
    },
    /**
     * Language "lv" and code "lv" give "lv-lv".
     */
    LATVIA("lv") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-one.lv.example", "www.portal-three.lv.example");
        }

        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            return "lv";
        }
    },
    /**
     * Language "lt" and code "lt" give "lt-lt".
     */
    LITHUANIA("lt") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-one.lt.example", "www.portal-three.lt.example");
        }

        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            return "lt";
        }
    },
    /**
     * German or French pass through, and anything else becomes German. For example, fr_LU gives
     * "fr-lu", while en_GB gives "de-lu".
     */
    LUXEMBOURG("lu") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-one.lu.example", "www.portal-two.lu.example");
        }

        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            // The fallback differs from BELGIUM's even though the check has the same shape, so
            // each country's default must be set in its own override.
            String language = locale.getLanguage();
            if (!"de".equals(language) && !"fr".equals(language)) {
                return "de";
            }
            return locale.getLanguage();
        }
    },
    /**
     * English with code "my" gives "en-my".
     */
    MALAYSIA("my") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-one.com.my.example", "www.portal-two.my.example");
        }

        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            return "en";
        }
    },
    MALTA("mt") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-one.com.mt.example", "www.portal-two.com.mt.example");
        }

        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            return "en";
        }
    },
    /**
     * Spanish with code "mx" gives "es-mx", the same language SPAIN uses.
     */
    MEXICO("mx") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-one.com.mx.example", "www.portal-two.com.mx.example");
        }

        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            return "es";
        }
    },
    NETHERLANDS("nl") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-one.nl.example", "www.portal-two.nl.example");
        }

        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            return "nl";
        }
    },
    /**
     * English with code "nz" gives "en-nz".
     */
    NEW_ZEALAND("nz") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-one.co.nz.example", "www.portal-three.co.nz.example");
        }

        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            return "en";
        }
    },
    /**
     * Fixed "no" whatever the device reports, giving "no-no".
     */
    NORWAY("no") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-one.no.example", "www.portal-three.no.example");
        }

        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            return "no";
        }
    },
    /**
     * Language "pl" and code "pl" give "pl-pl"; the second hostname uses a different domain suffix
     * from the first.
     */
    POLAND("pl") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-one.pl.example", "www.portal-two.com.pl.example");
        }

        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            return "pl";
        }
    },
    ROMANIA("ro") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-one.ro.example", "www.portal-two.ro.example");
        }

        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            return "ro";
        }
    },
    /**
     * English with code "sg" gives "en-sg".
     */
    SINGAPORE("sg") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-one.com.sg.example", "www.portal-two.com.sg.example");
        }

        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            return "en";
        }
    },
    SLOVAKIA("sk") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-one.sk.example", "www.portal-two.sk.example");
        }

        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            return "sk";
        }
    },
    /**
     * Language "sl" with code "si" gives "sl-si".
     */
    SLOVENIA("si") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-one.si.example", "www.portal-two.si.example");
        }

        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            return "sl";
        }
    },
    /**
     * English with code "za" gives "en-za".
     */
    SOUTH_AFRICA("za") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-one.co.za.example", "www.portal-two.co.za.example");
        }

        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            return "en";
        }
    },
    SPAIN("es") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-one.es.example", "www.portal-two.es.example");
        }

        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            return "es";
        }
    },
    /**
     * Language "sv" with code "se" gives "sv-se".
     */
    SWEDEN("se") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-one.se.example", "www.portal-three.se.example");
        }

        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            return "sv";
        }
    },
    /**
     * For example, it_CH gives "it-ch", while a device set to English gives "de-ch".
     */
    SWITZERLAND("ch") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-one.ch.example", "www.portal-two.ch.example");
        }

        // German, French and Italian follow the device; anything else falls back to German.
        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            String language = locale.getLanguage();
            if (language != null
                    && ("de".equals(language) || "fr".equals(language) || "it".equals(language))) {
                return locale.getLanguage();
            }
            return "de";
        }
    },
    /**
     * Language "zh" with code "tw" gives "zh-tw" regardless of locale.
     */
    TAIWAN("tw") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-one.com.tw.example", "www.portal-two.com.tw.example");
        }

        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            return "zh";
        }
    },
    /**
     * For example, th_TH with BMWM gives "th-th", th_TH with MINI gives "en-th", and fr_FR with
     * BMW gives "en-th".
     */
    THAILAND("th") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-one.co.th.example", "www.portal-two.co.th.example");
        }

        // English or Thai for the BMW brand family, English for all other brands.
        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            // The brand is switched on before any locale access, so a null brand throws
            // NullPointerException here. Brands outside the four-constant group never read the
            // locale.
            switch (brand) {
                case BMW:
                case BMWi:
                case BMWM:
                case ALPINA:
                    {
                        String language = locale.getLanguage();
                        if (!"en".equals(language) && !"th".equals(language)) {
                            return "en";
                        }
                        return locale.getLanguage();
                    }
                default:
                    return "en";
            }
        }
    },
    /**
     * As with KUWAIT, only the first hostname is non-empty, so getHostnameForBrand returns null
     * for MINI and JCW. The tag is "en-ae".
     */
    UAE("ae") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-four.ae.example", "");
        }

        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            return "en";
        }
    },
    /**
     * The code is "gb", not derived from the constant name, so tags read "en-gb".
     */
    UK("gb") {
        @Override
        public CustomerPortalHostnames getCustomerPortalHostnames() {
            return new CustomerPortalHostnames("www.portal-one.co.uk.example", "www.portal-two.co.uk.example");
        }

        @Override
        public String resolveLanguage(Locale locale, Brand brand) {
            return "en";
        }
    };

    /**
     * This lowercase two-letter value is appended after the hyphen in toLocaleTag. It is set once
     * per constant through the constructor.
     */
    private final String code;

    Country(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }

    /** Builds a "language-country" tag from the resolved language and this country's code. */
    public final String toLocaleTag(Locale locale, Brand brand) {
        // The two parts are joined as they are, with no case change or validation, so whatever
        // resolveLanguage returns appears unchanged. For example, SWITZERLAND with fr_CH gives
        // "fr-ch".
        return resolveLanguage(locale, brand) + "-" + code;
    }

    /**
     * Each call returns a new object, so results must be compared with equals, which checks both
     * hostnames, not with ==.
     */
    public abstract CustomerPortalHostnames getCustomerPortalHostnames();

    /** Language of the customer portal for this country, given the device locale and the brand. */
    public abstract String resolveLanguage(Locale locale, Brand brand);
}
