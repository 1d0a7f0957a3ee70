package com.sysalio.driversguidecore.model.parser.metadata;

import androidx.annotation.NonNull;

import app.brands.Country;
import app.brands.ErrorCode;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

/**
 * Provides common logic for comparing manual and device languages for metadata
 * requests, along with parser item status checking.
 *
 */
public final class MetadataChecker {

    /**
     * The single shared instance; the private constructor keeps it the only one.
     */
    public static final MetadataChecker INSTANCE = new MetadataChecker();

    /**
     * Decides if the manual is a Traditional Chinese ({@code zh-tw}) one while the device
     * locale belongs to one of the special regions.
     *
     * @param manualLocale The vehicle manual's locale.
     * @param locale       The device's locale.
     * @return true if both conditions hold, otherwise false.
     */
    public boolean isTaiwanChineseManual(@NonNull String manualLocale, @NonNull Locale locale) {
        // Both conditions must hold: a zh-tw manual on its own is not enough, the device's country
        // must also be one of the special regions.
        boolean isTaiwanLocale = Country.Companion.getSpecialRegions().
                contains(Country.Companion.fromLocale(locale));
        // Lowercasing with Locale.ROOT makes "ZH-TW", "zh-TW" and "zh-tw" all match, whatever the
        // device's default locale is.
        boolean isChineseTraditional =
                manualLocale.toLowerCase(Locale.ROOT).equals("zh-tw");

        return isTaiwanLocale && isChineseTraditional;
    }

    private MetadataChecker() {
    }

    /**
     * Checks differences between the country-based language and device language.
     *
     * @param manualLocale non-lowercase language to check
     * @param deviceLocale the right side of comparison to the above
     * @return true if the languages are deemed the same
     */
    public boolean matchesChineseLocale(
            @NonNull String manualLocale, @NonNull String deviceLocale) {
        // The constants are lowercased the same way as the inputs, so the match ignores case:
        // "ZH-cn" with "zh-HANS" gives true.
        String zhCN = "zh-CN".toLowerCase(Locale.ROOT);
        String zhTW = "zh-TW".toLowerCase(Locale.ROOT);
        String zhHans = "zh-Hans".toLowerCase(Locale.ROOT);
        String zhHant = "zh-Hant".toLowerCase(Locale.ROOT);

        manualLocale = manualLocale.toLowerCase(Locale.ROOT);
        deviceLocale = deviceLocale.toLowerCase(Locale.ROOT);

        // Only two directed pairs count: a zh-cn manual with a zh-hans device and a zh-tw manual
        // with a zh-hant device. Swapping the arguments, or pairing zh-cn with zh-hant, gives
        // false.
        return (manualLocale.equals(zhCN) && deviceLocale.equals(zhHans)) ||
                (manualLocale.equals(zhTW) && deviceLocale.equals(zhHant));
    }

    /**
     * Checks differences between the country-based language and device language.
     * The device language is used for more generalized comparison, so only {@code NB} and {@code NN}
     * are accepted for the device, and {@code NO} is permitted for the manual language.
     *
     * @param manualLanguage non-lowercase language to check
     * @param deviceLanguage the right side of comparison to the above
     * @return true if the languages are deemed the same
     */
    public boolean matchesNorwegianLanguage(
            @NonNull String manualLanguage, @NonNull String deviceLanguage) {
        // Unlike the Chinese check this is case-sensitive, so "nb" does not match. Identical codes
        // such as "NO" and "NO" return false, so equality has to be tested separately.
        return (deviceLanguage.equals("NB")
                || deviceLanguage.equals("NN"))
                && manualLanguage.equals("NO");
    }

    /**
     * Check differences of language codes for cases when country language code and device's
     * language code can be mixed and considered as equal.
     * <p>
     * Example: manualLanguage = "ID", deviceLanguage = "IN"
     *
     * @param manualLanguage non-lowercase language to check
     * @param deviceLanguage the right side of comparison to the above
     * @return true if the languages are deemed the same
     */
    public boolean matchesLegacyLanguageCodes(
            @NonNull String manualLanguage, @NonNull String deviceLanguage) {
        // Only the manual-to-device direction is accepted: a manual "IN" with a device "ID"
        // returns false. The match is case-sensitive.
        return (manualLanguage.equals("ID")
                && deviceLanguage.equals("IN"))
                || (manualLanguage.equals("HE")
                && deviceLanguage.equals("IW"));
    }

    /**
     * Throws exception if given status is not OK.
     *
     * @param status The status.
     */
    public void throwIfError(@NonNull String status) throws MetadataException {
        // fromServerValue maps an unrecognised status to VEHICLE_NOT_FOUND, so an unknown value
        // throws ERROR_VEHICLE_NOT_FOUND rather than reaching the default branch.
        switch (MetadataStatus.Companion.fromServerValue(status)) {
            case OK:
                return;
            case VEHICLE_NOT_FOUND:
                // Every error status carries the same ErrorCode; only the ErrorType tells them
                // apart.
                throw new MetadataException(MetadataException.ErrorType.ERROR_VEHICLE_NOT_FOUND,
                        ErrorCode.MetadataParserParseManuals);
            case WRONG_VIN_FORMAT:
                throw new MetadataException(MetadataException.ErrorType.ERROR_WRONG_VIN_FORMAT,
                        ErrorCode.MetadataParserParseManuals);
            case MISSING_PARAMETER_VIN:
                throw new MetadataException(MetadataException.ErrorType.ERROR_MISSING_PARAMETER_VIN,
                        ErrorCode.MetadataParserParseManuals);
            case MANUAL_NOT_FOUND:
                throw new MetadataException(MetadataException.ErrorType.ERROR_MANUAL_NOT_FOUND,
                        ErrorCode.MetadataParserParseManuals);
            case SERVICE_NOT_AVAILABLE:
                throw new MetadataException(MetadataException.ErrorType.ERROR_SERVICE_NOT_AVAILABLE,
                        ErrorCode.MetadataParserParseManuals);
            case UNSUPPORTED_INTERFACE_VERSION:
                throw new MetadataException(
                        MetadataException.ErrorType.ERROR_UNSUPPORTED_INTERFACE_VERSION,
                        ErrorCode.MetadataParserParseManuals);
            // Every MetadataStatus constant has a case above, so this runs only if a constant is
            // added without a matching case.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
