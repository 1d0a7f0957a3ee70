/*
 * Composes a scroll-to-top button of size 48 following the generated composer protocol. A change
 * mask is built from $changed and $default; when both parameters are unchanged, the body is
 * skipped with C(). Otherwise the click lambda is cached in a composer slot, a modifier chain is
 * built, and a layout node holding a tinted drop-up icon is emitted. An update scope registered at
 * the end lets the composer rerun the function with the same arguments.
 */
package article;

import app.compose.support.e_2;
import app.compose.support.l_2;
import app.compose.support.n_2;

import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;

import c0.r3_2;
import c0.w_2;
import c0.z2_2;

import com.mini.driversguide.china.R;

import app.ui.drawable.d_2;

import g1.d0_2;
import g1.e4_2;
import g1.i6_2;
import g1.m_2;
import g1.q_2;
import g1.s_2;
import g1.z4_2;

import ii.p_2;

import j0.i_2;

import th.x_2;

import v3.h_2;

import w.h0_2;
import w.j_2;
import w.r1_2;

import x2.p0_2;

import z2.g_2;

/**
 * Circular scroll-to-top button: a drop-up icon drawn on a clipped, themed background.
 */
public abstract class ScrollUpButtonKt {

    public static final void ScrollUpButton(n_2 modifier,
                                            hi.a_2 onClick,
                                            q_2 $composer,
                                            int $changed, int $default) {
        int $dirty = $changed;
        p_2.h(onClick, "onClick");

        q_2 $composer2 = $composer.r(1063615140);

        n_2 modifier2;
        // Bit 1 of $default means no modifier was passed: it is marked as unchanged here and
        // replaced with n_2.a_5 inside the body.
        if (($default & 1) != 0) {
            $dirty |= 6;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            if (($changed & 6) == 0) {
                // Within mask 6, 4 marks the modifier as changed and 2 as the same; onClick is
                // marked the same way with 32 and 16 within mask 48.
                $dirty |= ($composer2.W(modifier2)) ? 4 : 2;
            }
        }

        if (($changed & 48) == 0) {
            $dirty |= ($composer2.m(onClick)) ? 32 : 16;
        }

        // Mask 19 covers bit 1 and the two same-bits 2 and 16; a result of 18 means both
        // parameters are the same with no forced run, so the body is skipped.
        if ($composer2.E(($dirty & 19) != 18, $dirty & 1)) {
            if (($default & 1) != 0) {
                modifier2 = n_2.a_5;
            }

            if (s_2.k()) {
                s_2.o(1063615140, $dirty, -1,
                        "com.sysalio.driversguide.ui.main.home.article.ScrollUpButton (ScrollUpButton.kt:27)");
            }

            BrandTheme brand = (BrandTheme) $composer2.V(DriversGuideThemeKt.getThemeLocal());
            e_2 centerAlignment = e_2.a.e();
            n_2 sizedModifier = r3_2.r(modifier2, h_2.g(48));
            boolean recollect = (($dirty & 112) == 32);
            Object value = $composer2.g();
            // The lambda is rebuilt only when onClick changed or the slot still holds the empty
            // sentinel, so recompositions with the same onClick reuse one instance.
            if (recollect || value == q_2.a.a()) {
                value = (hi.a_2) () -> invokeOnClick(onClick);
                $composer2.M(value);
            }

            n_2 interactiveModifier = h0_2.r(sizedModifier, false, null, null, null,
                    (hi.a_2) value, 15, null);
            n_2 paddedModifier = z2_2.n(interactiveModifier, h_2.g(4));

            h2.j0_2 chevronTint = h2.j0_2.a_2.b(h2.j0_2.b, brand.getMaterial().E(), 0, 2, null);
            n_2 buttonModifier = j_2.d(e2.f_2.a(paddedModifier, i_2.g()),
                    brand.getMaterial().U(), null, 2, null);

            p0_2 stackMeasure = c0.q_2.i(centerAlignment, false);
            int compositeKeyHash = Long.hashCode(m_2.b($composer2, 0));
            d0_2 locals = $composer2.I();
            n_2 materializedModifier = l_2.e($composer2, buttonModifier);

            g_2.a_2 companion = g_2.l;
            hi.a_2 factory = companion.b();

            // Emits the node. When inserting, it is created from the factory; otherwise the
            // existing node is reused. The updater then writes stackMeasure, locals,
            // compositeKeyHash and the materialized modifier before the icon content, and T()
            // closes the node.
            if ($composer2.x() == null) {
                m_2.d();
            }

            $composer2.t();
            if ($composer2.o()) {
                $composer2.c(factory);
            } else {
                $composer2.K();
            }

            q_2 updater = i6_2.b($composer2);
            i6_2.f(updater, stackMeasure, companion.d());
            i6_2.f(updater, locals, companion.f());
            i6_2.c(updater, compositeKeyHash, companion.c());
            i6_2.d(updater, companion.a());
            i6_2.f(updater, materializedModifier, companion.e());

            w_2 boxScope = w_2.a;
            l2.c_2 chevron = d_2.c(R.drawable.icon_drop_up, $composer2, 6);

            // The icon size comes from R.dimen.fab_scroll_to_top_diameter, separate from the outer
            // size of 48.
            n_2 iconModifier = r3_2.r(n_2.a_5,
                    e3.e_2.a(R.dimen.fab_scroll_to_top_diameter, $composer2, 6));

            r1_2.c(chevron, null, iconModifier, null,
               null, 0.0F, chevronTint, $composer2,
                    l2.c_2.t | 0x30, 0x38);

            $composer2.T();
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            $composer2.C();
        }

        z4_2 updateScope = $composer2.z();
        if (updateScope != null) {
            n_2 finalModifier = modifier2;
            // finalModifier holds the resolved modifier, so a rerun passes the same value.
            updateScope.a((p1, p2) ->
                    recomposeScrollUpButton(finalModifier, onClick, $changed, $default, (q_2) p1, (Integer) p2));
        }
    }

    private static final x_2 invokeOnClick(hi.a_2 $onClick) {
        $onClick.a();
        return x_2.a;
    }

    private static final x_2 recomposeScrollUpButton(n_2 $modifier, hi.a_2 $onClick, int $changed, int $default,
                                                     q_2 it, int force) {
        // Reruns with the original $default, passing $changed with its lowest bit set through
        // e4_2.a.
        ScrollUpButton($modifier, $onClick, it, e4_2.a($changed | 1), $default);
        return x_2.a;
    }
}
