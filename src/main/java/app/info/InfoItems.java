/*
 * Builds the info screen as a lazily filled column of grouped panels, plus the shared pieces those
 * panels draw with: a themed card wrapper, a group header, a clickable text row with an optional
 * trailing icon, two divider styles and a per-brand spacing value. Each function here that takes a
 * composer reads the brand theme from its local, packs per-parameter flags into a word and runs
 * its body only when E returns true for a test on that word. Each then registers a lambda that
 * calls it again with the same arguments. The screen caches a list-building lambda, and that
 * lambda registers one row per item through KeyLookup, ContentTypeLookup and ItemContent, which
 * all share the same list.
 */
package app.info;

import a1.d2_2;
import a1.d6_2;
import a1.g6_2;
import a1.i8_2;
import a1.in;
import a1.ja_2;
import a1.z1_2;

import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;

import c0.d0_2;
import c0.g0_2;
import c0.h0_2;
import c0.l3_2;
import c0.o3_2;
import c0.p3_2;
import c0.r3_2;
import c0.u3_2;
import c0.z2_2;

import com.sysalio.driversguidecore.model.data.Brand;

import e0.d_2;

import g1.e4_2;
import g1.i6_2;
import g1.s_2;
import g1.z4_2;

import hi.a_2;
import hi.l_2;

import j3.a4_2;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import l2.c_2;

import th.x_2;

import v3.h_2;

import w.j_2;

import x2.p0_2;

import z2.g_2;

public abstract class InfoItems {
    /**
     * Bit 0 of i marks the modifier as defaulted. The flags give each parameter a field starting
     * at bit 4 for the state. A field the caller left at zero is filled with its larger value (32,
     * 256, 2048, 16384, 131072) when the composer check returns true, and with the smaller one
     * otherwise. The modifier's field is never filled, so it takes no part in the skip test below.
     */
    public static final void infoItemsScreen(a2.n_2 modifier, InfoMainScreenState imprintMainScreenState, l_2 onEvent, a_2 noEmailApplication, SupportEmailLauncher imprintMainScreenCoordinator, boolean isCNBuild, g1.q_2 $composer, int $changed, int i) {
        int $dirty = $changed;
        ii.p_2.h(imprintMainScreenState, "imprintMainScreenState");
        ii.p_2.h(onEvent, "onEvent");
        ii.p_2.h(noEmailApplication, "noEmailApplication");
        ii.p_2.h(imprintMainScreenCoordinator, "imprintMainScreenCoordinator");
        g1.q_2 $composer2 = $composer.r(-2105143738);
        if (($changed & 48) == 0) {
            $dirty = ($composer2.m(imprintMainScreenState) ? 32 : 16) | $changed;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.m(onEvent) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.m(noEmailApplication) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer2.W(imprintMainScreenCoordinator) ? 16384 : 8192;
        }
        if ((196608 & $changed) == 0) {
            $dirty |= $composer2.d(isCNBuild) ? 131072 : 65536;
        }
        a2.n_2 modifier2;
        // 74897 is bit 0 plus the low bit of each of the five filled fields
        // (16+128+1024+8192+65536). The body is skipped, and C runs instead, only when the masked
        // value is exactly 74896: every field at its smaller value and bit 0 clear.
        if ($composer2.E(($dirty & 74897) != 74896, $dirty & 1)) {
            // The chosen modifier is kept in modifier2 so the restart lambda reuses the same
            // choice.
            modifier2 = (i & 1) != 0 ? a2.n_2.a_5 : modifier;
            if (s_2.k()) {
                s_2.o(-2105143738, $dirty, -1, "com.sysalio.driversguide.ui.home.info.main.InfoItems (InfoItems.kt:44)");
            }
            BrandTheme brandTheme = (BrandTheme) $composer2.V(DriversGuideThemeKt.getThemeLocal());
            a2.n_2 modifierFadingEdge = j_2.d(r3_2.f(a2.n_2.a_5, 0.0f, 1, null), brandTheme.getCustomBrandColors().getOutlineVariant(), null, 2, null);
            // Non-short-circuit ors so every parameter is recorded with the composer.
            boolean invalid = $composer2.m(imprintMainScreenState) | ($dirty & 896) == 256 | ($dirty & 57344) == 16384
                    | ($dirty & 7168) == 2048 | ($dirty & 458752) == 131072;
            // The list lambda is cached in the composer slot. It is rebuilt only when invalid is
            // true or the slot holds the marker from g1.q_2.a.a(). Each mask tests whether a field
            // holds its larger value, for example 896 against 256 for onEvent.
            Object it = $composer2.g();
            if (invalid || it == g1.q_2.a.a()) {
                l_2 listContent = scope -> buildInfoList(imprintMainScreenState, onEvent, imprintMainScreenCoordinator, noEmailApplication, isCNBuild, (e0.o0_2) scope);
                $composer2.M(listContent);
                it = listContent;
            }
            d_2.c(modifierFadingEdge, null, null, false, null, null, null, false, null, (l_2) it, $composer2, 0, 510);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            $composer2.C();
            modifier2 = modifier;
        }
        // A restart lambda is registered only when z returns a scope. It captures modifier3 so a
        // re-run sees the same modifier as this run.
        z4_2 scopeUpdateScope = $composer2.z();
        if (scopeUpdateScope != null) {
            a2.n_2 modifier3 = modifier2;
            scopeUpdateScope.a((composer, force) -> infoItemsScreen$lambda$2(modifier3, imprintMainScreenState, onEvent, noEmailApplication, imprintMainScreenCoordinator, isCNBuild, $changed, i, (g1.q_2) composer, (Integer) force));
        }
    }

