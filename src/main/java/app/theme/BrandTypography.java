/*
 * Defines one shared set of brand text styles as a TextStyleSet subclass. Each a4_2 style is built
 * once, when the class loads, with the same FontDefaults.fontFamily() value and the same 16645977.
 * The styles differ only in the second, third, eighth and eighteenth constructor arguments. Each
 * overridden getter returns one of those static objects, so every caller gets the same instance.
 * The getter names do not follow the field names, so the getters themselves, not the field names,
 * decide which style a screen receives.
 */
package app.theme;

import j3.a4_2;

import n3.d0_2;

import v3.w_2;

public final class BrandTypography extends TextStyleSet {

    /**
     * This object is created before the style fields below, because static initializers run in
     * textual order. The getters read those fields only when called, so they see the finished
     * styles as long as nothing asks for a style while the class is still loading.
     */
    public static final BrandTypography instance = new BrandTypography();
    // Each style sets font size, weight, font family, letter spacing and line height; the bit mask marks the defaulted arguments.
    private static final a4_2 labelExtraSmall = new a4_2(
            0L,
            w_2.i(24),
            d0_2.o.a(),
            null,
            null,
            FontDefaults.fontFamily(),
            null,
            w_2.i(0),
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0,
            0,
            w_2.i(30),
            null,
            null,
            null,
            0,
            0,
            null,
            16645977,
            null);
    /**
     * Returned by getDisplay: 16 as the second argument, d0_2.o.a() as the third, 0.15 through
     * w_2.g as the eighth and 21 as the eighteenth. Throughout this class, fractional values go
     * through w_2.g and whole numbers through w_2.i.
     */
    private static final a4_2 titleSmall = new a4_2(
            0L,
            w_2.i(16),
            d0_2.o.a(),
            null,
            null,
            FontDefaults.fontFamily(),
            null,
            w_2.g(0.15),
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0,
            0,
            w_2.i(21),
            null,
            null,
            null,
            0,
            0,
            null,
            16645977,
            null);
    /**
     * Returned by getHeadline: 14, d0_2.o.a(), 0.1 through w_2.g, and 19. Of the returned styles,
     * only this one and titleSmall use d0_2.o.a().
     */
    private static final a4_2 labelMedium = new a4_2(
            0L,
            w_2.i(14),
            d0_2.o.a(),
            null,
            null,
            FontDefaults.fontFamily(),
            null,
            w_2.g(0.1),
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0,
            0,
            w_2.i(19),
            null,
            null,
            null,
            0,
            0,
            null,
            16645977,
            null);
    private static final a4_2 bodyExtraSmall = new a4_2(
            0L,
            w_2.i(12),
            d0_2.o.a(),
            null,
            null,
            FontDefaults.fontFamily(),
            null,
            w_2.i(0),
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0,
            0,
            w_2.i(16),
            null,
            null,
            null,
            0,
            0,
            null,
            16645977,
            null);
    /**
     * Returned by getMedium: 22, d0_2.o.c(), 0.15 and 28. It matches headlineSmall except for the
     * eighth argument, which is 0.15 here and 0 there.
     */
    private static final a4_2 titleLarge = new a4_2(
            0L,
            w_2.i(22),
            d0_2.o.c(),
            null,
            null,
            FontDefaults.fontFamily(),
            null,
            w_2.g(0.15),
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0,
            0,
            w_2.i(28),
            null,
            null,
            null,
            0,
            0,
            null,
            16645977,
            null);
    private static final a4_2 bodyExtraLarge = new a4_2(
            0L,
            w_2.i(22),
            d0_2.o.c(),
            null,
            null,
            FontDefaults.fontFamily(),
            null,
            w_2.i(0),
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0,
            0,
            w_2.i(28),
            null,
            null,
            null,
            0,
            0,
            null,
            16645977,
            null);
    /**
     * Returned by getLarge: 22, d0_2.o.b(), 0 and 28. It differs from headlineSmall only in the
     * third argument.
     */
    private static final a4_2 titleMedium = new a4_2(
            0L,
            w_2.i(22),
            d0_2.o.b(),
            null,
            null,
            FontDefaults.fontFamily(),
            null,
            w_2.i(0),
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0,
            0,
            w_2.i(28),
            null,
            null,
            null,
            0,
            0,
            null,
            16645977,
            null);
    /**
     * Returned by getTiny: 16, d0_2.o.c(), 0 and 21. It matches bodyLarge except for the third
     * argument, which is c here and b there.
     */
    private static final a4_2 labelSmall = new a4_2(
            0L,
            w_2.i(16),
            d0_2.o.c(),
            null,
            null,
            FontDefaults.fontFamily(),
            null,
            w_2.i(0),
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0,
            0,
            w_2.i(21),
            null,
            null,
            null,
            0,
            0,
            null,
            16645977,
            null);
    private static final a4_2 headlineExtra = new a4_2(
            0L,
            w_2.i(16),
            d0_2.o.c(),
            null,
            null,
            FontDefaults.fontFamily(),
            null,
            w_2.g(0.15),
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0,
            0,
            w_2.i(21),
            null,
            null,
            null,
            0,
            0,
            null,
            16645977,
            null);
    private static final a4_2 bodyXLarge = new a4_2(
            0L,
            w_2.i(14),
            d0_2.o.c(),
            null,
            null,
            FontDefaults.fontFamily(),
            null,
            w_2.g(0.1),
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0,
            0,
            w_2.i(19),
            null,
            null,
            null,
            0,
            0,
            null,
            16645977,
            null);
    /**
     * Returned by getSmall: 22, d0_2.o.c(), 0 and 28.
     */
    private static final a4_2 headlineSmall = new a4_2(
            0L,
            w_2.i(22),
            d0_2.o.c(),
            null,
            null,
            FontDefaults.fontFamily(),
            null,
            w_2.i(0),
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0,
            0,
            w_2.i(28),
            null,
            null,
            null,
            0,
            0,
            null,
            16645977,
            null);
    /**
     * Returned by getOverline, with the same arguments as headlineLarge (28, d0_2.o.c(), 0, 34).
     * They are still two separate objects, so editing one leaves the other unchanged.
     */
    private static final a4_2 headlineMedium = new a4_2(
            0L,
            w_2.i(28),
            d0_2.o.c(),
            null,
            null,
            FontDefaults.fontFamily(),
            null,
            w_2.i(0),
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0,
            0,
            w_2.i(34),
            null,
            null,
            null,
            0,
            0,
            null,
            16645977,
            null);
    /**
     * Returned by getButton; its arguments are a copy of headlineMedium's.
     */
    private static final a4_2 headlineLarge = new a4_2(
            0L,
            w_2.i(28),
            d0_2.o.c(),
            null,
            null,
            FontDefaults.fontFamily(),
            null,
            w_2.i(0),
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0,
            0,
            w_2.i(34),
            null,
            null,
            null,
            0,
            0,
            null,
            16645977,
            null);
    /**
     * Returned by getCaption: 57 in both the second and the eighteenth argument, with d0_2.o.c().
     * It is the only style with a negative eighth argument, -0.25 through w_2.g.
     */
    private static final a4_2 displayLarge = new a4_2(
            0L,
            w_2.i(57),
            d0_2.o.c(),
            null,
            null,
            FontDefaults.fontFamily(),
            null,
            w_2.g(-0.25),
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0,
            0,
            w_2.i(57),
            null,
            null,
            null,
            0,
            0,
            null,
            16645977,
            null);
    private static final a4_2 displaySmallExt = new a4_2(
            0L,
            w_2.i(36),
            d0_2.o.c(),
            null,
            null,
            FontDefaults.fontFamily(),
            null,
            w_2.i(0),
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0,
            0,
            w_2.i(43),
            null,
            null,
            null,
            0,
            0,
            null,
            16645977,
            null);
    /**
     * Returned by getLabel: 40 in both the second and the eighteenth argument, with d0_2.o.c() and
     * 0.
     */
    private static final a4_2 displayMedium = new a4_2(
            0L,
            w_2.i(40),
            d0_2.o.c(),
            null,
            null,
            FontDefaults.fontFamily(),
            null,
            w_2.i(0),
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0,
            0,
            w_2.i(40),
            null,
            null,
            null,
            0,
            0,
            null,
            16645977,
            null);
    private static final a4_2 displaySmallAlt = new a4_2(
            0L,
            w_2.i(32),
            d0_2.o.c(),
            null,
            null,
            FontDefaults.fontFamily(),
            null,
            w_2.i(0),
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0,
            0,
            w_2.i(39),
            null,
            null,
            null,
            0,
            0,
            null,
            16645977,
            null);
    /**
     * Returned by getLargeTitle: 16, d0_2.o.b(), 0 and 21.
     */
    private static final a4_2 bodyLarge = new a4_2(
            0L,
            w_2.i(16),
            d0_2.o.b(),
            null,
            null,
            FontDefaults.fontFamily(),
            null,
            w_2.i(0),
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0,
            0,
            w_2.i(21),
            null,
            null,
            null,
            0,
            0,
            null,
            16645977,
            null);
    /**
     * Returned by getTitle: 16, d0_2.o.d() and 21. Its eighth argument is 5 through w_2.i, the
     * largest eighth value among these styles.
     */
    private static final a4_2 bodyMedium = new a4_2(
            0L,
            w_2.i(16),
            d0_2.o.d(),
            null,
            null,
            FontDefaults.fontFamily(),
            null,
            w_2.i(5),
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0,
            0,
            w_2.i(21),
            null,
            null,
            null,
            0,
            0,
            null,
            16645977,
            null);
    /**
     * Returned by getSubtitle: 14, d0_2.o.b(), 1.7 through w_2.g, and 19.
     */
    private static final a4_2 bodySmall = new a4_2(
            0L,
            w_2.i(14),
            d0_2.o.b(),
            null,
            null,
            FontDefaults.fontFamily(),
            null,
            w_2.g(1.7),
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0,
            0,
            w_2.i(19),
            null,
            null,
            null,
            0,
            0,
            null,
            16645977,
            null);
    /**
     * Returned by getBody: 12, d0_2.o.d(), 1.5 through w_2.g, and 16. Of the returned styles, only
     * this one and bodyMedium use d0_2.o.d().
     */
    private static final a4_2 labelLarge = new a4_2(
            0L,
            w_2.i(12),
            d0_2.o.d(),
            null,
            null,
            FontDefaults.fontFamily(),
            null,
            w_2.g(1.5),
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0,
            0,
            w_2.i(16),
            null,
            null,
            null,
            0,
            0,
            null,
            16645977,
            null);

