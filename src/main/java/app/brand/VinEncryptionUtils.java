package app.brand;

import java.util.regex.Pattern;

/** Checks on the server-encrypted VIN values that VinStorage keeps. */
public final class VinEncryptionUtils {
    /** A plain VIN: 17 characters (or the short 7-character form), letters and digits only. */
    private static final Pattern PLAIN_VIN = Pattern.compile("[A-Za-z0-9]{7}|[A-Za-z0-9]{17}");

    private VinEncryptionUtils() {
    }

    /** True for a non-blank value that is not a plain VIN, i.e. one the service actually encrypted. */
    public static boolean isValidEncryptedVin(String encryptedVin) {
        return encryptedVin != null && !encryptedVin.trim().isEmpty() && !PLAIN_VIN.matcher(encryptedVin).matches();
    }
}
