/*
 * Builds a fixed set of a4_2 text styles once, in static fields of a single shared TextStyleSet,
 * and returns them through overriding getters that do no other work. Every style is a new a4_2
 * that passes FontDefaults.getFontFamily() and the same fixed values in most positions; only the
 * 2nd, 3rd, 8th and 18th arguments change between calls. Getter names and field names follow
 * separate schemes; for example, getCaption returns displayLarge. Read each getter body before
 * changing a field.
 */
package app.theme;

import j3.a4_2;

import n3.d0_2;

import v3.w_2;

public final class Typography extends TextStyleSet {

    /**
     * This is created before the static block runs, so every style field is still null during
     * construction. The empty constructor never reads them.
     */
    public static final Typography INSTANCE = new Typography();
    private static final a4_2 bodyLarge;
    private static final a4_2 bodyMedium;
    private static final a4_2 bodySmall;
    private static final a4_2 titleLarge;
    private static final a4_2 titleLargeEmphasized;
    private static final a4_2 titleMedium;
    private static final a4_2 titleSmall;
    private static final a4_2 labelLarge;
    private static final a4_2 titleLargeTracked;
    private static final a4_2 titleLargeRegular;
    private static final a4_2 headlineMedium;
    private static final a4_2 headlineMediumTracked;
    private static final a4_2 displayLarge;
    private static final a4_2 displaySmall;
    private static final a4_2 displayMedium;
    private static final a4_2 headlineLarge;
    private static final a4_2 headlineSmall;
    private static final a4_2 bodyLargeWide;
    private static final a4_2 labelLargeWide;
    private static final a4_2 labelMediumWide;
    private static final a4_2 labelSmall;

    static {
        // Styles differ only in font size, weight, letter spacing and line height.
        bodyLarge = new a4_2(0L, w_2.i(16), d0_2.o.c(), null, null, FontDefaults.getFontFamily(), null, w_2.g(2.0D), null, null, null, 0L, null, null, null, 0, 0, w_2.i(21), null, null, null, 0, 0, null, 16645977, null);
        // These are the same arguments as titleSmall: w_2.i(14), d0_2.o.c(), w_2.g(0.1D) and
        // w_2.i(19). The two remain separate objects, and getHeadline returns this one.
        bodyMedium = new a4_2(0L, w_2.i(14), d0_2.o.c(), null, null, FontDefaults.getFontFamily(), null, w_2.g(0.1D), null, null, null, 0L, null, null, null, 0, 0, w_2.i(19), null, null, null, 0, 0, null, 16645977, null);
        // The 8th argument is sometimes w_2.g with a double, as here with 0.5D, and sometimes
        // w_2.i with an int, as in titleLarge with 0.
        bodySmall = new a4_2(0L, w_2.i(12), d0_2.o.c(), null, null, FontDefaults.getFontFamily(), null, w_2.g(0.5D), null, null, null, 0L, null, null, null, 0, 0, w_2.i(16), null, null, null, 0, 0, null, 16645977, null);
        // titleLargeRegular below has identical arguments: 22, o.b(), i(0) and 28.
        // titleLargeEmphasized differs only in d0_2.o.d(), and titleLargeTracked only in
        // w_2.g(1.0D).
        titleLarge = new a4_2(0L, w_2.i(22), d0_2.o.b(), null, null, FontDefaults.getFontFamily(), null, w_2.i(0), null, null, null, 0L, null, null, null, 0, 0, w_2.i(28), null, null, null, 0, 0, null, 16645977, null);
        titleLargeEmphasized = new a4_2(0L, w_2.i(22), d0_2.o.d(), null, null, FontDefaults.getFontFamily(), null, w_2.i(0), null, null, null, 0L, null, null, null, 0, 0, w_2.i(28), null, null, null, 0, 0, null, 16645977, null);
        titleMedium = new a4_2(0L, w_2.i(16), d0_2.o.d(), null, null, FontDefaults.getFontFamily(), null, w_2.g(0.15D), null, null, null, 0L, null, null, null, 0, 0, w_2.i(21), null, null, null, 0, 0, null, 16645977, null);
        titleSmall = new a4_2(0L, w_2.i(14), d0_2.o.c(), null, null, FontDefaults.getFontFamily(), null, w_2.g(0.1D), null, null, null, 0L, null, null, null, 0, 0, w_2.i(19), null, null, null, 0, 0, null, 16645977, null);
        labelLarge = new a4_2(0L, w_2.i(16), d0_2.o.b(), null, null, FontDefaults.getFontFamily(), null, w_2.i(0), null, null, null, 0L, null, null, null, 0, 0, w_2.i(21), null, null, null, 0, 0, null, 16645977, null);
        titleLargeTracked = new a4_2(0L, w_2.i(22), d0_2.o.b(), null, null, FontDefaults.getFontFamily(), null, w_2.g(1.0D), null, null, null, 0L, null, null, null, 0, 0, w_2.i(28), null, null, null, 0, 0, null, 16645977, null);
        titleLargeRegular = new a4_2(0L, w_2.i(22), d0_2.o.b(), null, null, FontDefaults.getFontFamily(), null, w_2.i(0), null, null, null, 0L, null, null, null, 0, 0, w_2.i(28), null, null, null, 0, 0, null, 16645977, null);
        headlineMedium = new a4_2(0L, w_2.i(28), d0_2.o.b(), null, null, FontDefaults.getFontFamily(), null, w_2.i(0), null, null, null, 0L, null, null, null, 0, 0, w_2.i(34), null, null, null, 0, 0, null, 16645977, null);
        // This matches headlineMedium except for w_2.i(2) instead of w_2.i(0) in the 8th slot.
        // getButton returns this style and getOverline the other.
        headlineMediumTracked = new a4_2(0L, w_2.i(28), d0_2.o.b(), null, null, FontDefaults.getFontFamily(), null, w_2.i(2), null, null, null, 0L, null, null, null, 0, 0, w_2.i(34), null, null, null, 0, 0, null, 16645977, null);
        // Here the 2nd and 18th arguments are equal, 64 and 64, as they are in displayMedium with
        // 36 and 36. In every other style the 18th is larger, for example 16 to 21 or 22 to 28.
        displayLarge = new a4_2(0L, w_2.i(64), d0_2.o.b(), null, null, FontDefaults.getFontFamily(), null, w_2.i(12), null, null, null, 0L, null, null, null, 0, 0, w_2.i(64), null, null, null, 0, 0, null, 16645977, null);
        displaySmall = new a4_2(0L, w_2.i(36), d0_2.o.b(), null, null, FontDefaults.getFontFamily(), null, w_2.i(2), null, null, null, 0L, null, null, null, 0, 0, w_2.i(43), null, null, null, 0, 0, null, 16645977, null);
        // This shares w_2.i(36) and d0_2.o.b() with displaySmall. It differs in the 8th argument,
        // w_2.g(3.25D) versus w_2.i(2), and in the 18th, 36 versus 43.
        displayMedium = new a4_2(0L, w_2.i(36), d0_2.o.b(), null, null, FontDefaults.getFontFamily(), null, w_2.g(3.25D), null, null, null, 0L, null, null, null, 0, 0, w_2.i(36), null, null, null, 0, 0, null, 16645977, null);
        headlineLarge = new a4_2(0L, w_2.i(32), d0_2.o.b(), null, null, FontDefaults.getFontFamily(), null, w_2.i(1), null, null, null, 0L, null, null, null, 0, 0, w_2.i(39), null, null, null, 0, 0, null, 16645977, null);
        headlineSmall = new a4_2(0L, w_2.i(24), d0_2.o.c(), null, null, FontDefaults.getFontFamily(), null, w_2.i(0), null, null, null, 0L, null, null, null, 0, 0, w_2.i(30), null, null, null, 0, 0, null, 16645977, null);
        // This differs from bodyLarge in the 3rd argument, d0_2.o.b() versus o.c(), and in the
        // 8th, w_2.g(0.5D) versus w_2.g(2.0D).
        bodyLargeWide = new a4_2(0L, w_2.i(16), d0_2.o.b(), null, null, FontDefaults.getFontFamily(), null, w_2.g(0.5D), null, null, null, 0L, null, null, null, 0, 0, w_2.i(21), null, null, null, 0, 0, null, 16645977, null);
        labelLargeWide = new a4_2(0L, w_2.i(16), d0_2.o.d(), null, null, FontDefaults.getFontFamily(), null, w_2.i(5), null, null, null, 0L, null, null, null, 0, 0, w_2.i(21), null, null, null, 0, 0, null, 16645977, null);
        labelMediumWide = new a4_2(0L, w_2.i(14), d0_2.o.b(), null, null, FontDefaults.getFontFamily(), null, w_2.g(1.7D), null, null, null, 0L, null, null, null, 0, 0, w_2.i(19), null, null, null, 0, 0, null, 16645977, null);
        labelSmall = new a4_2(0L, w_2.i(12), d0_2.o.d(), null, null, FontDefaults.getFontFamily(), null, w_2.g(1.5D), null, null, null, 0L, null, null, null, 0, 0, w_2.i(16), null, null, null, 0, 0, null, 16645977, null);
    }

