/*
 * Draws a language picker with a top bar, a close button, a headline and subhead, one card per
 * locale, and an OK button below the cards. melbeViaView sorts the locales of the given
 * MelbeViaValues by each locale's own name. It caches that list and one selection holder, both
 * keyed on the same MelbeViaValues, and hands them to melbeViaContent. A card's click writes that
 * card's LocaleMatch into the shared holder through selectLocale and updateSelection, which marks
 * the card and enables OK. OK passes the held match to onLocaleChosen, while the close button only
 * calls onCancel.
 */
package melbevia;

import androidx.compose.material3.TextKt;
import a1.ba_2;
import a1.e8_2;
import a1.i8_2;
import a1.ia_2;
import a1.oo;
import a1.pi_2;
import a1.ro;
import a1.t0_2;
import a1.u8_2;
import a1.uo;
import a1.w8_2;

import app.compose.support.e_2;
import app.compose.support.n_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import c0.c3_2;
import c0.g0_2;
import c0.h0_2;
import c0.i4_2;
import c0.l3_2;
import c0.l4_2;
import c0.p3_2;
import c0.r3_2;
import c0.u3_2;
import c0.w_2;
import c0.z2_2;

import com.sysalio.driversguidecore.model.data.Brand;
import com.sysalio.driversguidecore.model.data.ManualMetadata;
import com.sysalio.driversguidecore.model.parser.metadata.ManualLocaleListParser;
import com.mini.driversguide.china.R;

import g1.e4_2;
import g1.i6_2;
import g1.q_2;
import g1.s_2;
import g1.t5_2;
import g1.y2_2;
import g1.z4_2;

import app.brands.BrandStrings;
import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;

import ii.p_2;

import j3.a4_2;

import app.brand.LocaleDisplayName;
import app.brand.LocaleNameResolver;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import l2.c_2;

import id.ModifierExtensions;
import app.ui.progress.BrandButtonKt;
import app.ui.progress.BrandButtonStyle;

import th.x_2;

import u3.j_2;

import uh.u_2;

import x2.p0_2;

import app.di2.BrandConstants;

public abstract class MelbeViaViewKt {
    /**
     * Reads the shared holder. Null means nothing has been picked yet, and null is also the value
     * the holder starts with.
     */
    private static final ManualLocaleListParser.LocaleMatch getSelected(y2_2 selectionState) {
        return (ManualLocaleListParser.LocaleMatch) selectionState.getValue();
    }

    /**
     * Only updateSelection writes through this. The holder keeps a single value, so a new pick
     * replaces the earlier one for every card.
     */
    private static final void setSelected(y2_2 selectionState, ManualLocaleListParser.LocaleMatch localeMatch) {
        selectionState.setValue(localeMatch);
    }