    /**
     * Key extractor for the rows: it returns the item's group id after passing the item through
     * ii.p_2.h.
     */
    private static final Object infoItemsScreen$lambda$2$lambda$1$lambda$0(InfoGroupItem it) {
        ii.p_2.h(it, "it");
        return it.getGroupId();
    }

    /**
     * Runs in the lazy column scope and registers items.size() rows with c. Content types come
     * from NoKeyFunction through ContentTypeLookup, so every row reports null. Row bodies come
     * from ItemContent. An empty list registers zero rows.
     */
    private static final x_2 buildInfoList(InfoMainScreenState imprintMainScreenState, l_2 onEvent, SupportEmailLauncher imprintMainScreenCoordinator, a_2 noEmailApplication, boolean isCNBuild, e0.o0_2 $this$LazyColumn) {
        ii.p_2.h($this$LazyColumn, "$this$LazyColumn");
        // The list is read once per run. That one instance is handed to all three row helpers, so
        // an index names the same item in each.
        List items = imprintMainScreenState.getInfoItemsList();
        // Each item is keyed by its group id.
        l_2 keyFn = item -> infoItemsScreen$lambda$2$lambda$1$lambda$0((InfoGroupItem) item);
        NoKeyFunction contentTypeFn = NoKeyFunction.INSTANCE;
        $this$LazyColumn.c(items.size(), new KeyLookup(keyFn, items), new ContentTypeLookup(contentTypeFn, items),
                s1.m_2.b(802480018, true, new ItemContent(items, imprintMainScreenState, onEvent, imprintMainScreenCoordinator, noEmailApplication, isCNBuild)));
        return x_2.a;
    }

    /**
     * Restart entry for the screen. It sets bit 0 of the original flags through e4_2.a($changed |
     * 1) and does not use i2.
     */
    private static final x_2 infoItemsScreen$lambda$2(a2.n_2 modifier, InfoMainScreenState imprintMainScreenState, l_2 onEvent, a_2 noEmailApplication, SupportEmailLauncher imprintMainScreenCoordinator, boolean isCNBuild, int $changed, int i, g1.q_2 composer, int i2) {
        infoItemsScreen(modifier, imprintMainScreenState, onEvent, noEmailApplication, imprintMainScreenCoordinator, isCNBuild, composer, e4_2.a($changed | 1), i);
        return x_2.a;
    }

