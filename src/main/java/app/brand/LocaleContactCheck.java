/*
 * Decides whether contact support is offered for the device's default locale. The static shortcut
 * defers to the companion, which maps the default locale's country code to a Country through
 * Country.Companion.fromCountryCode. It then asks SupportEmails whether that country has a
 * non-empty support address for the current brand.
 */
package app.brand;

import java.util.Locale;

import app.brands.Country;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LocaleContactCheck {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Whether contact support is offered in the default locale.
     */
    public static final boolean isContactSupported() {
        return Companion.isContactAvailableInLocale();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final boolean isContactAvailableInLocale() {
            String country = Locale.getDefault().getCountry();
            Country.Companion companion = Country.Companion;
            Intrinsics.checkNotNull(country);
            return SupportEmails.isSupportAvailable(companion.fromCountryCode(country));
        }
    }
}
