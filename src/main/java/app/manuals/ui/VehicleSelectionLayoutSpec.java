/*
 * Chooses one of four singleton layout variants from the current window size, and supplies the
 * spacings and checkbox colors that the vehicle selection screen uses. Companion.fromCurrentWindow
 * reads a size object during composition and maps three threshold checks to WideLayout,
 * MediumLayout, NarrowLayout or CompactLayout. The subclasses add no behavior of their own, so
 * callers tell them apart by type, through isNarrow and isCompact. The brand-dependent values read
 * the shared BrandConstants.brand. getCheckboxColors also reads the theme from the composer, so it
 * has to be called during composition.
 */
package app.manuals.ui;

import b9.a_2;

import com.sysalio.driversguidecore.model.data.Brand;

import app.di2.BrandConstants;

import g1.q_2;
import g1.s_2;

import h2.i0_2;

import kotlin.NoWhenBranchMatchedException;

import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;

import v3.h_2;

/**
 * Configuration depending on the current state of the device.
 */
public abstract class VehicleSelectionLayoutSpec {

    /**
     * Single entry point for picking a layout; it has no state, so one shared object is enough.
     */
    public static final Companion Companion = new Companion();

    /**
     * Only NarrowLayout answers true here; MediumLayout and WideLayout have no query of their own.
     */
    public final boolean isNarrow() {
        return this instanceof NarrowLayout;
    }

    public final boolean isCompact() {
        return this instanceof CompactLayout;
    }

    /**
     * The result depends only on the global brand and not on the layout subclass. The BMW family
     * and ALPINA pass 0 to h_2.g, while MINI, JCW and RR pass 56.
     */
    public final float getBrandSpacing() {
        Brand brand = BrandConstants.brand;
        // A null brand throws the same exception as an unlisted brand, so a brand missing from
        // BrandConstants fails loudly instead of falling back to zero spacing.
        if (brand == null) {
            throw new NoWhenBranchMatchedException();
        }
        float spacing;
        switch (brand) {
            case BMW:
            case BMWi:
            case BMWM:
            case ALPINA:
                spacing = h_2.g(0);
                break;
            case MINI:
            case JCW:
            case RR:
                spacing = h_2.g(56);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return spacing;
    }

    public final float getMediumSpacing() {
        return h_2.g(16);
    }

    public final float getSmallSpacing() {
        return h_2.g(8);
    }

    public final float getLargeSpacing() {
        return h_2.g(84);
    }

    public final boolean isRollsRoyce() {
        return BrandConstants.brand == Brand.RR;
    }

    /**
     * Builds a new CheckboxColors on each call. RR draws its selected fill, border and checkmark
     * from the theme's custom brand colors. Every other brand takes fill and border from the same
     * Material value M() and the checkmark from d0().
     */
    public final CheckboxColors getCheckboxColors(
            q_2 $composer,
            int $changed) {
        // s_2.o here and s_2.n at the end both run only when s_2.k() is true, so the two calls
        // stay paired; keep new early returns inside that bracket.
        if (s_2.k()) {
            s_2.o(1269162451, $changed, -1, "com.sysalio.driversguide.ui.account.vehicles.VehicleSelectionLayoutSpec.<get-checkboxColors> (VehicleSelectionLayoutSpec.kt:66)");
        }

        BrandTheme theme = ((BrandTheme) $composer.V(DriversGuideThemeKt.getThemeLocal()));

        boolean isRr = (BrandConstants.brand == Brand.RR);

        // The unselected fill and the unselected checkmark both use i0_2.b.e() whatever the brand.
        // Only the three selected or border slots vary.
        CheckboxColors colors = new CheckboxColors(
                isRr ? theme.getCustomBrandColors().getFillSelected() : theme.getMaterial().M(),
                i0_2.b.e(),
                isRr ? theme.getCustomBrandColors().getBorder() : theme.getMaterial().M(),
                isRr ? theme.getCustomBrandColors().getCheckmarkSelected() : theme.getMaterial().d0(),
                i0_2.b.e(),  // checkmarkUnselected
                null
        );

        if (s_2.k()) {
            s_2.n();
        }

        return colors;
    }

    /**
     * A private constructor leaves the four nested singletons as the only possible subclasses.
     */
    private VehicleSelectionLayoutSpec() {
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Example: a window that passes d(600) and c(480) but fails c(900) yields MediumLayout.
         * One that fails d(600) yields CompactLayout, whatever the other two checks return.
         */
        public final VehicleSelectionLayoutSpec fromCurrentWindow(
                q_2 $composer,
                int $changed) {
            if (s_2.k()) {
                s_2.o(-1556223197, $changed, -1, "com.sysalio.driversguide.ui.account.vehicles.VehicleSelectionLayoutSpec.Companion.fromCurrentWindow (VehicleSelectionLayoutSpec.kt:107)");
            }

            a_2 windowSizeClass = b1.h_2.a(false, $composer, 0, 1).b();

            boolean wide = windowSizeClass.d(600);
            boolean medium = windowSizeClass.c(480);
            boolean expanded = windowSizeClass.c(900);
            VehicleSelectionLayoutSpec layout;
            // Order matters. Expanded is tested before medium, so a window that passes both
            // becomes WideLayout, and medium is never consulted once expanded holds.
            if (wide && expanded) {
                layout = WideLayout.instance;
            } else if (wide && medium) {
                layout = MediumLayout.instance;
            } else if (wide) {
                layout = NarrowLayout.instance;
            } else {
                layout = CompactLayout.instance;
            }

            if (s_2.k()) {
                s_2.n();
            }

            return layout;
        }
    }

    /**
     * Stateless singleton, created once in the static block and reached only through instance.
     */
    public static final class NarrowLayout extends VehicleSelectionLayoutSpec {
        public static final NarrowLayout instance;

        private NarrowLayout() {
        }

        static {
            NarrowLayout layout = new NarrowLayout();
            instance = layout;
        }
    }

    public static final class WideLayout extends VehicleSelectionLayoutSpec {
        public static final WideLayout instance;

        private WideLayout() {
        }

        static {
            WideLayout layout = new WideLayout();
            instance = layout;
        }
    }

    public static final class CompactLayout extends VehicleSelectionLayoutSpec {
        public static final CompactLayout instance;

        private CompactLayout() {
        }

        static {
            CompactLayout layout = new CompactLayout();
            instance = layout;
        }
    }

    public static final class MediumLayout extends VehicleSelectionLayoutSpec {
        public static final MediumLayout instance;

        private MediumLayout() {
        }

        static {
            MediumLayout layout = new MediumLayout();
            instance = layout;
        }
    }
}
