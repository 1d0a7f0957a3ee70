/*
 * Builds a fixed set of a4_2 text styles once, in the static initializer, and maps them onto the
 * TextStyleSet getters of the shared INSTANCE. Each style is built the same way: a family from
 * FontDefaults, a weight from d0_2.o, and a size, line height and letter spacing go into one
 * 26-argument a4_2 constructor. That constructor's other arguments are zero, null or the same
 * trailing int. The getters return stored objects, so all callers share one object per role. The
 * getter names do not follow the field names; for example, getCaption returns headlineSmall.
 */
package app.theme;

import j3.a4_2;
import n3.d0_2;
import n3.l_2;
import v3.w_2;

public final class MaterialTypography extends TextStyleSet {
    /**
     * These fields are final but assigned in the static block. Because INSTANCE is declared
     * between them and that block, INSTANCE exists before any style is set.
     */
    private static final a4_2 bodyLarge;
    private static final a4_2 bodyLargeEmphasized;
    private static final a4_2 bodyMedium;
    private static final a4_2 bodyMediumEmphasized;
    private static final a4_2 bodySmall;
    private static final a4_2 displayExtraLarge;
    private static final a4_2 displayLarge;
    private static final a4_2 displayLargeEmphasized;
    private static final a4_2 displayMedium;
    private static final a4_2 displaySmall;
    private static final a4_2 headlineLarge;
    private static final a4_2 headlineMediumEmphasized;
    private static final a4_2 headlineSmall;
    private static final a4_2 labelLarge;
    private static final a4_2 labelLargeEmphasized;
    private static final a4_2 labelMedium;
    private static final a4_2 labelSmall;
    private static final a4_2 labelSmallEmphasized;
    private static final a4_2 titleLarge;
    private static final a4_2 titleMedium;
    private static final a4_2 titleSmall;

    /**
     * Runs before the static block below, because static initializers execute in textual order.
     * The empty constructor reads no style, but any code added to it would find every style field
     * null.
     */
    public static final MaterialTypography INSTANCE = new MaterialTypography();

