/*
 * Builds the manual-setup download screen. ManualSetupContentView lays out a root node that holds
 * an AnimatedStarfield for Brand.RR only, then a column with a close-button row, the description
 * text and a boxed DownloadProgressView (plus a logo for RR), followed by DownloadingImagesView
 * unless isPhoneLandscape reports true. Positioning callbacks store the text and progress
 * coordinates into two remembered states, and their measured rectangles, enlarged, feed the
 * starfield. Each function takes changed and defaults bitmasks with one 3-bit slot per parameter,
 * and re-runs itself through its matching Changed helper with bit 0 of changed set.
 */
package manualsetup;

import a1.e8_2;
import a1.i8_2;
import a1.in;
import a1.uh_2;

import app.compose.support.e_2;
import app.compose.support.l_2;

import androidx.compose.ui.platform.i3_2;
import androidx.compose.ui.platform.j1_2;

import app.starfield.StarfieldBackgroundView;

import c0.h0_2;
import c0.l3_2;
import c0.o3_2;
import c0.p3_2;
import c0.r3_2;
import c0.u3_2;
import c0.v_2;
import c0.w_2;
import c0.z2_2;

import com.sysalio.driversguidecore.model.data.Brand;
import com.mini.driversguide.china.R;

import app.di2.BrandConstants;

import g1.d0_2;
import g1.e4_2;
import g1.i6_2;
import g1.m_2;
import g1.s_2;
import g1.t5_2;
import g1.y2_2;
import g1.z4_2;

import g2.g_2;

import h2.c2_2;

import j3.a4_2;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import l2.c_2;

import th.x_2;

import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;

import uh.u_2;

import v3.h_2;
import v3.k_2;

import w.j_2;

import x2.p0_2;
import x2.y_2;
import x2.z0_2;

public abstract class ManualSetupContentViewKt {

