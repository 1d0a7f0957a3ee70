/*
 * Represents one stored consent record for a policy in twelve JSON-bound fields: the policy,
 * purpose, usage, touchpoint and legal entity it refers to, plus language, country, both version
 * numbers, the consent value and its date. Instances are immutable and compared by value over
 * every field. Only the policy id and the major version are readable from outside, which is enough
 * to tell which policy version a consent belongs to. The brand is the one reference field that may
 * be null.
 */
package consent.text;

import serialization.JsonKey;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyConsent {

    /**
     * Kept as the raw string; no date parsing or validation happens in this class.
     */
    @JsonKey("consentDate")
    private final String consentDate;

    @JsonKey("legalEntityId")
    private final String legalEntityId;

    @JsonKey("purposeId")
    private final String purposeId;

    /**
     * Stored as received; nothing here interprets its value.
     */
    @JsonKey("consent")
    private final String consent;

    @JsonKey("policyId")
    private final String policyId;

    @JsonKey("minorVersion")
    private final int minorVersion;

    @JsonKey("language")
    private final String language;

    @JsonKey("usageId")
    private final String usageId;

    @JsonKey("majorVersion")
    private final int majorVersion;

    @JsonKey("touchpointId")
    private final String touchpointId;

    @JsonKey("country")
    private final String country;

    @JsonKey("brand")
    private final String brand;

    public PolicyConsent(
            String consentDate,
            String legalEntityId,
            String purposeId,
            String consent,
            String policyId,
            int minorVersion,
            String language,
            String usageId,
            int majorVersion,
            String touchpointId,
            String country,
            String brand
    ) {
        // Nine string parameters are checked and fail fast on null. The brand is not checked,
        // which is why hashCode guards it and why toString may print null for it.
        Intrinsics.checkNotNullParameter(consentDate, "consentDate");
        Intrinsics.checkNotNullParameter(legalEntityId, "legalEntityId");
        Intrinsics.checkNotNullParameter(purposeId, "purposeId");
        Intrinsics.checkNotNullParameter(consent, "consent");
        Intrinsics.checkNotNullParameter(policyId, "policyId");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(usageId, "usageId");
        Intrinsics.checkNotNullParameter(touchpointId, "touchpointId");
        Intrinsics.checkNotNullParameter(country, "country");
        this.consentDate = consentDate;
        this.legalEntityId = legalEntityId;
        this.purposeId = purposeId;
        this.consent = consent;
        this.policyId = policyId;
        this.minorVersion = minorVersion;
        this.language = language;
        this.usageId = usageId;
        this.majorVersion = majorVersion;
        this.touchpointId = touchpointId;
        this.country = country;
        this.brand = brand;
    }

    public final int getMajorVersion() {
        return this.majorVersion;
    }

    public final String getPolicyId() {
        return this.policyId;
    }

    /**
     * Compares the fields in declaration order and returns false at the first difference.
     * Intrinsics.areEqual is null-safe, so two consents that both lack a brand still compare
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PolicyConsent)) {
            return false;
        }
        PolicyConsent policyConsent = (PolicyConsent) obj;
        if (!Intrinsics.areEqual(this.consentDate, policyConsent.consentDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.legalEntityId, policyConsent.legalEntityId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purposeId, policyConsent.purposeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.consent, policyConsent.consent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.policyId, policyConsent.policyId)) {
            return false;
        }
        if (this.minorVersion != policyConsent.minorVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, policyConsent.language)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usageId, policyConsent.usageId)) {
            return false;
        }
        if (this.majorVersion != policyConsent.majorVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(this.touchpointId, policyConsent.touchpointId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, policyConsent.country)) {
            return false;
        }
        return Intrinsics.areEqual(this.brand, policyConsent.brand);
    }

    @Override
    public int hashCode() {
        // Folds the eleven required fields with the 31 multiplier. The trailing multiply leaves
        // room for the brand term added below.
        int hash = ((((((((((((((((((((this.consentDate.hashCode() * 31) + this.legalEntityId.hashCode()) * 31) + this.purposeId.hashCode()) * 31) + this.consent.hashCode()) * 31) + this.policyId.hashCode()) * 31) + Integer.hashCode(this.minorVersion)) * 31) + this.language.hashCode()) * 31) + this.usageId.hashCode()) * 31) + Integer.hashCode(this.majorVersion)) * 31) + this.touchpointId.hashCode()) * 31) + this.country.hashCode()) * 31;
        String brand = this.brand;
        // A null brand contributes 0, which matches equals treating two null brands as equal.
        return hash + (brand == null ? 0 : brand.hashCode());
    }

    @Override
    public String toString() {
        return "PolicyConsent(consentDate=" + this.consentDate + ", legalEntityId=" + this.legalEntityId + ", purposeId=" + this.purposeId + ", consent=" + this.consent + ", policyId=" + this.policyId + ", minorVersion=" + this.minorVersion + ", language=" + this.language + ", usageId=" + this.usageId + ", majorVersion=" + this.majorVersion + ", touchpointId=" + this.touchpointId + ", country=" + this.country + ", brand=" + this.brand + ")";
    }
}
