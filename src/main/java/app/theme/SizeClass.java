/*
 * Describes layout metrics for three size classes, Small, Medium and Large, each a singleton
 * subclass, and Companion.fromSizeClass maps an int size class to one of them. The shared
 * constructor fixes the plain metrics once by testing the runtime subclass. The remaining getters
 * take a composer and an int and choose a text style from the theme's custom typography, or a
 * count or height. The count and height getters first consult a compact-width check that overrides
 * the size class. These composer-taking getters surround their work with composer.X and composer.L
 * calls and with s_2 calls guarded by s_2.k().
 */
package app.theme;

import androidx.compose.ui.platform.j1_2;

import g1.q_2;

import g1.s_2;

import j3.a4_2;

import kotlin.NoWhenBranchMatchedException;

public abstract class SizeClass {

    public static final Companion Companion = new Companion(null);
    /**
     * Every metric field is final and assigned exactly once, in the constructor's instanceof
     * chains. None of them changes after the singleton is built.
     */
    private final int iconSize;
    private final int rowHeight;
    private final int cellHeight;
    private final float imageHeight;
    private final Placement contentAlignment;
    private final float horizontalPadding;
    private final int maxColumns;
    private final int maxItems;

    public static final class Companion {
        private Companion() {
        }

        public Companion(ii.h_2 marker) {
            this();
        }

        // Maps a window size class value to its SizeClass; unknown values fall back to Small
        public final SizeClass fromSizeClass(int sizeClass) {
            // Checks f1.d_2.o's d(), g() and f() in that order through f1.d_2.k and returns on the
            // first hit. A value matching g() gives Medium, and one matching f() gives Large.
            f1.d_2.a_2 sizeClasses = f1.d_2.o;
            if (f1.d_2.k(sizeClass, sizeClasses.d())) {
                return Small.instance;
            }

            if (f1.d_2.k(sizeClass, sizeClasses.g())) {
                return Medium.instance;
            }

            return f1.d_2.k(sizeClass, sizeClasses.f()) ? Large.instance : Small.instance;
        }
    }

    public static final class Large extends SizeClass {
        /**
         * Built on first access to Large. The superclass constructor assigns Large's metrics
         * during this call.
         */
        public static final Large instance = new Large();

        private Large() {
            super(null);
        }
    }

    public static final class Medium extends SizeClass {
        public static final Medium instance = new Medium();

        private Medium() {
            super(null);
        }
    }

    public static final class Small extends SizeClass {
        public static final Small instance = new Small();

        private Small() {
            super(null);
        }
    }