    /**
     * The constructor is private, so INSTANCE is the only object of this class.
     */
    private Typography() { }

    @Override
    public a4_2 getLargeTitle() {
        return bodyLargeWide;
    }

    @Override
    public a4_2 getTitle() {
        return labelLargeWide;
    }

    @Override
    public a4_2 getSubtitle() {
        return labelMediumWide;
    }

    @Override
    public a4_2 getBody() {
        // labelSmall has the smallest 2nd argument among returned styles, w_2.i(12), with
        // d0_2.o.d() and w_2.g(1.5D).
        return labelSmall;
    }

    @Override
    public a4_2 getCaption() {
        // displayLarge carries the largest 2nd argument of any style here, w_2.i(64).
        return displayLarge;
    }

    @Override
    public a4_2 getLabel() {
        return displayMedium;
    }

    @Override
    public a4_2 getButton() {
        return headlineMediumTracked;
    }

    @Override
    public a4_2 getOverline() {
        return headlineMedium;
    }

    @Override
    public a4_2 getHeadline() {
        return bodyMedium;
    }

    @Override
    public a4_2 getSmall() {
        return titleLargeTracked;
    }

    @Override
    public a4_2 getLarge() {
        // getLarge and getMedium return distinct objects built from identical arguments, so they
        // differ only in identity.
        return titleLargeRegular;
    }

    @Override
    public a4_2 getMedium() {
        return titleLarge;
    }

    @Override
    public a4_2 getDisplay() {
        return bodyLarge;
    }

    @Override
    public a4_2 getTiny() {
        // labelLarge shares its 2nd and 18th arguments, 16 and 21, with bodyLarge, which
        // getDisplay returns. It has o.b() and w_2.i(0) where bodyLarge has o.c() and w_2.g(2.0D).
        return labelLarge;
    }

}
