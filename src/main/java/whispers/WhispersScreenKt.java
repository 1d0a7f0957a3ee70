/*
 * Builds a full-screen Compose page with two ways out: a close button that only calls onDismiss,
 * and an action button that calls onDismiss and then opens WhispersLauncher with the current
 * Context. whispersScreen is the only public entry. It reads the BrandTheme and Context through
 * the composer, turns width into a SizeClass, and lays out a gradient box that holds a column with
 * the close button, the content view and the action button, in that order. The size class flows
 * into whispersContentView, which takes two of its paddings from verticalPaddingLarge. Each
 * composable packs its per-parameter flags into a dirty bitmask and hands the non-null z() scope a
 * lambda that calls its matching call… wrapper with the same arguments.
 */
package whispers;

import a1.e8_2;
import a1.i8_2;
import a1.in;

import app.compose.support.e_2;
import app.compose.support.l_2;
import app.compose.support.n_2;

import android.content.Context;

import androidx.compose.ui.platform.j1_2;

import app.brands.TextUtils2;
import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;
import app.theme.SizeClass;
import app.ui.progress.BrandButtonKt;
import app.ui.progress.BrandButtonStyle;
import app.whispers.WhispersLauncher;
import id.WindowSizeUtils;

import c0.g0_2;
import c0.h0_2;
import c0.l3_2;
import c0.p3_2;
import c0.r3_2;
import c0.w_2;
import c0.z2_2;

import com.mini.driversguide.china.R;

import app.ui.drawable.d_2;
import app.ui.drawable.g_2;

import g1.e4_2;
import g1.i6_2;
import g1.m_2;
import g1.z4_2;

import h2.a0_2;
import h2.i0_2;

import hi.a_2;

import j3.a4_2;

import l2.c_2;

import th.x_2;

import uh.u_2;

import v3.h_2;

import w.c3_2;
import w.r1_2;

import x2.p0_2;

/**
 * Has no fields. State that must last between runs, such as the dismiss lambda, is kept through
 * the composer with g() and M().
 */
public abstract class WhispersScreenKt {

