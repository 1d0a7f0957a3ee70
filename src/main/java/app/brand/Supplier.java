package app.brand;

/**
 * Provides a ManualDisclosureRepository through get2, its only member.
 */
public interface Supplier {
   ManualDisclosureRepository get2();
}
