/*
 * Emits one group of info rows: an optional heading built from the group's header id, then a card
 * holding a column with a row for each section element that has a headline, each row tied to a
 * handler that sends one ImprintEvent through onEvent. FinalGroupPanel wraps groupItemsColumn in a
 * keyed lambda, wraps that in a second lambda running groupCardContent, and hands the second to
 * InfoItems.GroupCard, so the rows are built only when the card invokes its body. The public
 * *Lambda methods are thin forwarders those lambdas call. Which event a row sends depends on the
 * element's type, and the PrivacyPolicy row also needs showPrivacyPolicy. When the composer
 * returns an update scope, recompose is registered to call FinalGroupPanel again with the same
 * arguments.
 */
package app.home.sections;

import app.compose.support.e_2;

import c0.d0_2;
import c0.g0_2;
import c0.h0_2;

import app.info.AboutSectionItem;
import app.info.InfoGroupItem;
import app.info.InfoItems;
import app.info.InfoMainScreenState;

import app.ui.drawable.g_2;

import app.imprint.navigation.ImprintEvent;

import g1.e4_2;
import g1.i6_2;
import g1.s_2;
import g1.z4_2;

import hi.a_2;
import hi.l_2;
import hi.q_2;

import ii.p_2;

import s1.m_2;

import th.x_2;

import x2.p0_2;

/**
 * Holds only static members and has no state of its own, so every call passes the item, flags and
 * composer explicitly.
 */
public abstract class FinalGroupPanelKt {
    /**
     * Called by the card lambda built in FinalGroupPanel; it passes its arguments unchanged to
     * groupCardContent and returns that result.
     */
    public static x_2 groupCardLambda(q_2 groupItems, g0_2 scope, g1.q_2 composer, int changed) {
        return groupCardContent(groupItems, scope, composer, changed);
    }

    /**
     * Called from the groupItems lambda after its Object arguments are cast back to g0_2, g1.q_2
     * and Integer; the Integer is unboxed to int on the way to groupItemsColumn, so a null there
     * would throw NullPointerException.
     */
    public static x_2 groupItemsLambda(InfoGroupItem.GroupItem item, boolean showPrivacyPolicy, l_2 onEvent,
            g0_2 scope, g1.q_2 composer, int changed) {
        return groupItemsColumn(item, showPrivacyPolicy, onEvent, scope, composer, changed);
    }

    /**
     * Target of the update-scope lambda; it passes all nine arguments to recompose, which
     * re-enters FinalGroupPanel.
     */
    public static x_2 recomposeLambda(a2.n_2 modifier, InfoGroupItem.GroupItem item,
            InfoMainScreenState imprintMainScreenState, l_2 onEvent, boolean showPrivacyPolicy, int changed,
            int defaults, g1.q_2 composer, int force) {
        return recompose(modifier, item, imprintMainScreenState, onEvent, showPrivacyPolicy, changed, defaults,
                composer, force);
    }

