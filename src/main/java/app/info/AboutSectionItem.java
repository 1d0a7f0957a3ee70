/*
 * Holds immutable value objects for a list of info items: an abstract base whose only contract is
 * getId, and final nested subclasses that each add their own fixed fields. Callers can read getId
 * from any item without knowing its kind, and cast to a subtype to reach its extra getters. Every
 * subclass stores an InfoItemType id that its constructor rejects when null, plus values that are
 * plain ints, non-null strings or nullable Integer values. No field is reassigned after
 * construction, so an item is built once and afterwards only read. Each subclass defines equals,
 * hashCode and toString over all of its own fields, so separately built items with matching values
 * and the same id instance compare equal and hash alike.
 */
package app.info;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base type for every item kind; it carries no state of its own, and each subclass supplies the id
 * by overriding getId. Because the class is abstract and its no-argument constructor is private, a
 * subclass has to go through the marker constructor below to be built.
 */
public abstract class AboutSectionItem {
    /**
     * Private, so base construction from a subclass can only run through the public marker
     * constructor, which forwards here.
     */
    private AboutSectionItem() {
    }

    /**
     * Every nested subclass calls this with null; the marker argument is never read, it only gives
     * this constructor a signature distinct from the private one.
     */
    public AboutSectionItem(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    /**
     * Each shown subclass returns an id that its constructor checked against null, so callers can
     * use the result without a null test.
     */
    public abstract InfoItemType getId();

    /**
     * Item with eight int values and no nullable fields, so unlike the Integer-based kinds it
     * cannot mark a value as absent; zero is stored and compared like any other int.
     */
    public static final class DebugInfoCNItem extends AboutSectionItem {
        private final InfoItemType id;
        private final int cnIcpAppNameValuePrimaryRedId;
        private final int cnIcpAppNameValueSecondaryRedId;
        private final int cnIcpFilingIdValuePrimaryRedId;
        private final int cnIcpFilingIdValueSecondaryRedId;
        private final int cnIcpAppNameLabelRedId;
        private final int cnIcpFilingIdLabelRedId;
        private final int cnIcpUrlLabelRedId;
        private final int cnIcpUrlValueRedId;

        /**
         * Only id is checked, because the eight ints are primitives and cannot be null. Arguments
         * are stored positionally, so swapping two of them at a call site still compiles but
         * changes what equals, hashCode and the getters report.
         */
        public DebugInfoCNItem(InfoItemType id, int cnIcpAppNameValuePrimaryRedId, int cnIcpAppNameValueSecondaryRedId, int cnIcpFilingIdValuePrimaryRedId, int cnIcpFilingIdValueSecondaryRedId, int cnIcpAppNameLabelRedId, int cnIcpFilingIdLabelRedId, int cnIcpUrlLabelRedId, int cnIcpUrlValueRedId) {
            // Passing null selects the base marker constructor; the value itself is ignored.
            super(null);
            // Throws before any field is assigned when id is null, so no partly built item is
            // returned to the caller.
            Intrinsics.checkParameterIsNotNull(id, "id");
            this.id = id;
            this.cnIcpAppNameValuePrimaryRedId = cnIcpAppNameValuePrimaryRedId;
            this.cnIcpAppNameValueSecondaryRedId = cnIcpAppNameValueSecondaryRedId;
            this.cnIcpFilingIdValuePrimaryRedId = cnIcpFilingIdValuePrimaryRedId;
            this.cnIcpFilingIdValueSecondaryRedId = cnIcpFilingIdValueSecondaryRedId;
            this.cnIcpAppNameLabelRedId = cnIcpAppNameLabelRedId;
            this.cnIcpFilingIdLabelRedId = cnIcpFilingIdLabelRedId;
            this.cnIcpUrlLabelRedId = cnIcpUrlLabelRedId;
            this.cnIcpUrlValueRedId = cnIcpUrlValueRedId;
        }

        @Override
        public InfoItemType getId() {
            return this.id;
        }

        public final int getCnIcpAppNameValuePrimaryRedId() {
            return this.cnIcpAppNameValuePrimaryRedId;
        }

        public final int getCnIcpAppNameValueSecondaryRedId() {
            return this.cnIcpAppNameValueSecondaryRedId;
        }

        public final int getCnIcpFilingIdValuePrimaryRedId() {
            return this.cnIcpFilingIdValuePrimaryRedId;
        }

        public final int getCnIcpFilingIdValueSecondaryRedId() {
            return this.cnIcpFilingIdValueSecondaryRedId;
        }

        public final int getCnIcpAppNameLabelRedId() {
            return this.cnIcpAppNameLabelRedId;
        }

        public final int getCnIcpFilingIdLabelRedId() {
            return this.cnIcpFilingIdLabelRedId;
        }

        public final int getCnIcpUrlLabelRedId() {
            return this.cnIcpUrlLabelRedId;
        }

        public final int getCnIcpUrlValueRedId() {
            return this.cnIcpUrlValueRedId;
        }

        /**
         * Same reference returns true at once, any object that is not a DebugInfoCNItem (including
         * null) returns false, and otherwise the first differing field ends the check with false.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof DebugInfoCNItem) {
                    DebugInfoCNItem debugInfoCNItem = (DebugInfoCNItem) other;
                    // id is compared by reference rather than with equals, so both items must hold
                    // the same InfoItemType instance.
                    if (this.id != debugInfoCNItem.id) {
                        return false;
                    }
                    // The remaining eight checks compare primitives with ==, in constructor order;
                    // a new field needs a matching check here and a matching term in hashCode, or
                    // equal items could hash differently.
                    if (!(this.cnIcpAppNameValuePrimaryRedId == debugInfoCNItem.cnIcpAppNameValuePrimaryRedId)) {
                        return false;
                    }
                    if (!(this.cnIcpAppNameValueSecondaryRedId == debugInfoCNItem.cnIcpAppNameValueSecondaryRedId)) {
                        return false;
                    }
                    if (!(this.cnIcpFilingIdValuePrimaryRedId == debugInfoCNItem.cnIcpFilingIdValuePrimaryRedId)) {
                        return false;
                    }
                    if (!(this.cnIcpFilingIdValueSecondaryRedId == debugInfoCNItem.cnIcpFilingIdValueSecondaryRedId)) {
                        return false;
                    }
                    if (!(this.cnIcpAppNameLabelRedId == debugInfoCNItem.cnIcpAppNameLabelRedId)) {
                        return false;
                    }
                    if (!(this.cnIcpFilingIdLabelRedId == debugInfoCNItem.cnIcpFilingIdLabelRedId)) {
                        return false;
                    }
                    if (!(this.cnIcpUrlLabelRedId == debugInfoCNItem.cnIcpUrlLabelRedId)) {
                        return false;
                    }
                    if (!(this.cnIcpUrlValueRedId == debugInfoCNItem.cnIcpUrlValueRedId)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        /**
         * Folds id and all eight ints with the multiply-by-31-then-add scheme; Integer.hashCode of
         * an int is the int itself, and int overflow simply wraps.
         */
        public int hashCode() {
            InfoItemType infoItemType = this.id;
            // Example: an id hashing to 1 and all eight ints equal to 0 gives 1 multiplied by 31
            // eight times, which is 31^8 and already beyond the int range, so the stored result is
            // the wrapped value; equal inputs still give the same number every time.
            return ((((((((((((((((infoItemType.hashCode()) * 31) + Integer.hashCode(this.cnIcpAppNameValuePrimaryRedId)) * 31) + Integer.hashCode(this.cnIcpAppNameValueSecondaryRedId)) * 31) + Integer.hashCode(this.cnIcpFilingIdValuePrimaryRedId)) * 31) + Integer.hashCode(this.cnIcpFilingIdValueSecondaryRedId)) * 31) + Integer.hashCode(this.cnIcpAppNameLabelRedId)) * 31) + Integer.hashCode(this.cnIcpFilingIdLabelRedId)) * 31) + Integer.hashCode(this.cnIcpUrlLabelRedId)) * 31) + Integer.hashCode(this.cnIcpUrlValueRedId);
        }

        /**
         * Lists every field by name in declaration order; the text depends only on the stored
         * fields and the id's own toString, so equal items print the same.
         */
        public String toString() {
            return "DebugInfoCNItem(id=" + this.id + ", cnIcpAppNameValuePrimaryRedId=" + this.cnIcpAppNameValuePrimaryRedId + ", cnIcpAppNameValueSecondaryRedId=" + this.cnIcpAppNameValueSecondaryRedId + ", cnIcpFilingIdValuePrimaryRedId=" + this.cnIcpFilingIdValuePrimaryRedId + ", cnIcpFilingIdValueSecondaryRedId=" + this.cnIcpFilingIdValueSecondaryRedId + ", cnIcpAppNameLabelRedId=" + this.cnIcpAppNameLabelRedId + ", cnIcpFilingIdLabelRedId=" + this.cnIcpFilingIdLabelRedId + ", cnIcpUrlLabelRedId=" + this.cnIcpUrlLabelRedId + ", cnIcpUrlValueRedId=" + this.cnIcpUrlValueRedId + ")";
        }
    }

    /**
     * Item holding one required String besides id; both are checked non-null, which lets equals
     * and hashCode call methods on them without null guards.
     */
    public static final class DebugInfoItem extends AboutSectionItem {
        private final InfoItemType id;
        private final String debugInfoBodyText;

        public DebugInfoItem(InfoItemType id, String debugInfoBodyText) {
            super(null);
            Intrinsics.checkParameterIsNotNull(id, "id");
            // Runs after the id check, so a call with both arguments null reports id as the
            // offending parameter.
            Intrinsics.checkParameterIsNotNull(debugInfoBodyText, "debugInfoBodyText");
            this.id = id;
            this.debugInfoBodyText = debugInfoBodyText;
        }

        @Override
        public InfoItemType getId() {
            return this.id;
        }

        public final String getDebugInfoBodyText() {
            return this.debugInfoBodyText;
        }

        /**
         * The body text is compared by content through areEqual, while id again needs the very
         * same instance on both sides.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof DebugInfoItem) {
                    DebugInfoItem debugInfoItem = (DebugInfoItem) other;
                    if (this.id != debugInfoItem.id) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.debugInfoBodyText, debugInfoItem.debugInfoBodyText)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        /**
         * String.hashCode depends on the characters, so equal texts hash alike. Example: an id
         * hashing to 2 and a body text of "a" (hash 97) give 2*31+97 = 159.
         */
        public int hashCode() {
            InfoItemType infoItemType = this.id;
            return (infoItemType.hashCode() * 31) + this.debugInfoBodyText.hashCode();
        }

        /**
         * The whole body text is embedded without shortening, so a long text produces an equally
         * long result.
         */
        public String toString() {
            return "DebugInfoItem(id=" + this.id + ", debugInfoBodyText=" + this.debugInfoBodyText + ")";
        }
    }

    /**
     * Pairs a required version string with one int value; neither can be null once the item
     * exists.
     */
    public static final class AppVersionItem extends AboutSectionItem {
        private final InfoItemType id;
        private final String appVersion;
        private final int mainInfoVersionRedId;

        public AppVersionItem(InfoItemType id, String appVersion, int mainInfoVersionRedId) {
            super(null);
            Intrinsics.checkParameterIsNotNull(id, "id");
            // appVersion is checked here; mainInfoVersionRedId is a primitive and needs no check.
            Intrinsics.checkParameterIsNotNull(appVersion, "appVersion");
            this.id = id;
            this.appVersion = appVersion;
            this.mainInfoVersionRedId = mainInfoVersionRedId;
        }

        @Override
        public InfoItemType getId() {
            return this.id;
        }

        public final String getAppVersion() {
            return this.appVersion;
        }

        public final int getMainInfoVersionRedId() {
            return this.mainInfoVersionRedId;
        }

        /**
         * Checks id by reference, then the version string by content, then the int; the order only
         * decides which mismatch stops the comparison first.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof AppVersionItem) {
                    AppVersionItem appVersionItem = (AppVersionItem) other;
                    if (this.id != appVersionItem.id) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.appVersion, appVersionItem.appVersion)) {
                        return false;
                    }
                    if (!(this.mainInfoVersionRedId == appVersionItem.mainInfoVersionRedId)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        /**
         * Example: id hash 1, appVersion "1" (hash 49) and mainInfoVersionRedId 3 give
         * (1*31+49)*31+3 = 80*31+3 = 2483.
         */
        public int hashCode() {
            InfoItemType infoItemType = this.id;
            return (((infoItemType.hashCode() * 31) + this.appVersion.hashCode()) * 31) + Integer.hashCode(this.mainInfoVersionRedId);
        }

        /**
         * Prints the version string as stored, with no quoting, next to the int value.
         */
        public String toString() {
            return "AppVersionItem(id=" + this.id + ", appVersion=" + this.appVersion + ", mainInfoVersionRedId=" + this.mainInfoVersionRedId + ")";
        }
    }

    /**
     * First of several kinds sharing one shape: a required id, one nullable Integer headline value
     * and a nullable trailingIconId. Either Integer may be left null and stays null.
     */
    public static final class Creator extends AboutSectionItem {
        private final InfoItemType id;
        private final Integer mainInfoDisclaimerCreatorHeadline;
        private final Integer trailingIconId;

        /**
         * Only id is checked; both Integer arguments are stored as given, null included.
         */
        public Creator(InfoItemType id, Integer mainInfoDisclaimerCreatorHeadline, Integer trailingIconId) {
            super(null);
            Intrinsics.checkParameterIsNotNull(id, "id");
            this.id = id;
            this.mainInfoDisclaimerCreatorHeadline = mainInfoDisclaimerCreatorHeadline;
            this.trailingIconId = trailingIconId;
        }

        @Override
        public InfoItemType getId() {
            return this.id;
        }

        /**
         * Returns null when none was supplied, so callers must test before unboxing to an int.
         */
        public final Integer getMainInfoDisclaimerCreatorHeadline() {
            return this.mainInfoDisclaimerCreatorHeadline;
        }

        public final Integer getTrailingIconId() {
            return this.trailingIconId;
        }

        /**
         * areEqual treats two nulls as equal and a null against a non-null as different, so an
         * item with no trailingIconId matches only another item with none.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Creator) {
                    Creator creator = (Creator) other;
                    if (this.id != creator.id) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.mainInfoDisclaimerCreatorHeadline, creator.mainInfoDisclaimerCreatorHeadline)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.trailingIconId, creator.trailingIconId)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        /**
         * A null Integer adds 0, the same as an Integer holding 0, so those two items share a hash
         * code while still differing under equals.
         */
        public int hashCode() {
            InfoItemType infoItemType = this.id;
            int result = infoItemType.hashCode() * 31;
            Integer num = this.mainInfoDisclaimerCreatorHeadline;
            // Example: id hash 7, headline 5 and trailingIconId 3 give (7*31+5)*31+3 = 222*31+3 =
            // 6885; with trailingIconId null the last term is 0, giving 6882.
            int result2 = (result + (num != null ? num.hashCode() : 0)) * 31;
            Integer num2 = this.trailingIconId;
            return result2 + (num2 != null ? num2.hashCode() : 0);
        }

        /**
         * A null field prints as the word null.
         */
        public String toString() {
            return "Creator(id=" + this.id + ", mainInfoDisclaimerCreatorHeadline=" + this.mainInfoDisclaimerCreatorHeadline + ", trailingIconId=" + this.trailingIconId + ")";
        }
    }

    /**
     * Same shape and rules as Creator. Being a separate final class, a Data never equals a Creator
     * even with identical fields, because its equals accepts only Data instances.
     */
    public static final class Data extends AboutSectionItem {
        private final InfoItemType id;
        private final Integer mainInfoDisclaimerDataHeadline;
        private final Integer trailingIconId;

        /**
         * id must be non-null; the headline and icon values may each be null.
         */
        public Data(InfoItemType id, Integer mainInfoDisclaimerDataHeadline, Integer trailingIconId) {
            super(null);
            Intrinsics.checkParameterIsNotNull(id, "id");
            this.id = id;
            this.mainInfoDisclaimerDataHeadline = mainInfoDisclaimerDataHeadline;
            this.trailingIconId = trailingIconId;
        }

        @Override
        public InfoItemType getId() {
            return this.id;
        }

        public final Integer getMainInfoDisclaimerDataHeadline() {
            return this.mainInfoDisclaimerDataHeadline;
        }

        public final Integer getTrailingIconId() {
            return this.trailingIconId;
        }

        /**
         * Mirrors Creator's check field for field; only the instanceof test differs, which keeps
         * the kinds apart.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Data) {
                    Data data = (Data) other;
                    if (this.id != data.id) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.mainInfoDisclaimerDataHeadline, data.mainInfoDisclaimerDataHeadline)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.trailingIconId, data.trailingIconId)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        /**
         * Uses the same formula as Creator, so a Data and a Creator with identical fields and the
         * same id get the same hash code even though they are not equal.
         */
        public int hashCode() {
            InfoItemType infoItemType = this.id;
            int result = infoItemType.hashCode() * 31;
            Integer num = this.mainInfoDisclaimerDataHeadline;
            int result2 = (result + (num != null ? num.hashCode() : 0)) * 31;
            Integer num2 = this.trailingIconId;
            return result2 + (num2 != null ? num2.hashCode() : 0);
        }

        /**
         * The class name at the front is what tells this item apart from the other same-shaped
         * kinds in printed form.
         */
        public String toString() {
            return "Data(id=" + this.id + ", mainInfoDisclaimerDataHeadline=" + this.mainInfoDisclaimerDataHeadline + ", trailingIconId=" + this.trailingIconId + ")";
        }
    }

    /**
     * Holds a nullable usage headline value beside the icon value; id is the only mandatory
     * argument.
     */
    public static final class Usage extends AboutSectionItem {
        private final InfoItemType id;
        private final Integer mainInfoDisclaimerUsageHeadline;
        private final Integer trailingIconId;

        /**
         * Neither Integer is validated, so any value including null or negative numbers is kept as
         * passed.
         */
        public Usage(InfoItemType id, Integer mainInfoDisclaimerUsageHeadline, Integer trailingIconId) {
            super(null);
            Intrinsics.checkParameterIsNotNull(id, "id");
            this.id = id;
            this.mainInfoDisclaimerUsageHeadline = mainInfoDisclaimerUsageHeadline;
            this.trailingIconId = trailingIconId;
        }

        @Override
        public InfoItemType getId() {
            return this.id;
        }

        /**
         * May return null; nothing here substitutes a default.
         */
        public final Integer getMainInfoDisclaimerUsageHeadline() {
            return this.mainInfoDisclaimerUsageHeadline;
        }

        public final Integer getTrailingIconId() {
            return this.trailingIconId;
        }

        /**
         * A null other fails the instanceof test and yields false rather than an exception.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Usage) {
                    Usage usage = (Usage) other;
                    if (this.id != usage.id) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.mainInfoDisclaimerUsageHeadline, usage.mainInfoDisclaimerUsageHeadline)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.trailingIconId, usage.trailingIconId)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        /**
         * Example: id hash 3, headline null and trailingIconId null give 3*31*31 = 2883, since
         * both nullable terms add 0.
         */
        public int hashCode() {
            InfoItemType infoItemType = this.id;
            int result = infoItemType.hashCode() * 31;
            Integer num = this.mainInfoDisclaimerUsageHeadline;
            int result2 = (result + (num != null ? num.hashCode() : 0)) * 31;
            Integer num2 = this.trailingIconId;
            return result2 + (num2 != null ? num2.hashCode() : 0);
        }

        public String toString() {
            return "Usage(id=" + this.id + ", mainInfoDisclaimerUsageHeadline=" + this.mainInfoDisclaimerUsageHeadline + ", trailingIconId=" + this.trailingIconId + ")";
        }
    }

    /**
     * The headline field name is used as written by its getter, equals, hashCode and toString, so
     * renaming it means touching each of them.
     */
    public static final class Liability extends AboutSectionItem {
        private final InfoItemType id;
        private final Integer mainInfoDisclaimerHaftungHeadline;
        private final Integer trailingIconId;

        /**
         * Same contract as the other headline-plus-icon kinds: only id must be non-null.
         */
        public Liability(InfoItemType id, Integer mainInfoDisclaimerHaftungHeadline, Integer trailingIconId) {
            super(null);
            Intrinsics.checkParameterIsNotNull(id, "id");
            this.id = id;
            this.mainInfoDisclaimerHaftungHeadline = mainInfoDisclaimerHaftungHeadline;
            this.trailingIconId = trailingIconId;
        }

        @Override
        public InfoItemType getId() {
            return this.id;
        }

        public final Integer getMainInfoDisclaimerHaftungHeadline() {
            return this.mainInfoDisclaimerHaftungHeadline;
        }

        public final Integer getTrailingIconId() {
            return this.trailingIconId;
        }

        /**
         * Three comparisons in order: id by reference, then headline and trailingIconId
         * null-safely.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Liability) {
                    Liability liability = (Liability) other;
                    if (this.id != liability.id) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.mainInfoDisclaimerHaftungHeadline, liability.mainInfoDisclaimerHaftungHeadline)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.trailingIconId, liability.trailingIconId)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        /**
         * Same 31-based fold as the sibling kinds, with 0 standing in for each null Integer.
         */
        public int hashCode() {
            InfoItemType infoItemType = this.id;
            int result = infoItemType.hashCode() * 31;
            Integer num = this.mainInfoDisclaimerHaftungHeadline;
            int result2 = (result + (num != null ? num.hashCode() : 0)) * 31;
            Integer num2 = this.trailingIconId;
            return result2 + (num2 != null ? num2.hashCode() : 0);
        }

        /**
         * Field names appear in the output exactly as declared.
         */
        public String toString() {
            return "Liability(id=" + this.id + ", mainInfoDisclaimerHaftungHeadline=" + this.mainInfoDisclaimerHaftungHeadline + ", trailingIconId=" + this.trailingIconId + ")";
        }
    }

    /**
     * Shares its field names with PrivacyPolicyCN, yet the two never compare equal, because each
     * equals accepts only its own class.
     */
    public static final class PrivacyPolicy extends AboutSectionItem {
        private final InfoItemType id;
        private final Integer mainInfoPrivacyPolicyHeadline;
        private final Integer trailingIconId;

        /**
         * id must be non-null; headline and icon values may be null.
         */
        public PrivacyPolicy(InfoItemType id, Integer mainInfoPrivacyPolicyHeadline, Integer trailingIconId) {
            super(null);
            Intrinsics.checkParameterIsNotNull(id, "id");
            this.id = id;
            this.mainInfoPrivacyPolicyHeadline = mainInfoPrivacyPolicyHeadline;
            this.trailingIconId = trailingIconId;
        }

        @Override
        public InfoItemType getId() {
            return this.id;
        }

        public final Integer getMainInfoPrivacyPolicyHeadline() {
            return this.mainInfoPrivacyPolicyHeadline;
        }

        public final Integer getTrailingIconId() {
            return this.trailingIconId;
        }

        /**
         * Returns false for a PrivacyPolicyCN even when every field matches, since that class is
         * not a PrivacyPolicy.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof PrivacyPolicy) {
                    PrivacyPolicy privacyPolicy = (PrivacyPolicy) other;
                    if (this.id != privacyPolicy.id) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.mainInfoPrivacyPolicyHeadline, privacyPolicy.mainInfoPrivacyPolicyHeadline)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.trailingIconId, privacyPolicy.trailingIconId)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        /**
         * Example: id hash 1, headline 1 and trailingIconId 1 give (1*31+1)*31+1 = 32*31+1 = 993.
         */
        public int hashCode() {
            InfoItemType infoItemType = this.id;
            int result = infoItemType.hashCode() * 31;
            Integer num = this.mainInfoPrivacyPolicyHeadline;
            int result2 = (result + (num != null ? num.hashCode() : 0)) * 31;
            Integer num2 = this.trailingIconId;
            return result2 + (num2 != null ? num2.hashCode() : 0);
        }

        public String toString() {
            return "PrivacyPolicy(id=" + this.id + ", mainInfoPrivacyPolicyHeadline=" + this.mainInfoPrivacyPolicyHeadline + ", trailingIconId=" + this.trailingIconId + ")";
        }
    }

    /**
     * Another headline-plus-icon kind; its name is used as it stands and only its class identity
     * sets it apart from the siblings.
     */
    public static final class PIIInformation extends AboutSectionItem {
        private final InfoItemType id;
        private final Integer mainInfoPiiInfoHeadline;
        private final Integer trailingIconId;

        /**
         * Only id is checked; the other two values are kept as passed.
         */
        public PIIInformation(InfoItemType id, Integer mainInfoPiiInfoHeadline, Integer trailingIconId) {
            super(null);
            Intrinsics.checkParameterIsNotNull(id, "id");
            this.id = id;
            this.mainInfoPiiInfoHeadline = mainInfoPiiInfoHeadline;
            this.trailingIconId = trailingIconId;
        }

        @Override
        public InfoItemType getId() {
            return this.id;
        }

        public final Integer getMainInfoPiiInfoHeadline() {
            return this.mainInfoPiiInfoHeadline;
        }

        public final Integer getTrailingIconId() {
            return this.trailingIconId;
        }

        /**
         * Uses the same null-safe comparison of the two Integer fields as the sibling kinds.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof PIIInformation) {
                    PIIInformation pIIInformation = (PIIInformation) other;
                    if (this.id != pIIInformation.id) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.mainInfoPiiInfoHeadline, pIIInformation.mainInfoPiiInfoHeadline)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.trailingIconId, pIIInformation.trailingIconId)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        /**
         * Null in either Integer contributes 0 to the fold.
         */
        public int hashCode() {
            InfoItemType infoItemType = this.id;
            int result = infoItemType.hashCode() * 31;
            Integer num = this.mainInfoPiiInfoHeadline;
            int result2 = (result + (num != null ? num.hashCode() : 0)) * 31;
            Integer num2 = this.trailingIconId;
            return result2 + (num2 != null ? num2.hashCode() : 0);
        }

        public String toString() {
            return "PIIInformation(id=" + this.id + ", mainInfoPiiInfoHeadline=" + this.mainInfoPiiInfoHeadline + ", trailingIconId=" + this.trailingIconId + ")";
        }
    }

    /**
     * Same fields as PrivacyPolicy but a distinct class, so code that branches on the item's type
     * can treat the two differently.
     */
    public static final class PrivacyPolicyCN extends AboutSectionItem {
        private final InfoItemType id;
        private final Integer mainInfoPrivacyPolicyHeadline;
        private final Integer trailingIconId;

        /**
         * id must be non-null; headline and icon values may be null.
         */
        public PrivacyPolicyCN(InfoItemType id, Integer mainInfoPrivacyPolicyHeadline, Integer trailingIconId) {
            super(null);
            Intrinsics.checkParameterIsNotNull(id, "id");
            this.id = id;
            this.mainInfoPrivacyPolicyHeadline = mainInfoPrivacyPolicyHeadline;
            this.trailingIconId = trailingIconId;
        }

        @Override
        public InfoItemType getId() {
            return this.id;
        }

        public final Integer getMainInfoPrivacyPolicyHeadline() {
            return this.mainInfoPrivacyPolicyHeadline;
        }

        public final Integer getTrailingIconId() {
            return this.trailingIconId;
        }

        /**
         * Accepts only PrivacyPolicyCN instances, so a PrivacyPolicy with identical fields is
         * reported as different.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof PrivacyPolicyCN) {
                    PrivacyPolicyCN privacyPolicyCN = (PrivacyPolicyCN) other;
                    if (this.id != privacyPolicyCN.id) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.mainInfoPrivacyPolicyHeadline, privacyPolicyCN.mainInfoPrivacyPolicyHeadline)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.trailingIconId, privacyPolicyCN.trailingIconId)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        /**
         * Produces the same hash as a PrivacyPolicy with identical fields and id, which is allowed
         * because equal items still hash alike.
         */
        public int hashCode() {
            InfoItemType infoItemType = this.id;
            int result = infoItemType.hashCode() * 31;
            Integer num = this.mainInfoPrivacyPolicyHeadline;
            int result2 = (result + (num != null ? num.hashCode() : 0)) * 31;
            Integer num2 = this.trailingIconId;
            return result2 + (num2 != null ? num2.hashCode() : 0);
        }

        public String toString() {
            return "PrivacyPolicyCN(id=" + this.id + ", mainInfoPrivacyPolicyHeadline=" + this.mainInfoPrivacyPolicyHeadline + ", trailingIconId=" + this.trailingIconId + ")";
        }
    }

    /**
     * Headline-plus-icon kind with no extra rules beyond the shared ones: required id, two
     * optional Integers.
     */
    public static final class License extends AboutSectionItem {
        private final InfoItemType id;
        private final Integer mainInfoDisclaimerLicenseHeadline;
        private final Integer trailingIconId;

        /**
         * Only id is checked; a null headline or icon is stored unchanged.
         */
        public License(InfoItemType id, Integer mainInfoDisclaimerLicenseHeadline, Integer trailingIconId) {
            super(null);
            Intrinsics.checkParameterIsNotNull(id, "id");
            this.id = id;
            this.mainInfoDisclaimerLicenseHeadline = mainInfoDisclaimerLicenseHeadline;
            this.trailingIconId = trailingIconId;
        }

        @Override
        public InfoItemType getId() {
            return this.id;
        }

        public final Integer getMainInfoDisclaimerLicenseHeadline() {
            return this.mainInfoDisclaimerLicenseHeadline;
        }

        public final Integer getTrailingIconId() {
            return this.trailingIconId;
        }

        /**
         * Identity first, then type, then each field; the first mismatch returns false.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof License) {
                    License license = (License) other;
                    if (this.id != license.id) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.mainInfoDisclaimerLicenseHeadline, license.mainInfoDisclaimerLicenseHeadline)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.trailingIconId, license.trailingIconId)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        /**
         * Example: id hash 4, headline 0 and trailingIconId null give (4*31+0)*31+0 = 3844.
         */
        public int hashCode() {
            InfoItemType infoItemType = this.id;
            int result = infoItemType.hashCode() * 31;
            Integer num = this.mainInfoDisclaimerLicenseHeadline;
            int result2 = (result + (num != null ? num.hashCode() : 0)) * 31;
            Integer num2 = this.trailingIconId;
            return result2 + (num2 != null ? num2.hashCode() : 0);
        }

        public String toString() {
            return "License(id=" + this.id + ", mainInfoDisclaimerLicenseHeadline=" + this.mainInfoDisclaimerLicenseHeadline + ", trailingIconId=" + this.trailingIconId + ")";
        }
    }

    /**
     * Only kind with two nullable Integer values besides trailingIconId, and the only one offering
     * a mask constructor for leaving arguments out.
     */
    public static final class AboutItem extends AboutSectionItem {
        private final InfoItemType id;
        private final Integer mainInfoDisclaimerLinkRedId;
        private final Integer privacyPolicyRedId;
        private final Integer trailingIconId;

        // Each set bit in the mask replaces the matching optional argument with null.
        public AboutItem(InfoItemType id, Integer mainInfoDisclaimerLinkRedId, Integer privacyPolicyRedId, Integer trailingIconId, int i, DefaultConstructorMarker marker) {
            // Bit 1 is never tested, so id is always taken as passed and still goes through the
            // non-null check. Example: mask 6 (2 plus 4) nulls mainInfoDisclaimerLinkRedId and
            // privacyPolicyRedId while trailingIconId keeps its value; mask 0 passes all three
            // through. The marker parameter is not read.
            this(id, (i & 2) != 0 ? (Integer) null : mainInfoDisclaimerLinkRedId, (i & 4) != 0 ? (Integer) null : privacyPolicyRedId, (i & 8) != 0 ? (Integer) null : trailingIconId);
        }

        /**
         * Full constructor that the mask constructor delegates to; only id is checked.
         */
        public AboutItem(InfoItemType id, Integer mainInfoDisclaimerLinkRedId, Integer privacyPolicyRedId, Integer trailingIconId) {
            super(null);
            Intrinsics.checkParameterIsNotNull(id, "id");
            this.id = id;
            this.mainInfoDisclaimerLinkRedId = mainInfoDisclaimerLinkRedId;
            this.privacyPolicyRedId = privacyPolicyRedId;
            this.trailingIconId = trailingIconId;
        }

        @Override
        public InfoItemType getId() {
            return this.id;
        }

        public final Integer getMainInfoDisclaimerLinkRedId() {
            return this.mainInfoDisclaimerLinkRedId;
        }

        public final Integer getTrailingIconId() {
            return this.trailingIconId;
        }

        /**
         * Checks four fields: id by reference, then the three Integers null-safely in declaration
         * order.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof AboutItem) {
                    AboutItem aboutItem = (AboutItem) other;
                    if (this.id != aboutItem.id) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.mainInfoDisclaimerLinkRedId, aboutItem.mainInfoDisclaimerLinkRedId)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.privacyPolicyRedId, aboutItem.privacyPolicyRedId)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.trailingIconId, aboutItem.trailingIconId)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        /**
         * Three nullable terms, each 0 when null. Example: id hash 1 with values 2, null and 4
         * gives ((1*31+2)*31+0)*31+4 = 1023*31+4 = 31717.
         */
        public int hashCode() {
            InfoItemType infoItemType = this.id;
            int result = infoItemType.hashCode() * 31;
            Integer num = this.mainInfoDisclaimerLinkRedId;
            int result2 = (result + (num != null ? num.hashCode() : 0)) * 31;
            Integer num2 = this.privacyPolicyRedId;
            int result3 = (result2 + (num2 != null ? num2.hashCode() : 0)) * 31;
            Integer num3 = this.trailingIconId;
            return result3 + (num3 != null ? num3.hashCode() : 0);
        }

        /**
         * Prints all four fields, including privacyPolicyRedId.
         */
        public String toString() {
            return "AboutItem(id=" + this.id + ", mainInfoDisclaimerLinkRedId=" + this.mainInfoDisclaimerLinkRedId + ", privacyPolicyRedId=" + this.privacyPolicyRedId + ", trailingIconId=" + this.trailingIconId + ")";
        }
    }

    /**
     * Headline-plus-icon kind whose first Integer is named as a caption; null is allowed for both
     * Integers.
     */
    public static final class Faq extends AboutSectionItem {
        private final InfoItemType id;
        private final Integer mainInfoFaqLinkCaption;
        private final Integer trailingIconId;

        /**
         * Only id is checked; caption and icon values are kept as passed.
         */
        public Faq(InfoItemType id, Integer mainInfoFaqLinkCaption, Integer trailingIconId) {
            super(null);
            Intrinsics.checkParameterIsNotNull(id, "id");
            this.id = id;
            this.mainInfoFaqLinkCaption = mainInfoFaqLinkCaption;
            this.trailingIconId = trailingIconId;
        }

        @Override
        public InfoItemType getId() {
            return this.id;
        }

        /**
         * Returns null when no caption value was given.
         */
        public final Integer getMainInfoFaqLinkCaption() {
            return this.mainInfoFaqLinkCaption;
        }

        public final Integer getTrailingIconId() {
            return this.trailingIconId;
        }

        /**
         * Same null-safe two-field comparison as the sibling kinds after the id check.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Faq) {
                    Faq faq = (Faq) other;
                    if (this.id != faq.id) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.mainInfoFaqLinkCaption, faq.mainInfoFaqLinkCaption)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.trailingIconId, faq.trailingIconId)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        /**
         * Example: id hash 2, caption 1 and trailingIconId 1 give (2*31+1)*31+1 = 63*31+1 = 1954.
         */
        public int hashCode() {
            InfoItemType infoItemType = this.id;
            int result = infoItemType.hashCode() * 31;
            Integer num = this.mainInfoFaqLinkCaption;
            int result2 = (result + (num != null ? num.hashCode() : 0)) * 31;
            Integer num2 = this.trailingIconId;
            return result2 + (num2 != null ? num2.hashCode() : 0);
        }

        public String toString() {
            return "Faq(id=" + this.id + ", mainInfoFaqLinkCaption=" + this.mainInfoFaqLinkCaption + ", trailingIconId=" + this.trailingIconId + ")";
        }
    }

    /**
     * Caption-plus-icon kind like Faq, kept apart from it by its own class in equals.
     */
    public static final class ContactSupport extends AboutSectionItem {
        private final InfoItemType id;
        private final Integer mainInfoContactSupportLinkCaption;
        private final Integer trailingIconId;

        /**
         * id must be non-null; the other two arguments may be null.
         */
        public ContactSupport(InfoItemType id, Integer mainInfoContactSupportLinkCaption, Integer trailingIconId) {
            super(null);
            Intrinsics.checkParameterIsNotNull(id, "id");
            this.id = id;
            this.mainInfoContactSupportLinkCaption = mainInfoContactSupportLinkCaption;
            this.trailingIconId = trailingIconId;
        }

        @Override
        public InfoItemType getId() {
            return this.id;
        }

        public final Integer getMainInfoContactSupportLinkCaption() {
            return this.mainInfoContactSupportLinkCaption;
        }

        public final Integer getTrailingIconId() {
            return this.trailingIconId;
        }

        /**
         * A Faq with the same fields returns false here, since only ContactSupport instances pass
         * the type test.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ContactSupport) {
                    ContactSupport contactSupport = (ContactSupport) other;
                    if (this.id != contactSupport.id) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.mainInfoContactSupportLinkCaption, contactSupport.mainInfoContactSupportLinkCaption)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.trailingIconId, contactSupport.trailingIconId)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        /**
         * A null caption and a caption of 0 add the same term, so such items collide in hash but
         * not in equals.
         */
        public int hashCode() {
            InfoItemType infoItemType = this.id;
            int result = infoItemType.hashCode() * 31;
            Integer num = this.mainInfoContactSupportLinkCaption;
            int result2 = (result + (num != null ? num.hashCode() : 0)) * 31;
            Integer num2 = this.trailingIconId;
            return result2 + (num2 != null ? num2.hashCode() : 0);
        }

        public String toString() {
            return "ContactSupport(id=" + this.id + ", mainInfoContactSupportLinkCaption=" + this.mainInfoContactSupportLinkCaption + ", trailingIconId=" + this.trailingIconId + ")";
        }
    }

    /**
     * Headline-plus-icon kind whose headline field carries a Default suffix in its name; it
     * follows the same rules as its siblings.
     */
    public static final class Imprint extends AboutSectionItem {
        private final InfoItemType id;
        private final Integer imprintHeadlineDefault;
        private final Integer trailingIconId;

        /**
         * Only id is checked; both Integer arguments may be null.
         */
        public Imprint(InfoItemType id, Integer imprintHeadlineDefault, Integer trailingIconId) {
            super(null);
            Intrinsics.checkParameterIsNotNull(id, "id");
            this.id = id;
            this.imprintHeadlineDefault = imprintHeadlineDefault;
            this.trailingIconId = trailingIconId;
        }

        @Override
        public InfoItemType getId() {
            return this.id;
        }

        public final Integer getImprintHeadlineDefault() {
            return this.imprintHeadlineDefault;
        }

        public final Integer getTrailingIconId() {
            return this.trailingIconId;
        }

        /**
         * Identity short-cut, type test, then id by reference and the two Integers null-safely.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Imprint) {
                    Imprint imprint = (Imprint) other;
                    if (this.id != imprint.id) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.imprintHeadlineDefault, imprint.imprintHeadlineDefault)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.trailingIconId, imprint.trailingIconId)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        /**
         * Example: id hash 5, headline null and trailingIconId 2 give (5*31+0)*31+2 = 4805+2 =
         * 4807.
         */
        public int hashCode() {
            InfoItemType infoItemType = this.id;
            int result = infoItemType.hashCode() * 31;
            Integer num = this.imprintHeadlineDefault;
            int result2 = (result + (num != null ? num.hashCode() : 0)) * 31;
            Integer num2 = this.trailingIconId;
            return result2 + (num2 != null ? num2.hashCode() : 0);
        }

        /**
         * Null values print as null.
         */
        public String toString() {
            return "Imprint(id=" + this.id + ", imprintHeadlineDefault=" + this.imprintHeadlineDefault + ", trailingIconId=" + this.trailingIconId + ")";
        }
    }

    /**
     * Carries nothing but id, so two ProfileItems are equal exactly when they hold the same
     * InfoItemType instance.
     */
    public static final class ProfileItem extends AboutSectionItem {
        private final InfoItemType id;

        /**
         * Checks id and stores it; there are no other fields to set.
         */
        public ProfileItem(InfoItemType id) {
            super(null);
            Intrinsics.checkParameterIsNotNull(id, "id");
            this.id = id;
        }

        @Override
        public InfoItemType getId() {
            return this.id;
        }

        public boolean equals(Object other) {
            if (this != other) {
                // Joins the type test and the id comparison in one condition; a null other fails
                // instanceof and yields false.
                if (!(other instanceof ProfileItem) || this.id != ((ProfileItem) other).id) {
                    return false;
                }
                return true;
            }
            return true;
        }

        /**
         * The hash is just the id's hash code, which stays consistent with equals because equal
         * items share one id instance.
         */
        public int hashCode() {
            InfoItemType infoItemType = this.id;
            return infoItemType.hashCode();
        }

        /**
         * Prints only the id, through its own toString.
         */
        public String toString() {
            return "ProfileItem(id=" + this.id + ")";
        }
    }
}
