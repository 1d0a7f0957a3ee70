/*
 * Turns a BCP 47 language tag into a LocaleDisplayName. It pairs the locale's self-name with its
 * name in a chosen display locale, which getDeviceDisplayName sets to the device default.
 */
package app.brand;

import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;
import kotlin.text.CharsKt;

public final class LocaleNameResolver {
    public static final LocaleNameResolver instance = new LocaleNameResolver();

    private LocaleNameResolver() {
    }

    public final LocaleDisplayName getDeviceDisplayName(String localTag) {
        Intrinsics.checkNotNullParameter(localTag, "tag");
        Locale deviceLocale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(deviceLocale, "getDefault(...)");

        return this.getLocalizedDisplayName(localTag, deviceLocale);
    }

    public final LocaleDisplayName getLocalizedDisplayName(String localeTag, Locale displayLocale) {
        Intrinsics.checkNotNullParameter(localeTag, "tag");
        Intrinsics.checkNotNullParameter(displayLocale, "deviceLocale");
        Locale locale = Locale.forLanguageTag(localeTag);
        // Falls back to the raw tag for both names when the tag has no language or Java knows no
        // display name for it. That second case shows as the display language equalling the code,
        // as for an unknown code like "xx".
        if (locale.getLanguage().length() == 0 || Intrinsics.areEqual(locale.getDisplayLanguage(locale), locale.getLanguage())) {
            return new LocaleDisplayName(localeTag, localeTag);
        }
        String localized = locale.getDisplayName(locale);
        Intrinsics.checkNotNullExpressionValue(localized, "getDisplayName(...)");
        if (localized.length() > 0) {
            // Only the first character is titlecased, using the rules of the locale the text is
            // written in, so "français (France)" becomes "Français (France)".
            char h = localized.charAt(0);
            localized = ((Character.isLowerCase(h) ? CharsKt.titlecase(h, locale) : String.valueOf(h)) + localized.substring(1));
        }
        String display = locale.getDisplayName(displayLocale);
        Intrinsics.checkNotNullExpressionValue(display, "getDisplayName(...)");
        if (display.length() > 0) {
            char h = display.charAt(0);
            display = ((Character.isLowerCase(h) ? CharsKt.titlecase(h, displayLocale) : String.valueOf(h)) + display.substring(1));
        }

        return new LocaleDisplayName(localized, display);

    }
}