    /**
     * Wraps caller content in a full-width card. Its shape comes from the theme's shape set, and
     * its container and content colours come from the brand's surface and content colours. Only
     * content is tracked in the flags (bits 4-6, 32 or 16).
     */
    public static final void GroupCard(a2.n_2 modifier, hi.q_2 content, g1.q_2 $composer, int $changed, int i) {
        ii.p_2.h(content, "content");
        g1.q_2 $composer2 = $composer.r(1057908155);
        int $dirty;
        if (($changed & 48) == 0) {
            $dirty = $changed | ($composer2.m(content) ? 32 : 16);
        } else {
            $dirty = $changed;
        }
        a2.n_2 modifier2;
        // 17 is bit 0 plus bit 4. The body is skipped only when the masked flags equal 16:
        // content's field at its smaller value and bit 0 clear.
        if ($composer2.E(($dirty & 17) != 16, $dirty & 1)) {
            modifier2 = (i & 1) != 0 ? a2.n_2.a_5 : modifier;
            if (s_2.k()) {
                s_2.o(1057908155, $dirty, -1, "com.sysalio.driversguide.ui.home.info.main.GroupCard (InfoItems.kt:121)");
            }
            BrandTheme brandTheme = (BrandTheme) $composer2.V(DriversGuideThemeKt.getThemeLocal());
            a2.n_2 modifierH = r3_2.h(a2.n_2.a_5, 0.0f, 1, null);
            j0.a_2 shape = ja_2.a.d($composer2, ja_2.b).f();
            z1_2 cardDefaults = z1_2.a;
            long containerColor = brandTheme.getCustomBrandColors().getSurface();
            long contentColor = brandTheme.getCustomBrandColors().getContentColor();
            int cardDefaultsStable = z1_2.b;
            // The card body is a lambda built by s1.m_2.d with a fixed key. It forwards to
            // groupCardContent$lambda$3. The second defaults call receives h_2.g(0) as its first
            // value.
            d2_2.c(modifierH, shape, cardDefaults.b(containerColor, contentColor, 0L, 0L, $composer2, cardDefaultsStable << 12, 12),
                    cardDefaults.c(h_2.g(0), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, $composer2, cardDefaultsStable << 18 | 6, 62), null,
                    s1.m_2.d(-1770257619, true,
                    (hi.q_2) (scope, composer, changed) -> groupCardContent$lambda$3(content, (g0_2) scope, (g1.q_2) composer,
                    (Integer) changed), $composer2, 54), $composer2, 196614, 16);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            $composer2.C();
            modifier2 = modifier;
        }
        z4_2 it = $composer2.z();
        if (it != null) {
            a2.n_2 modifier3 = modifier2;
            it.a((composer, force) -> GroupCard$lambda$4(modifier3, content, $changed, i, (g1.q_2) composer, (Integer) force));
        }
    }

    /**
     * Card body. It creates or reuses one layout node with the measure policy from d0_2.a, then
     * emits content into it with h0_2.a as scope. It uses the same 17/16 skip test as GroupCard,
     * applied to the flags passed in.
     */
    private static final x_2 groupCardContent$lambda$3(hi.q_2 content, g0_2 $this$Card, g1.q_2 $composer, int $changed) {
        ii.p_2.h($this$Card, "$this$Card");
        if ($composer.E(($changed & 17) != 16, $changed & 1)) {
            if (s_2.k()) {
                s_2.o(-1770257619, $changed, -1, "com.sysalio.driversguide.ui.home.info.main.GroupCard.<anonymous> (InfoItems.kt:133)");
            }
            a2.n_2.a_2 aVar = a2.n_2.a_5;
            p0_2 measurePolicyA = d0_2.a(c0.h_2.a.h(), a2.e_2.a.k(), $composer, 0);
            int compositeKeyHash = Long.hashCode(g1.m_2.b($composer, 0));
            g1.d0_2 localMap = $composer.I();
            a2.n_2 $this$materialized = a2.l_2.e($composer, aVar);
            g_2.a_2 $this$constructor = g_2.l;
            a_2 factory = $this$constructor.b();
            // The node is created through factory when o returns true and reused through K
            // otherwise. The updater then writes measure policy, locals, key hash and modifier in
            // that order, before content runs.
            if ($composer.x() == null) {
                g1.m_2.d();
            }
            $composer.t();
            if ($composer.o()) {
                $composer.c(factory);
            } else {
                $composer.K();
            }
            g1.q_2 updater = i6_2.b($composer);
            i6_2.f(updater, measurePolicyA, $this$constructor.d());
            i6_2.f(updater, localMap, $this$constructor.f());
            i6_2.c(updater, compositeKeyHash, $this$constructor.c());
            i6_2.d(updater, $this$constructor.a());
            i6_2.f(updater, $this$materialized, $this$constructor.e());
            content.e(h0_2.a, $composer, 6);
            // T pairs with the t call above, and content is emitted between the two.
            $composer.T();
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            $composer.C();
        }
        return x_2.a;
    }

