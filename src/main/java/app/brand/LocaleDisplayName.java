/*
 * Immutable pair of names for one locale: its name in that locale's own language and its name in
 * the device language, as built by LocaleNameResolver. Equality, hashing and the text form cover
 * both strings.
 */
package app.brand;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleDisplayName {
    private final String localeTranslation;
    private final String deviceTranslation;

    /**
     * Both names are required. When no proper name is known, the resolver passes the raw tag for
     * both.
     */
    public LocaleDisplayName(String localeTranslation, String deviceTranslation) {
        Intrinsics.checkNotNullParameter(localeTranslation, "localeTranslation");
        Intrinsics.checkNotNullParameter(deviceTranslation, "deviceTranslation");
        this.localeTranslation = localeTranslation;
        this.deviceTranslation = deviceTranslation;
    }

    public final String getDeviceTranslation() {
        return this.deviceTranslation;
    }

    public final String getLocaleTranslation() {
        return this.localeTranslation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocaleDisplayName)) {
            return false;
        }
        LocaleDisplayName that = (LocaleDisplayName) o;
        if (!Intrinsics.areEqual(this.localeTranslation, that.localeTranslation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceTranslation, that.deviceTranslation)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields are non-null by construction, so no null handling is needed here.
        return this.localeTranslation.hashCode() * 31 + this.deviceTranslation.hashCode();
    }

    @Override
    public String toString() {
        return "LocaleDisplayName(localeTranslation=" + this.localeTranslation + ", deviceTranslation="
                + this.deviceTranslation + ")";
    }
}
