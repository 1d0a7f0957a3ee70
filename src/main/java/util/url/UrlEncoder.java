/*
 * Percent-encodes the UTF-8 bytes of a string, keeping only unreserved ASCII letters, digits and
 * -._~ and escaping every other byte, space included, as %XX with upper-case hex. An empty string
 * gives an empty result.
 */
package util.url;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public abstract class UrlEncoder {
    // Unreserved characters: a-z, A-Z, 0-9, '-', '.', '_', '~'
    private static final boolean isUnreserved(int code) {
        return (97 <= code && code < 123) || (65 <= code && code < 91) || ((48 <= code && code < 58) || code == 45 || code == 46 || code == 95 || code == 126);
    }

    /**
     * Turns a value from 0 to 255 into three characters: 10 gives a, upper-cased and padded to
     * %0A, and 255 gives %FF.
     */
    private static final String toHexEscape(int code) {
        String padded;
        String hex = Integer.toString(code, CharsKt.checkRadix(16));
        Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
        String upperCase = hex.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        padded = "%" + (upperCase.length() == 1 ? "0" + upperCase : upperCase);
        return padded;
    }

    public static final String encode(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        StringBuilder sb = new StringBuilder();
        for (byte b : StringsKt.encodeToByteArray(str)) {
            // Masks the signed byte to 0-255 so the bytes of multi-byte characters are not
            // negative; é becomes bytes C3 A9 and is written as %C3%A9.
            int i = b & 255;
            if (isUnreserved(i)) {
                sb.append((char) i);
            } else {
                sb.append(toHexEscape(i));
            }
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
