/*
 * Turns one LayoutType into the sizes, spacings and text styles of the splash screen. Most getters
 * pick between two numbers by testing only for Small or only for Expanded, and pass the number
 * through h_2.g. getIconSize instead returns a plain fraction that also depends on the global
 * BrandConstants.brand. The companion builds a spec from the current window inside composition,
 * and the two style getters also need a Composer because they read BrandTheme from it.
 */
package app.manuals;

import app.di2.BrandConstants;

import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;

import com.sysalio.driversguidecore.model.data.Brand;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.TextStyle;

import kotlin.NoWhenBranchMatchedException;

import melbevia.LayoutType;

import v3.h_2;

public final class SplashLayoutSpec {
    public static final SplashLayoutSpecCompanion Companion = new SplashLayoutSpecCompanion(null);
    /**
     * Fixed at construction, and every getter branches on its runtime subtype.
     */
    private final LayoutType layoutType;

    public SplashLayoutSpec(LayoutType layoutType) {
        Intrinsics.h(layoutType, "layoutType");
        this.layoutType = layoutType;
    }

    public final float getBottomSpace() {
        // Only Small gets the smaller value; any other layout, Compact included, gives 54.
        if (this.layoutType instanceof LayoutType.Small) {
            return h_2.g(28);
        }
        return h_2.g(54);
    }

    public final float getDividerSpace() {
        if (this.layoutType instanceof LayoutType.Small) {
            return h_2.g(22);
        }
        return h_2.g(45);
    }

