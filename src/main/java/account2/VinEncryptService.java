/*
 * Declares one call that sends value to the VIN encrypt path and yields a String.
 */
package account2;

public interface VinEncryptService {
    @lk.o_2("/mybmwweb/api/v2/vin/encrypt")
    ug.i_2<String> encryptVin(@lk.a_2 String value);
}