    static {
        // Each group of five locals feeds one constructor: size goes second, weight third, family
        // sixth, letter spacing eighth and line height eighteenth. Whole numbers go through w_2.i
        // with an int, and fractional spacings go through w_2.g with a double, as in labelSmall's
        // 0.1.
        l_2 headlineLargeFamily = FontDefaults.getDefaultFamily();
        d0_2 headlineLargeWeight = d0_2.o.a();
        long headlineLargeSize = w_2.i(24);
        long headlineLargeLineHeight = w_2.i(30);
        long headlineLargeSpacing = w_2.i(0);
        // All other arguments, including the final 16645977 and null, are identical for every
        // style here. A change meant for all styles must therefore be repeated in each of the 21
        // constructions.
        headlineLarge = new a4_2(0L, headlineLargeSize, headlineLargeWeight, null, null, headlineLargeFamily, null, headlineLargeSpacing, null, null, null, 0L, null, null, null, 0, 0, headlineLargeLineHeight, null, null, null, 0, 0, null, 16645977, null);
        l_2 titleLargeFamily = FontDefaults.getDefaultFamily();
        // titleLarge uses d0_2.o.d(), the weight most styles take. Only headlineLarge,
        // titleMedium, titleSmall and labelSmall use d0_2.o.a().
        d0_2 titleLargeWeight = d0_2.o.d();
        long titleLargeSize = w_2.i(18);
        long titleLargeLineHeight = w_2.i(24);
        long titleLargeSpacing = w_2.i(0);
        titleLarge = new a4_2(0L, titleLargeSize, titleLargeWeight, null, null, titleLargeFamily, null, titleLargeSpacing, null, null, null, 0L, null, null, null, 0, 0, titleLargeLineHeight, null, null, null, 0, 0, null, 16645977, null);
        l_2 labelLargeFamily = FontDefaults.getDefaultFamily();
        d0_2 labelLargeWeight = d0_2.o.d();
        long labelLargeSize = w_2.i(14);
        long labelLargeLineHeight = w_2.i(19);
        long labelLargeSpacing = w_2.i(0);
        labelLarge = new a4_2(0L, labelLargeSize, labelLargeWeight, null, null, labelLargeFamily, null, labelLargeSpacing, null, null, null, 0L, null, null, null, 0, 0, labelLargeLineHeight, null, null, null, 0, 0, null, 16645977, null);
        l_2 labelMediumFamily = FontDefaults.getDefaultFamily();
        d0_2 labelMediumWeight = d0_2.o.d();
        long labelMediumSize = w_2.i(12);
        long labelMediumLineHeight = w_2.i(16);
        long labelMediumSpacing = w_2.i(0);
        labelMedium = new a4_2(0L, labelMediumSize, labelMediumWeight, null, null, labelMediumFamily, null, labelMediumSpacing, null, null, null, 0L, null, null, null, 0, 0, labelMediumLineHeight, null, null, null, 0, 0, null, 16645977, null);
        // headlineSmall uses the plain family with size 22 over line height 26; getCaption returns
        // it.
        l_2 headlineSmallFamily = FontDefaults.getPlainFamily();
        d0_2 headlineSmallWeight = d0_2.o.d();
        long headlineSmallSize = w_2.i(22);
        long headlineSmallLineHeight = w_2.i(26);
        long headlineSmallSpacing = w_2.i(0);
        headlineSmall = new a4_2(0L, headlineSmallSize, headlineSmallWeight, null, null, headlineSmallFamily, null, headlineSmallSpacing, null, null, null, 0L, null, null, null, 0, 0, headlineSmallLineHeight, null, null, null, 0, 0, null, 16645977, null);
        // Shares headlineSmall's 22/26 metrics but uses the emphasized family and the d0_2.o.a()
        // weight.
        l_2 titleMediumFamily = FontDefaults.getEmphasizedFamily();
        d0_2 titleMediumWeight = d0_2.o.a();
        long titleMediumSize = w_2.i(22);
        long titleMediumLineHeight = w_2.i(26);
        long titleMediumSpacing = w_2.i(0);
        titleMedium = new a4_2(0L, titleMediumSize, titleMediumWeight, null, null, titleMediumFamily, null, titleMediumSpacing, null, null, null, 0L, null, null, null, 0, 0, titleMediumLineHeight, null, null, null, 0, 0, null, 16645977, null);
        l_2 titleSmallFamily = FontDefaults.getEmphasizedFamily();
        d0_2 titleSmallWeight = d0_2.o.a();
        long titleSmallSize = w_2.i(18);
        long titleSmallLineHeight = w_2.i(24);
        long titleSmallSpacing = w_2.i(0);
        titleSmall = new a4_2(0L, titleSmallSize, titleSmallWeight, null, null, titleSmallFamily, null, titleSmallSpacing, null, null, null, 0L, null, null, null, 0, 0, titleSmallLineHeight, null, null, null, 0, 0, null, 16645977, null);
        l_2 labelSmallFamily = FontDefaults.getEmphasizedFamily();
        d0_2 labelSmallWeight = d0_2.o.a();
        long labelSmallSize = w_2.i(14);
        long labelSmallLineHeight = w_2.i(19);
        // The only label with a fractional spacing, 0.1. Its size and line height, 14 and 19,
        // match labelLarge.
        long labelSmallSpacing = w_2.g(0.1);
        labelSmall = new a4_2(0L, labelSmallSize, labelSmallWeight, null, null, labelSmallFamily, null, labelSmallSpacing, null, null, null, 0L, null, null, null, 0, 0, labelSmallLineHeight, null, null, null, 0, 0, null, 16645977, null);
        l_2 bodyLargeFamily = FontDefaults.getPlainFamily();
        d0_2 bodyLargeWeight = d0_2.o.d();
        long bodyLargeSize = w_2.i(18);
        long bodyLargeLineHeight = w_2.i(24);
        long bodyLargeSpacing = w_2.i(0);
        bodyLarge = new a4_2(0L, bodyLargeSize, bodyLargeWeight, null, null, bodyLargeFamily, null, bodyLargeSpacing, null, null, null, 0L, null, null, null, 0, 0, bodyLargeLineHeight, null, null, null, 0, 0, null, 16645977, null);
        l_2 bodyMediumFamily = FontDefaults.getPlainFamily();
        d0_2 bodyMediumWeight = d0_2.o.d();
        // bodyMedium has the same family, weight source, 22/26 metrics and zero spacing as
        // headlineSmall. getSmall and getCaption thus return equal settings held in separate
        // objects.
        long bodyMediumSize = w_2.i(22);
        long bodyMediumLineHeight = w_2.i(26);
        long bodyMediumSpacing = w_2.i(0);
        bodyMedium = new a4_2(0L, bodyMediumSize, bodyMediumWeight, null, null, bodyMediumFamily, null, bodyMediumSpacing, null, null, null, 0L, null, null, null, 0, 0, bodyMediumLineHeight, null, null, null, 0, 0, null, 16645977, null);
        l_2 bodySmallFamily = FontDefaults.getDefaultFamily();
        d0_2 bodySmallWeight = d0_2.o.d();
        long bodySmallSize = w_2.i(22);
        long bodySmallLineHeight = w_2.i(26);
        long bodySmallSpacing = w_2.i(0);
        bodySmall = new a4_2(0L, bodySmallSize, bodySmallWeight, null, null, bodySmallFamily, null, bodySmallSpacing, null, null, null, 0L, null, null, null, 0, 0, bodySmallLineHeight, null, null, null, 0, 0, null, 16645977, null);
        l_2 displayMediumFamily = FontDefaults.getPlainFamily();
        d0_2 displayMediumWeight = d0_2.o.d();
        long displayMediumSize = w_2.i(28);
        long displayMediumLineHeight = w_2.i(32);
        long displayMediumSpacing = w_2.i(0);
        displayMedium = new a4_2(0L, displayMediumSize, displayMediumWeight, null, null, displayMediumFamily, null, displayMediumSpacing, null, null, null, 0L, null, null, null, 0, 0, displayMediumLineHeight, null, null, null, 0, 0, null, 16645977, null);
        l_2 displaySmallFamily = FontDefaults.getPlainFamily();
        d0_2 displaySmallWeight = d0_2.o.d();
        long displaySmallSize = w_2.i(28);
        long displaySmallLineHeight = w_2.i(32);
        long displaySmallSpacing = w_2.i(0);
        displaySmall = new a4_2(0L, displaySmallSize, displaySmallWeight, null, null, displaySmallFamily, null, displaySmallSpacing, null, null, null, 0L, null, null, null, 0, 0, displaySmallLineHeight, null, null, null, 0, 0, null, 16645977, null);
        l_2 displayLargeFamily = FontDefaults.getPlainFamily();
        d0_2 displayLargeWeight = d0_2.o.d();
        // displayLarge is the one style with a negative spacing, -0.25. Its line height equals its
        // size, 57, the largest size built here.
        long displayLargeSize = w_2.i(57);
        long displayLargeLineHeight = w_2.i(57);
        long displayLargeSpacing = w_2.g(-0.25);
        displayLarge = new a4_2(0L, displayLargeSize, displayLargeWeight, null, null, displayLargeFamily, null, displayLargeSpacing, null, null, null, 0L, null, null, null, 0, 0, displayLargeLineHeight, null, null, null, 0, 0, null, 16645977, null);
        l_2 displayExtraLargeFamily = FontDefaults.getPlainFamily();
        d0_2 displayExtraLargeWeight = d0_2.o.d();
        // Size and line height are both 40, below displayLarge's 57, so the names do not order
        // these sizes.
        long displayExtraLargeSize = w_2.i(40);
        long displayExtraLargeLineHeight = w_2.i(40);
        long displayExtraLargeSpacing = w_2.i(0);
        displayExtraLarge = new a4_2(0L, displayExtraLargeSize, displayExtraLargeWeight, null, null, displayExtraLargeFamily, null, displayExtraLargeSpacing, null, null, null, 0L, null, null, null, 0, 0, displayExtraLargeLineHeight, null, null, null, 0, 0, null, 16645977, null);
        l_2 displayLargeEmphasizedFamily = FontDefaults.getPlainFamily();
        d0_2 displayLargeEmphasizedWeight = d0_2.o.d();
        // Size and line height are both 46; getOverline returns this style.
        long displayLargeEmphasizedSize = w_2.i(46);
        long displayLargeEmphasizedLineHeight = w_2.i(46);
        long displayLargeEmphasizedSpacing = w_2.i(0);
        displayLargeEmphasized = new a4_2(0L, displayLargeEmphasizedSize, displayLargeEmphasizedWeight, null, null, displayLargeEmphasizedFamily, null, displayLargeEmphasizedSpacing, null, null, null, 0L, null, null, null, 0, 0, displayLargeEmphasizedLineHeight, null, null, null, 0, 0, null, 16645977, null);
        l_2 headlineMediumEmphasizedFamily = FontDefaults.getPlainFamily();
        d0_2 headlineMediumEmphasizedWeight = d0_2.o.d();
        long headlineMediumEmphasizedSize = w_2.i(32);
        long headlineMediumEmphasizedLineHeight = w_2.i(39);
        long headlineMediumEmphasizedSpacing = w_2.i(0);
        headlineMediumEmphasized = new a4_2(0L, headlineMediumEmphasizedSize, headlineMediumEmphasizedWeight, null, null, headlineMediumEmphasizedFamily, null, headlineMediumEmphasizedSpacing, null, null, null, 0L, null, null, null, 0, 0, headlineMediumEmphasizedLineHeight, null, null, null, 0, 0, null, 16645977, null);
        l_2 bodyLargeEmphasizedFamily = FontDefaults.getEmphasizedFamily();
        d0_2 bodyLargeEmphasizedWeight = d0_2.o.d();
        // 16 over 20 in the emphasized family; getLarge returns this style.
        long bodyLargeEmphasizedSize = w_2.i(16);
        long bodyLargeEmphasizedLineHeight = w_2.i(20);
        long bodyLargeEmphasizedSpacing = w_2.i(0);
        bodyLargeEmphasized = new a4_2(0L, bodyLargeEmphasizedSize, bodyLargeEmphasizedWeight, null, null, bodyLargeEmphasizedFamily, null, bodyLargeEmphasizedSpacing, null, null, null, 0L, null, null, null, 0, 0, bodyLargeEmphasizedLineHeight, null, null, null, 0, 0, null, 16645977, null);
        l_2 bodyMediumEmphasizedFamily = FontDefaults.getDefaultFamily();
        d0_2 bodyMediumEmphasizedWeight = d0_2.o.d();
        long bodyMediumEmphasizedSize = w_2.i(16);
        long bodyMediumEmphasizedLineHeight = w_2.i(20);
        // The spacing is a whole 5 via w_2.i, larger than any fractional spacing here; getBody
        // returns this style.
        long bodyMediumEmphasizedSpacing = w_2.i(5);
        bodyMediumEmphasized = new a4_2(0L, bodyMediumEmphasizedSize, bodyMediumEmphasizedWeight, null, null, bodyMediumEmphasizedFamily, null, bodyMediumEmphasizedSpacing, null, null, null, 0L, null, null, null, 0, 0, bodyMediumEmphasizedLineHeight, null, null, null, 0, 0, null, 16645977, null);
        l_2 labelLargeEmphasizedFamily = FontDefaults.getDefaultFamily();
        d0_2 labelLargeEmphasizedWeight = d0_2.o.d();
        long labelLargeEmphasizedSize = w_2.i(14);
        long labelLargeEmphasizedLineHeight = w_2.i(19);
        // Uses 1.7 spacing on labelLarge's 14/19 metrics in the default family; getLabel returns
        // it.
        long labelLargeEmphasizedSpacing = w_2.g(1.7);
        labelLargeEmphasized = new a4_2(0L, labelLargeEmphasizedSize, labelLargeEmphasizedWeight, null, null, labelLargeEmphasizedFamily, null, labelLargeEmphasizedSpacing, null, null, null, 0L, null, null, null, 0, 0, labelLargeEmphasizedLineHeight, null, null, null, 0, 0, null, 16645977, null);
        l_2 labelSmallEmphasizedFamily = FontDefaults.getDefaultFamily();
        d0_2 labelSmallEmphasizedWeight = d0_2.o.d();
        long labelSmallEmphasizedSize = w_2.i(12);
        long labelSmallEmphasizedLineHeight = w_2.i(16);
        // Uses 1.5 spacing on labelMedium's 12/16 metrics; getButton returns it.
        long labelSmallEmphasizedSpacing = w_2.g(1.5);
        labelSmallEmphasized = new a4_2(0L, labelSmallEmphasizedSize, labelSmallEmphasizedWeight, null, null, labelSmallEmphasizedFamily, null, labelSmallEmphasizedSpacing, null, null, null, 0L, null, null, null, 0, 0, labelSmallEmphasizedLineHeight, null, null, null, 0, 0, null, 16645977, null);
    }