    /**
     * Runs inside each subclass's super call, but this already has its final runtime class, so the
     * instanceof tests select the right branch. A subclass other than the three throws
     * NoWhenBranchMatchedException here, so a new size class cannot be constructed without adding
     * a branch to every chain.
     */
    private SizeClass() {
        // Small gets icon 34, row 54 and cell 54. Medium and Large share 48, 104 and 64, so these
        // three ints alone never tell Medium and Large apart.
        if (this instanceof Small) {
            this.iconSize = 34;
        } else if (this instanceof Medium || this instanceof Large) {
            this.iconSize = 48;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        if (this instanceof Small) {
            this.rowHeight = 54;
        } else if (this instanceof Medium || this instanceof Large) {
            this.rowHeight = 104;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        if (this instanceof Small) {
            this.cellHeight = 54;
        } else if (this instanceof Medium || this instanceof Large) {
            this.cellHeight = 64;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        // From here on, Large differs from Medium: it alone gets v3.h_2.g(240) image height, Start
        // alignment and v3.h_2.g(20) padding. Small and Medium get v3.h_2.g(134), Center and
        // v3.h_2.g(16).
        if (this instanceof Small) {
            this.imageHeight = v3.h_2.g(134);
        } else if (this instanceof Medium) {
            this.imageHeight = v3.h_2.g(134);
        } else if (this instanceof Large) {
            this.imageHeight = v3.h_2.g(240);
        } else {
            throw new NoWhenBranchMatchedException();
        }

        if (this instanceof Small) {
            this.contentAlignment = Placement.Center.instance;
        } else if (this instanceof Medium) {
            this.contentAlignment = Placement.Center.instance;
        } else if (this instanceof Large) {
            this.contentAlignment = Placement.Start.instance;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        if (this instanceof Small) {
            this.horizontalPadding = v3.h_2.g(16);
        } else if (this instanceof Medium) {
            this.horizontalPadding = v3.h_2.g(16);
        } else if (this instanceof Large) {
            this.horizontalPadding = v3.h_2.g(20);
        } else {
            throw new NoWhenBranchMatchedException();
        }

        // Small allows 1 column and 4 items, while Medium and Large both allow 5 columns and 12
        // items.
        if (this instanceof Small) {
            this.maxColumns = 1;
        } else if (this instanceof Medium || this instanceof Large) {
            this.maxColumns = 5;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        if (this instanceof Small) {
            this.maxItems = 4;
        } else if (this instanceof Medium || this instanceof Large) {
            this.maxItems = 12;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public SizeClass(ii.h_2 marker) {
        this();
    }

    /**
     * Small uses the typography's largeTitle style, while Medium and Large use its small style.
     * The style is read from the BrandTheme that composer.V returns for
     * DriversGuideThemeKt.getThemeLocal(), so it follows the current theme on each call.
     */
    public final a4_2 getGarageActionCellTextStyle(q_2 composer, int i) {

        // s_2.o at entry and s_2.n before the return each run only when s_2.k() is true. This
        // getter passes its own key and label to s_2.o.
        if (s_2.k()) {
            s_2.o(-455382629, i, -1, "com.example.driversguide.ui.theme.DgSizeClass.<get-garageActionCellTextStyle> (DgSizeClass.kt:183)");
        }

        a4_2 textStyle;

        if (this instanceof Small) {
            // Each branch wraps its theme read in composer.X, with a key unique to that branch,
            // and composer.L. The fallback branch also calls both before throwing, so X and L stay
            // paired on that path too.
            composer.X(463961540);
            textStyle = ((BrandTheme) composer.V(DriversGuideThemeKt.getThemeLocal())).getCustomBrandTypography().getLargeTitle();
            composer.L();
        } else if (this instanceof Medium) {
            composer.X(463964265);
            textStyle = ((BrandTheme) composer.V(DriversGuideThemeKt.getThemeLocal())).getCustomBrandTypography().getSmall();
            composer.L();
        } else {
            if (!(this instanceof Large)) {
                composer.X(463959287);
                composer.L();
                throw new NoWhenBranchMatchedException();
            }
            composer.X(463967209);
            textStyle = ((BrandTheme) composer.V(DriversGuideThemeKt.getThemeLocal())).getCustomBrandTypography().getSmall();
            composer.L();
        }

        if (s_2.k()) {
            s_2.n();
        }
        return textStyle;
    }

    /**
     * Small gets the subtitle style, and Medium and Large get largeTitle. This is the opposite
     * split from getGarageActionCellTextStyle, where Small alone gets largeTitle.
     */
    public final a4_2 getGarageVehicleNameTextStyle(q_2 composer, int i) {

        if (s_2.k()) {
            s_2.o(870699291, i, -1, "com.example.driversguide.ui.theme.DgSizeClass.<get-garageVehicleNameTextStyle> (DgSizeClass.kt:165)");
        }

        a4_2 textStyle;

        if (this instanceof Small) {
            composer.X(-776599892);
            textStyle = ((BrandTheme) composer.V(DriversGuideThemeKt.getThemeLocal())).getCustomBrandTypography().getSubtitle();
            composer.L();
        } else if (this instanceof Medium) {
            composer.X(-776596912);
            textStyle = ((BrandTheme) composer.V(DriversGuideThemeKt.getThemeLocal())).getCustomBrandTypography().getLargeTitle();
            composer.L();
        } else {
            if (!(this instanceof Large)) {
                composer.X(-776602472);
                composer.L();
                throw new NoWhenBranchMatchedException();
            }
            composer.X(-776593744);
            textStyle = ((BrandTheme) composer.V(DriversGuideThemeKt.getThemeLocal())).getCustomBrandTypography().getLargeTitle();
            composer.L();
        }

        if (s_2.k()) {
            s_2.n();
        }
        return textStyle;
    }

    /**
     * Small gets the display style, and Medium and Large get caption. As in the other style
     * getters, each branch has its own composer.X key.
     */
    public final a4_2 getGarageVehicleVinTextStyle(q_2 composer, int i) {

        if (s_2.k()) {
            s_2.o(1125508105, i, -1, "com.example.driversguide.ui.theme.DgSizeClass.<get-garageVehicleVinTextStyle> (DgSizeClass.kt:174)");
        }

        a4_2 textStyle;

        if (this instanceof Small) {
            composer.X(-718465515);
            textStyle = ((BrandTheme) composer.V(DriversGuideThemeKt.getThemeLocal())).getCustomBrandTypography().getDisplay();
            composer.L();
        } else if (this instanceof Medium) {
            composer.X(-718462698);
            textStyle = ((BrandTheme) composer.V(DriversGuideThemeKt.getThemeLocal())).getCustomBrandTypography().getCaption();
            composer.L();
        } else {
            if (!(this instanceof Large)) {
                composer.X(-718468111);
                composer.L();
                throw new NoWhenBranchMatchedException();
            }
            composer.X(-718459786);
            textStyle = ((BrandTheme) composer.V(DriversGuideThemeKt.getThemeLocal())).getCustomBrandTypography().getCaption();
            composer.L();
        }

        if (s_2.k()) {
            s_2.n();
        }
        return textStyle;
    }

    /**
     * The whole body sits between composer.X(1143236926) and composer.L(), and the same key goes
     * to s_2.o. A compact width wins over the size class and yields 1 even for Large. Otherwise
     * Small and Medium give 2 and Large gives 3.
     */
    public final int getHomescreenColumnCount(q_2 composer, int i) {
        composer.X(1143236926);

        if (s_2.k()) {
            s_2.o(1143236926, i, -1, "com.example.driversguide.ui.theme.DgSizeClass.<get-homescreenColumnCount> (DgSizeClass.kt:25)");
        }

        int count;
        // The compact test reads composer.V(j1_2.e()) cast to v3.d_2 on every call, so the result
        // can change between calls while the size class stays the same.
        if (id.WindowSizeUtils.isCompactWidth((v3.d_2) composer.V(j1_2.e()))) {
            count = 1;
        } else {
            if (this instanceof Small) {
                count = 2;
            } else {
                if (!(this instanceof Medium)) {
                    if (!(this instanceof Large)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    count = 3;
                } else {
                    count = 2;
                }
            }
        }

        if (s_2.k()) {
            s_2.n();
        }
        composer.L();
        return count;
    }

    /**
     * Only Large on a non-compact width gets 2. Every other combination returns 0; for example,
     * Medium on a wide window gives 0 and Large on a compact one gives 0.
     */
    public final int getHomescreenHighlightItemCount(q_2 composer, int i) {
        composer.X(-1992370202);

        if (s_2.k()) {
            s_2.o(-1992370202, i, -1, "com.example.driversguide.ui.theme.DgSizeClass.<get-homescreenHighlightItemCount> (DgSizeClass.kt:38)");
        }

        int count;
        if (id.WindowSizeUtils.isCompactWidth((v3.d_2) composer.V(j1_2.e()))) {
            count = 0;
        } else {
            if (this instanceof Small) {
                count = 0;
            } else {
                if (!(this instanceof Medium)) {
                    if (!(this instanceof Large)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    count = 2;
                } else {
                    count = 0;
                }
            }
        }

        if (s_2.k()) {
            s_2.n();
        }
        composer.L();
        return count;
    }

    /**
     * Small and Medium both get the body style and differ only in their composer.X key. Large gets
     * caption.
     */
    public final a4_2 getHomescreenItemTextStyle(q_2 composer, int i) {

        if (s_2.k()) {
            s_2.o(1953859609, i, -1, "com.example.driversguide.ui.theme.DgSizeClass.<get-homescreenItemTextStyle> (DgSizeClass.kt:52)");
        }

        a4_2 textStyle;

        if (this instanceof Small) {
            composer.X(758380073);
            textStyle = ((BrandTheme) composer.V(DriversGuideThemeKt.getThemeLocal())).getCustomBrandTypography().getBody();
            composer.L();
        } else if (this instanceof Medium) {
            composer.X(758383017);
            textStyle = ((BrandTheme) composer.V(DriversGuideThemeKt.getThemeLocal())).getCustomBrandTypography().getBody();
            composer.L();
        } else {
            if (!(this instanceof Large)) {
                composer.X(758377466);
                composer.L();
                throw new NoWhenBranchMatchedException();
            }
            composer.X(758385667);
            textStyle = ((BrandTheme) composer.V(DriversGuideThemeKt.getThemeLocal())).getCustomBrandTypography().getCaption();
            composer.L();
        }

        if (s_2.k()) {
            s_2.n();
        }
        return textStyle;
    }

    /**
     * A compact width gives 1. Otherwise Small gives 2, and Medium and Large share one branch that
     * gives 3.
     */
    public final int getSubentryImageColumnCount(q_2 composer, int i) {
        composer.X(-205811706);

        if (s_2.k()) {
            s_2.o(-205811706, i, -1, "com.example.driversguide.ui.theme.DgSizeClass.<get-subentryImageColumnCount> (DgSizeClass.kt:124)");
        }

        int count;
        if (id.WindowSizeUtils.isCompactWidth((v3.d_2) composer.V(j1_2.e()))) {
            count = 1;
        } else {
            if (this instanceof Small) {
                count = 2;
            } else {
                if (!(this instanceof Medium) && !(this instanceof Large)) {
                    throw new NoWhenBranchMatchedException();
                }
                count = 3;
            }
        }

        if (s_2.k()) {
            s_2.n();
        }
        composer.L();
        return count;
    }

    /**
     * Small and Medium both use body, and Large uses caption, the same split as
     * getHomescreenItemTextStyle.
     */
    public final a4_2 getSubentryItemTextStyle(q_2 composer, int i) {

        if (s_2.k()) {
            s_2.o(-1822816153, i, -1, "com.example.driversguide.ui.theme.DgSizeClass.<get-subentryItemTextStyle> (DgSizeClass.kt:82)");
        }

        a4_2 textStyle;

        if (this instanceof Small) {
            composer.X(620337911);
            textStyle = ((BrandTheme) composer.V(DriversGuideThemeKt.getThemeLocal())).getCustomBrandTypography().getBody();
            composer.L();
        } else if (this instanceof Medium) {
            composer.X(620340855);
            textStyle = ((BrandTheme) composer.V(DriversGuideThemeKt.getThemeLocal())).getCustomBrandTypography().getBody();
            composer.L();
        } else {
            if (!(this instanceof Large)) {
                composer.X(620335304);
                composer.L();
                throw new NoWhenBranchMatchedException();
            }
            composer.X(620343505);
            textStyle = ((BrandTheme) composer.V(DriversGuideThemeKt.getThemeLocal())).getCustomBrandTypography().getCaption();
            composer.L();
        }

        if (s_2.k()) {
            s_2.n();
        }
        return textStyle;
    }

    /**
     * A compact width and Small both give a single column. Otherwise Medium gives 2 and Large
     * gives 3.
     */
    public final int getSubentryTextColumnCount(q_2 composer, int i) {
        composer.X(114517414);

        if (s_2.k()) {
            s_2.o(114517414, i, -1, "com.example.driversguide.ui.theme.DgSizeClass.<get-subentryTextColumnCount> (DgSizeClass.kt:137)");
        }

        int count;
        if (id.WindowSizeUtils.isCompactWidth((v3.d_2) composer.V(j1_2.e()))) {
            count = 1;
        } else {
            if (this instanceof Small) {
                count = 1;
            } else {
                if (this instanceof Medium) {
                    count = 2;
                } else {
                    if (!(this instanceof Large)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    count = 3;
                }
            }
        }

        if (s_2.k()) {
            s_2.n();
        }
        composer.L();
        return count;
    }

    /**
     * A compact width gives v3.h_2.g(24). Otherwise Small gets v3.h_2.g(58), and Medium and Large
     * both get v3.h_2.g(74).
     */
    public final float getSubentryTextItemMinHeight(q_2 composer, int i) {
        composer.X(91527257);

        if (s_2.k()) {
            s_2.o(91527257, i, -1, "com.example.driversguide.ui.theme.DgSizeClass.<get-subentryTextItemMinHeight> (DgSizeClass.kt:111)");
        }

        // The compact case returns early, so it repeats the guarded s_2.n and the composer.L that
        // the normal path runs at the end. Any further early return needs the same pair before
        // returning.
        if (id.WindowSizeUtils.isCompactWidth((v3.d_2) composer.V(j1_2.e()))) {
            float minHeight = v3.h_2.g(24);
            if (s_2.k()) {
                s_2.n();
            }
            composer.L();
            return minHeight;
        }

        float minHeight;
        if (this instanceof Small) {
            minHeight = v3.h_2.g(58);
        } else if (this instanceof Medium) {
            minHeight = v3.h_2.g(74);
        } else {
            if (!(this instanceof Large)) {
                throw new NoWhenBranchMatchedException();
            }
            minHeight = v3.h_2.g(74);
        }

        if (s_2.k()) {
            s_2.n();
        }

        composer.L();
        return minHeight;
    }

    /**
     * This getter and the seven after it return values fixed at construction, unlike the
     * composer-taking getters above. They need no composer and give the same result on every call
     * for a given singleton.
     */
    public final int getIconSize() {
        return this.iconSize;
    }

    public final int getRowHeight() {
        return this.rowHeight;
    }

    public final int getCellHeight() {
        return this.cellHeight;
    }

    public final float getImageHeight() {
        return this.imageHeight;
    }

    /**
     * This is Center for Small and Medium and Start for Large. Placement's horizontalAlignment and
     * textAlign turn it into the values those methods produce.
     */
    public final Placement getContentAlignment() {
        return this.contentAlignment;
    }

    public final float getHorizontalPadding() {
        return this.horizontalPadding;
    }

    public final int getMaxColumns() {
        return this.maxColumns;
    }

    public final int getMaxItems() {
        return this.maxItems;
    }
}
