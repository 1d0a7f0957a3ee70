/*
 * Declares fourteen abstract style getters that a subclass must supply, plus five concrete role
 * getters such as claim, getDefaultStyle and getBrandMain. The role getters forward to getTitle,
 * getBody or getLargeTitle. They call the abstract getters at each use, so whatever the subclass
 * returns there decides their results. The class also holds twenty-one private final style fields
 * that the constructor sets.
 */
package app.theme;

import j3.a4_2;

public abstract class TextStyleSet {
    /**
     * Each of these twenty-one fields is final and assigned once in the constructor. None is
     * reassigned afterward.
     */
    private final a4_2 largeTitle;
    private final a4_2 title;
    private final a4_2 subtitle;
    private final a4_2 body;
    private final a4_2 caption;
    private final a4_2 label;
    private final a4_2 button;
    private final a4_2 overline;
    private final a4_2 headline;
    private final a4_2 small;
    private final a4_2 large;
    private final a4_2 medium;
    private final a4_2 display;
    private final a4_2 tiny;
    private final a4_2 code;
    private final a4_2 hint;
    private final a4_2 error;
    private final a4_2 link;
    private final a4_2 accent;
    private final a4_2 muted;
    private final a4_2 strong;

    public TextStyleSet() {
        // Every slot starts out with the library's default text style
        a4_2.a_2 companion = a4_2.d;
        this.largeTitle = companion.a();
        this.title = companion.a();
        this.subtitle = companion.a();
        this.body = companion.a();
        this.caption = companion.a();
        this.label = companion.a();
        this.button = companion.a();
        this.overline = companion.a();
        this.headline = companion.a();
        this.small = companion.a();
        this.large = companion.a();
        this.medium = companion.a();
        this.display = companion.a();
        this.tiny = companion.a();
        this.code = companion.a();
        this.hint = companion.a();
        this.error = companion.a();
        this.link = companion.a();
        this.accent = companion.a();
        this.muted = companion.a();
        this.strong = companion.a();
    }

    /**
     * Every concrete subclass must implement all fourteen getters. The role getters at the end
     * depend only on getBody, getLargeTitle and getTitle.
     */
    public abstract a4_2 getBody();

    public abstract a4_2 getButton();

    public abstract a4_2 getCaption();

    public abstract a4_2 getDisplay();

    public abstract a4_2 getHeadline();

    public abstract a4_2 getLabel();

    public abstract a4_2 getLarge();

    public abstract a4_2 getLargeTitle();

    public abstract a4_2 getMedium();

    public abstract a4_2 getOverline();

    public abstract a4_2 getSmall();

    public abstract a4_2 getSubtitle();

    public abstract a4_2 getTiny();

    public abstract a4_2 getTitle();

    /**
     * Style of the brand claim on the splash screen: the title style.
     */
    public androidx.compose.ui.text.TextStyle claim() {
        return getTitle();
    }

    /**
     * Default text style of a screen (text over pictures): the body style.
     */
    public androidx.compose.ui.text.TextStyle getDefaultStyle() {
        // getDefaultStyle, getTextField and getDescription all forward to getBody, so one override
        // of getBody changes all three at once.
        return getBody();
    }

    /**
     * Text field, description and brand-name styles: the body, body and large title styles.
     */
    public androidx.compose.ui.text.TextStyle getTextField() {
        return getBody();
    }

    public androidx.compose.ui.text.TextStyle getDescription() {
        return getBody();
    }

    /**
     * Forwards to getLargeTitle on every call, so it always matches what the subclass returns
     * there. It is never cached.
     */
    public androidx.compose.ui.text.TextStyle getBrandMain() {
        return getLargeTitle();
    }
}
