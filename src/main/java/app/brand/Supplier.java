package app.brand;

/**
 * Provides a ManualDisclosureRepository through get, its only member.
 */
public interface Supplier {
   ManualDisclosureRepository get();
}
