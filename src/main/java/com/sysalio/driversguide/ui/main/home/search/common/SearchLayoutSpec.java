/*
 * Supplies size, spacing and text-style values for the search screens from one of four singleton
 * subclasses, Compact, Medium, Large and Expanded, which Companion.fromCurrentWindow picks by
 * testing the window constraints. Most getters check the receiver's subclass with instanceof and
 * return one of two or three fixed values, mostly treating Large and Expanded alike and Medium and
 * Compact alike. Getters that take a Composer read theme or window locals, so they must be called
 * from composable code. Each brackets its work in trace start and end calls, and in some also X
 * and L calls, that every return path closes.
 */
package com.sysalio.driversguide.ui.main.home.search.common;

import androidx.compose.ui.platform.i3_2;
import androidx.compose.ui.platform.j1_2;

import b9.a_2;

import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;
import app.theme.MaterialTypography;
import app.theme.TextStyleSet;
import app.theme.Typography;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.compose.ui.text.TextStyle;

import kotlin.NoWhenBranchMatchedException;

import ni.g_2;

import id.WindowSizeUtils;

import v3.d_2;
import v3.h_2;
import v3.k_2;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Layout properties for the search UI, chosen by the current window size class.
 */
public abstract class SearchLayoutSpec {
    /**
     * Holds fromCurrentWindow and is built once with the marker constructor, because Companion's
     * no-argument constructor is private.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Large and Expanded get 18; Compact, Medium and any other subclass fall through to 16.
     */
    public final float getIconSize() {
        if ((this instanceof Large) || (this instanceof Expanded)) {
            return h_2.g(18);
        }
        return h_2.g(16);
    }

    public final float getIconPadding() {
        if ((this instanceof Large) || (this instanceof Expanded)) {
            return h_2.g(12);
        }
        return h_2.g(4);
    }

    /**
     * Goes through isLarge, so Large and Expanded give 80 and the rest give 52.
     */
    public final float getItemHeight() {
        return h_2.g(isLarge() ? 80 : 52);
    }

    /**
     * Multiplies the minimum by the scale read from the composition local through j1_2.e(), then
     * passes that product with the minimum and maximum to g_2.p. For a Large spec and a scale of
     * 1.5 the product is 1.5 × 40 = 60, with bounds 40 and 66; Compact and Medium use bounds 32
     * and 46. The trace end call runs before the return whenever the start call ran.
     */
    public final float getListItemNumberCircleSize(Composer $composer, int $changed) {
        if (ComposerKt.k()) {
            ComposerKt.o(203694711, $changed, -1, "com.sysalio.driversguide.ui.main.home.search.common.SearchLayoutSpec.<get-listItemNumberCircleSize> (SearchLayoutSpec.kt:175)");
        }
        float densityScale = ((d_2) $composer.V(j1_2.e())).a1();
        float minSize = h_2.g(isLarge() ? 40 : 32);
        float maxSize = h_2.g(isLarge() ? 66 : 46);
        // Scaled size, kept between the minimum and maximum size
        h_2 sizeDp = (h_2) g_2.p(h_2.d(h_2.g(densityScale * minSize)), h_2.d(minSize), h_2.d(maxSize));
        float size = sizeDp.l();
        if (ComposerKt.k()) {
            ComposerKt.n();
        }
        return size;
    }