    /**
     * Restart entry for GroupCard. It sets bit 0 of the original flags.
     */
    private static final x_2 GroupCard$lambda$4(a2.n_2 modifier, hi.q_2 content, int $changed, int i, g1.q_2 composer, int i2) {
        GroupCard(modifier, content, composer, e4_2.a($changed | 1), i);
        return x_2.a;
    }

    /**
     * Draws title in the brand headline style and content colour, passing h_2.g(0) and h_2.g(10)
     * to z2_2.r for spacing. When bit 0 of i is set, the modifier field is forced to 6, so W is
     * not called for it.
     */
    public static final void GroupHeader(a2.n_2 modifier, String title, g1.q_2 $composer, int $changed, int i) {
        ii.p_2.h(title, "title");
        g1.q_2 $composer2 = $composer.r(-1216654051);
        int defaultModifier = i & 1;
        int $dirty;
        a2.n_2 modifier2;
        if (defaultModifier != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            $dirty = $changed | ($composer2.W(modifier) ? 4 : 2);
        } else {
            modifier2 = modifier;
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.W(title) ? 32 : 16;
        }
        // The mask 147 is 1+2+16+128. The body is skipped only when the masked flags equal exactly
        // 146.
        if ($composer2.E(($dirty & 147) != 146, $dirty & 1)) {
            if (defaultModifier != 0) {
                modifier2 = a2.n_2.a_5;
            }
            if (s_2.k()) {
                s_2.o(-1216654051, $dirty, -1, "com.sysalio.driversguide.ui.home.info.main.GroupHeader (InfoItems.kt:107)");
            }
            BrandTheme brandTheme = (BrandTheme) $composer2.V(DriversGuideThemeKt.getThemeLocal());
            a4_2 header5 = brandTheme.getCustomBrandTypography().getHeadline();
            long captionTextColor = brandTheme.getCustomBrandColors().getContentColor();
            // ($dirty >> 3) & 14 moves the title's field from bits 4-6 down to bits 1-3 for the
            // text call, which takes title first.
            in.j(title, z2_2.r(modifier2, h_2.g(0), 0.0f, 0.0f, h_2.g(10), 6, null), captionTextColor, null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, header5, $composer2, ($dirty >> 3) & 14, 0, 131064);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            $composer2.C();
        }
        z4_2 it = $composer2.z();
        if (it != null) {
            a2.n_2 modifier3 = modifier2;
            it.a((composer, force) -> GroupHeader$lambda$5(modifier3, title, $changed, i, (g1.q_2) composer, (Integer) force));
        }
    }

    private static final x_2 GroupHeader$lambda$5(a2.n_2 modifier, String title, int $changed, int i, g1.q_2 composer, int i2) {
        GroupHeader(modifier, title, composer, e4_2.a($changed | 1), i);
        return x_2.a;
    }