    /**
     * Derives the indicator from the theme: accent over progressTrack, stroke width from
     * brandPadding, gap 0 and size 100 applied to the given modifier. uh_2.j receives a provider
     * that returns the progress fraction, not the value itself.
     */
    public static final void DownloadProgressView(int progress, Brand brand, a2.n_2 modifier, g1.q_2 composer,
            int changed, int defaults) {
        int dirty = changed;
        ii.p_2.h(brand, "brand");
        g1.q_2 restartComposer = composer.r(1362386566);
        // The progress slot is bits 1-3 (mask 0xe); when the caller leaves it 0, it becomes 4 or 2
        // depending on composer.i(progress). Brand uses 0x70 with 32/16, and the modifier is
        // checked against 0x180 with 256/128.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.i(progress) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.i(brand.ordinal()) ? 32 : 16;
        }
        // Bit 2 of defaults means the modifier was omitted. Its slot is then forced to 0x180 so it
        // is never compared, and once the body runs the argument is replaced by a2.n_2.a_5.
        int modifierDefault = defaults & 4;
        a2.n_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.W(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // 0x93 picks the low bit of each slot plus bit 0. The first argument is false only when
        // those bits equal 0x92 = 2 + 16 + 128, meaning every slot holds its low code and bit 0 is
        // clear; the else branch then calls composer.C().
        if (restartComposer.E((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                actualModifier = a2.n_2.a_5;
            }
            if (s_2.k()) {
                s_2.o(1362386566, dirty, -1,
                        "com.example.driversguide.ui.manualsetup.DownloadProgressView (ManualSetupContentView.kt:188)");
            }
            BrandTheme theme = (BrandTheme) restartComposer.V(DriversGuideThemeKt.getThemeLocal());
            long indicatorColor = theme.getColors().getAccent();
            long trackColor = theme.getColors().getProgressTrack();
            float strokeWidth = brandPadding(brand);
            int strokeCap = c2_2.a.a();
            float gapSize = h_2.g(0);
            a2.n_2 sizedModifier = r3_2.r(actualModifier, h_2.g(100));
            // The provider lambda captures progress, so it is rebuilt when the progress slot reads
            // 4 or when composer.g() returns the sentinel g1.q_2.a.a(). Reusing the old lambda
            // would keep reporting the previous progress.
            boolean progressChanged = (dirty & 0xe) == 4;
            Object progressProvider = restartComposer.g();
            if (progressChanged || progressProvider == g1.q_2.a.a()) {
                progressProvider = (hi.a_2) () -> toProgressFraction(progress);
                restartComposer.M(progressProvider);
            }
            uh_2.j((hi.a_2) progressProvider, sizedModifier, indicatorColor, strokeWidth, trackColor, strokeCap, gapSize,
                    restartComposer, 1572864, 0);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            restartComposer.C();
        }
        // When composer.z() yields a scope, the lambda re-enters through
        // DownloadProgressViewChanged with the resolved modifier and the original changed and
        // defaults.
        z4_2 scope = restartComposer.z();
        if (scope != null) {
            a2.n_2 finalModifier = actualModifier;
            scope.a((nextComposer, force) -> DownloadProgressViewChanged(progress, brand, finalModifier, changed,
                    defaults, (g1.q_2) nextComposer, (Integer) force));
        }
    }

    // Progress arrives in thousandths
    private static final float toProgressFraction(int progress) {
        // Example: 250 gives 0.25 and 1000 gives 1.0; nothing here clamps values outside 0 to
        // 1000.
        return progress / 1000.0F;
    }

    /**
     * Parameters take eight 3-bit slots in dirty, in declaration order: descriptionString 0xe,
     * progress 0x70, imageIds 0x380, staticImagesState 0x1c00, brand 0xe000,
     * onStartUpdatingStaticImages 0x70000, onStopUpdatingStaticImages 0x380000 and onCancelClicked
     * 0x1c00000.
     */
    public static final void ManualSetupContentView(String descriptionString, int progress, List imageIds,
            StaticImagesState staticImagesState, Brand brand, hi.p_2 onStartUpdatingStaticImages,
            hi.a_2 onStopUpdatingStaticImages, hi.a_2 onCancelClicked, g1.q_2 composer, int changed, int defaults) {
        int dirty = changed;
        ii.p_2.h(descriptionString, "descriptionString");
        ii.p_2.h(imageIds, "imageIds");
        ii.p_2.h(staticImagesState, "staticImagesState");
        ii.p_2.h(onStartUpdatingStaticImages, "onStartUpdatingStaticImages");
        ii.p_2.h(onStopUpdatingStaticImages, "onStopUpdatingStaticImages");
        ii.p_2.h(onCancelClicked, "onCancelClicked");
        g1.q_2 restartComposer = composer.r(1648237692);
        // Each check fills a slot only when the caller left it 0. It uses composer.W for the
        // string, composer.i for progress and the brand ordinal, and composer.m for the list, the
        // state and the callbacks.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.W(descriptionString) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.i(progress) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.m(imageIds) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.m(staticImagesState) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // Bit 4 of defaults means brand was omitted; its slot is then 8192 without calling
            // composer.i. A null brand is compared as ordinal -1.
            dirty |= (defaults & 0x10) == 0 && restartComposer.i(brand == null ? -1 : brand.ordinal()) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.m(onStartUpdatingStaticImages) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.m(onStopUpdatingStaticImages) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= restartComposer.m(onCancelClicked) ? 8388608 : 4194304;
        }
        Brand actualBrand;
        // 0x492493 selects each slot's low bit plus bit 0, and 4793490 is
        // 2+16+128+1024+8192+65536+524288+4194304, which puts every slot at its low code. Only
        // that exact pattern, with bit 0 clear, makes the first argument false.
        if (restartComposer.E((0x492493 & dirty) != 4793490, dirty & 1)) {
            restartComposer.q();
            // When bit 0 of changed is set and composer.J() is false, the passed brand is kept
            // even if defaulted, and only the brand slot is cleared.
            if ((changed & 1) != 0 && !restartComposer.J()) {
                restartComposer.C();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                actualBrand = brand;
            } else if ((defaults & 0x10) != 0) {
                // Brand defaults to the current brand
                actualBrand = BrandConstants.CURRENT_BRAND;
                ii.p_2.g(actualBrand, "CURRENT_BRAND");
                dirty &= ~0xe000;
            } else {
                actualBrand = brand;
            }
            restartComposer.U();
            if (s_2.k()) {
                s_2.o(1648237692, dirty, -1,
                        "com.example.driversguide.ui.manualsetup.ManualSetupContentView (ManualSetupContentView.kt:56)");
            }
            BrandTheme theme = (BrandTheme) restartComposer.V(DriversGuideThemeKt.getThemeLocal());
            // isRollsRoyce decides both the starfield behind everything and the logo over the
            // progress indicator.
            boolean isRollsRoyce = actualBrand == Brand.RR;
            boolean phoneLandscape = isPhoneLandscape(restartComposer, 0);
            // Both bounds states are created once and start at g_2.e.a(). That starting value
            // counts as unmeasured, so the first pass sends the starfield no rectangles until the
            // positioning callbacks write real ones.
            Object rememberedText = restartComposer.g();
            g1.q_2.a_2 empty = g1.q_2.a;
            if (rememberedText == empty.a()) {
                rememberedText = t5_2.j(g_2.e.a(), null, 2, null);
                restartComposer.M(rememberedText);
            }
            y2_2 textBounds = (y2_2) rememberedText;
            Object rememberedProgress = restartComposer.g();
            if (rememberedProgress == empty.a()) {
                rememberedProgress = t5_2.j(g_2.e.a(), null, 2, null);
                restartComposer.M(rememberedProgress);
            }
            y2_2 progressBounds = (y2_2) rememberedProgress;
            g_2 textRect = (g_2) textBounds.getValue();
            g_2 progressRect = (g_2) progressBounds.getValue();
            boolean boundsChanged = restartComposer.W(textRect) | restartComposer.W(progressRect);
            Object enlargedBounds = restartComposer.g();
            // Recomputed only when composer.W reports a change in either rectangle or nothing is
            // stored yet; the text rectangle gets 20 and the progress rectangle gets 10.
            if (boundsChanged || enlargedBounds == empty.a()) {
                // Measured bounds of the text and the progress indicator, enlarged; unmeasured ones are left out
                Object textValue = textBounds.getValue();
                g_2 textArea = (g_2) textValue;
                g_2.a_2 rectCompanion = g_2.e;
                g_2 measuredText = (g_2) (ii.p_2.c(textArea, rectCompanion.a()) ? null : textValue);
                g_2 enlargedText = measuredText != null ? measuredText.m(20.0F) : null;
                Object progressValue = progressBounds.getValue();
                g_2 measuredProgress = (g_2) (ii.p_2.c((g_2) progressValue, rectCompanion.a()) ? null : progressValue);
                enlargedBounds = u_2.r(new g_2[]{enlargedText, measuredProgress != null ? measuredProgress.m(10.0F) : null});
                restartComposer.M(enlargedBounds);
            }
            List boundsList = (List) enlargedBounds;
            a2.n_2.a_2 companion = a2.n_2.a_5;
            a2.n_2 rootModifier = j_2.d(r3_2.f(companion, 0.0F, 1, null), theme.getColors().getBackground(), null, 2,
                    null);
            e_2.a_2 alignment = e_2.a;
            p0_2 rootPolicy = c0.q_2.i(alignment.o(), false);
            int rootHash = Long.hashCode(m_2.b(restartComposer, 0));
            d0_2 rootLocals = restartComposer.I();
            a2.n_2 rootMaterialized = l_2.e(restartComposer, rootModifier);
            z2.g_2.a_2 node = z2.g_2.l;
            hi.a_2 rootFactory = node.b();
            if (restartComposer.x() == null) {
                m_2.d();
            }
            // The root, outer column, inner column, row and progress box all follow this sequence:
            // t(), then c(factory) when o() is true or K() otherwise, then five i6_2 writes
            // (policy, locals, hash, node.a() and modifier). Each t() is balanced by a later T().
            restartComposer.t();
            if (restartComposer.o()) {
                restartComposer.c(rootFactory);
            } else {
                restartComposer.K();
            }
            g1.q_2 rootUpdater = i6_2.b(restartComposer);
            i6_2.f(rootUpdater, rootPolicy, node.d());
            i6_2.f(rootUpdater, rootLocals, node.f());
            i6_2.c(rootUpdater, rootHash, node.c());
            i6_2.d(rootUpdater, node.a());
            i6_2.f(rootUpdater, rootMaterialized, node.e());
            v_2 boxScope = w_2.a;
            // The starfield keeps the same progress slot (dirty & 0x70, since progress is its
            // second parameter too) and gets 6 for its own first slot.
            if (isRollsRoyce) {
                restartComposer.X(-71265060);
                StarfieldBackgroundView.AnimatedStarfield(r3_2.f(companion, 0.0F, 1, null), progress, boundsList,
                        restartComposer, dirty & 0x70 | 6, 0);
            } else {
                restartComposer.X(-74684608);
            }
            // Each if/else here opens with composer.X under a branch-specific key, and both
            // branches share this one composer.L; the same pairing recurs for the logo and the
            // image strip.
            restartComposer.L();
            e_2.b_2 outerHorizontal = alignment.g();
            c0.h_2 arrangement = c0.h_2.a;
            p0_2 outerColumnPolicy = c0.d0_2.a(arrangement.h(), outerHorizontal, restartComposer, 48);
            int outerColumnHash = Long.hashCode(m_2.b(restartComposer, 0));
            d0_2 outerColumnLocals = restartComposer.I();
            a2.n_2 outerColumnMaterialized = l_2.e(restartComposer, companion);
            hi.a_2 outerColumnFactory = node.b();
            if (restartComposer.x() == null) {
                m_2.d();
            }
            restartComposer.t();
            if (restartComposer.o()) {
                restartComposer.c(outerColumnFactory);
            } else {
                restartComposer.K();
            }
            g1.q_2 outerColumnUpdater = i6_2.b(restartComposer);
            i6_2.f(outerColumnUpdater, outerColumnPolicy, node.d());
            i6_2.f(outerColumnUpdater, outerColumnLocals, node.f());
            i6_2.c(outerColumnUpdater, outerColumnHash, node.c());
            i6_2.d(outerColumnUpdater, node.a());
            i6_2.f(outerColumnUpdater, outerColumnMaterialized, node.e());
            h0_2 columnScope = h0_2.a;
            e_2.b_2 innerHorizontal = alignment.g();
            a2.n_2 innerColumnModifier = c0.z4_2.C(c0.g0_2.c(columnScope, companion, 1.0F, false, 2, null));
            p0_2 innerColumnPolicy = c0.d0_2.a(arrangement.h(), innerHorizontal, restartComposer, 48);
            int innerColumnHash = Long.hashCode(m_2.b(restartComposer, 0));
            d0_2 innerColumnLocals = restartComposer.I();
            a2.n_2 innerColumnMaterialized = l_2.e(restartComposer, innerColumnModifier);
            hi.a_2 innerColumnFactory = node.b();
            if (restartComposer.x() == null) {
                m_2.d();
            }
            restartComposer.t();
            if (restartComposer.o()) {
                restartComposer.c(innerColumnFactory);
            } else {
                restartComposer.K();
            }
            g1.q_2 innerColumnUpdater = i6_2.b(restartComposer);
            i6_2.f(innerColumnUpdater, innerColumnPolicy, node.d());
            i6_2.f(innerColumnUpdater, innerColumnLocals, node.f());
            i6_2.c(innerColumnUpdater, innerColumnHash, node.c());
            i6_2.d(innerColumnUpdater, node.a());
            i6_2.f(innerColumnUpdater, innerColumnMaterialized, node.e());
            a2.n_2 rowModifier = z2_2.n(companion, h_2.g(8));
            p0_2 rowPolicy = l3_2.b(arrangement.g(), alignment.l(), restartComposer, 0);
            int rowHash = Long.hashCode(m_2.b(restartComposer, 0));
            d0_2 rowLocals = restartComposer.I();
            a2.n_2 rowMaterialized = l_2.e(restartComposer, rowModifier);
            hi.a_2 rowFactory = node.b();
            if (restartComposer.x() == null) {
                m_2.d();
            }
            restartComposer.t();
            if (restartComposer.o()) {
                restartComposer.c(rowFactory);
            } else {
                restartComposer.K();
            }
            g1.q_2 rowUpdater = i6_2.b(restartComposer);
            i6_2.f(rowUpdater, rowPolicy, node.d());
            i6_2.f(rowUpdater, rowLocals, node.f());
            i6_2.c(rowUpdater, rowHash, node.c());
            i6_2.d(rowUpdater, node.a());
            i6_2.f(rowUpdater, rowMaterialized, node.e());
            p3_2 rowScope = p3_2.a;
            a2.n_2 clippedModifier = e2.f_2.a(z2_2.n(companion, h_2.g(12)), j0.i_2.g());
            // The value 40 sizes both the close button and the RR logo.
            float buttonSize = 40;
            a2.n_2 closeButtonModifier = j_2.d(r3_2.r(clippedModifier, h_2.g(buttonSize)),
                    theme.getCustomBrandColors().getSurfaceContainerHighest(), null, 2, null);
            s1.f_2 closeIcon = s1.m_2.d(433162992, true,
                    (hi.p_2) (iconComposer, iconChanged) -> closeIconContent(theme, (g1.q_2) iconComposer,
                            (Integer) iconChanged),
                    restartComposer, 54);
            // dirty >> 21 & 0xe moves the onCancelClicked slot (0x1c00000) into slot 1 of e8_2.q,
            // where onCancelClicked is the first argument.
            e8_2.q(onCancelClicked, closeButtonModifier, false, null, null, null, closeIcon, restartComposer,
                    dirty >> 21 & 0xe | 0x180000, 60);
            u3_2.a(o3_2.c(rowScope, companion, 1.0F, false, 2, null), restartComposer, 0);
            // Balances the row's t(); the later T() calls close the progress box, the inner
            // column, the outer column and the root, in that order.
            restartComposer.T();
            u3_2.a(c0.g0_2.c(columnScope, companion, 0.3F, false, 2, null), restartComposer, 0);
            a4_2 descriptionStyle = theme.getCustomBrandTypography().getBody();
            int centerAlign = u3.j_2.b.a();
            long textColor = theme.getColors().getText();
            a2.n_2 paddedText = z2_2.p(companion, h_2.g(16), 0.0F, 2, null);
            // Created once. The callback writes y_2.b of the coordinates into textBounds via
            // updateTextBounds, and a differing rectangle leads to enlargedBounds being recomputed
            // on a later run.
            Object textPositioned = restartComposer.g();
            if (textPositioned == empty.a()) {
                textPositioned = (hi.l_2) coordinates -> updateTextBounds(textBounds, (x2.x_2) coordinates);
                restartComposer.M(textPositioned);
            }
            a2.n_2 textModifier = z0_2.a(paddedText, (hi.l_2) textPositioned);
            u3.j_2 textAlign = u3.j_2.h(centerAlign);
            // dirty & 0xe passes the descriptionString slot straight through, since it is the
            // first argument here as well.
            in.j(descriptionString, textModifier, textColor, null, 0L, null, null, null, 0L, null, textAlign, 0L, 0,
                    false, 0, 0, null, descriptionStyle, restartComposer, dirty & 0xe | 0x30, 0, 130040);
            u3_2.a(c0.g0_2.c(columnScope, companion, 0.2F, false, 2, null), restartComposer, 0);
            p0_2 progressBoxPolicy = c0.q_2.i(alignment.o(), false);
            int progressBoxHash = Long.hashCode(m_2.b(restartComposer, 0));
            d0_2 progressBoxLocals = restartComposer.I();
            a2.n_2 progressBoxMaterialized = l_2.e(restartComposer, companion);
            hi.a_2 progressBoxFactory = node.b();
            if (restartComposer.x() == null) {
                m_2.d();
            }
            restartComposer.t();
            if (restartComposer.o()) {
                restartComposer.c(progressBoxFactory);
            } else {
                restartComposer.K();
            }
            g1.q_2 progressBoxUpdater = i6_2.b(restartComposer);
            i6_2.f(progressBoxUpdater, progressBoxPolicy, node.d());
            i6_2.f(progressBoxUpdater, progressBoxLocals, node.f());
            i6_2.c(progressBoxUpdater, progressBoxHash, node.c());
            i6_2.d(progressBoxUpdater, node.a());
            i6_2.f(progressBoxUpdater, progressBoxMaterialized, node.e());
            // Created once, like the text callback; it feeds progressBounds through
            // updateProgressBounds.
            Object progressPositioned = restartComposer.g();
            if (progressPositioned == empty.a()) {
                progressPositioned = (hi.l_2) coordinates -> updateProgressBounds(progressBounds,
                        (x2.x_2) coordinates);
                restartComposer.M(progressPositioned);
            }
            a2.n_2 progressModifier = z0_2.a(companion, (hi.l_2) progressPositioned);
            // Shifting by 9 lines later slots up with the callee's: brand 0xe000 becomes 0x70,
            // onStartUpdatingStaticImages 0x70000 becomes 0x380, and onStopUpdatingStaticImages
            // 0x380000 becomes 0x1c00.
            int shiftedDirty = dirty >> 9;
            // progress moves from 0x70 to 0xe by >> 3, and 0x180 marks the modifier slot so
            // DownloadProgressView skips comparing it.
            DownloadProgressView(progress, actualBrand, progressModifier, restartComposer,
                    dirty >> 3 & 0xe | 0x180 | shiftedDirty & 0x70, 0);
            if (isRollsRoyce) {
                restartComposer.X(-204574037);
                c_2 logo = e3.d_2.c(R.drawable.download_logo_rr, restartComposer, 6);
                long logoTint = theme.getColors().getAccent();
                i8_2.d(logo, null, boxScope.b(r3_2.r(companion, h_2.g(buttonSize)), alignment.e()), logoTint,
                        restartComposer, c_2.t | 0x30, 0);
            } else {
                restartComposer.X(-210692786);
            }
            restartComposer.L();
            restartComposer.T();
            u3_2.a(c0.g0_2.c(columnScope, companion, 0.5F, false, 2, null), restartComposer, 0);
            restartComposer.T();
            // The image strip is left out entirely when isPhoneLandscape reports true.
            if (!phoneLandscape) {
                restartComposer.X(92600035);
                // dirty >> 6 & 0x7e maps imageIds 0x380 to 0xe and staticImagesState 0x1c00 to
                // 0x70, the callee's first two slots.
                DownloadingImagesViewKt.DownloadingImagesView(imageIds, staticImagesState, onStartUpdatingStaticImages,
                        onStopUpdatingStaticImages, restartComposer,
                        dirty >> 6 & 0x7e | shiftedDirty & 0x380 | shiftedDirty & 0x1c00);
            } else {
                restartComposer.X(85881002);
            }
            restartComposer.L();
            restartComposer.T();
            restartComposer.T();
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            // When the body is skipped, the brand argument is kept unresolved for the restart
            // lambda.
            restartComposer.C();
            actualBrand = brand;
        }
        // The lambda passes finalBrand, which is the resolved brand when the body ran, along with
        // the original changed and defaults.
        z4_2 scope = restartComposer.z();
        if (scope != null) {
            Brand finalBrand = actualBrand;
            scope.a((nextComposer, force) -> ManualSetupContentViewChanged(descriptionString, progress, imageIds,
                    staticImagesState, finalBrand, onStartUpdatingStaticImages, onStopUpdatingStaticImages,
                    onCancelClicked, changed, defaults, (g1.q_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Stores y_2.b of the coordinates in bounds; ManualSetupContentView reads it back as
     * progressRect on its next run.
     */
    private static final x_2 updateProgressBounds(y2_2 bounds, x2.x_2 coordinates) {
        ii.p_2.h(coordinates, "coordinates");
        bounds.setValue(y_2.b(coordinates));
        return x_2.a;
    }

    /**
     * Draws the close-button content: the icon_close drawable at size 24, tinted with onSurface.
     * When (changed & 3) equals 2, the first argument to composer.E is false.
     */
    private static final x_2 closeIconContent(BrandTheme theme, g1.q_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (s_2.k()) {
                s_2.o(433162992, changed, -1,
                        "com.example.driversguide.ui.manualsetup.ManualSetupContentView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ManualSetupContentView.kt:115)");
            }
            c_2 icon = e3.d_2.c(R.drawable.icon_close, composer, 6);
            long iconTint = theme.getCustomBrandColors().getOnSurface();
            i8_2.d(icon, null, r3_2.r(a2.n_2.a_5, h_2.g(24)), iconTint, composer, c_2.t | 0x1b0, 0);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }

    /**
     * Works like updateProgressBounds, but for the description text, which is read back as
     * textRect.
     */
    private static final x_2 updateTextBounds(y2_2 bounds, x2.x_2 coordinates) {
        ii.p_2.h(coordinates, "coordinates");
        bounds.setValue(y_2.b(coordinates));
        return x_2.a;
    }

    // Wide windows without tablet height, or windows wider than tall, count as phone landscape
    private static final boolean isPhoneLandscape(g1.q_2 composer, int changed) {
        if (s_2.k()) {
            s_2.o(-448452524, changed, -1,
                    "com.example.driversguide.ui.manualsetup.isPhoneLandscape (ManualSetupContentView.kt:371)");
        }
        boolean landscape = false;
        // Only sizeClass.d(600) and sizeClass.c(480) decide the first two branches: both true
        // gives false, and only d true gives true.
        b9.a_2 sizeClass = b1.h_2.a(false, composer, 0, 1).b();
        boolean wide = sizeClass.d(600);
        boolean tall = sizeClass.c(480);
        if (wide && tall) {
            composer.X(1794501660);
            composer.L();
        } else if (wide) {
            composer.X(1794532375);
            composer.L();
            landscape = true;
        } else {
            // Otherwise the size from the j1_2.u() local decides: h_2.f of k_2.j(size) and
            // k_2.i(size) above 0 gives true, and anything else gives false.
            composer.X(1794556132);
            long size = ((i3_2) composer.V(j1_2.u())).b();
            if (h_2.f(k_2.j(size), k_2.i(size)) > 0) {
                landscape = true;
            }
            composer.L();
        }
        if (s_2.k()) {
            s_2.n();
        }
        return landscape;
    }

    /**
     * Used as the stroke width of the progress indicator: 12 for BMW, BMWM, BMWi and ALPINA, and 5
     * for MINI, JCW and RR. Any other constant throws NoWhenBranchMatchedException.
     */
    private static final float brandPadding(Brand brand) {
        switch (brand) {
            case BMW:
            case BMWM:
            case BMWi:
            case ALPINA:
                return h_2.g(12);
            case MINI:
            case JCW:
                return h_2.g(5);
            case RR:
                return h_2.g(5);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Restart entry: sets bit 0 of changed before e4_2.a and reruns DownloadProgressView with the
     * same arguments; force is ignored.
     */
    private static final x_2 DownloadProgressViewChanged(int progress, Brand brand, a2.n_2 modifier, int changed,
            int defaults, g1.q_2 composer, int force) {
        DownloadProgressView(progress, brand, modifier, composer, e4_2.a(changed | 1), defaults);
        return x_2.a;
    }

    /**
     * Same restart path for ManualSetupContentView, fed with the brand captured at the end of the
     * last run.
     */
    private static final x_2 ManualSetupContentViewChanged(String descriptionString, int progress, List imageIds,
            StaticImagesState staticImagesState, Brand brand, hi.p_2 onStartUpdatingStaticImages,
            hi.a_2 onStopUpdatingStaticImages, hi.a_2 onCancelClicked, int changed, int defaults, g1.q_2 composer,
            int force) {
        ManualSetupContentView(descriptionString, progress, imageIds, staticImagesState, brand,
                onStartUpdatingStaticImages, onStopUpdatingStaticImages, onCancelClicked, composer,
                e4_2.a(changed | 1), defaults);
        return x_2.a;
    }
}