    /**
     * Each of the four subclasses gets 1.0. The exception is reached only by a subclass outside
     * these four, which the public marker constructor does not rule out.
     */
    public final float getDefaultScale() {
        if ((this instanceof Expanded) || (this instanceof Large) || (this instanceof Medium) || (this instanceof Compact)) {
            return 1.0f;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Expanded and Large give 10, Medium and Compact give 0. As in getDefaultScale, an unknown
     * subclass throws instead of getting a default.
     */
    public final float getRowSpacing() {
        if (this instanceof Expanded) {
            return h_2.g(10);
        }
        if (this instanceof Large) {
            return h_2.g(10);
        }
        if (this instanceof Medium) {
            return h_2.g(0);
        }
        if (this instanceof Compact) {
            return h_2.g(0);
        }
        throw new NoWhenBranchMatchedException();
    }

    public final float getColumnSpacing() {
        if ((this instanceof Large) || (this instanceof Expanded)) {
            return h_2.g(16);
        }
        return h_2.g(8);
    }

    public final float getEndPadding() {
        if ((this instanceof Large) || (this instanceof Expanded)) {
            return h_2.g(0);
        }
        return h_2.g(4);
    }

    /**
     * getListItemMinHeight and getMinTouchTarget return the same 56 and 48 but are separate, so
     * changing one leaves the other as it is.
     */
    public final float getListItemMinHeight() {
        if ((this instanceof Large) || (this instanceof Expanded)) {
            return h_2.g(56);
        }
        return h_2.g(48);
    }

    public final float getTextStartPadding() {
        if ((this instanceof Large) || (this instanceof Expanded)) {
            return h_2.g(8);
        }
        return h_2.g(4);
    }

    /**
     * Large and Expanded read bodyMedium from the theme's Typography; the others read largeTitle
     * from the custom brand typography. Each branch opens with X under its own key and closes with
     * L before the trace end, so both paths leave the calls balanced. getHotspotTextStyle and
     * getExteriorHotspotTextStyle repeat this shape with their own keys.
     */
    public final TextStyle getListItemTextStyle(Composer $composer, int $changed) {
        TextStyle textStyle;
        if (ComposerKt.k()) {
            ComposerKt.o(-1093768071, $changed, -1, "com.sysalio.driversguide.ui.main.home.search.common.SearchLayoutSpec.<get-listItemTextStyle> (SearchLayoutSpec.kt:192)");
        }
        if ((this instanceof Large) || (this instanceof Expanded)) {
            $composer.X(1155875683);
            textStyle = ((BrandTheme) $composer.V(DriversGuideThemeKt.getThemeLocal())).getTypography().getBodyMedium();
            $composer.L();
        } else {
            $composer.X(1155878281);
            textStyle = ((BrandTheme) $composer.V(DriversGuideThemeKt.getThemeLocal())).getCustomBrandTypography().getLargeTitle();
            $composer.L();
        }
        if (ComposerKt.k()) {
            ComposerKt.n();
        }
        return textStyle;
    }

    public final float getTextEndPadding() {
        if ((this instanceof Large) || (this instanceof Expanded)) {
            return h_2.g(8);
        }
        return h_2.g(4);
    }

    public final float getTextTopSpacing() {
        if ((this instanceof Large) || (this instanceof Expanded)) {
            return h_2.g(18);
        }
        return h_2.g(12);
    }

    /**
     * Calls X before tracing and L on both return paths, so any new early return must also call L.
     * When WindowSizeUtils.isCompactWidth reports true for the density, the answer is 1 and the
     * constraints are never read. Otherwise the tests run from the widest down: d(840) true gives
     * 3, else d(600) true gives 2, else 1. For example, a window where d(840) is false but d(600)
     * is true gets 2 columns.
     */
    public final int getGridColumns(Composer $composer, int $changed) {
        $composer.X(1127026982);
        if (ComposerKt.k()) {
            ComposerKt.o(1127026982, $changed, -1, "com.sysalio.driversguide.ui.main.home.search.common.SearchLayoutSpec.<get-gridColumns> (SearchLayoutSpec.kt:204)");
        }
        d_2 density = (d_2) $composer.V(j1_2.e());
        if (!WindowSizeUtils.isCompactWidth(density)) {
            a_2 constraints = b1.h_2.a(false, $composer, 0, 1).b();
            int columns = 3;
            if (!constraints.d(840)) {
                columns = 2;
                if (!constraints.d(600)) {
                    columns = 1;
                }
            }
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
            $composer.L();
            return columns;
        }
        if (ComposerKt.k()) {
            ComposerKt.n();
        }
        $composer.L();
        return 1;
    }

    /**
     * Medium is tested first and gets 40; Large and Expanded get 60; Compact and any other
     * subclass get 16. getButtonSpacing uses the same table.
     */
    public final float getHotspotSpacing() {
        if (this instanceof Medium) {
            return h_2.g(40);
        }
        if ((this instanceof Large) || (this instanceof Expanded)) {
            return h_2.g(60);
        }
        return h_2.g(16);
    }

    /**
     * Only Medium gets 0; every other subclass, Compact included, gets 10.
     */
    public final float getIconOffset() {
        if (this instanceof Medium) {
            return h_2.g(0);
        }
        return h_2.g(10);
    }

    public final float getButtonSpacing() {
        if (this instanceof Medium) {
            return h_2.g(40);
        }
        if ((this instanceof Large) || (this instanceof Expanded)) {
            return h_2.g(60);
        }
        return h_2.g(16);
    }

    /**
     * Only Compact gets 2; the other subclasses get 10.
     */
    public final float getHotspotDotSpacing() {
        if (this instanceof Compact) {
            return h_2.g(2);
        }
        return h_2.g(10);
    }

    public final float getMinTouchTarget() {
        if ((this instanceof Large) || (this instanceof Expanded)) {
            return h_2.g(56);
        }
        return h_2.g(48);
    }

    /**
     * Both branches return the same value, so the result does not depend on the subclass.
     * getBottomPadding, getBorderWidth and getStartSpacing have the same shape.
     */
    public final float getDividerHeight() {
        if ((this instanceof Large) || (this instanceof Expanded)) {
            return h_2.g(1);
        }
        return h_2.g(1);
    }

    public final float getIconSpacing() {
        if ((this instanceof Large) || (this instanceof Expanded)) {
            return h_2.g(40);
        }
        return h_2.g(32);
    }

    /**
     * Returns the long from TextUnitKt.i, 22 for Large and Expanded and 16 otherwise, not a float
     * like the other sizes.
     */
    public final long getFontSize() {
        if ((this instanceof Large) || (this instanceof Expanded)) {
            return TextUnitKt.i(22);
        }
        return TextUnitKt.i(16);
    }

    public final float getBottomPadding() {
        if ((this instanceof Large) || (this instanceof Expanded)) {
            return h_2.g(0);
        }
        return h_2.g(0);
    }

    public final float getBorderWidth() {
        if ((this instanceof Large) || (this instanceof Expanded)) {
            return h_2.g(1);
        }
        return h_2.g(1);
    }

    /**
     * Leading and trailing spacing are nonzero only for Large and Expanded, at 24 and 18; Medium
     * and Compact get 0 for both.
     */
    public final float getLeadingSpacing() {
        if ((this instanceof Large) || (this instanceof Expanded)) {
            return h_2.g(24);
        }
        return h_2.g(0);
    }

    public final float getTrailingSpacing() {
        if ((this instanceof Large) || (this instanceof Expanded)) {
            return h_2.g(18);
        }
        return h_2.g(0);
    }

    /**
     * Medium gets 0 and every other subclass gets 6.
     */
    public final float getLabelSpacing() {
        if (this instanceof Medium) {
            return h_2.g(0);
        }
        return h_2.g(6);
    }

    /**
     * Returns plain floats, 2 for Large or Expanded and 0 otherwise, without passing through h_2.g
     * as the other sizes do.
     */
    public final float getStrokeWidth() {
        if (this instanceof Large) {
            return 2.0f;
        }
        if (this instanceof Expanded) {
            return 2.0f;
        }
        return 0.0f;
    }

    public final float getStartSpacing() {
        if ((this instanceof Large) || (this instanceof Expanded)) {
            return h_2.g(0);
        }
        return h_2.g(0);
    }

    public final float getLeftPadding() {
        if ((this instanceof Large) || (this instanceof Expanded)) {
            return h_2.g(24);
        }
        return h_2.g(16);
    }

    /**
     * Gives 1 only when the spec is Expanded and the theme's custom brand typography is a
     * MaterialTypography. Large with the same typography still gets 0.
     */
    public final float getHotspotTextYOffset(Composer $composer, int $changed) {
        float value;
        if (ComposerKt.k()) {
            ComposerKt.o(-1170802835, $changed, -1, "com.sysalio.driversguide.ui.main.home.search.common.SearchLayoutSpec.<get-hotspotTextYOffset> (SearchLayoutSpec.kt:299)");
        }
        BrandTheme typography = (BrandTheme) $composer.V(DriversGuideThemeKt.getThemeLocal());
        if ((typography.getCustomBrandTypography() instanceof MaterialTypography) && (this instanceof Expanded)) {
            value = h_2.g(1);
        } else {
            value = h_2.g(0);
        }
        float offset = value;
        if (ComposerKt.k()) {
            ComposerKt.n();
        }
        return offset;
    }

    public final float getContentPadding() {
        if ((this instanceof Large) || (this instanceof Expanded)) {
            return h_2.g(20);
        }
        return h_2.g(16);
    }

    /**
     * Depends only on the theme, not on the spec subclass. A custom brand typography of type
     * MaterialTypography or Typography gives 1, and any other TextStyleSet gives 0.
     */
    public final float getListItemTextYOffset(Composer $composer, int $changed) {
        float value;
        if (ComposerKt.k()) {
            ComposerKt.o(1390162611, $changed, -1, "com.sysalio.driversguide.ui.main.home.search.common.SearchLayoutSpec.<get-listItemTextYOffset> (SearchLayoutSpec.kt:316)");
        }
        TextStyleSet typography = ((BrandTheme) $composer.V(DriversGuideThemeKt.getThemeLocal())).getCustomBrandTypography();
        if ((typography instanceof MaterialTypography) || (typography instanceof Typography)) {
            value = h_2.g(1);
        } else {
            value = h_2.g(0);
        }
        float offset = value;
        if (ComposerKt.k()) {
            ComposerKt.n();
        }
        return offset;
    }

    public final float getListItemTopPadding() {
        if ((this instanceof Large) || (this instanceof Expanded)) {
            return h_2.g(20);
        }
        return h_2.g(16);
    }

    public final TextStyle getHotspotTextStyle(Composer $composer, int $changed) {
        TextStyle textStyle;
        if (ComposerKt.k()) {
            ComposerKt.o(-261992459, $changed, -1, "com.sysalio.driversguide.ui.main.home.search.common.SearchLayoutSpec.<get-hotspotTextStyle> (SearchLayoutSpec.kt:249)");
        }
        if ((this instanceof Large) || (this instanceof Expanded)) {
            $composer.X(1628321759);
            textStyle = ((BrandTheme) $composer.V(DriversGuideThemeKt.getThemeLocal())).getTypography().getBodyMedium();
            $composer.L();
        } else {
            $composer.X(1628324357);
            textStyle = ((BrandTheme) $composer.V(DriversGuideThemeKt.getThemeLocal())).getCustomBrandTypography().getLargeTitle();
            $composer.L();
        }
        if (ComposerKt.k()) {
            ComposerKt.n();
        }
        return textStyle;
    }

    public final TextStyle getExteriorHotspotTextStyle(Composer $composer, int $changed) {
        TextStyle textStyle;
        if (ComposerKt.k()) {
            ComposerKt.o(-461750987, $changed, -1, "com.sysalio.driversguide.ui.main.home.search.common.SearchLayoutSpec.<get-exteriorHotspotTextStyle> (SearchLayoutSpec.kt:287)");
        }
        if ((this instanceof Large) || (this instanceof Expanded)) {
            $composer.X(-1361062625);
            textStyle = ((BrandTheme) $composer.V(DriversGuideThemeKt.getThemeLocal())).getTypography().getBodyMedium();
            $composer.L();
        } else {
            $composer.X(-1361060027);
            textStyle = ((BrandTheme) $composer.V(DriversGuideThemeKt.getThemeLocal())).getCustomBrandTypography().getLargeTitle();
            $composer.L();
        }
        if (ComposerKt.k()) {
            ComposerKt.n();
        }
        return textStyle;
    }

    /**
     * Large and Expanded count as large; many getters above repeat this same test inline instead
     * of calling it.
     */
    public final boolean isLarge() {
        return (this instanceof Large) || (this instanceof Expanded);
    }

    public final boolean isMedium() {
        return this instanceof Medium;
    }

    /**
     * Reads the constraints the same way as fromCurrentWindow and reports c(480), the test that
     * separates Large from Medium there when d(600) holds. The result does not depend on which
     * subclass it is called on.
     */
    public final boolean isHeightAtLeastMedium(Composer $composer, int $changed) {
        boolean atLeast;
        if (ComposerKt.k()) {
            ComposerKt.o(-58341625, $changed, -1, "com.sysalio.driversguide.ui.main.home.search.common.SearchLayoutSpec.<get-isHeightAtLeastMedium> (SearchLayoutSpec.kt:336)");
        }
        a_2 size = b1.h_2.a(false, $composer, 0, 1).b();
        if (size.c(480)) {
            atLeast = true;
        } else {
            atLeast = false;
        }
        boolean heightAtLeastMedium = atLeast;
        if (ComposerKt.k()) {
            ComposerKt.n();
        }
        return heightAtLeastMedium;
    }

    /**
     * Reads one size value from the composition local through j1_2.u() and compares its two k_2
     * readings with h_2.f. Only a positive result gives true; zero or a negative result gives
     * false.
     */
    public final boolean isLandscape(Composer $composer, int $changed) {
        boolean wider;
        if (ComposerKt.k()) {
            ComposerKt.o(-618330087, $changed, -1, "com.sysalio.driversguide.ui.main.home.search.common.SearchLayoutSpec.<get-isLandscape> (SearchLayoutSpec.kt:343)");
        }
        long containerSize = ((i3_2) $composer.V(j1_2.u())).b();
        if (h_2.f(k_2.j(containerSize), k_2.i(containerSize)) > 0) {
            wider = true;
        } else {
            wider = false;
        }
        boolean isLandscape = wider;
        if (ComposerKt.k()) {
            ComposerKt.n();
        }
        return isLandscape;
    }

    /**
     * Each subclass exists as a single INSTANCE behind a private constructor, so code can compare
     * specs by instanceof or by identity.
     */
    public static final class Compact extends SearchLayoutSpec {
        public static final SearchLayoutSpec.Compact INSTANCE = new SearchLayoutSpec.Compact();

        private Compact() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Medium extends SearchLayoutSpec {
        public static final SearchLayoutSpec.Medium INSTANCE = new SearchLayoutSpec.Medium();

        private Medium() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Large extends SearchLayoutSpec {
        public static final SearchLayoutSpec.Large INSTANCE = new SearchLayoutSpec.Large();

        private Large() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Expanded extends SearchLayoutSpec {
        public static final SearchLayoutSpec.Expanded INSTANCE = new SearchLayoutSpec.Expanded();

        private Expanded() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * The no-argument constructor is private. The public marker overload below delegates to it,
     * and each nested subclass calls that overload with null.
     */
    private SearchLayoutSpec() {
    }

    public SearchLayoutSpec(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Tests the constraints once and takes the first match in this order: d(600) with c(900)
         * gives Expanded, d(600) with c(480) gives Large, and d(600) alone gives Medium. Without
         * d(600) the result is Compact, whatever the height tests say. For example, d(600) true,
         * c(900) false and c(480) true yields Large. Reordering the tests would change which spec
         * wins when several hold.
         */
        public final SearchLayoutSpec fromCurrentWindow(Composer $composer, int $changed) {
            if (ComposerKt.k()) {
                ComposerKt.o(1325657782, $changed, -1, "com.sysalio.driversguide.ui.main.home.search.common.SearchLayoutSpec.Companion.fromCurrentWindow (SearchLayoutSpec.kt:350)");
            }

            // The false argument and the trailing 0 and 1 match the calls in getGridColumns and
            // isHeightAtLeastMedium, so all three read the window constraints in the same way.
            a_2 constraints = b1.h_2.a(false, $composer, 0, 1).b();
            boolean isWide = constraints.d(600);
            boolean heightAtLeastMedium = constraints.c(480);
            boolean isTall = constraints.c(900);
            SearchLayoutSpec searchLayoutSpec = isWide && isTall ? Expanded.INSTANCE : isWide && heightAtLeastMedium ? Large.INSTANCE : isWide ? Medium.INSTANCE : Compact.INSTANCE;
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
            return searchLayoutSpec;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