    private MaterialTypography() {
    }

    @Override // app.theme.TextStyleSet
    public a4_2 getLarge() {
        return bodyLargeEmphasized;
    }

    @Override // app.theme.TextStyleSet
    public a4_2 getTitle() {
        return titleLarge;
    }

    @Override // app.theme.TextStyleSet
    public a4_2 getSubtitle() {
        return labelLarge;
    }

    @Override // app.theme.TextStyleSet
    public a4_2 getBody() {
        return bodyMediumEmphasized;
    }

    @Override // app.theme.TextStyleSet
    public a4_2 getCaption() {
        return headlineSmall;
    }

    @Override // app.theme.TextStyleSet
    public a4_2 getLabel() {
        return labelLargeEmphasized;
    }

    @Override // app.theme.TextStyleSet
    public a4_2 getButton() {
        return labelSmallEmphasized;
    }

    @Override // app.theme.TextStyleSet
    public a4_2 getOverline() {
        return displayLargeEmphasized;
    }

    @Override // app.theme.TextStyleSet
    public a4_2 getHeadline() {
        // Returns bodyLarge, 18/24 in the plain family. That matches titleLarge's size, which uses
        // the default family instead.
        return bodyLarge;
    }

    @Override // app.theme.TextStyleSet
    public a4_2 getSmall() {
        return bodyMedium;
    }

    @Override // app.theme.TextStyleSet
    public a4_2 getMedium() {
        // Returns bodySmall at 22/26, the same metrics as getSmall's bodyMedium; only the font
        // family differs.
        return bodySmall;
    }

    @Override // app.theme.TextStyleSet
    public a4_2 getDisplay() {
        return displayMedium;
    }

    @Override // app.theme.TextStyleSet
    public a4_2 getTiny() {
        // Returns displaySmall at 28/32, equal in every set value to getDisplay's displayMedium
        // but held in a separate object.
        return displaySmall;
    }

    @Override // app.theme.TextStyleSet
    public a4_2 getLargeTitle() {
        // Returns displayLarge, the largest size here at 57, with its negative spacing.
        return displayLarge;
    }
}
