/*
 * Picks the splash overlay for the configured brand and forwards the app name, login state and
 * three click handlers to it. BrandOverlay computes change bits for all five parameters and checks
 * whether to run the body. It then switches on BrandConstants.brand through the ordinal table in
 * WhenMappings: four brands go to ClaimBrandView, two to LogoBrandView and one to BrandViewRrKt.
 * It registers restartLambda so the same arguments are used again on re-entry.
 */
package app.splash.brand;

import com.sysalio.driversguidecore.model.data.Brand;

import app.di2.BrandConstants;

import g1.e4_2;
import g1.q_2;
import g1.z4_2;

import ii.p_2;

import kotlin.NoWhenBranchMatchedException;

import th.x_2;

public abstract class BrandOverlayView {
    /**
     * Entry point for the restart scope; forwards everything unchanged to renderBrandOverlay.
     */
    public static x_2 restartLambda(String appName, boolean isUserLoggedIn, hi.a_2 onClickLogin,
            hi.a_2 onClickRegister, hi.a_2 onClickInfoLegal, int changed, q_2 composer, int ignoredChanged) {
        return renderBrandOverlay(appName, isUserLoggedIn, onClickLogin, onClickRegister, onClickInfoLegal, changed,
                composer, ignoredChanged);
    }

    public static final void BrandOverlay(String appName, boolean isUserLoggedIn, hi.a_2 onClickLogin,
            hi.a_2 onClickRegister, hi.a_2 onClickInfoLegal, q_2 composer, int changed) {
        int dirty = changed;
        // Null checks for the non-primitive parameters run before any group work starts.
        p_2.h(appName, "appName");
        p_2.h(onClickLogin, "onClickLogin");
        p_2.h(onClickRegister, "onClickRegister");
        p_2.h(onClickInfoLegal, "onClickInfoLegal");
        q_2 group = composer.r(932756224);
        // Each parameter has a three-bit slot (6, 0x30, 0x180, 0xc00, 0x6000). An empty slot is
        // filled by group.W, d or m: the higher value on true, the lower on false. Example: login
        // slot gives 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (group.W(appName) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= group.d(isUserLoggedIn) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= group.m(onClickLogin) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= group.m(onClickRegister) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= group.m(onClickInfoLegal) ? 16384 : 8192;
        }
        // Mask 0x2493 keeps bit 1 and the low bit of every slot. The value 9362 is 2 + 16 + 128 +
        // 1024 + 8192, so the body is skipped only when all five slots report their lower value.
        if (group.E((dirty & 0x2493) != 9362, dirty & 1)) {
            boolean tracing = g1.s_2.k();
            // A null brand uses -1, which matches no case and so reaches the throwing default.
            int noBrand = -1;
            if (tracing) {
                g1.s_2.o(932756224, dirty, -1,
                        "com.sysalio.driversguide.ui.splash.childScreens.BrandOverlayView (BrandOverlayView.kt:28)");
            }
            // Pick the overlay matching the configured brand; no brand falls through to the throwing default
            Brand brand = BrandConstants.brand;
            // The table maps an ordinal to 1 through 7. Ordinals it leaves at 0 fall to default
            // just like a null brand.
            switch (brand != null ? WhenMappings.$EnumSwitchMapping$0[brand.ordinal()] : noBrand) {
                case 1:
                case 2:
                case 3:
                case 4:
                    group.X(-697421439);
                    // dirty & 0xfffe clears bit 0 before the change bits are passed on. The
                    // trailing 32 is the callee's defaults mask, matching the null passed for its
                    // sixth argument.
                    ClaimBrandView.Content(appName, isUserLoggedIn, onClickLogin, onClickRegister, onClickInfoLegal,
                            null, group, dirty & 0xfffe, 32);
                    group.L();
                    break;
                case 5:
                case 6:
                    group.X(-697100992);
                    LogoBrandView.renderWithChanged(appName, isUserLoggedIn, onClickLogin, onClickRegister,
                            onClickInfoLegal, null, group, dirty & 0xfffe, 32);
                    group.L();
                    break;
                case 7:
                    group.X(-696792542);
                    BrandViewRrKt.brandView(appName, isUserLoggedIn, onClickLogin, onClickRegister,
                            onClickInfoLegal, null, group, dirty & 0xfffe, 32);
                    group.L();
                    break;
                // The group is opened and closed before the throw, so the X/L pair stays balanced
                // even on this path.
                default:
                    group.X(-1269425110);
                    group.L();
                    throw new NoWhenBranchMatchedException();
            }
            if (g1.s_2.k()) {
                g1.s_2.n();
            }
        } else {
            group.C();
        }
        z4_2 restartScope = group.z();
        if (restartScope != null) {
            restartScope.a((restartComposer, restartChanged) -> restartLambda(appName, isUserLoggedIn, onClickLogin,
                    onClickRegister, onClickInfoLegal, changed, (q_2) restartComposer, (Integer) restartChanged));
        }
    }

    /**
     * Sets bit 0 of the original changed, runs it through e4_2.a and re-enters BrandOverlay. The
     * last parameter is not read.
     */
    private static final x_2 renderBrandOverlay(String appName, boolean isUserLoggedIn, hi.a_2 onClickLogin,
            hi.a_2 onClickRegister, hi.a_2 onClickInfoLegal, int changed, q_2 composer, int ignoredChanged) {
        BrandOverlay(appName, isUserLoggedIn, onClickLogin, onClickRegister, onClickInfoLegal, composer,
                e4_2.a(changed | 1));
        return x_2.a;
    }

    /**
     * Maps Brand ordinals to the case numbers used in BrandOverlay's switch.
     */
    public abstract static class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized by the current Brand values, so any ordinal indexes safely. Unassigned entries
            // stay 0.
            int[] mapping = new int[Brand.values().length];
            // Each assignment is guarded separately, so if a constant is missing at runtime only
            // its entry stays 0 instead of class setup failing.
            try {
                mapping[Brand.BMW.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[Brand.BMWM.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[Brand.BMWi.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[Brand.ALPINA.ordinal()] = 4;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[Brand.MINI.ordinal()] = 5;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[Brand.JCW.ordinal()] = 6;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[Brand.RR.ordinal()] = 7;
            } catch (NoSuchFieldError ignored) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