    /**
     * Private, so instance stays the only object. Nothing is set here because all styles are
     * static.
     */
    private BrandTypography() {
    }

    @Override
    public a4_2 getLargeTitle() {
        // getLargeTitle and getTitle both get 16 as the second argument and differ in the third
        // and eighth. Check these return lines, not the field names, before moving a style to
        // another getter.
        return bodyLarge;
    }

    @Override
    public a4_2 getTitle() {
        return bodyMedium;
    }

    @Override
    public a4_2 getSubtitle() {
        return bodySmall;
    }

    @Override
    public a4_2 getBody() {
        return labelLarge;
    }

    @Override
    public a4_2 getCaption() {
        // getCaption gets 57 as the second argument, the largest value among the returned styles.
        return displayLarge;
    }

    @Override
    public a4_2 getLabel() {
        return displayMedium;
    }

    @Override
    public a4_2 getButton() {
        return headlineLarge;
    }

    @Override
    public a4_2 getOverline() {
        return headlineMedium;
    }

    @Override
    public a4_2 getHeadline() {
        return labelMedium;
    }

    @Override
    public a4_2 getSmall() {
        // getSmall, getLarge and getMedium all get 22 as the second argument and 28 as the
        // eighteenth. They differ only in the third argument (c, b, c) and the eighth (0, 0,
        // 0.15).
        return headlineSmall;
    }

    @Override
    public a4_2 getLarge() {
        return titleMedium;
    }

    @Override
    public a4_2 getMedium() {
        return titleLarge;
    }

    @Override
    public a4_2 getDisplay() {
        // getDisplay gets 16 as the second argument, smaller than the 22 that getSmall gets.
        return titleSmall;
    }

    @Override
    public a4_2 getTiny() {
        // getTiny and getLargeTitle receive styles that differ only in the third argument, c
        // versus b.
        return labelSmall;
    }
}