    /**
     * Lays out a full-width row on the theme background, with onClick given to w.h0_2.r and
     * h_2.g(16) passed twice for spacing. The title gets 1.0f through o3_2.c, and a tinted icon
     * follows it when iconResId is non-null. Bit 0 of i defaults the modifier and bit 1 defaults
     * the icon to null.
     */
    public static final void ListItemDisplay(a2.n_2 modifier, Integer iconResId, String title, a_2 onClick, g1.q_2 $composer, int $changed, int i) {
        int $dirty = $changed;
        ii.p_2.h(title, "title");
        ii.p_2.h(onClick, "onClick");
        g1.q_2 $composer2 = $composer.r(850837519);
        int defaultIcon = i & 2;
        Integer iconResId2;
        if (defaultIcon != 0) {
            $dirty = $changed | 48;
            iconResId2 = iconResId;
        } else if (($changed & 48) == 0) {
            iconResId2 = iconResId;
            $dirty = ($composer2.W(iconResId) ? 32 : 16) | $changed;
        } else {
            iconResId2 = iconResId;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.W(title) ? 256 : 128;
        }
        // onClick's field sits at bits 10-12 (2048 or 1024). 1169 is bit 0 plus 16, 128 and 1024,
        // so the body is skipped only when the masked flags equal exactly 1168.
        int $dirty2 = ($changed & 3072) == 0 ? $dirty | ($composer2.m(onClick) ? 2048 : 1024) : $dirty;
        a2.n_2 modifier2;
        if ($composer2.E(($dirty2 & 1169) != 1168, $dirty2 & 1)) {
            modifier2 = (i & 1) != 0 ? a2.n_2.a_5 : modifier;
            // The null default is applied only inside the body. When the body is skipped,
            // iconResId2 keeps the caller's value for the restart lambda.
            if (defaultIcon != 0) {
                iconResId2 = null;
            }
            if (s_2.k()) {
                s_2.o(850837519, $dirty2, -1, "com.sysalio.driversguide.ui.home.info.main.ListItemDisplay (InfoItems.kt:143)");
            }
            BrandTheme brandTheme = (BrandTheme) $composer2.V(DriversGuideThemeKt.getThemeLocal());
            a2.n_2.a_2 aVar = a2.n_2.a_5;
            a2.n_2 modifierClickable = w.h0_2.r(j_2.d(r3_2.h(aVar, 0.0f, 1, null), brandTheme.getCustomBrandColors().getBackground(), null, 2, null), false, null, null,
                    null, onClick, 15, null);
            float padding = 16;
            a2.n_2 modifier3 = z2_2.o(modifierClickable, h_2.g(padding), h_2.g(padding));
            a2.e_2.c_2 alignment = a2.e_2.a.i();
            p0_2 measurePolicy = l3_2.b(c0.h_2.a.g(), alignment, $composer2, 48);
            int compositeKeyHash = Long.hashCode(g1.m_2.b($composer2, 0));
            g1.d0_2 localMap = $composer2.I();
            a2.n_2 $this$materialized = a2.l_2.e($composer2, modifier3);
            g_2.a_2 $this$constructor = g_2.l;
            a_2 factory = $this$constructor.b();
            if ($composer2.x() == null) {
                g1.m_2.d();
            }
            $composer2.t();
            if ($composer2.o()) {
                $composer2.c(factory);
            } else {
                $composer2.K();
            }
            g1.q_2 updater = i6_2.b($composer2);
            i6_2.f(updater, measurePolicy, $this$constructor.d());
            i6_2.f(updater, localMap, $this$constructor.f());
            i6_2.c(updater, compositeKeyHash, $this$constructor.c());
            i6_2.d(updater, $this$constructor.a());
            i6_2.f(updater, $this$materialized, $this$constructor.e());
            p3_2 rowScope = p3_2.a;
            long color = brandTheme.getCustomBrandColors().getContentColor();
            a4_2 body1 = brandTheme.getCustomBrandTypography().getBody();
            in.j(title, o3_2.c(rowScope, aVar, 1.0f, false, 2, null), color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, body1, $composer2, ($dirty2 >> 6) & 14, 0, 131064);
            // Each branch calls X with its own key, and both then reach the single L below.
            if (iconResId2 != null) {
                $composer2.X(-1134657265);
                // ($dirty2 >> 3) & 14 shifts the icon field from bits 4-6 down to bits 1-3 for
                // e3.d_2.c.
                i8_2.d(e3.d_2.c(iconResId2, $composer2, ($dirty2 >> 3) & 14), null, null, brandTheme.getCustomBrandColors().getIconTint(), $composer2, c_2.t | 48, 4);
            } else {
                $composer2.X(-1140577769);
            }
            $composer2.L();
            $composer2.T();
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            $composer2.C();
            modifier2 = modifier;
        }
        z4_2 it = $composer2.z();
        if (it != null) {
            a2.n_2 modifier4 = modifier2;
            Integer iconResId3 = iconResId2;
            it.a((composer, force) -> ListItemDisplay$lambda$10(modifier4, iconResId3, title, onClick, $changed, i, (g1.q_2) composer, (Integer) force));
        }
    }

