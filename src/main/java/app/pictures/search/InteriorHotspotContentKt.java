/*
 * Draws a numbered hotspot badge: the integer content is shown as text inside a padded box, and
 * the fill, border and text colors come from the brand theme read through
 * DriversGuideThemeKt.getThemeLocal(). Each argument first gets a change flag. Optional arguments
 * that were not supplied are then filled with defaults, and only after that is the box emitted
 * with its text as a child. A restart lambda registered at the end calls the function again
 * through invokeInteriorHotspotContent with the resolved values, so a later recomposition can skip
 * it or rerun it without the caller.
 */
package app.pictures.search;

import a1.in;

import app.compose.support.e_2;

import c0.n2_2;
import c0.r3_2;
import c0.w_2;
import c0.z2_2;

import g1.d0_2;
import g1.e4_2;
import g1.i6_2;
import g1.q_2;
import g1.s_2;
import g1.z4_2;

import h2.i0_2;

import j3.a4_2;

import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;

import typography.FontSizeKt;

import v3.h_2;

import w.p_2;

import x2.p0_2;

import z2.g_2;

public abstract class InteriorHotspotContentKt {
    public static final void InteriorHotspotContent(int content, boolean isLight, float horizontalPadding, float verticalPadding, float borderWidth, a4_2 style, float textPadding, q_2 composer, int changed, int defaults) {
        int dirty = changed;
        q_2 restartComposer = composer.r(1927619948);
        // Compose change flags: record which arguments differ from the previous composition.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.i(content) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.d(isLight) ? 32 : 16;
        }
        // Bit 4 of defaults marks horizontalPadding as not supplied; its flag pair is then forced
        // to 384 and the passed number is replaced further down. Bits 8, 16 and 64 work the same
        // way for verticalPadding, borderWidth and textPadding.
        int horizontalPaddingDefault = defaults & 4;
        if (horizontalPaddingDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.h(horizontalPadding) ? 256 : 128;
        }
        int verticalPaddingDefault = defaults & 8;
        if (verticalPaddingDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.h(verticalPadding) ? 2048 : 1024;
        }
        int borderWidthDefault = defaults & 16;
        if (borderWidthDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartComposer.h(borderWidth) ? 16384 : 8192;
        }
        a4_2 resolvedStyle = style;
        // Style is flagged as changed only when the caller supplied it (bit 32 of defaults clear)
        // and W returns true; a defaulted style always gets 65536.
        if ((changed & 196608) == 0) {
            dirty |= ((defaults & 32) == 0 && restartComposer.W(style)) ? 131072 : 65536;
        }
        int textPaddingDefault = defaults & 64;
        if (textPaddingDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= restartComposer.h(textPadding) ? 1048576 : 524288;
        }
        // The masked flags equal 599186 only when no checked argument carries a changed flag, and
        // then false goes to E; when E returns false, the else branch calls C instead of drawing.
        if (restartComposer.E((dirty & 599187) != 599186, dirty & 1)) {
            restartComposer.q();
            // When the call arrives with bit 1 of changed set, as invokeInteriorHotspotContent
            // always passes, and J returns false, the arguments are used as given, because the
            // restart lambda already carries values that were resolved on an earlier pass.
            if ((changed & 1) != 0 && !restartComposer.J()) {
                restartComposer.C();
                if ((defaults & 32) != 0) {
                    // -458753 is ~458752, which clears bits 16 to 18 and drops the style flags,
                    // since a defaulted style was never compared.
                    dirty &= -458753;
                }
            } else {
                // On a call that resolves defaults, the values are 24 horizontal, 15 vertical,
                // border 1 and text padding 0, each passed through h_2.g.
                if (horizontalPaddingDefault != 0) {
                    horizontalPadding = h_2.g(24);
                }
                if (verticalPaddingDefault != 0) {
                    verticalPadding = h_2.g(15);
                }
                if (borderWidthDefault != 0) {
                    borderWidth = h_2.g(1);
                }
                if ((defaults & 32) != 0) {
                    // A defaulted style is the theme's custom typography default style, read from
                    // the same theme local that supplies the colors below.
                    resolvedStyle = ((BrandTheme) restartComposer.V(DriversGuideThemeKt.getThemeLocal())).getCustomBrandTypography().getDefaultStyle();
                    dirty &= -458753;
                }
                if (textPaddingDefault != 0) {
                    textPadding = h_2.g(0);
                }
            }
            restartComposer.U();
            if (s_2.k()) {
                s_2.o(1927619948, dirty, -1, "com.example.driversguide.ui.main.home.search.panoramic.InteriorHotspotContent (InteriorHotspotContent.kt:41)");
            }
            final BrandTheme brand = (BrandTheme) restartComposer.V(DriversGuideThemeKt.getThemeLocal());
            // When isLight is true, fill and text use the material colors U and E and the border
            // uses i0_2.b.e(); otherwise fill and text use the custom brand background and
            // foreground, and the border shares the foreground color.
            long backgroundColor = isLight ? brand.getMaterial().U() : brand.getCustomBrandColors().getBackground();
            long textColor = isLight ? brand.getMaterial().E() : brand.getCustomBrandColors().getForeground();
            long borderColor = isLight ? i0_2.b.e() : brand.getCustomBrandColors().getForeground();
            a2.n_2.a_2 modifierCompanion = a2.n_2.a_5;
            // Both paddings are applied first. The same j0.i_2.g() value then goes to the three
            // following calls, together with the fill color and then with borderWidth and
            // borderColor, so fill and border are built from that one value.
            a2.n_2 hotspotModifier = p_2.h(w.j_2.c(e2.f_2.a(r3_2.r(z2_2.n(modifierCompanion, verticalPadding), horizontalPadding), j0.i_2.g()), backgroundColor, j0.i_2.g()), borderWidth, borderColor, j0.i_2.g());
            p0_2 measurePolicy = c0.q_2.i(e_2.a.e(), false);
            int compositeKeyHash = Long.hashCode(g1.m_2.b(restartComposer, 0));
            d0_2 localMap = restartComposer.I();
            a2.n_2 modifier = a2.l_2.e(restartComposer, hotspotModifier);
            g_2.a_2 nodeFactory = g_2.l;
            hi.a_2 nodeConstructor = nodeFactory.b();
            if (restartComposer.x() == null) {
                g1.m_2.d();
            }
            restartComposer.t();
            if (restartComposer.o()) {
                restartComposer.c(nodeConstructor);
            } else {
                restartComposer.K();
            }
            q_2 updater = i6_2.b(restartComposer);
            i6_2.f(updater, measurePolicy, nodeFactory.d());
            i6_2.f(updater, localMap, nodeFactory.f());
            i6_2.c(updater, compositeKeyHash, nodeFactory.c());
            i6_2.d(updater, nodeFactory.a());
            i6_2.f(updater, modifier, nodeFactory.e());
            w_2 boxScope = w_2.a;
            // The badge shows the number in decimal, so content 12 renders as "12".
            String text = String.valueOf(content);
            // Copies resolvedStyle and changes only the font size: the default mask 16777213 has
            // every one of the low 24 bits set except bit 1, so only the value from
            // FontSizeKt.resolveFontSize replaces the original field.
            a4_2 textStyle = a4_2.c(resolvedStyle, 0L, FontSizeKt.resolveFontSize(resolvedStyle.l(), restartComposer, 0), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213, null);
            in.j(text, n2_2.f(modifierCompanion, 0.0f, textPadding, 1, null), textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, restartComposer, 0, 24576, 114680);
            restartComposer.T();
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            restartComposer.C();
        }
        z4_2 endRestartGroup = restartComposer.z();
        if (endRestartGroup != null) {
            // The restart lambda captures the resolved values rather than the original arguments,
            // so on restart the branch that keeps the given values still receives the defaults
            // filled in on this pass.
            final float finalHorizontalPadding = horizontalPadding;
            final float finalVerticalPadding = verticalPadding;
            final float finalBorderWidth = borderWidth;
            final a4_2 finalStyle = resolvedStyle;
            final float finalTextPadding = textPadding;
            endRestartGroup.a((nextComposer, force) -> invokeInteriorHotspotContent(content, isLight, finalHorizontalPadding, finalVerticalPadding, finalBorderWidth, finalStyle, finalTextPadding, changed, defaults, (q_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Re-enters InteriorHotspotContent with changed | 1 passed through e4_2.a and the same
     * defaults mask, then returns th.x_2.a as the lambda result.
     */
    private static final th.x_2 invokeInteriorHotspotContent(int content, boolean isLight, float horizontalPadding, float verticalPadding, float borderWidth, a4_2 style, float textPadding, int changed, int defaults, q_2 composer, int force) {
        InteriorHotspotContent(content, isLight, horizontalPadding, verticalPadding, borderWidth, style, textPadding, composer, e4_2.a(changed | 1), defaults);
        return th.x_2.a;
    }
}