    /**
     * Entry point. melbeViaValues supplies the locales and the callback for a confirmed
     * choice. The cards appear sorted by native name, not in the order given.
     */
    public static final void melbeViaView(final MelbeViaValues melbeViaValues, final hi.a_2 onCancel, q_2 composer, final int changed) {
        // dirty gathers the per-parameter change bits. The untouched changed word is what the
        // lambda handed to scopeUpdateScopeZ at the end receives.
        int dirty = changed;
        p_2.h(melbeViaValues, "melbeViaValues");
        p_2.h(onCancel, "onCancel");
        q_2 composerR = composer.r(-539015980);
        // Each parameter owns a slot in the flag word: mask 6 (bits 1–2) for melbeViaValues
        // and mask 48 (bits 4–5) for onCancel. A slot is filled here only when the caller left it
        // at zero.
        if ((changed & 6) == 0) {
            dirty = (composerR.m(melbeViaValues) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerR.m(onCancel) ? 32 : 16;
        }
        // Example: the caller passes 0 and m reports both arguments unchanged, so dirty = 2 | 16 =
        // 18. Then 18 & 19 = 18 and E receives false with bit 0 clear. If either argument reports
        // changed, its slot takes the higher bit (4 or 32) instead, and the comparison is true.
        if (composerR.E((dirty & 19) != 18, dirty & 1)) {
            if (s_2.k()) {
                s_2.o(-539015980, dirty, -1, "com.sysalio.driversguide.ui.common.MelbeViaView (MelbeViaView.kt:58)");
            }
            // The theme is read once here and captured by the content lambda, so melbeViaContent
            // receives it as a parameter.
            final BrandTheme brandTheme = (BrandTheme) composerR.V(DriversGuideThemeKt.getThemeLocal());
            boolean localesChanged = composerR.W(melbeViaValues);
            Object sortedList = composerR.g();
            // The sorted list is cached and rebuilt only for a new melbeViaValues, so
            // collation does not rerun on every recomposition.
            if (localesChanged || sortedList == q_2.a.a()) {
                sortedList = sortedLocales(melbeViaValues);
                composerR.M(sortedList);
            }
            // This slot only ever stores the List returned by sortedLocales, so the cast holds.
            final List list = (List) sortedList;
            boolean selectionKeyChanged = composerR.W(melbeViaValues);
            Object selectionHolder = composerR.g();
            // This is keyed on the same object as the sorted list. Passing a new
            // MelbeViaValues therefore also replaces the selection holder, so a match from
            // the old list is not carried over.
            if (selectionKeyChanged || selectionHolder == q_2.a.a()) {
                // The holder starts at null, so a fresh or replaced MelbeViaValues always opens
                // with OK disabled.
                selectionHolder = t5_2.j(null, null, 2, null);
                composerR.M(selectionHolder);
            }
            final y2_2 selectionState = (y2_2) selectionHolder;
            // pi_2.l receives a full-size modifier, the top bar lambda, the theme's f0 color and
            // the content lambda. The content lambda forwards the c3_2 padding it is given,
            // together with the cached list, the holder and melbeViaValues.
            pi_2.l(r3_2.h(n_2.a_5, 0.0f, 1, null),
                    s1.m_2.d(1400194960, true,
                            (hi.p_2) (topBarComposer, topBarChanged) -> topBarPreview(onCancel, (q_2) topBarComposer, (Integer) topBarChanged), composerR, 54),
                    null, null, null, 0, brandTheme.getMaterial().f0(), 0L, null,
                    s1.m_2.d(-537009307, true,
                            (hi.q_2) (padding, contentComposer, contentChanged) -> melbeViaContent(brandTheme, list, selectionState,
                                    melbeViaValues, (c3_2) padding, (q_2) contentComposer, (Integer) contentChanged), composerR, 54),
                    composerR, 805306422, 444);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composerR.C();
        }
        // When a scope is returned, it stores a lambda that calls melbeViaView again with the
        // original changed word.
        z4_2 scopeUpdateScopeZ = composerR.z();
        if (scopeUpdateScopeZ != null) {
            scopeUpdateScopeZ.a((restartedComposer, restartedChanged) -> melbeViaViewPreview(melbeViaValues, onCancel, changed, (q_2) restartedComposer, (Integer) restartedChanged));
        }
    }

    /**
     * Builds the body. The outer column is inset at the top by innerPadding.c(). It holds an inner
     * column with the headline, subhead, cards and spacer, followed by a box with the OK button
     * that is inset at the bottom by innerPadding.a(). Only innerPadding has a change slot here
     * (mask 6). The list, holder and values arrive captured by the lambda in melbeViaView.
     */
    private static final x_2 melbeViaContent(BrandTheme brandTheme, List list, y2_2 selectionState, MelbeViaValues melbeViaValues, c3_2 innerPadding, q_2 composer, int changed) {
        p_2.h(innerPadding, "innerPadding");
        if ((changed & 6) == 0) {
            changed |= composer.W(innerPadding) ? 4 : 2;
        }
        if (composer.E((changed & 19) != 18, changed & 1)) {
            if (s_2.k()) {
                s_2.o(-537009307, changed, -1, "com.sysalio.driversguide.ui.common.MelbeViaView.<anonymous> (MelbeViaView.kt:76)");
            }
            n_2.a_2 companion = n_2.a_5;
            // Only the top is inset here. The bottom inset goes onto the button box further down,
            // so the cards and button sit between the two insets.
            n_2 modifierR = z2_2.r(r3_2.h(companion, 0.0f, 1, null), 0.0f, innerPadding.c(), 0.0f, 0.0f, 13, null);
            e_2.a_2 alignment = e_2.a;
            e_2.b_2 horizontalG = alignment.g();
            c0.h_2 arrangement = c0.h_2.a;
            p0_2 columnAlignmentA = c0.d0_2.a(arrangement.h(), horizontalG, composer, 48);
            int currentCompositeKeyHash = Long.hashCode(g1.m_2.b(composer, 0));
            g1.d0_2 currentCompositionLocalMap = composer.I();
            n_2 modifierMaterializeInComposition = a2.l_2.e(composer, modifierR);
            z2.g_2.a_2 node = z2.g_2.l;
            hi.a_2 constructor = node.b();
            // Each layout node in this file repeats one sequence: read the key hash and locals,
            // materialise the modifier, call t(), then call c(constructor) when o() is true or K()
            // otherwise. After that, the measure policy, locals, key and modifier are written in
            // this order.
            if (composer.x() == null) {
                g1.m_2.d();
            }
            composer.t();
            if (composer.o()) {
                composer.c(constructor);
            } else {
                composer.K();
            }
            q_2 composerB = i6_2.b(composer);
            i6_2.f(composerB, columnAlignmentA, node.d());
            i6_2.f(composerB, currentCompositionLocalMap, node.f());
            i6_2.c(composerB, currentCompositeKeyHash, node.c());
            i6_2.d(composerB, node.a());
            i6_2.f(composerB, modifierMaterializeInComposition, node.e());
            // The inner column gets factor 1.0 through g0_2.c, and the button box that follows
            // gets none.
            n_2 modifierC = g0_2.c(h0_2.a, r3_2.h(companion, 0.0f, 1, null), 1.0f, false, 2, null);
            // The 24 dp value is shared by the inner column's sides and the button box's sides, so
            // the cards and the button line up.
            float horizontalPadding = 24;
            n_2 modifierB = w.c3_2.g(z2_2.p(modifierC, v3.h_2.g(horizontalPadding), 0.0f, 2, null), w.c3_2.b(0, composer, 0, 1), false, null, false, 14, null);
            e_2.b_2 horizontalG2 = alignment.g();
            p0_2 columnAlignmentA2 = c0.d0_2.a(arrangement.h(), horizontalG2, composer, 48);
            int currentCompositeKeyHash2 = Long.hashCode(g1.m_2.b(composer, 0));
            g1.d0_2 currentCompositionLocalMap2 = composer.I();
            n_2 modifierMaterializeInComposition2 = a2.l_2.e(composer, modifierB);
            hi.a_2 constructor2 = node.b();
            if (composer.x() == null) {
                g1.m_2.d();
            }
            composer.t();
            if (composer.o()) {
                composer.c(constructor2);
            } else {
                composer.K();
            }
            q_2 composerB2 = i6_2.b(composer);
            i6_2.f(composerB2, columnAlignmentA2, node.d());
            i6_2.f(composerB2, currentCompositionLocalMap2, node.f());
            i6_2.c(composerB2, currentCompositeKeyHash2, node.c());
            i6_2.d(composerB2, node.a());
            i6_2.f(composerB2, modifierMaterializeInComposition2, node.e());
            // The 40 dp value is also reused as the subhead's bottom inset, so the gap above the
            // headline equals the gap between the subhead and the first card.
            float headlineTopPadding = 40;
            n_2 modifierR2 = z2_2.r(companion, 0.0f, v3.h_2.g(headlineTopPadding), 0.0f, 0.0f, 13, null);
            // The headline comes from BrandStrings.getFormattedBrandString using the local
            // Context. The subhead below is read directly with e3.g_2.a.
            String str = BrandStrings.getFormattedBrandString$default((Context) composer.V(AndroidCompositionLocals_androidKt.getLocalContext()),
                    R.string.language_selection_headline, null, 4, null);
            long jM = brandTheme.getMaterial().M();
            a4_2 textStyleY = brandTheme.getTypography().y();
            j_2.a_2 companion2 = j_2.b;
            // Both texts use the theme's M color and the same j_2 value from companion2.a(). They
            // differ only in typography: y for the headline and b for the subhead.
            TextKt.j(str, modifierR2, jM, null, 0L, null, null, null, 0L, null, j_2.h(companion2.a()), 0L, 0, false, 0, 0, null, textStyleY, composer, 48,
                    0, 130040);
            float subheadTopPadding = 20;
            n_2 modifierR3 = z2_2.r(companion, 0.0f, v3.h_2.g(subheadTopPadding), 0.0f, v3.h_2.g(headlineTopPadding), 5, null);
            String strA = e3.g_2.a(R.string.language_selection_subhead, composer, 6);
            long jM2 = brandTheme.getMaterial().M();
            a4_2 textStyleB = brandTheme.getTypography().b();
            TextKt.j(strA, modifierR3, jM2, null, 0L, null, null, null, 0L, null, j_2.h(companion2.a()), 0L, 0, false, 0, 0, null, textStyleB, composer,
                    48, 0, 130040);
            // Cards are stacked 2 dp apart and aligned with alignment.k(), not the g() used by the
            // two outer columns.
            p0_2 columnAlignmentA3 = c0.d0_2.a(arrangement.o(v3.h_2.g(2)), alignment.k(), composer, 6);
            int currentCompositeKeyHash3 = Long.hashCode(g1.m_2.b(composer, 0));
            g1.d0_2 currentCompositionLocalMap3 = composer.I();
            n_2 modifierMaterializeInComposition3 = a2.l_2.e(composer, companion);
            hi.a_2 constructor3 = node.b();
            if (composer.x() == null) {
                g1.m_2.d();
            }
            composer.t();
            if (composer.o()) {
                composer.c(constructor3);
            } else {
                composer.K();
            }
            q_2 composerB3 = i6_2.b(composer);
            i6_2.f(composerB3, columnAlignmentA3, node.d());
            i6_2.f(composerB3, currentCompositionLocalMap3, node.f());
            i6_2.c(composerB3, currentCompositeKeyHash3, node.c());
            i6_2.d(composerB3, node.a());
            i6_2.f(composerB3, modifierMaterializeInComposition3, node.e());
            // The card loop sits in its own group with this key, closed by the L() after the last
            // card.
            composer.X(-1336632417);
            Iterator iterator = list.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object obj = iterator.next();
                // index can only drop below zero if the count wraps past Integer.MAX_VALUE. In
                // that case u_2.v() is called.
                int nextIndex = index + 1;
                if (index < 0) {
                    u_2.v();
                }
                final ManualLocaleListParser.LocaleMatch localeMatch = (ManualLocaleListParser.LocaleMatch) obj;
                // Every card compares against the same holder, so one new pick changes the mark on
                // each card whose comparison result flips.
                boolean zC = p_2.c(getSelected(selectionState), localeMatch);
                int size = list.size();
                // The click lambda is cached per card and rebuilt only when the holder or this
                // card's match changes. It ignores the value it is called with and stores its
                // captured localeMatch.
                boolean zW = composer.W(selectionState) | composer.m(localeMatch);
                Object objG3 = composer.g();
                if (zW || objG3 == q_2.a.a()) {
                    objG3 = (hi.l_2) selected -> updateSelection(localeMatch, selectionState, (ManualLocaleListParser.LocaleMatch) selected);
                    composer.M(objG3);
                }
                // index and size let the card pick a shape by position. Flags of 0 leave every
                // slot for renderLocaleItem to fill.
                renderLocaleItem(localeMatch, zC, index, size, (hi.l_2) objG3, composer, 0);
                index = nextIndex;
            }
            composer.L();
            n_2.a_2 companion3 = n_2.a_5;
            u3_2.a(r3_2.i(companion3, v3.h_2.g(8)), composer, 6);
            // These two T() calls close the list column and then the inner column, in reverse
            // order of their starts. The button box below therefore becomes a sibling of the inner
            // column inside the outer column.
            composer.T();
            composer.T();
            // The box gets the theme's j0 color, the same one the cards use, through w.j_2.d. It
            // has 24 dp and 20 dp of padding, plus innerPadding.a() at the bottom.
            n_2 modifierR4 = z2_2.r(z2_2.o(w.j_2.d(r3_2.h(companion3, 0.0f, 1, null), brandTheme.getMaterial().j0(), null, 2, null),
                    v3.h_2.g(horizontalPadding), v3.h_2.g(subheadTopPadding)), 0.0f, 0.0f, 0.0f, innerPadding.a(), 7, null);
            p0_2 measurePolicyI = c0.q_2.i(e_2.a.o(), false);
            int currentCompositeKeyHash4 = Long.hashCode(g1.m_2.b(composer, 0));
            g1.d0_2 currentCompositionLocalMap4 = composer.I();
            n_2 modifierMaterializeInComposition4 = a2.l_2.e(composer, modifierR4);
            z2.g_2.a_2 boxNode = z2.g_2.l;
            hi.a_2 constructor4 = boxNode.b();
            if (composer.x() == null) {
                g1.m_2.d();
            }
            composer.t();
            if (composer.o()) {
                composer.c(constructor4);
            } else {
                composer.K();
            }
            q_2 composerB4 = i6_2.b(composer);
            i6_2.f(composerB4, measurePolicyI, boxNode.d());
            i6_2.f(composerB4, currentCompositionLocalMap4, boxNode.f());
            i6_2.c(composerB4, currentCompositeKeyHash4, boxNode.c());
            i6_2.d(composerB4, boxNode.a());
            i6_2.f(composerB4, modifierMaterializeInComposition4, boxNode.e());
            w_2 boxScope = w_2.a;
            n_2 modifierH = r3_2.h(companion3, 0.0f, 1, null);
            // OK is enabled only while a match is held. confirmSelection repeats the null check,
            // so a click with nothing held passes nothing on.
            boolean okEnabled = getSelected(selectionState) != null;
            String okLabel = e3.g_2.a(R.string.btn_label_ok, composer, 6);
            BrandButtonStyle brandButtonStyle = (BrandButtonStyle) BrandButtonStyle.Companion.getDefaultSolid().invoke(composer, 0);
            // The spacing follows the build's brand constant, and a brand that getBrandSpacing
            // does not list throws.
            Brand brand = BrandConstants.CURRENT_BRAND;
            p_2.g(brand, "CURRENT_BRAND");
            float fGetBrandSpacing = getBrandSpacing(brand);
            // Rebuilt when the holder or melbeViaValues changes, so the button calls the current
            // onLocaleChosen.
            boolean confirmKeysChanged = composer.W(selectionState) | composer.m(melbeViaValues);
            Object onConfirm = composer.g();
            if (confirmKeysChanged || onConfirm == q_2.a.a()) {
                onConfirm = (hi.a_2) () -> confirmSelection(selectionState, melbeViaValues);
                composer.M(onConfirm);
            }
            BrandButtonKt.BrandButton(modifierH, okEnabled, okLabel, null, brandButtonStyle, null, 0.0f, fGetBrandSpacing, false, (hi.a_2) onConfirm, composer, 6, 360);
            // The last two T() calls close the button box and then the outer column.
            composer.T();
            composer.T();
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }

    /**
     * Maps the current brand to the dp value given to BrandButton. The first four listed cases
     * give 3 and the other three give 56. Any other enum value throws
     * NoWhenBranchMatchedException.
     */
    private static final float getBrandSpacing(Brand brand) {
        switch (brand) {
            case BMW:
            case BMWM:
            case BMWi:
            case ALPINA:
                return v3.h_2.g(3);
            case MINI:
            case JCW:
                return v3.h_2.g(56);
            case RR:
                return v3.h_2.g(56);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Draws one card. A checkmark slot, a native-name slot and a name slot go to ba_2.l0 along
     * with a shape chosen from the card's position. The five parameters own the slots under masks
     * 6, 48, 384, 3072 and 24576, which are bits 1–2, 4–5, 7–8, 10–11 and 13–14.
     */
    private static final void renderLocaleItem(final ManualLocaleListParser.LocaleMatch localeMatch, final boolean isSelected, final int index, final int count, final hi.l_2 onSelect, q_2 composer, final int changed) {
        int dirty = changed;
        q_2 composerR = composer.r(-782119869);
        if ((changed & 6) == 0) {
            dirty = (composerR.m(localeMatch) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerR.d(isSelected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerR.i(index) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerR.i(count) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerR.m(onSelect) ? 16384 : 8192;
        }
        // 9362 = 2 + 16 + 128 + 1024 + 8192, the lower bit of all five slots, and 9363 adds bit 0.
        // Example: if all five report unchanged, dirty & 9363 is 9362 and E gets false. If any one
        // reports changed, the comparison is true.
        if (composerR.E((dirty & 9363) != 9362, dirty & 1)) {
            if (s_2.k()) {
                s_2.o(-782119869, dirty, -1, "com.sysalio.driversguide.ui.common.LocaleItemView (MelbeViaView.kt:185)");
            }
            final BrandTheme brandTheme = (BrandTheme) composerR.V(DriversGuideThemeKt.getThemeLocal());
            // The resolved name feeds both text slots. renderLocaleName shows
            // getDeviceTranslation, and renderLocaleNativeName shows getLocaleTranslation only
            // when it differs.
            final LocaleDisplayName localeDisplayNameGetDeviceDisplayName = LocaleNameResolver.instance.getDeviceDisplayName(localeMatch.getLocale());
            w8_2 cardDefaults = w8_2.a;
            int defaultsChanged = w8_2.e;
            // dirty >> 6 & 126 moves the index slot (bits 7–8) to bits 1–2 and the count slot
            // (bits 10–11) to bits 4–5. That lines them up with the first two slots of l, which
            // takes index and count first. defaultsChanged << 9 fills a later slot.
            ia_2 cardShape = cardDefaults.l(index, count, null, composerR, defaultsChanged << 9 | dirty >> 6 & 126, 4);
            // Only the first color argument comes from the theme (j0). The other color arguments
            // are 0L.
            u8_2 cardColorsK = cardDefaults.k(brandTheme.getMaterial().j0(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, composerR, 0, 0, defaultsChanged << 12, 16777214);
            // 57344 masks bits 13–15, and a result of 16384 means bit 14 alone, the changed mark
            // for onSelect. The click lambda is therefore rebuilt when onSelect is marked changed
            // or when m reports a different localeMatch.
            boolean invalid = ((dirty & 57344) == 16384) | composerR.m(localeMatch);
            Object objG = composerR.g();
            if (invalid || objG == q_2.a.a()) {
                objG = (hi.a_2) () -> selectLocale(onSelect, localeMatch);
                composerR.M(objG);
            }
            ba_2.l0((hi.a_2) objG, cardShape, null, false, null,
                    s1.m_2.d(247870390, true,
                            (hi.p_2) (slotComposer, slotChanged) -> renderCheckmark(isSelected, brandTheme, (q_2) slotComposer, (Integer) slotChanged), composerR, 54),
                    null,
                    s1.m_2.d(-363398668, true,
                            (hi.p_2) (slotComposer, slotChanged) -> renderLocaleNativeName(localeDisplayNameGetDeviceDisplayName, brandTheme, (q_2) slotComposer,
                                    (Integer) slotChanged), composerR, 54),
                    null, null, null, cardColorsK, null, null, null,
                    s1.m_2.d(-2083069121, true,
                            (hi.p_2) (slotComposer, slotChanged) -> renderLocaleName(localeDisplayNameGetDeviceDisplayName, brandTheme, (q_2) slotComposer,
                                    (Integer) slotChanged), composerR, 54),
                    composerR, 12779520, 196608, 30556);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composerR.C();
        }
        // When a scope is returned, it stores a lambda that calls renderLocaleItem again with the
        // same arguments and the original changed word.
        z4_2 scopeUpdateScopeZ = composerR.z();
        if (scopeUpdateScopeZ != null) {
            scopeUpdateScopeZ.a((restartedComposer, restartedChanged) -> localeItemPreview(localeMatch, isSelected, index, count, onSelect, changed,
                    (q_2) restartedComposer, (Integer) restartedChanged));
        }
    }

    /**
     * With the lambda from melbeViaContent, the argument passed here is ignored and the captured
     * match is stored instead. That captured match is the same object.
     */
    private static final x_2 selectLocale(hi.l_2 onSelect, ManualLocaleListParser.LocaleMatch localeMatch) {
        onSelect.c(localeMatch);
        return x_2.a;
    }

    private static final x_2 renderCheckmark(boolean isSelected, BrandTheme brandTheme, q_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (s_2.k()) {
                s_2.o(247870390, changed, -1, "com.sysalio.driversguide.ui.common.LocaleItemView.<anonymous> (MelbeViaView.kt:217)");
            }
            // Each branch opens its own keyed group, and both close with the shared L(). The
            // unselected branch draws nothing.
            if (isSelected) {
                composer.X(1258043465);
                // The checkmark uses the theme's U color, and its second argument is null.
                i8_2.d(e3.d_2.c(R.drawable.icon_checkmark, composer, 6), null, null, brandTheme.getMaterial().U(), composer, c_2.t | 48, 4);
            } else {
                composer.X(1249613356);
            }
            composer.L();
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }

    private static final x_2 renderLocaleNativeName(LocaleDisplayName localeDisplayName, BrandTheme brandTheme, q_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (s_2.k()) {
                s_2.o(-363398668, changed, -1, "com.sysalio.driversguide.ui.common.LocaleItemView.<anonymous> (MelbeViaView.kt:208)");
            }
            // The native name is drawn only when it differs from the device-language string. When
            // the two are equal the slot stays empty, so a card never shows the same text twice.
            if (!p_2.c(localeDisplayName.getDeviceTranslation(), localeDisplayName.getLocaleTranslation())) {
                composer.X(1602923304);
                TextKt.j(localeDisplayName.getLocaleTranslation(), null, brandTheme.getMaterial().N(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, brandTheme.getTypography().c(), composer, 0, 0, 131066);
                composer.L();
            } else {
                composer.X(1594788718);
                composer.L();
            }
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }

    private static final x_2 renderLocaleName(LocaleDisplayName localeDisplayName, BrandTheme brandTheme, q_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (s_2.k()) {
                s_2.o(-2083069121, changed, -1, "com.sysalio.driversguide.ui.common.LocaleItemView.<anonymous> (MelbeViaView.kt:201)");
            }
            // Always drawn, in the theme's M color with typography a(). The native line uses N and
            // c() instead.
            TextKt.j(localeDisplayName.getDeviceTranslation(), null, brandTheme.getMaterial().M(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    brandTheme.getTypography().a(), composer, 0, 0, 131066);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }

    /**
     * Despite its name, this is the scaffold's top bar content, not a preview. It draws
     * MelbeViaTopBar.
     */
    private static final x_2 topBarPreview(hi.a_2 onCancel, q_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (s_2.k()) {
                s_2.o(1400194960, changed, -1, "com.sysalio.driversguide.ui.common.MelbeViaView.<anonymous> (MelbeViaView.kt:70)");
            }
            // Flags of 0 let MelbeViaTopBar fill onCancel's slot itself.
            MelbeViaTopBar(onCancel, composer, 0);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }

    /**
     * Builds fixed values: five language tags, each wrapped with LocalizationMatch.NONE, and a
     * callback that does nothing with the chosen match. The list keeps this order, and
     * melbeViaView sorts it for display.
     */
    private static final MelbeViaValues createMelbeViaValues() {
        Iterable iterableQ = u_2.q(new String[]{"en-US", "de-DE", "fr-FR", "es-ES", "ar-SA"});
        ArrayList arrayList = new ArrayList(u_2.w(iterableQ, 10));
        for (String str : (Iterable<String>) iterableQ) {
            arrayList.add(new ManualLocaleListParser.LocaleMatch(str, ManualMetadata.LocalizationMatch.NONE));
        }
        return new MelbeViaValues(arrayList, (hi.l_2) match -> ignoreSelection((ManualLocaleListParser.LocaleMatch) match));
    }

    private static final x_2 ignoreSelection(ManualLocaleListParser.LocaleMatch it) {
        p_2.h(it, "it");
        return x_2.a;
    }

    /**
     * Each call builds a new MelbeViaValues holding the same five tags.
     */
    public static final MelbeViaValues defaultMelbeViaValues() {
        return createMelbeViaValues();
    }

    /**
     * Returns the input matches ordered by each locale's own name. Example: de-DE, en-US, es-ES
     * and fr-FR give Deutsch (Deutschland), English (United States), español (España) and français
     * (France), sorted in that order. The result has the input's size, and an empty input gives an
     * empty list.
     */
    private static final List sortedLocales(MelbeViaValues melbeViaValues) {
        final Collator collator = Collator.getInstance();
        // Strength 0 is Collator.PRIMARY, so only base letters count and case and accents are
        // ignored. That is why lowercase español still sorts between English and français.
        collator.setStrength(0);
        Iterable locales = melbeViaValues.getLocales();
        Collection arrayList = new ArrayList(u_2.w(locales, 10));
        for (ManualLocaleListParser.LocaleMatch localeMatch : (Iterable<ManualLocaleListParser.LocaleMatch>) locales) {
            // Each tag is parsed into a Locale once and kept in a pair, so the comparator does not
            // parse tags. The display names are still computed on every comparison.
            arrayList.add(new th.l_2(localeMatch, Locale.forLanguageTag(localeMatch.getLocale())));
        }
        p_2.e(collator);
        // Sorts by each locale's name as written in that locale itself
        Iterable sortedPairs = u_2.y0(arrayList, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                Locale locale = (Locale) ((th.l_2) first).d();
                String displayName = locale.getDisplayName(locale);
                Locale locale2 = (Locale) ((th.l_2) second).d();
                return collator.compare(displayName, locale2.getDisplayName(locale2));
            }
        });
        // Unwraps the pairs, keeping the original LocaleMatch objects that the selection is later
        // compared with.
        ArrayList arrayList2 = new ArrayList(u_2.w(sortedPairs, 10));
        Iterator it = sortedPairs.iterator();
        while (it.hasNext()) {
            arrayList2.add((ManualLocaleListParser.LocaleMatch) ((th.l_2) it.next()).c());
        }
        return arrayList2;
    }

    /**
     * Stores the captured match, not localeMatch2. selectLocale passes the same match it captured,
     * so both refer to the card's own entry.
     */
    private static final x_2 updateSelection(ManualLocaleListParser.LocaleMatch localeMatch, y2_2 selectionState, ManualLocaleListParser.LocaleMatch localeMatch2) {
        p_2.h(localeMatch2, "it");
        setSelected(selectionState, localeMatch);
        return x_2.a;
    }

    /**
     * The holder is read at click time, so the callback gets the latest pick. With nothing held,
     * onLocaleChosen is not called.
     */
    private static final x_2 confirmSelection(y2_2 selectionState, MelbeViaValues melbeViaValues) {
        ManualLocaleListParser.LocaleMatch selected = getSelected(selectionState);
        if (selected != null) {
            melbeViaValues.getOnLocaleChosen().c(selected);
        }
        return x_2.a;
    }

    /**
     * Calls renderLocaleItem again with the captured arguments and the original flags plus bit 0,
     * converted through e4_2.a.
     */
    private static final x_2 localeItemPreview(ManualLocaleListParser.LocaleMatch localeMatch, boolean isSelected, int index, int count, hi.l_2 onSelect, int changed, q_2 composer, int restartChanged) {
        renderLocaleItem(localeMatch, isSelected, index, count, onSelect, composer, e4_2.a(changed | 1));
        return x_2.a;
    }

    /**
     * Same pattern for melbeViaView: the original changed word with bit 0 set, converted through
     * e4_2.a.
     */
    private static final x_2 melbeViaViewPreview(MelbeViaValues melbeViaValues, hi.a_2 onCancel, int changed, q_2 composer, int restartChanged) {
        melbeViaView(melbeViaValues, onCancel, composer, e4_2.a(changed | 1));
        return x_2.a;
    }

    /**
     * Builds the top bar with t0_2.S. It passes an empty content lambda from ComposableSingletons
     * first, then a row holding the close button, zero-dp padding, colors from the theme's f0 and
     * M, and the value from k. Only onCancel is tracked, in the slot under mask 6.
     */
    private static final void MelbeViaTopBar(final hi.a_2 onCancel, q_2 composer, final int changed) {
        q_2 composerR = composer.r(1265681891);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerR.m(onCancel) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composerR.E((dirty & 3) != 2, dirty & 1)) {
            if (s_2.k()) {
                s_2.o(1265681891, dirty, -1, "com.sysalio.driversguide.ui.common.MelbeViaTopBar (MelbeViaView.kt:232)");
            }
            final BrandTheme brandTheme = (BrandTheme) composerR.V(DriversGuideThemeKt.getThemeLocal());
            ro topAppBarDefaults = ro.a;
            int defaultsChanged = ro.l;
            // ro.l is shifted left by 6 for k and by 18 for n, placing it in the flag slot each
            // call reads.
            uo topAppBarScrollBehaviorK = topAppBarDefaults.k(null, null, composerR, defaultsChanged << 6, 3);
            oo topAppBarColorsN = topAppBarDefaults.n(brandTheme.getMaterial().f0(), 0L, 0L, brandTheme.getMaterial().M(), 0L, 0L, composerR,
                    defaultsChanged << 18, 54);
            // Only the first of the four padding values is given, at 0 dp.
            i4_2 paddingValuesImplE = l4_2.e(v3.h_2.g(0), 0.0f, 0.0f, 0.0f, 14, null);
            t0_2.S(ComposableSingletons.INSTANCE.getEmptyContentLambda(), null,
                    s1.m_2.d(-1322573655, true,
                            (hi.p_2) (iconComposer, iconChanged) -> renderTopBarTitle(onCancel, brandTheme, (q_2) iconComposer, (Integer) iconChanged), composerR, 54),
                    null, 0.0f, paddingValuesImplE, topAppBarColorsN, topAppBarScrollBehaviorK, null, composerR, 390, 282);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composerR.C();
        }
        z4_2 scopeUpdateScopeZ = composerR.z();
        if (scopeUpdateScopeZ != null) {
            scopeUpdateScopeZ.a((restartedComposer, restartedChanged) -> melbeViaTopBarPreview(onCancel, changed, (q_2) restartedComposer,
                    (Integer) restartedChanged));
        }
    }

    /**
     * Despite its name, this lays out a row holding the close button. The title text is passed
     * separately, from MelbeViaComposables.
     */
    private static final x_2 renderTopBarTitle(final hi.a_2 onCancel, final BrandTheme brandTheme, q_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (s_2.k()) {
                s_2.o(-1322573655, changed, -1, "com.sysalio.driversguide.ui.common.MelbeViaTopBar.<anonymous> (MelbeViaView.kt:245)");
            }
            c0.h_2.e_2 horizontalG = c0.h_2.a.g();
            n_2.a_2 companion = n_2.a_5;
            p0_2 measurePolicyB = l3_2.b(horizontalG, e_2.a.l(), composer, 6);
            int currentCompositeKeyHash = Long.hashCode(g1.m_2.b(composer, 0));
            g1.d0_2 currentCompositionLocalMap = composer.I();
            n_2 modifierMaterializeInComposition = a2.l_2.e(composer, companion);
            z2.g_2.a_2 node = z2.g_2.l;
            hi.a_2 constructor = node.b();
            if (composer.x() == null) {
                g1.m_2.d();
            }
            composer.t();
            if (composer.o()) {
                composer.c(constructor);
            } else {
                composer.K();
            }
            q_2 composerB = i6_2.b(composer);
            i6_2.f(composerB, measurePolicyB, node.d());
            i6_2.f(composerB, currentCompositionLocalMap, node.f());
            i6_2.c(composerB, currentCompositeKeyHash, node.c());
            i6_2.d(composerB, node.a());
            i6_2.f(composerB, modifierMaterializeInComposition, node.e());
            p3_2 boxScope = p3_2.a;
            // The close button calls onCancel directly. The same lambda arrives from melbeViaView
            // through topBarPreview and MelbeViaTopBar, so cancelling never reads or writes the
            // selection holder.
            e8_2.q(onCancel, ModifierExtensions.iconButtonModifier(companion), false, null, null, null,
                    s1.m_2.d(-81896149, true,
                            (hi.p_2) (closeComposer, closeChanged) -> renderCloseIcon(brandTheme, (q_2) closeComposer, (Integer) closeChanged), composer, 54),
                    composer, 1572864, 60);
            // Closes the row opened above.
            composer.T();
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }

    private static final x_2 renderCloseIcon(BrandTheme brandTheme, q_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (s_2.k()) {
                s_2.o(-81896149, changed, -1, "com.sysalio.driversguide.ui.common.MelbeViaTopBar.<anonymous>.<anonymous>.<anonymous> (MelbeViaView.kt:254)");
            }
            // Unlike the checkmark, which passes null, this icon gets the btn_label_cancel string
            // as its second argument. It is tinted with the theme's M color, the same M that
            // MelbeViaTopBar passes to n.
            i8_2.d(e3.d_2.c(R.drawable.icon_close, composer, 6), e3.g_2.a(R.string.btn_label_cancel, composer, 6), null, brandTheme.getMaterial().M(),
                    composer, c_2.t, 4);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }

    /**
     * Calls MelbeViaTopBar again with the original changed word plus bit 0, converted through
     * e4_2.a.
     */
    private static final x_2 melbeViaTopBarPreview(hi.a_2 onCancel, int changed, q_2 composer, int restartChanged) {
        MelbeViaTopBar(onCancel, composer, e4_2.a(changed | 1));
        return x_2.a;
    }
}
