/*
 * Holds a fixed name string in a public, reassignable static field.
 */
package app.faq;

public abstract class FaqViewModelTag {
    public static String viewModelName;

    static {
        viewModelName = "zb.b0";
    }
}