    private static final x_2 ListItemDisplay$lambda$10(a2.n_2 modifier, Integer iconResId, String title, a_2 onClick, int $changed, int i, g1.q_2 composer, int i2) {
        ListItemDisplay(modifier, iconResId, title, onClick, composer, e4_2.a($changed | 1), i);
        return x_2.a;
    }

    /**
     * Adds a fixed block of h_2.g(15) through z2_2.n. With no parameters, the first argument to E
     * is simply $changed != 0.
     */
    public static final void LargeDivider(g1.q_2 $composer, int $changed) {
        g1.q_2 $composer2 = $composer.r(-1674097059);
        if ($composer2.E($changed != 0, $changed & 1)) {
            if (s_2.k()) {
                s_2.o(-1674097059, $changed, -1, "com.sysalio.driversguide.ui.home.info.main.LargeDivider (InfoItems.kt:181)");
            }
            u3_2.a(z2_2.n(a2.n_2.a_5, h_2.g(15)), $composer2, 6);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            $composer2.C();
        }
        z4_2 scopeUpdateScope = $composer2.z();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.a((composer, force) -> LargeDivider$lambda$11($changed, (g1.q_2) composer, (Integer) force));
        }
    }

    /**
     * Restart entry for LargeDivider. It sets bit 0 of the original flags.
     */
    private static final x_2 LargeDivider$lambda$11(int $changed, g1.q_2 composer, int i) {
        LargeDivider(composer, e4_2.a($changed | 1));
        return x_2.a;
    }

    /**
     * Passes d6_2.a.b() and the brand's outline-variant colour to g6_2.c. Its skip test matches
     * LargeDivider's.
     */
    public static final void Divider(g1.q_2 $composer, int $changed) {
        g1.q_2 $composer2 = $composer.r(-1340474628);
        if ($composer2.E($changed != 0, $changed & 1)) {
            if (s_2.k()) {
                s_2.o(-1340474628, $changed, -1, "com.sysalio.driversguide.ui.home.info.main.Divider (InfoItems.kt:172)");
            }
            BrandTheme brandTheme = (BrandTheme) $composer2.V(DriversGuideThemeKt.getThemeLocal());
            g6_2.c(null, d6_2.a.b(), brandTheme.getCustomBrandColors().getOutlineVariant(), $composer2, 0, 1);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            $composer2.C();
        }
        z4_2 scopeUpdateScope = $composer2.z();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.a((composer, force) -> Divider$lambda$12($changed, (g1.q_2) composer, (Integer) force));
        }
    }

    /**
     * Restart entry for Divider. It sets bit 0 of the original flags.
     */
    private static final x_2 Divider$lambda$12(int $changed, g1.q_2 composer, int i) {
        Divider(composer, e4_2.a($changed | 1));
        return x_2.a;
    }

    /**
     * The first four listed constants give 3, the next two give 40 and the last listed gives 56,
     * each passed through h_2.g. Any other constant throws NoWhenBranchMatchedException.
     */
    public static final float spacingForBrand(Brand $this$spacingForBrand) {
        ii.p_2.h($this$spacingForBrand, "<this>");
        switch ($this$spacingForBrand) {
            case BMW:
            case BMWi:
            case BMWM:
            case ALPINA:
                return h_2.g(3);
            case MINI:
            case JCW:
                return h_2.g(40);
            case RR:
                return h_2.g(56);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