    public final float getIconSize(boolean isCondensed) {
        // The result depends on process-wide state, changing with BrandConstants.brand and not
        // only with this spec. A null brand throws NoWhenBranchMatchedException.
        Brand brand = BrandConstants.brand;
        if (brand == null) {
            throw new NoWhenBranchMatchedException();
        }
        switch (brand) {
            // Four-constant brand group: Compact 0.15, Small 0.1 when condensed or 0.25 otherwise,
            // Medium 0.24, Expanded 0.27. Any other layout subtype throws. These are plain
            // fractions and are not passed through h_2.g.
            case BMW:
            case BMWM:
            case BMWi:
            case ALPINA:
                if (this.layoutType instanceof LayoutType.Compact) {
                    return 0.15F;
                }
                if (this.layoutType instanceof LayoutType.Small) {
                    if (isCondensed) {
                        return 0.1F;
                    }
                    return 0.25F;
                }
                if (this.layoutType instanceof LayoutType.Medium) {
                    return 0.24F;
                }
                if (!(this.layoutType instanceof LayoutType.Expanded)) {
                    throw new NoWhenBranchMatchedException();
                }
                return 0.27F;
            // The two-constant group uses larger fractions, e.g. Medium gives 0.29 against 0.24
            // above. Small still drops, to 0.12, only when isCondensed is true.
            case MINI:
            case JCW:
                if (this.layoutType instanceof LayoutType.Compact) {
                    return 0.2F;
                }
                if (this.layoutType instanceof LayoutType.Small) {
                    if (isCondensed) {
                        return 0.12F;
                    }
                    return 0.25F;
                }
                if (this.layoutType instanceof LayoutType.Medium) {
                    return 0.29F;
                }
                if (!(this.layoutType instanceof LayoutType.Expanded)) {
                    throw new NoWhenBranchMatchedException();
                }
                return 0.3F;
            // The single-constant case returns 0 for every layout and ignores isCondensed.
            case RR:
                return 0.0F;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final float getImageHeight() {
        // Only Expanded gets 206; every other layout gets 168.
        if (this.layoutType instanceof LayoutType.Expanded) {
            return h_2.g(206);
        }
        return h_2.g(168);
    }

    public final LayoutType getLayoutType() {
        return this.layoutType;
    }

    public final float getLogoSize() {
        // Compact and Small share 32, Medium gets 50 and Expanded 80. A layout subtype outside
        // these four throws instead of falling back.
        if (this.layoutType instanceof LayoutType.Compact || this.layoutType instanceof LayoutType.Small) {
            return h_2.g(32);
        }
        if (this.layoutType instanceof LayoutType.Medium) {
            return h_2.g(50);
        }
        if (this.layoutType instanceof LayoutType.Expanded) {
            return h_2.g(80);
        }
        throw new NoWhenBranchMatchedException();
    }

    public final float getLogoTopSpace() {
        if (this.layoutType instanceof LayoutType.Small) {
            return h_2.g(44);
        }
        return h_2.g(80);
    }

    public final float getSubtitleSpace() {
        // Only Expanded widens, to 83; any other layout uses 60.
        if (this.layoutType instanceof LayoutType.Expanded) {
            return h_2.g(83);
        }
        return h_2.g(60);
    }

    public final float getSubtitleTopSpace() {
        if (this.layoutType instanceof LayoutType.Expanded) {
            return h_2.g(18);
        }
        return h_2.g(12);
    }

    /**
     * Must run inside composition with $changed from the caller. The ComposerKt.o and ComposerKt.n
     * calls are each guarded by ComposerKt.k() and must stay paired.
     */
    public final TextStyle getTitleTextStyle(Composer $composer, int $changed) {
        TextStyle textStyle;
        if (ComposerKt.k()) {
            ComposerKt.o(-1058173729, $changed, -1, "com.sysalio.driversguide.ui.splash.SplashLayoutSpec.<get-titleTextStyle> (SplashLayoutSpec.kt:63)");
        }
        if (this.layoutType instanceof LayoutType.Expanded) {
            // Each branch is bracketed by X, with its own key, and L. Keep the pair matched when a
            // branch changes.
            $composer.X(1002299345);
            // The style comes from the BrandTheme that $composer.V returns for getThemeLocal();
            // the cast fails if that local holds a value of another type.
            textStyle = ((BrandTheme) $composer.V(DriversGuideThemeKt.getThemeLocal())).getCustomBrandTypography().getLargeTitle();
            $composer.L();
        } else {
            $composer.X(1002302193);
            textStyle = ((BrandTheme) $composer.V(DriversGuideThemeKt.getThemeLocal())).getCustomBrandTypography().getTitle();
            $composer.L();
        }
        if (ComposerKt.k()) {
            ComposerKt.n();
        }
        return textStyle;
    }

    public final float getTitleTopMargin() {
        // Small gets 12; every other layout gets 54.
        if (this.layoutType instanceof LayoutType.Small) {
            return h_2.g(12);
        }
        return h_2.g(54);
    }

    /**
     * Rolls-Royce splash (BrandViewRr): space above the symbol; Small gets the tighter spacing.
     */
    public final float getTopSpacing() {
        if (this.layoutType instanceof LayoutType.Small) {
            // Same 44 versus 80 split as getLogoTopSpace.
            return h_2.g(44);
        }
        return h_2.g(80);
    }

    public final float getSymbolTopPadding() {
        if (this.layoutType instanceof LayoutType.Small) {
            return h_2.g(12);
        }
        return h_2.g(24);
    }

    /**
     * Symbol grows with the layout: Compact and Small share the smallest size.
     */
    public final float getSymbolSize() {
        // Expanded 120, Medium 100, else 80. Unlike getLogoSize, an unknown layout subtype falls
        // back to 80 instead of throwing.
        if (this.layoutType instanceof LayoutType.Expanded) {
            return h_2.g(120);
        }
        if (this.layoutType instanceof LayoutType.Medium) {
            return h_2.g(100);
        }
        return h_2.g(80);
    }

    /**
     * The slogan uses the same style as the title of the other brand views.
     */
    public final TextStyle sloganTextStyle(Composer $composer, int $changed) {
        // $changed is passed straight through, so both getters run with the same composer and
        // change bits.
        return getTitleTextStyle($composer, $changed);
    }

    public final float getWordmarkSpacing() {
        // Same 22 versus 45 split as getDividerSpace.
        if (this.layoutType instanceof LayoutType.Small) {
            return h_2.g(22);
        }
        return h_2.g(45);
    }

    public final float getWordmarkWidth() {
        if (this.layoutType instanceof LayoutType.Expanded) {
            return h_2.g(240);
        }
        return h_2.g(180);
    }

    /**
     * Lower bound of the space under the wordmark (the navigation bar inset plus 24dp wins when larger).
     */
    public final float getMinBottomSpacing() {
        // Gives 28 for Small and 54 for any other layout, the same as getBottomSpace.
        return getBottomSpace();
    }

    public final boolean shouldShowProgress(boolean displayProgress) {
        // Returns false only for a Small layout with displayProgress true. For example, (true,
        // Medium) gives true and (false, Small) gives true.
        if (!displayProgress) {
            return true;
        }
        return !(this.layoutType instanceof LayoutType.Small);
    }

    public static final class SplashLayoutSpecCompanion {
        private SplashLayoutSpecCompanion() {
        }

        public SplashLayoutSpecCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Must be called from composition. Each call builds a new spec from
         * LayoutType.Companion.fromCurrentWindow, passing 6 as its second argument, with the
         * paired ComposerKt.o and n calls around it.
         */
        public final SplashLayoutSpec fromCurrentWindow(Composer $composer, int $changed) {
            if (ComposerKt.k()) {
                ComposerKt.o(364950749, $changed, -1, "com.sysalio.driversguide.ui.splash.SplashLayoutSpec.Companion.fromCurrentWindow (SplashLayoutSpec.kt:127)");
            }
            SplashLayoutSpec splashLayoutSpec = new SplashLayoutSpec(LayoutType.Companion.fromCurrentWindow($composer, 6));
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
            return splashLayoutSpec;
        }
    }
}