    /**
     * changed carries two bits per parameter, read here at mask 0x30 for item, 0xc00 for onEvent
     * and 0x6000 for showPrivacyPolicy; defaults bit 0 means the caller left modifier at its
     * default. The three reference parameters go through p_2.h with their names before the
     * composer is touched.
     */
    public static final void FinalGroupPanel(a2.n_2 modifier, InfoGroupItem.GroupItem item,
            InfoMainScreenState imprintMainScreenState, l_2 onEvent, boolean showPrivacyPolicy, g1.q_2 composer,
            int changed, int defaults) {
        // dirty starts as changed and gains the bit pairs the caller left at zero; changed itself
        // is kept untouched for the update-scope lambda.
        int dirty = changed;
        p_2.h(item, "item");
        p_2.h(imprintMainScreenState, "imprintMainScreenState");
        p_2.h(onEvent, "onEvent");
        g1.q_2 restartComposer = composer.r(1428289211);
        // The item pair is filled from restartComposer.m(item) only when the caller left it at 0:
        // 32 if m returns true, 16 otherwise. Assigning rather than ORing loses nothing because
        // dirty still equals changed here. Example: changed 0 and m false give dirty 16.
        if ((changed & 0x30) == 0) {
            dirty = (restartComposer.m(item) ? 32 : 16) | changed;
        }
        // The onEvent pair and the showPrivacyPolicy pair follow the same scheme but are ORed in:
        // 2048 or 1024 from restartComposer.m(onEvent), 16384 or 8192 from
        // restartComposer.d(showPrivacyPolicy).
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.m(onEvent) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.d(showPrivacyPolicy) ? 16384 : 8192;
        }
        // 0x2411 is 9233, the low bit of each of the three pairs plus bit 0; 9232 is 16 + 1024 +
        // 8192. The first argument to E is false only when all three pairs hold their low value
        // and bit 0 is clear: changed 0 with m and d all false gives dirty 9232, and 9232 & 0x2411
        // is 9232. Any 32, 2048 or 16384, or bit 0 set, makes it true. When E returns false only
        // restartComposer.C() runs.
        if (restartComposer.E((dirty & 0x2411) != 9232, dirty & 1)) {
            // With defaults 1 the modifier argument is replaced by a2.n_2.a_5 whatever the caller
            // sent; with defaults 0 it is kept.
            if ((defaults & 1) != 0) {
                modifier = a2.n_2.a_5;
            }
            if (s_2.k()) {
                s_2.o(1428289211, dirty, -1,
                        "com.sysalio.driversguide.ui.home.info.main.sections.FinalGroupPanel (FinalGroupPanel.kt:24)");
            }
            // A null header id yields no header text; otherwise header holds the String that g_2.a
            // returns for the id. Each branch opens its own X key, one apart from the other, and
            // closes it with L before header is tested.
            Number headerResId = item.getHeaderResId();
            String header;
            if (headerResId == null) {
                restartComposer.X(-76809763);
                restartComposer.L();
                header = null;
            } else {
                restartComposer.X(-76809762);
                header = g_2.a(headerResId.intValue(), restartComposer, 0);
                restartComposer.L();
            }
            // A null header leaves out InfoItems.GroupHeader, so nothing is emitted above the
            // card; the single L after this if/else closes whichever of the two X keys was opened.
            if (header == null) {
                restartComposer.X(-76724265);
            } else {
                restartComposer.X(-76724264);
                InfoItems.GroupHeader(null, header, restartComposer, 0, 1);
            }
            restartComposer.L();
            // groupItems is built before the card lambda because that lambda captures it. The key
            // -1105285396 is the one groupItemsColumn passes to s_2.o, and 1064271752 on the card
            // lambda matches groupCardContent. The items lambda captures item, showPrivacyPolicy
            // and onEvent rather than dirty.
            q_2 groupItems = m_2.d(-1105285396, true,
                    (q_2) (scope, itemsComposer, itemsChanged) -> groupItemsLambda(item, showPrivacyPolicy, onEvent,
                    (g0_2) scope, (g1.q_2) itemsComposer, (Integer) itemsChanged), restartComposer, 54);
            // When the card invokes its body, groupCardContent calls groupItems with the card's
            // scope, so the rows are emitted inside the card rather than after it.
            InfoItems.GroupCard(null,
                    m_2.d(1064271752, true,
                    (q_2) (scope, cardComposer, cardChanged) -> groupCardLambda(groupItems, (g0_2) scope,
                    (g1.q_2) cardComposer, (Integer) cardChanged), restartComposer, 54), restartComposer, 48, 1);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            // Reached when restartComposer.E returns false; header, card and trace calls are all
            // skipped, but the update scope below is still registered.
            restartComposer.C();
        }
        z4_2 scopeUpdate = restartComposer.z();
        if (scopeUpdate != null) {
            // The copy is required because modifier is reassigned when defaults bit 0 is set, and
            // a Java lambda may capture only effectively final locals. The lambda passes the
            // original changed, not dirty, so the next pass rebuilds the pairs from the caller's
            // bits.
            a2.n_2 finalModifier = modifier;
            // Re-runs this composable when the scope is invalidated
            scopeUpdate.a((nextComposer, force) -> recomposeLambda(finalModifier, item, imprintMainScreenState,
                    onEvent, showPrivacyPolicy, changed, defaults, (g1.q_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Builds one column and, inside it, the rows for item.getInfoItemTypeList(). The first
     * argument to composer.E is false only when (changed & 0x11) equals 16: changed 16 gives
     * false, while 17 or 0 give true.
     */
    private static final x_2 groupItemsColumn(InfoGroupItem.GroupItem item, boolean showPrivacyPolicy, l_2 onEvent,
            g0_2 scope, g1.q_2 composer, int changed) {
        p_2.h(scope, "<this>");
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (s_2.k()) {
                s_2.o(-1105285396, changed, -1,
                        "com.sysalio.driversguide.ui.home.info.main.sections.FinalGroupPanel.<anonymous> (FinalGroupPanel.kt:37)");
            }
            a2.n_2.a_2 modifierCompanion = a2.n_2.a_5;
            // Column layout node, emitted inline
            p0_2 measurePolicy = d0_2.a(c0.h_2.a.h(), e_2.a.k(), composer, 0);
            // Long.hashCode folds the 64-bit key to an int as (int)(v ^ (v >>> 32)); for example v
            // = 0x100000002 gives 1 ^ 2 = 3.
            int compositeKeyHash = Long.hashCode(g1.m_2.b(composer, 0));
            g1.d0_2 localMap = composer.I();
            // The column's modifier is the bare companion a2.n_2.a_5 with nothing chained onto it.
            a2.n_2 materializedModifier = a2.l_2.e(composer, modifierCompanion);
            z2.g_2.a_2 nodeCompanion = z2.g_2.l;
            a_2 factory = nodeCompanion.b();
            // g1.m_2.d() runs only when composer.x() returns null; setup then continues with
            // composer.t() in either case.
            if (composer.x() == null) {
                g1.m_2.d();
            }
            composer.t();
            // When composer.o() is true the factory from nodeCompanion.b() goes to composer.c;
            // otherwise composer.K() is called and the factory is left unused.
            if (composer.o()) {
                composer.c(factory);
            } else {
                composer.K();
            }
            // These updater calls run after the node step above and hand over measurePolicy,
            // localMap, compositeKeyHash, the nodeCompanion.a() entry and the materialized
            // modifier, each paired with its own nodeCompanion member.
            g1.q_2 updater = i6_2.b(composer);
            i6_2.f(updater, measurePolicy, nodeCompanion.d());
            i6_2.f(updater, localMap, nodeCompanion.f());
            i6_2.c(updater, compositeKeyHash, nodeCompanion.c());
            i6_2.d(updater, nodeCompanion.a());
            i6_2.f(updater, materializedModifier, nodeCompanion.e());
            h0_2 columnScope = h0_2.a;
            // Opened before the loop and closed by the L after it, so the whole loop sits under
            // key -36452602 whatever the list holds, an empty list included.
            composer.X(-36452602);
            // The for loop casts each element to AboutSectionItem; the instanceof chain below then
            // handles it in the first branch that matches.
            for (AboutSectionItem sectionItem : (java.util.List<AboutSectionItem>) item.getInfoItemTypeList()) {
                // Every element is bracketed by composer.s, keyed with -265394951 and the
                // element's id, and by composer.P() at the end of the iteration, whatever branch
                // runs.
                composer.s(-265394951, sectionItem.getId());
                // Each kind branch follows one pattern: a null headline opens only the null-case X
                // key; otherwise the label is g_2.a of the headline, the trailing icon id comes
                // from the element, and ListItemDisplay plus Divider are emitted. Both paths then
                // call L twice, closing the inner key and the kind key.
                if (sectionItem instanceof AboutSectionItem.Imprint) {
                    composer.X(362616465);
                    AboutSectionItem.Imprint imprint = (AboutSectionItem.Imprint) sectionItem;
                    Number headline = imprint.getImprintHeadlineDefault();
                    if (headline == null) {
                        composer.X(362675240);
                    } else {
                        composer.X(362675241);
                        String label = g_2.a(headline.intValue(), composer, 0);
                        Integer trailingIconId = imprint.getTrailingIconId();
                        // The click lambda is rebuilt and stored with composer.M only when
                        // composer.W(onEvent) is true or composer.g() returns the g1.q_2.a.a()
                        // object; otherwise the object from composer.g() is cast to a_2 and used
                        // as the handler.
                        boolean onEventChanged = composer.W(onEvent);
                        Object onClick = composer.g();
                        if (onEventChanged || onClick == g1.q_2.a.a()) {
                            onClick = (a_2) () -> openImprintInfo(onEvent);
                            composer.M(onClick);
                        }
                        InfoItems.ListItemDisplay(null, trailingIconId, label, (a_2) onClick, composer, 0, 1);
                        InfoItems.Divider(composer, 0);
                        x_2 unit = x_2.a;
                    }
                    composer.L();
                    composer.L();
                } else if (sectionItem instanceof AboutSectionItem.Data) {
                    composer.X(363289072);
                    AboutSectionItem.Data data = (AboutSectionItem.Data) sectionItem;
                    Number headline = data.getMainInfoDisclaimerDataHeadline();
                    if (headline == null) {
                        composer.X(363355535);
                    } else {
                        composer.X(363355536);
                        String label = g_2.a(headline.intValue(), composer, 0);
                        Integer trailingIconId = data.getTrailingIconId();
                        boolean onEventChanged = composer.W(onEvent);
                        Object onClick = composer.g();
                        if (onEventChanged || onClick == g1.q_2.a.a()) {
                            onClick = (a_2) () -> openData(onEvent);
                            composer.M(onClick);
                        }
                        InfoItems.ListItemDisplay(null, trailingIconId, label, (a_2) onClick, composer, 0, 1);
                        InfoItems.Divider(composer, 0);
                        x_2 unit = x_2.a;
                    }
                    composer.L();
                    composer.L();
                } else if (sectionItem instanceof AboutSectionItem.PrivacyPolicyCN) {
                    composer.X(363973862);
                    AboutSectionItem.PrivacyPolicyCN privacyPolicyCN = (AboutSectionItem.PrivacyPolicyCN) sectionItem;
                    Number headline = privacyPolicyCN.getMainInfoPrivacyPolicyHeadline();
                    if (headline == null) {
                        composer.X(364039364);
                    } else {
                        composer.X(364039365);
                        String label = g_2.a(headline.intValue(), composer, 0);
                        Integer trailingIconId = privacyPolicyCN.getTrailingIconId();
                        boolean onEventChanged = composer.W(onEvent);
                        Object onClick = composer.g();
                        if (onEventChanged || onClick == g1.q_2.a.a()) {
                            onClick = (a_2) () -> openPrivacyPolicyCN(onEvent);
                            composer.M(onClick);
                        }
                        InfoItems.ListItemDisplay(null, trailingIconId, label, (a_2) onClick, composer, 0, 1);
                        InfoItems.Divider(composer, 0);
                        x_2 unit = x_2.a;
                    }
                    composer.L();
                    composer.L();
                } else if (sectionItem instanceof AboutSectionItem.PrivacyPolicy) {
                    composer.X(364670277);
                    // With showPrivacyPolicy false only key 361026630 is opened and no row is
                    // built, even when a headline exists. The true path opens three X keys and the
                    // three L calls below close them; the false path opens two and the last two L
                    // calls close them.
                    if (showPrivacyPolicy) {
                        composer.X(-265329366);
                        AboutSectionItem.PrivacyPolicy privacyPolicy = (AboutSectionItem.PrivacyPolicy) sectionItem;
                        Number headline = privacyPolicy.getMainInfoPrivacyPolicyHeadline();
                        if (headline == null) {
                            composer.X(364793470);
                        } else {
                            composer.X(364793471);
                            String label = g_2.a(headline.intValue(), composer, 0);
                            Integer trailingIconId = privacyPolicy.getTrailingIconId();
                            boolean onEventChanged = composer.W(onEvent);
                            Object onClick = composer.g();
                            if (onEventChanged || onClick == g1.q_2.a.a()) {
                                onClick = (a_2) () -> openPrivacyPolicy(onEvent);
                                composer.M(onClick);
                            }
                            InfoItems.ListItemDisplay(null, trailingIconId, label, (a_2) onClick, composer, 0, 1);
                            InfoItems.Divider(composer, 0);
                            x_2 unit = x_2.a;
                        }
                        composer.L();
                    } else {
                        composer.X(361026630);
                    }
                    composer.L();
                    composer.L();
                    x_2 unit = x_2.a;
                } else if (sectionItem instanceof AboutSectionItem.PIIInformation) {
                    composer.X(365487437);
                    AboutSectionItem.PIIInformation piiInformation = (AboutSectionItem.PIIInformation) sectionItem;
                    Number headline = piiInformation.getMainInfoPiiInfoHeadline();
                    if (headline == null) {
                        composer.X(365547173);
                    } else {
                        composer.X(365547174);
                        String label = g_2.a(headline.intValue(), composer, 0);
                        Integer trailingIconId = piiInformation.getTrailingIconId();
                        boolean onEventChanged = composer.W(onEvent);
                        Object onClick = composer.g();
                        if (onEventChanged || onClick == g1.q_2.a.a()) {
                            onClick = (a_2) () -> openPIIInformation(onEvent);
                            composer.M(onClick);
                        }
                        InfoItems.ListItemDisplay(null, trailingIconId, label, (a_2) onClick, composer, 0, 1);
                        InfoItems.Divider(composer, 0);
                        x_2 unit = x_2.a;
                    }
                    composer.L();
                    composer.L();
                } else if (sectionItem instanceof AboutSectionItem.Usage) {
                    composer.X(366164942);
                    AboutSectionItem.Usage usage = (AboutSectionItem.Usage) sectionItem;
                    Number headline = usage.getMainInfoDisclaimerUsageHeadline();
                    if (headline == null) {
                        composer.X(366232366);
                    } else {
                        composer.X(366232367);
                        String label = g_2.a(headline.intValue(), composer, 0);
                        Integer trailingIconId = usage.getTrailingIconId();
                        boolean onEventChanged = composer.W(onEvent);
                        Object onClick = composer.g();
                        if (onEventChanged || onClick == g1.q_2.a.a()) {
                            onClick = (a_2) () -> openUsage(onEvent);
                            composer.M(onClick);
                        }
                        InfoItems.ListItemDisplay(null, trailingIconId, label, (a_2) onClick, composer, 0, 1);
                        InfoItems.Divider(composer, 0);
                        x_2 unit = x_2.a;
                    }
                    composer.L();
                    composer.L();
                } else if (sectionItem instanceof AboutSectionItem.Creator) {
                    composer.X(366843997);
                    AboutSectionItem.Creator creator = (AboutSectionItem.Creator) sectionItem;
                    Number headline = creator.getMainInfoDisclaimerCreatorHeadline();
                    if (headline == null) {
                        composer.X(366913343);
                    } else {
                        composer.X(366913344);
                        String label = g_2.a(headline.intValue(), composer, 0);
                        Integer trailingIconId = creator.getTrailingIconId();
                        boolean onEventChanged = composer.W(onEvent);
                        Object onClick = composer.g();
                        if (onEventChanged || onClick == g1.q_2.a.a()) {
                            // A Creator element sends ImprintEvent.OpenAvailabilityServices
                            // through openAvailabilityServices.
                            onClick = (a_2) () -> openAvailabilityServices(onEvent);
                            composer.M(onClick);
                        }
                        InfoItems.ListItemDisplay(null, trailingIconId, label, (a_2) onClick, composer, 0, 1);
                        InfoItems.Divider(composer, 0);
                        x_2 unit = x_2.a;
                    }
                    composer.L();
                    composer.L();
                } else if (sectionItem instanceof AboutSectionItem.Liability) {
                    composer.X(367541032);
                    AboutSectionItem.Liability liability = (AboutSectionItem.Liability) sectionItem;
                    Number headline = liability.getMainInfoDisclaimerHaftungHeadline();
                    if (headline == null) {
                        composer.X(367610378);
                    } else {
                        composer.X(367610379);
                        String label = g_2.a(headline.intValue(), composer, 0);
                        Integer trailingIconId = liability.getTrailingIconId();
                        boolean onEventChanged = composer.W(onEvent);
                        Object onClick = composer.g();
                        if (onEventChanged || onClick == g1.q_2.a.a()) {
                            onClick = (a_2) () -> openLiability(onEvent);
                            composer.M(onClick);
                        }
                        InfoItems.ListItemDisplay(null, trailingIconId, label, (a_2) onClick, composer, 0, 1);
                        InfoItems.Divider(composer, 0);
                        x_2 unit = x_2.a;
                    }
                    composer.L();
                    composer.L();
                } else if (sectionItem instanceof AboutSectionItem.License) {
                    // License is the one kind emitted without InfoItems.Divider; the choice is
                    // made by kind, so it holds wherever a License element sits in the list.
                    composer.X(368224148);
                    AboutSectionItem.License license = (AboutSectionItem.License) sectionItem;
                    Number headline = license.getMainInfoDisclaimerLicenseHeadline();
                    if (headline == null) {
                        composer.X(368293494);
                    } else {
                        composer.X(368293495);
                        String label = g_2.a(headline.intValue(), composer, 0);
                        Integer trailingIconId = license.getTrailingIconId();
                        boolean onEventChanged = composer.W(onEvent);
                        Object onClick = composer.g();
                        if (onEventChanged || onClick == g1.q_2.a.a()) {
                            onClick = (a_2) () -> openLicense(onEvent);
                            composer.M(onClick);
                        }
                        // Last entry: no divider below it
                        InfoItems.ListItemDisplay(null, trailingIconId, label, (a_2) onClick, composer, 0, 1);
                        x_2 unit = x_2.a;
                    }
                    composer.L();
                    composer.L();
                } else {
                    // An element of any other kind opens and closes key 368827780 and emits
                    // nothing, yet still gets its s/P bracket.
                    composer.X(368827780);
                    composer.L();
                    x_2 unit = x_2.a;
                }
                composer.P();
            }
            // Closes the X opened before the loop; composer.T() then follows the composer.t() and
            // node calls made before the loop.
            composer.L();
            composer.T();
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        // x_2.a is returned on both branches, whether the body ran or only composer.C() did.
        return x_2.a;
    }

    /**
     * Each open* handler sends exactly one ImprintEvent singleton through onEvent.c and returns
     * x_2.a; the rows reach them only through their remembered click lambdas, so nothing is sent
     * while rows are emitted.
     */
    private static final x_2 openPrivacyPolicyCN(l_2 onEvent) {
        onEvent.c(ImprintEvent.OpenPrivacyPolicyCN.INSTANCE);
        return x_2.a;
    }

    private static final x_2 openPrivacyPolicy(l_2 onEvent) {
        onEvent.c(ImprintEvent.OpenPrivacyPolicy.INSTANCE);
        return x_2.a;
    }

    private static final x_2 openPIIInformation(l_2 onEvent) {
        onEvent.c(ImprintEvent.OpenPIIInformation.INSTANCE);
        return x_2.a;
    }

    private static final x_2 openUsage(l_2 onEvent) {
        onEvent.c(ImprintEvent.OpenUsage.INSTANCE);
        return x_2.a;
    }

    private static final x_2 openAvailabilityServices(l_2 onEvent) {
        onEvent.c(ImprintEvent.OpenAvailabilityServices.INSTANCE);
        return x_2.a;
    }

    private static final x_2 openLiability(l_2 onEvent) {
        onEvent.c(ImprintEvent.OpenLiability.INSTANCE);
        return x_2.a;
    }

    private static final x_2 openLicense(l_2 onEvent) {
        onEvent.c(ImprintEvent.OpenLicense.INSTANCE);
        return x_2.a;
    }

    private static final x_2 openImprintInfo(l_2 onEvent) {
        onEvent.c(ImprintEvent.OpenImprintInfo.INSTANCE);
        return x_2.a;
    }

    private static final x_2 openData(l_2 onEvent) {
        onEvent.c(ImprintEvent.OpenData.INSTANCE);
        return x_2.a;
    }

    /**
     * $this$GroupCard is the card's scope; when its pair (mask 6) is zero it gets 4 if composer.W
     * returns true, else 2. 0x13 is 19 and 18 is 16 + 2, so E's first argument is false only with
     * bit 0x10 set, bit 0 clear and the scope pair at 2: changed 16 with W false becomes 18.
     */
    private static final x_2 groupCardContent(q_2 groupItems, g0_2 $this$GroupCard, g1.q_2 composer, int changed) {
        p_2.h($this$GroupCard, "$this$GroupCard");
        if ((changed & 6) == 0) {
            changed |= composer.W($this$GroupCard) ? 4 : 2;
        }
        if (composer.E((changed & 0x13) != 18, changed & 1)) {
            if (s_2.k()) {
                s_2.o(1064271752, changed, -1,
                        "com.sysalio.driversguide.ui.home.info.main.sections.FinalGroupPanel.<anonymous> (FinalGroupPanel.kt:167)");
            }
            // Keeps bits 1 to 3 of changed and forces 0x30; changed 18 passes 18 & 0xe | 0x30 = 2
            // | 48 = 50.
            groupItems.e($this$GroupCard, composer, changed & 0xe | 0x30);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }

    /**
     * Sets bit 0 of the original changed and passes the result through e4_2.a before
     * FinalGroupPanel runs again; defaults is unchanged, so a defaulted modifier is replaced
     * again. Example: changed 48 becomes 49 before e4_2.a.
     */
    private static final x_2 recompose(a2.n_2 modifier, InfoGroupItem.GroupItem item,
            InfoMainScreenState imprintMainScreenState, l_2 onEvent, boolean showPrivacyPolicy, int changed,
            int defaults, g1.q_2 composer, int force) {
        FinalGroupPanel(modifier, item, imprintMainScreenState, onEvent, showPrivacyPolicy, composer,
                e4_2.a(changed | 1), defaults);
        return x_2.a;
    }
}
