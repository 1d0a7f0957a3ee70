package app.brand;

import qi.a_2;

/**
 * Determines whether a text is non-empty and contains no whitespace characters.
 */
public abstract class WhitespaceUtil {
    public static final boolean hasNoWhitespace(String string) {
        return containsNoWhitespace(string);
    }

    private static final boolean containsNoWhitespace(String str) {
        // Null and empty input give false, so a true result also means the text is non-empty.
        if (str == null || str.length() == 0) {
            return false;   // nothing to check
        }

        int l = str.length();
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);

            // Omit whitespace
            if (!a_2.c(ch)) {
                builder.append(ch);
            }
        }
        // This is true only when the filter dropped no character, because the kept copy is then as
        // long as the input.
        return l == builder.toString().length();
    }
}
