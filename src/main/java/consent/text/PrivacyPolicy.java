/*
 * Models one privacy policy version and picks the localized text block that suits the running
 * device. findLocalizedBlock walks the blocks and keeps the first one whose language equals the
 * manual locale resolved from the default Locale and whose brand passes matchesBrand against the
 * current vehicle brand. getTitle, getText and hasLocalizedBlock all start from that lookup, so
 * each call repeats the search. The title and text are the primary and secondary texts of that
 * block's first usage definition, and they fall back to an empty string.
 */
package consent.text;

import app.brands.ManualLocaleResolver;

import serialization.JsonKey;

import kotlin.jvm.internal.Intrinsics;

import com.sysalio.driversguidecore.model.data.Brand;
import platform.VehicleBrandProvider;

import java.util.List;
import java.util.Locale;

public final class PrivacyPolicy {

    @JsonKey("id")
    private final int id;

    @JsonKey("country")
    private final String country;

    @JsonKey("description")
    private final String description;

    @JsonKey("majorVersion")
    private final int majorVersion;

    @JsonKey("minorVersion")
    private final int minorVersion;

    @JsonKey("name")
    private final String name;

    /**
     * May be null. Every reader here treats a null list as having no localized block, and hashCode
     * counts it as 0.
     */
    @JsonKey("textBlocks")
    private final List<TextBlock> textBlocks;

    @JsonKey("validFrom")
    private final String validFrom;

    /**
     * Four strings are checked for null. textBlocks is not checked, so a policy without blocks can
     * still be built.
     */
    public PrivacyPolicy(
            int id,
            String country,
            String description,
            int majorVersion,
            int minorVersion,
            String name,
            List textBlocks,
            String validFrom
    ) {
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(validFrom, "validFrom");
        this.id = id;
        this.country = country;
        this.description = description;
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.name = name;
        this.textBlocks = textBlocks;
        this.validFrom = validFrom;
    }

    // An empty brand matches every vehicle brand
    private final boolean matchesBrand(String str) {
        // Only the exact keys BMW and MINI are recognized, and each matches only when the vehicle
        // brand provider reports that same brand. Any other non-empty key matches nothing; for
        // example, key MINI on a BMW vehicle gives false.
        if (str != null && str.length() != 0) {
            if (Intrinsics.areEqual(str, "BMW")) {
                return VehicleBrandProvider.INSTANCE.currentBrand() == Brand.BMW;
            }
            return Intrinsics.areEqual(str, "MINI") && VehicleBrandProvider.INSTANCE.currentBrand() == Brand.MINI;
        }
        return true;
    }

    /**
     * Returns the first block whose language equals the manual locale resolved from the default
     * Locale, or null when textBlocks is null or holds no such block.
     */
    public final TextBlock findLocalizedBlock() {
        List<TextBlock> list = this.textBlocks;
        if (list != null) {
            // Blocks are tried in list order. Among blocks with the same language, the first one
            // whose brand passes wins, so a brandless block listed earlier beats a branded one
            // listed later.
            for (TextBlock textBlock : list) {
                String language = textBlock.getLanguage();
                ManualLocaleResolver resolver = ManualLocaleResolver.instance;
                // The default Locale is read again for every block, so each lookup follows the
                // current locale rather than a cached one.
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                // Besides the language, the block must pass the brand check below. A block in the
                // right language but for another vehicle brand is skipped, not returned.
                if (Intrinsics.areEqual(language, resolver.resolveManuals(locale))) {
                    Brand brand = textBlock.getBrand();
                    // A block without a brand passes null, which matchesBrand accepts for any
                    // vehicle.
                    if (matchesBrand(brand != null ? brand.getKey() : null)) {
                        return textBlock;
                    }
                }
            }
            return null;
        }
        return null;
    }

    public final int getMajorVersion() {
        return this.majorVersion;
    }

    public final int getMinorVersion() {
        return this.minorVersion;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Returns false when textBlocks is null or holds no block for the current language.
     */
    public final boolean hasLocalizedBlock() {
        return findLocalizedBlock() != null;
    }

    /**
     * Returns the primary text of the localized block's first usage definition. A missing block, a
     * null definitions list, a null first entry or a null text each give an empty string, so
     * callers never receive null.
     */
    public final String getTitle() {
        TextBlock textBlockFindLocalizedBlock = findLocalizedBlock();
        if (textBlockFindLocalizedBlock != null) {
            List<UsageDefinition> usageDefinitions = textBlockFindLocalizedBlock.getUsageDefinitions();
            if (usageDefinitions != null) {
                // Only index 0 is consulted; later usage definitions are ignored.
                UsageDefinition usageDefinition = usageDefinitions.get(0);
                if (usageDefinition == null) {
                    return "";
                }
                String textPrimary = usageDefinition.getTextPrimary();
                return textPrimary == null ? "" : textPrimary;
            }
        }
        return "";
    }

    /**
     * Does the same lookup as getTitle but returns the secondary text, with the same empty-string
     * fallbacks.
     */
    public final String getText() {
        TextBlock textBlockFindLocalizedBlock = findLocalizedBlock();
        if (textBlockFindLocalizedBlock != null) {
            List<UsageDefinition> usageDefinitions = textBlockFindLocalizedBlock.getUsageDefinitions();
            if (usageDefinitions != null) {
                UsageDefinition usageDefinition = usageDefinitions.get(0);
                if (usageDefinition == null) {
                    return "";
                }
                String textSecondary = usageDefinition.getTextSecondary();
                return textSecondary == null ? "" : textSecondary;
            }
        }
        return "";
    }

    @Override
    public int hashCode() {
        // Hashes the fields in declaration order with the 31 multiplier. The text blocks term is 0
        // for a null list, which matches equals treating two null lists as equal.
        int hash = ((((((((Integer.hashCode(this.id) * 31) + this.country.hashCode()) * 31) + this.description.hashCode()) * 31) + Integer.hashCode(this.majorVersion)) * 31) + Integer.hashCode(this.minorVersion)) * 31;
        String name = this.name;
        int hashWithName = (hash + name.hashCode()) * 31;
        List<TextBlock> list = this.textBlocks;
        return ((hashWithName + (list == null ? 0 : list.hashCode())) * 31) + this.validFrom.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivacyPolicy)) {
            return false;
        }
        PrivacyPolicy privacyPolicy = (PrivacyPolicy) obj;
        return this.id == privacyPolicy.id && Intrinsics.areEqual(this.country, privacyPolicy.country) && Intrinsics.areEqual(this.description, privacyPolicy.description) && this.majorVersion == privacyPolicy.majorVersion && this.minorVersion == privacyPolicy.minorVersion && Intrinsics.areEqual(this.name, privacyPolicy.name) && Intrinsics.areEqual(this.textBlocks, privacyPolicy.textBlocks) && Intrinsics.areEqual(this.validFrom, privacyPolicy.validFrom);
    }

    @Override
    public String toString() {
        int id = this.id;
        String country = this.country;
        String description = this.description;
        int majorVersion = this.majorVersion;
        int minorVersion = this.minorVersion;
        String name = this.name;
        List list = this.textBlocks;
        String validFrom = this.validFrom;
        return "PrivacyPolicy(id=" + id + ", country=" + country + ", description=" + description + ", majorVersion=" + majorVersion + ", minorVersion=" + minorVersion + ", name=" + name + ", textBlocks=" + list + ", validFrom=" + validFrom + ")";
    }
}