    /**
     * changed packs two flag bits per parameter, with width at 0x6 and onDismiss at 0x30. Bit 0 is
     * passed on as the second argument of E.
     */
    public static final void whispersScreen(int width, a_2 onDismiss, g1.q_2 composer, int changed) {
        int dirty = changed;
        ii.p_2.h(onDismiss, "onDismiss");
        g1.q_2 restarted = composer.r(-1275086041);
        // Width is tested only when the caller left its bits at 0. The result is 4 if i(width)
        // returns true, else 2. A caller that already set these bits skips the test.
        if ((changed & 6) == 0) {
            dirty = (restarted.i(width) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restarted.m(onDismiss) ? 32 : 16;
        }
        // 0x13 keeps bit 0, the width value 2 and the onDismiss value 16. With changed 0 and both
        // tests false, dirty is 2|16 = 18 and 18 & 0x13 = 18, so E's first argument is false. Bit
        // 0, width 4 or onDismiss 32 each make it true.
        if (restarted.E((dirty & 0x13) != 18, dirty & 1)) {
            if (g1.s_2.k()) {
                g1.s_2.o(-1275086041, dirty, -1,
                        "com.sysalio.driversguide.ui.main.home.main.WhispersScreen (WhispersScreen.kt:51)");
            }
            // There are two colour stops: the theme's gradientTop first, then the value of
            // i0_2.b.a(). u_2.q turns the array into a list for a0_2.a_2.e.
            i0_2[] gradientColors = new i0_2[2];
            BrandTheme brandTheme = (BrandTheme) restarted.V(DriversGuideThemeKt.getThemeLocal());
            Context context = (Context) restarted.V(androidx.compose.ui.platform.h0_2.c());
            SizeClass sizeClass = SizeClass.Companion.fromSizeClass(width);
            n_2.a_2 companion = n_2.a_5;
            n_2 fillModifier = r3_2.f(companion, 0.0F, 1, null);
            a0_2.a_2 brushCompanion = a0_2.b;
            gradientColors[0] = i0_2.h(brandTheme.getCustomBrandColors().getGradientTop());
            gradientColors[1] = i0_2.h(i0_2.b.a());
            n_2 backgroundModifier = w.j_2.b(fillModifier,
                    a0_2.a_2.e(brushCompanion, u_2.q(gradientColors), 0.0F, 0.0F, 0, 14, null), null, 0.0F, 6, null);
            e_2.a_2 alignment = e_2.a;
            // Box block: its policy, key hash, locals and the gradient-backed modifier are written
            // through the updater in this order. The column block below repeats the same steps
            // with its own values.
            p0_2 boxPolicy = c0.q_2.i(alignment.o(), false);
            int boxKeyHash = Long.hashCode(m_2.b(restarted, 0));
            g1.d0_2 boxLocals = restarted.I();
            n_2 boxModifier = l_2.e(restarted, backgroundModifier);
            z2.g_2.a_2 node = z2.g_2.l;
            a_2 boxFactory = node.b();
            if (restarted.x() == null) {
                m_2.d();
            }
            // Each block opened with t() here has one matching T(). The box and column opened in
            // this method pair with the two T() calls after the action button.
            restarted.t();
            // When o() is true, c() gets the node.b() factory; otherwise K() is called. The
            // updater writes below run on both paths.
            if (restarted.o()) {
                restarted.c(boxFactory);
            } else {
                restarted.K();
            }
            g1.q_2 boxUpdater = i6_2.b(restarted);
            i6_2.f(boxUpdater, boxPolicy, node.d());
            i6_2.f(boxUpdater, boxLocals, node.f());
            i6_2.c(boxUpdater, boxKeyHash, node.c());
            i6_2.d(boxUpdater, node.a());
            i6_2.f(boxUpdater, boxModifier, node.e());
            w_2 boxScope = w_2.a;
            n_2 columnModifier = c0.z4_2.x(r3_2.f(companion, 0.0F, 1, null));
            p0_2 columnPolicy = c0.d0_2.a(c0.h_2.a.h(), alignment.k(), restarted, 0);
            int columnKeyHash = Long.hashCode(m_2.b(restarted, 0));
            g1.d0_2 columnLocals = restarted.I();
            n_2 columnMaterialized = l_2.e(restarted, columnModifier);
            a_2 columnFactory = node.b();
            if (restarted.x() == null) {
                m_2.d();
            }
            restarted.t();
            if (restarted.o()) {
                restarted.c(columnFactory);
            } else {
                restarted.K();
            }
            g1.q_2 columnUpdater = i6_2.b(restarted);
            i6_2.f(columnUpdater, columnPolicy, node.d());
            i6_2.f(columnUpdater, columnLocals, node.f());
            i6_2.c(columnUpdater, columnKeyHash, node.c());
            i6_2.d(columnUpdater, node.a());
            i6_2.f(columnUpdater, columnMaterialized, node.e());
            h0_2 columnScope = h0_2.a;
            // dirty >> 3 & 0xe moves the onDismiss bits from 16/32 down to 2/4, the slot
            // whispersCloseButton reads for onClick. For example, dirty 0x25 gives 4.
            whispersCloseButton(onDismiss, restarted, dirty >> 3 & 0xe);
            // Passing 6 sets the columnScope bits, so whispersContentView skips its own
            // W(columnScope) test and only tests sizeClass.
            whispersContentView(columnScope, sizeClass, restarted, 6);
            // This is true only when the onDismiss bits equal 32, which means m(onDismiss)
            // returned true above or the caller passed 32.
            boolean onDismissChanged = (dirty & 0x70) == 32;
            boolean invalid = restarted.m(context) | onDismissChanged;
            Object onAccess = restarted.g();
            // The lambda captures both onDismiss and context, so it is rebuilt and stored with M
            // when either is flagged or when g() returns q_2.a.a(). Otherwise the stored instance
            // is passed on unchanged.
            if (invalid || onAccess == g1.q_2.a.a()) {
                onAccess = (a_2) () -> dismissScreen(onDismiss, context);
                restarted.M(onAccess);
            }
            // Flags of 0 leave whispersActionButton to test onClick itself.
            whispersActionButton((a_2) onAccess, restarted, 0);
            restarted.T();
            restarted.T();
            if (g1.s_2.k()) {
                g1.s_2.n();
            }
        } else {
            restarted.C();
        }
        // The lambda captures the original changed, not dirty, so any parameter test that changed
        // left at 0 runs again on re-entry.
        z4_2 scope = restarted.z();
        if (scope != null) {
            scope.a((scopeComposer, scopeFlags) -> callWhispersScreen(width, onDismiss, changed,
                    (g1.q_2) scopeComposer, (Integer) scopeFlags));
        }
    }

    /**
     * onDismiss runs before WhispersLauncher opens with the captured Context. If onDismiss throws,
     * open is not reached.
     */
    private static final x_2 dismissScreen(a_2 onDismiss, Context context) {
        onDismiss.a();
        WhispersLauncher.INSTANCE.open(context);
        return x_2.a;
    }

    // Recomposition entry point of whispersScreen.
    private static final x_2 callWhispersScreen(int width, a_2 onDismiss, int changed, g1.q_2 composer, int flags) {
        // Sets bit 0 of the original flags before passing them through e4_2.a. The flags argument
        // from the scope is not used.
        whispersScreen(width, onDismiss, composer, e4_2.a(changed | 1));
        return x_2.a;
    }

    /**
     * onClick is forwarded to e8_2.q. Its bits sit at 2/4, so dirty & 0xe keeps them in the same
     * first slot, with 0x180030 OR-ed in for the other arguments.
     */
    private static final void whispersCloseButton(a_2 onClick, g1.q_2 composer, int changed) {
        int dirty = changed;
        g1.q_2 restarted = composer.r(1835137016);
        if ((changed & 6) == 0) {
            dirty = (restarted.m(onClick) ? 4 : 2) | changed;
        }
        // 0x3 keeps bit 0 and the onClick value 2. A dirty of 2 or 10 makes E's first argument
        // false, while 3 or 4 makes it true.
        if (restarted.E((dirty & 3) != 2, dirty & 1)) {
            if (g1.s_2.k()) {
                g1.s_2.o(1835137016, dirty, -1,
                        "com.sysalio.driversguide.ui.main.home.main.WhispersCloseButton (WhispersScreen.kt:98)");
            }
            BrandTheme brandTheme = (BrandTheme) restarted.V(DriversGuideThemeKt.getThemeLocal());
            c0.h_2.e_2 arrangement = c0.h_2.a.g();
            n_2.a_2 companion = n_2.a_5;
            p0_2 rowPolicy = l3_2.b(arrangement, e_2.a.l(), restarted, 6);
            int rowKeyHash = Long.hashCode(m_2.b(restarted, 0));
            g1.d0_2 rowLocals = restarted.I();
            n_2 rowModifier = l_2.e(restarted, companion);
            z2.g_2.a_2 node = z2.g_2.l;
            a_2 rowFactory = node.b();
            if (restarted.x() == null) {
                m_2.d();
            }
            restarted.t();
            if (restarted.o()) {
                restarted.c(rowFactory);
            } else {
                restarted.K();
            }
            g1.q_2 rowUpdater = i6_2.b(restarted);
            i6_2.f(rowUpdater, rowPolicy, node.d());
            i6_2.f(rowUpdater, rowLocals, node.f());
            i6_2.c(rowUpdater, rowKeyHash, node.c());
            i6_2.d(rowUpdater, node.a());
            i6_2.f(rowUpdater, rowModifier, node.e());
            p3_2 rowScope = p3_2.a;
            // 8 is applied only to the first two padding values. Mask 12 marks the last two as
            // defaults, even though 0 is passed for them.
            float padding = 8;
            // The icon lambda is keyed -1456924934, the same number closeButtonIconContent reports
            // to g1.s_2.o. It captures brandTheme, so the tint follows the theme read in this run.
            e8_2.q(onClick, z2_2.r(companion, h_2.g(padding), h_2.g(padding), 0.0F, 0.0F, 12, null), false, null, null, null,
                    s1.m_2.d(-1456924934, true,
                    (hi.p_2) (iconComposer, iconFlags) -> closeButtonIconContent(brandTheme, (g1.q_2) iconComposer,
                            (Integer) iconFlags), restarted, 54), restarted,
                    dirty & 0xe | 0x180030, 60);
            restarted.T();
            if (g1.s_2.k()) {
                g1.s_2.n();
            }
        } else {
            restarted.C();
        }
        z4_2 scope = restarted.z();
        if (scope != null) {
            scope.a((scopeComposer, scopeFlags) -> callWhispersCloseButton(onClick, changed, (g1.q_2) scopeComposer,
                    (Integer) scopeFlags));
        }
    }

    // Recomposition entry point of whispersCloseButton.
    private static final x_2 callWhispersCloseButton(a_2 onClick, int changed, g1.q_2 composer, int flags) {
        whispersCloseButton(onClick, composer, e4_2.a(changed | 1));
        return x_2.a;
    }

    /**
     * columnScope is the parent column's scope. g0_2.c applies it with factor 1.0 to a full-width
     * modifier, and then padding 40 and the c3_2 wrapper are added, using state from c3_2.b.
     */
    private static final void whispersContentView(g0_2 columnScope, SizeClass sizeClass, g1.q_2 composer, int changed) {
        int dirty = changed;
        g1.q_2 restarted = composer.r(248194456);
        if ((changed & 6) == 0) {
            dirty = (restarted.W(columnScope) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restarted.W(sizeClass) ? 32 : 16;
        }
        if (restarted.E((dirty & 0x13) != 18, dirty & 1)) {
            if (g1.s_2.k()) {
                g1.s_2.o(248194456, dirty, -1,
                        "com.sysalio.driversguide.ui.main.home.main.WhispersContentView (WhispersScreen.kt:125)");
            }
            BrandTheme brandTheme = (BrandTheme) restarted.V(DriversGuideThemeKt.getThemeLocal());
            n_2.a_2 companion = n_2.a_5;
            n_2 scrollModifier = c3_2.g(z2_2.p(g0_2.c(columnScope, r3_2.h(companion, 0.0F, 1, null), 1.0F, false, 2, null),
                    h_2.g(40), 0.0F, 2, null), c3_2.b(0, restarted, 0, 1), false, null, false, 14, null);
            e_2.a_2 alignment = e_2.a;
            e_2.b_2 contentAlignment = alignment.g();
            c0.h_2 arrangement = c0.h_2.a;
            p0_2 contentPolicy = c0.d0_2.a(arrangement.h(), contentAlignment, restarted, 48);
            int contentKeyHash = Long.hashCode(m_2.b(restarted, 0));
            g1.d0_2 contentLocals = restarted.I();
            n_2 contentModifier = l_2.e(restarted, scrollModifier);
            z2.g_2.a_2 node = z2.g_2.l;
            a_2 contentFactory = node.b();
            if (restarted.x() == null) {
                m_2.d();
            }
            restarted.t();
            if (restarted.o()) {
                restarted.c(contentFactory);
            } else {
                restarted.K();
            }
            g1.q_2 contentUpdater = i6_2.b(restarted);
            i6_2.f(contentUpdater, contentPolicy, node.d());
            i6_2.f(contentUpdater, contentLocals, node.f());
            i6_2.c(contentUpdater, contentKeyHash, node.c());
            i6_2.d(contentUpdater, node.a());
            i6_2.f(contentUpdater, contentModifier, node.e());
            h0_2 columnScopeInstance = h0_2.a;
            e_2.b_2 headerAlignment = alignment.g();
            float headerTop = h_2.g(85);
            // The sizeClass bits sit at 16/32. Shifting right by 3 and masking with 0xe moves them
            // to 2/4 for verticalPaddingLarge. For example, dirty 0x21 gives 4.
            int paddingChanged = dirty >> 3 & 0xe;
            // The header gets 85 on the second padding value and verticalPaddingLarge on the
            // fourth. Mask 5 marks the first and third values as defaults.
            n_2 headerPadding = z2_2.r(companion, 0.0F, headerTop, 0.0F,
                    verticalPaddingLarge(sizeClass, restarted, paddingChanged), 5, null);
            p0_2 headerPolicy = c0.d0_2.a(arrangement.h(), headerAlignment, restarted, 48);
            int headerKeyHash = Long.hashCode(m_2.b(restarted, 0));
            g1.d0_2 headerLocals = restarted.I();
            n_2 headerModifier = l_2.e(restarted, headerPadding);
            a_2 headerFactory = node.b();
            if (restarted.x() == null) {
                m_2.d();
            }
            restarted.t();
            if (restarted.o()) {
                restarted.c(headerFactory);
            } else {
                restarted.K();
            }
            g1.q_2 headerUpdater = i6_2.b(restarted);
            i6_2.f(headerUpdater, headerPolicy, node.d());
            i6_2.f(headerUpdater, headerLocals, node.f());
            i6_2.c(headerUpdater, headerKeyHash, node.c());
            i6_2.d(headerUpdater, node.a());
            i6_2.f(headerUpdater, headerModifier, node.e());
            // The rr_symbol image gets 18 on its fourth padding value. Mask 7 leaves the first
            // three at their defaults.
            r1_2.c(d_2.c(R.drawable.rr_symbol, restarted, 6), null, z2_2.r(companion, 0.0F, 0.0F, 0.0F, h_2.g(18), 7, null),
                    null, null, 0.0F, null, restarted, c_2.t | 0x1b0, 120);
            // The whispers_title text is passed through TextUtils2.normalizeBrandName and drawn in
            // the headline style and foreground colour, as the last child of the header.
            String title = TextUtils2.normalizeBrandName(g_2.a(R.string.whispers_title, restarted, 6));
            a4_2 titleStyle = brandTheme.getCustomBrandTypography().getHeadline();
            in.j(title, null, brandTheme.getCustomBrandColors().getForeground(), null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, titleStyle, restarted, 0, 0, 131066);
            // This T() ends the header block opened above, so the label and description that
            // follow sit after the header in the content column. The T() further down ends that
            // column.
            restarted.T();
            String whispersOwnersOnlyLabel = TextUtils2.normalizeBrandName(
                    g_2.a(R.string.whispers_owners_only, restarted, 6));
            int centerAlign = u3.j_2.b.a();
            a4_2 captionStyle = brandTheme.getCustomBrandTypography().getCaption();
            long ownersOnlyColor = brandTheme.getCustomBrandColors().getForeground();
            // The label spans the full width and is centred through u3.j_2.h(centerAlign). Its
            // padding is 32 on the second value and 26 on the fourth.
            in.j(whispersOwnersOnlyLabel, z2_2.r(r3_2.h(companion, 0.0F, 1, null), 0.0F, h_2.g(32), 0.0F, h_2.g(26), 5,
                    null), ownersOnlyColor, null, 0L, null, null, null, 0L, null, u3.j_2.h(centerAlign), 0L, 0, false, 0,
                    0, null, captionStyle, restarted, 48, 0, 130040);
            String whispersDescription = g_2.a(R.string.whispers_access_description, restarted, 6);
            a4_2 descriptionStyle = brandTheme.getTypography().a();
            long descriptionColor = brandTheme.getCustomBrandColors().getForeground();
            // The description also takes verticalPaddingLarge on its fourth value. So for a Small
            // size class on a width that is not compact, both the header and the description get
            // 155 instead of 85.
            in.j(whispersDescription, z2_2.r(r3_2.h(companion, 0.0F, 1, null), 0.0F, 0.0F, 0.0F,
                    verticalPaddingLarge(sizeClass, restarted, paddingChanged), 7, null), descriptionColor, null, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, restarted, 0, 0,
                    131064);
            restarted.T();
            if (g1.s_2.k()) {
                g1.s_2.n();
            }
        } else {
            restarted.C();
        }
        z4_2 scope = restarted.z();
        if (scope != null) {
            scope.a((scopeComposer, scopeFlags) -> callWhispersContentView(columnScope, sizeClass, changed,
                    (g1.q_2) scopeComposer, (Integer) scopeFlags));
        }
    }

    // Recomposition entry point of whispersContentView.
    private static final x_2 callWhispersContentView(g0_2 columnScope, SizeClass sizeClass, int changed,
            g1.q_2 composer, int flags) {
        // Captures the columnScope and sizeClass from the run that registered it and re-enters
        // with them.
        whispersContentView(columnScope, sizeClass, composer, e4_2.a(changed | 1));
        return x_2.a;
    }

    /**
     * The button spans the full width, is 56 tall, has padding 24 on its first axis and 28 on its
     * fourth value. The same 56 is also passed as the button's own height argument.
     */
    private static final void whispersActionButton(a_2 onClick, g1.q_2 composer, int changed) {
        int dirty = changed;
        g1.q_2 restarted = composer.r(-511467628);
        if ((changed & 6) == 0) {
            dirty = (restarted.m(onClick) ? 4 : 2) | changed;
        }
        if (restarted.E((dirty & 3) != 2, dirty & 1)) {
            if (g1.s_2.k()) {
                g1.s_2.o(-511467628, dirty, -1,
                        "com.sysalio.driversguide.ui.main.home.main.WhispersActionButton (WhispersScreen.kt:195)");
            }
            BrandTheme brandTheme = (BrandTheme) restarted.V(DriversGuideThemeKt.getThemeLocal());
            n_2 fillWidth = r3_2.h(n_2.a_5, 0.0F, 1, null);
            float buttonHeight = 56;
            // dirty << 27 & 0x70000000 lifts onClick's 2/4/8 bits into bits 28-30, the slot this
            // call uses for onClick, its tenth argument. For example, dirty 4 becomes 0x20000000.
            BrandButtonKt.BrandButton(z2_2.r(z2_2.p(r3_2.k(fillWidth, h_2.g(buttonHeight), 0.0F, 2, null), h_2.g(24), 0.0F,
                    2, null), 0.0F, 0.0F, 0.0F, h_2.g(28), 7, null), false,
                    TextUtils2.normalizeBrandName(g_2.a(R.string.whispers_access_button, restarted, 6)),
                    brandTheme.getCustomBrandTypography().getButton(),
                    new BrandButtonStyle.Outline(brandTheme.getCustomBrandColors().getButtonBorder(), 0L, h_2.g(2), 2,
                            null),
                    i0_2.h(brandTheme.getCustomBrandColors().getButtonContent()), 0.0F, h_2.g(buttonHeight), false,
                    onClick, restarted, dirty << 27 & 0x70000000 | 0xc00006, 322);
            if (g1.s_2.k()) {
                g1.s_2.n();
            }
        } else {
            restarted.C();
        }
        z4_2 scope = restarted.z();
        if (scope != null) {
            scope.a((scopeComposer, scopeFlags) -> callWhispersActionButton(onClick, changed, (g1.q_2) scopeComposer,
                    (Integer) scopeFlags));
        }
    }

    // Recomposition entry point of whispersActionButton.
    private static final x_2 callWhispersActionButton(a_2 onClick, int changed, g1.q_2 composer, int flags) {
        whispersActionButton(onClick, composer, e4_2.a(changed | 1));
        return x_2.a;
    }

    // Small size classes get a larger padding unless the screen is compact.
    private static final float verticalPaddingLarge(SizeClass sizeClass, g1.q_2 composer, int changed) {
        // Both return paths below repeat the s_2.n() check and L() after this X(707892655), so any
        // new early return needs the same two steps.
        composer.X(707892655);
        if (g1.s_2.k()) {
            g1.s_2.o(707892655, changed, -1,
                    "com.sysalio.driversguide.ui.main.home.main.verticalPaddingLarge (WhispersScreen.kt:185)");
        }
        // Any size class other than SizeClass.Small.instance returns 85 without reading
        // composer.V(j1_2.e()).
        if (!ii.p_2.c(sizeClass, SizeClass.Small.instance)) {
            float padding = h_2.g(85);
            if (g1.s_2.k()) {
                g1.s_2.n();
            }
            composer.L();
            return padding;
        }
        // For Small, the value read through j1_2.e() is cast to v3.d_2 and checked by
        // WindowSizeUtils.isCompactWidth. Compact gives 85 and non-compact gives 155, so the
        // result is never below 85.
        float padding = h_2.g(WindowSizeUtils.isCompactWidth((v3.d_2) composer.V(j1_2.e())) ? (float) 85 : 155);
        if (g1.s_2.k()) {
            g1.s_2.n();
        }
        composer.L();
        return padding;
    }

    /**
     * Runs as the close button's icon content. When changed & 3 equals 2, E's first argument is
     * false, as in the other methods. The icon_close drawable is tinted with the theme's
     * foreground colour.
     */
    private static final x_2 closeButtonIconContent(BrandTheme brandTheme, g1.q_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (g1.s_2.k()) {
                g1.s_2.o(-1456924934, changed, -1,
                        "com.sysalio.driversguide.ui.main.home.main.WhispersCloseButton.<anonymous>.<anonymous> (WhispersScreen.kt:113)");
            }
            i8_2.d(d_2.c(R.drawable.icon_close, composer, 6), null, null,
                    brandTheme.getCustomBrandColors().getForeground(), composer, c_2.t | 0x30, 4);
            if (g1.s_2.k()) {
                g1.s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }
}
