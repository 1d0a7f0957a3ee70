package app.brands;

import java.util.Locale;

/** Resolves the language code under which manual texts are looked up for a device locale. */
public final class ManualLocaleResolver {
    public static final ManualLocaleResolver instance = new ManualLocaleResolver();

    private ManualLocaleResolver() {
    }

    /**
     * Returns the locale's language code, or null when the locale has no language.
     */
    public static String resolveManuals(Locale locale) {
        String language = locale.getLanguage();
        return language.length() == 0 ? null : language;
    }
}
