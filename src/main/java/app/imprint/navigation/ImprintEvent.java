/*
 * Declares an interface with no methods of its own, implemented by nested final classes. Each
 * class has a private constructor and one public INSTANCE, returns its own simple name from
 * toString, treats any instance of itself as equal and returns a fixed hash code. Because of this,
 * comparing with equals or by reference gives the same result. Code handling an ImprintEvent can
 * tell the cases apart with instanceof or by comparing against each INSTANCE.
 */
package app.imprint.navigation;

public interface ImprintEvent {

  /**
   * Only INSTANCE can exist because the constructor is private, so the type-based equals below
   * agrees with identity.
   */
  public static final class OpenData implements ImprintEvent {

    public static final OpenData INSTANCE = new OpenData();

    private OpenData() {

    }

    @Override
    public String toString() {
      return "OpenData";
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof OpenData)) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      return -1965634550;
    }
  }

  /**
   * toString returns the literal "OpenUsage" rather than deriving it, so renaming the class leaves
   * the text unchanged.
   */
  public static final class OpenUsage implements ImprintEvent {

    public static final OpenUsage INSTANCE = new OpenUsage();

    private OpenUsage() {

    }

    @Override
    public String toString() {
      return "OpenUsage";
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof OpenUsage)) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      return -788910783;
    }
  }

  /**
   * equals accepts any OpenFaq and hashCode returns a constant, which keeps the two consistent as
   * the Object contract requires.
   */
  public static final class OpenFaq implements ImprintEvent {

    public static final OpenFaq INSTANCE = new OpenFaq();

    private OpenFaq() {

    }

    @Override
    public String toString() {
      return "OpenFaq";
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof OpenFaq)) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      return 213689014;
    }
  }

  /**
   * Holds no state: INSTANCE is built once during class initialization, and every reference to
   * this event points at that one object.
   */
  public static final class OpenAboutRentaNix implements ImprintEvent {

    public static final OpenAboutRentaNix INSTANCE = new OpenAboutRentaNix();

    private OpenAboutRentaNix() {

    }

    @Override
    public String toString() {
      return "OpenAboutRentaNix";
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof OpenAboutRentaNix)) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      return 1385065427;
    }
  }

  /**
   * Distinct from OpenPrivacyPolicyCN: neither class is an instance of the other, so equals
   * between them returns false.
   */
  public static final class OpenPrivacyPolicy implements ImprintEvent {

    public static final OpenPrivacyPolicy INSTANCE = new OpenPrivacyPolicy();

    private OpenPrivacyPolicy() {

    }

    @Override
    public String toString() {
      return "OpenPrivacyPolicy";
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof OpenPrivacyPolicy)) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      return -1783169414;
    }
  }

  /**
   * Final and nested like its siblings. Its hash code is a fixed number, and no two events in this
   * interface share the same one.
   */
  public static final class OpenPrivacyPolicyCN implements ImprintEvent {

    public static final OpenPrivacyPolicyCN INSTANCE = new OpenPrivacyPolicyCN();

    private OpenPrivacyPolicyCN() {

    }

    @Override
    public String toString() {
      return "OpenPrivacyPolicyCN";
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof OpenPrivacyPolicyCN)) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      return 66146405;
    }
  }

  /**
   * equals checks identity first and then instanceof; null fails instanceof, so equals(null)
   * returns false.
   */
  public static final class OpenLicense implements ImprintEvent {

    public static final OpenLicense INSTANCE = new OpenLicense();

    private OpenLicense() {

    }

    @Override
    public String toString() {
      return "OpenLicense";
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof OpenLicense)) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      return -1911108639;
    }
  }

  /**
   * Being final, OpenLiability cannot be subclassed, so the instanceof test in equals matches only
   * INSTANCE.
   */
  public static final class OpenLiability implements ImprintEvent {

    public static final OpenLiability INSTANCE = new OpenLiability();

    private OpenLiability() {

    }

    @Override
    public String toString() {
      return "OpenLiability";
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof OpenLiability)) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      return -195112787;
    }
  }

  /**
   * Its singleton is a public static final field, set when the class initializes, which happens
   * before any caller can read it.
   */
  public static final class OpenPIIInformation implements ImprintEvent {

    public static final OpenPIIInformation INSTANCE = new OpenPIIInformation();

    private OpenPIIInformation() {

    }

    @Override
    public String toString() {
      return "OpenPIIInformation";
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof OpenPIIInformation)) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      return -468370980;
    }
  }

  /**
   * Its constant hashCode lets INSTANCE serve as a stable key in hash-based collections.
   */
  public static final class OpenAvailabilityServices implements ImprintEvent {

    public static final OpenAvailabilityServices INSTANCE = new OpenAvailabilityServices();

    private OpenAvailabilityServices() {

    }

    @Override
    public String toString() {
      return "OpenAvailabilityServices";
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof OpenAvailabilityServices)) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      return -1515119815;
    }
  }

  /**
   * Carries no data, so the one shared INSTANCE can stand for every occurrence of this event.
   */
  public static final class OpenMyProfile implements ImprintEvent {

    public static final OpenMyProfile INSTANCE = new OpenMyProfile();

    private OpenMyProfile() {

    }

    @Override
    public String toString() {
      return "OpenMyProfile";
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof OpenMyProfile)) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      return -1626637827;
    }
  }

  /**
   * toString gives "OpenImprintInfo" with no package or outer-interface prefix.
   */
  public static final class OpenImprintInfo implements ImprintEvent {

    public static final OpenImprintInfo INSTANCE = new OpenImprintInfo();

    private OpenImprintInfo() {

    }

    @Override
    public String toString() {
      return "OpenImprintInfo";
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof OpenImprintInfo)) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      return -1670684681;
    }
  }

  /**
   * Follows the same pattern as the other events: a private constructor, one INSTANCE, a literal
   * toString, type-based equals and a fixed hash code different from the others'.
   */
  public static final class OpenDeleteAccount implements ImprintEvent {

    public static final OpenDeleteAccount INSTANCE = new OpenDeleteAccount();

    private OpenDeleteAccount() {

    }

    @Override
    public String toString() {
      return "OpenDeleteAccount";
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof OpenDeleteAccount)) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      return -409401950;
    }
  }
}
