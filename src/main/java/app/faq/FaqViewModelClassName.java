/*
 * Holds a fixed class-name string in a public, reassignable static field.
 */
package app.faq;

public abstract class FaqViewModelClassName {
    public static String viewModelClassName;

    static {
        viewModelClassName = "zb.b0";
    }
}
