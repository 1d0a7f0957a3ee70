/*
 * Renders an app info section: a header with the app version text, followed by a card that lists
 * the group's items in a column. AppInfoPanel builds the header text from the group's optional
 * header item. It then hands GroupCard a lambda that runs GroupCardContent, which in turn invokes
 * a second lambda over renderItems, so the item list is composed inside the card's column scope.
 * renderItems walks the item list in order and picks a layout by item type: debug info with a
 * debug settings button, regional filing text, or a disclaimer link; any other type renders
 * nothing. Click handlers are small static methods, and AppInfoPanelWithFlags re-enters
 * AppInfoPanel when the restart lambda runs.
 */
package app.home.sections;

import app.compose.support.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import app.compose.support.Modifier;

import android.content.Context;

import androidx.compose.ui.platform.h0_2;
import androidx.compose.ui.platform.j1_2;

import app.brand.AppEnvironment;
import app.brand.Initializer;

import app.di2.BrandConstants;

import app.display.VisualScale;

import app.imprint.navigation.ImprintEvent;

import app.info.AboutSectionItem;
import app.info.InfoGroupItem;
import app.info.InfoItems;
import app.info.InfoMainScreenState;

import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;

import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.progress.BrandButtonKt;
import app.ui.progress.BrandButtonStyle;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import com.sysalio.driversguidecore.model.data.Brand;

import composition.ComposableLambdas;

import androidx.compose.foundation.BackgroundKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.text.StringsKt;

import kotlin.Unit;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

/**
 * Holds only static functions; being abstract, it is never instantiated.
 */
public abstract class AppInfoPanelKt {

    /**
     * item, imprintMainScreenState and onEvent must be non-null. The changed int carries
     * per-parameter bits: 16 and 32 for item, 1024 and 2048 for onEvent. Bit 0 of defaults selects
     * Modifier.Companion in place of modifier.
     */
    public static final void AppInfoPanel(
            Modifier modifier,
            InfoGroupItem.GroupItem item,
            InfoMainScreenState imprintMainScreenState,
            Function1 onEvent,
            Composer composer,
            int changed,
            int defaults) {
        Modifier modifier2;
        int changed2 = changed;
        Intrinsics.h(item, "item");
        Intrinsics.h(imprintMainScreenState, "imprintMainScreenState");
        Intrinsics.h(onEvent, "onEvent");
        Composer $composer = composer.r(1917424149);
        // Record whether item and onEvent changed unless the caller already did
        if ((changed & 48) == 0) {
            // For item, 32 is stored when m(item) returns true and 16 otherwise; the OR keeps all
            // of the caller's bits.
            changed2 = ($composer.m(item) ? 32 : 16) | changed;
        }
        if ((changed & 3072) == 0) {
            changed2 |= $composer.m(onEvent) ? 2048 : 1024;
        }
        // 1041 masks bit 1 together with the low bit of the item and onEvent slots. Example:
        // changed 0 with m false for both gives changed2 1040, so the first argument is false. If
        // m(item) were true, changed2 would be 1056, and 1056 & 1041 is 1024, so the argument is
        // true.
        if ($composer.E((changed2 & 1041) != 1040, changed2 & 1)) {
            modifier2 = (defaults & 1) != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.k()) {
                ComposerKt.o(
                        1917424149,
                        changed2,
                        -1,
                        "com.sysalio.driversguide.ui.home.info.main.sections.AppInfoPanel (AppInfoPanel.kt:40)");
            }
            // The Context and BrandTheme obtained here from V are captured by the item lambda and
            // reach renderItems as plain arguments.
            Context context = (Context) $composer.V(h0_2.c());
            BrandTheme brandTheme = (BrandTheme) $composer.V(DriversGuideThemeKt.getThemeLocal());
            // The header item is optional; when present it must be an AppVersionItem, or the cast
            // below throws ClassCastException.
            AboutSectionItem headerItem = item.getHeaderOrSingleItem();
            String appVersion = null;
            if (headerItem == null) {
                $composer.X(-1081827029);
                $composer.L();
            } else {
                $composer.X(-1081827028);
                AboutSectionItem.AppVersionItem appVersionItem =
                        (AboutSectionItem.AppVersionItem) headerItem;
                StringBuilder version = new StringBuilder();
                String appVersionValue =
                        appVersionItem.getAppVersion();
                // The text is the resolved label resource, a space, then the version string. For
                // example, a label Version and a version 2.4.1 give Version 2.4.1. A null version
                // string is appended by StringBuilder as the text null.
                appVersion =
                        version.append(StringResources_androidKt.stringResource(
                                appVersionItem.getMainInfoVersionRedId(), $composer, 0)).append(" ").append(appVersionValue).toString();
                $composer.L();
            }
            // Without a header item, the header receives an empty string rather than null.
            String str = appVersion == null ? "" : appVersion;
            InfoItems.GroupHeader(
                    PaddingKt.r(Modifier.Companion, 0.0f, Dp.g(8), 0.0f, 0.0f, 13, null), str, $composer, 6, 0);
            // The lambda captures item, brandTheme, context and onEvent from this run; its three
            // arguments arrive as the column scope, the composer and the int flags.
            Function3 lambda =
                    ComposableLambdas.rememberComposableLambda(-1619721222, true,
                            (Function3) (given0, given1, given2) -> renderItems(
                                    item,
                                    brandTheme,
                                    context,
                                    onEvent,
                                    (ColumnScope) given0,
                                    (Composer) given1,
                                    ((Integer) given2).intValue()),
                            $composer,
                            54);
            // GroupCard gets null as its first argument and a wrapper lambda whose body is
            // GroupCardContent, which forwards to the item lambda above.
            InfoItems.GroupCard(
                    null,
                    ComposableLambdas.rememberComposableLambda(
                            -2035362398,
                            true,
                            (Function3) (given0, given1, given2) -> GroupCardContent(
                                    lambda,
                                    (ColumnScope) given0,
                                    (Composer) given1,
                                    ((Integer) given2).intValue()),
                            $composer,
                            54),
                    $composer,
                    48,
                    1);
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            // When the body is skipped, the incoming modifier is kept for the restart lambda, even
            // if the defaults bit is set.
            $composer.C();
            modifier2 = modifier;
        }
        // The restart lambda is registered only when the returned scope is non-null. It passes the
        // original changed value rather than changed2.
        ScopeUpdateScope endRestartGroup =
                $composer.z();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(
                    (given0, given1) -> AppInfoPanelWithFlags(
                            modifier2,
                            item,
                            imprintMainScreenState,
                            onEvent,
                            changed,
                            defaults,
                            (Composer) given0,
                            ((Integer) given1).intValue()));
        }
    }

    /**
     * Lays out the group's items in a column inside the card, using values captured in
     * AppInfoPanel and flags forwarded by GroupCardContent.
     */
    private static final Unit renderItems(
            InfoGroupItem.GroupItem item,
            BrandTheme brandTheme,
            Context context,
            Function1 onEvent,
            ColumnScope $this$GroupCard,
            Composer composer,
            int i) {
        Intrinsics.h($this$GroupCard, "<this>");
        int $dirty = i;
        Composer $composer =
                composer;
        // 17 masks bits 0 and 16. For i of 48, i & 17 is 16, so the first argument is false; for
        // 49 it is 17, so the argument is true.
        if ($composer.E((i & 17) != 16, i & 1)) {
            if (ComposerKt.k()) {
                ComposerKt.o(
                        -1619721222,
                        $dirty,
                        -1,
                        "com.sysalio.driversguide.ui.home.info.main.sections.AppInfoPanel.<anonymous> (AppInfoPanel.kt:61)");
            }
            // The column gets the bare Modifier.Companion, so it adds no size, padding or
            // background of its own.
            Modifier.Companion dp = Modifier.Companion;
            // The column node is built in a fixed order: the measure policy from ColumnKt.a, a
            // hash of the value from g1.m_2.b, the locals map from I, and the materialized
            // modifier. Each is then applied through Updater with its matching
            // ComposeUiNode.Companion member. The debug settings row below repeats the same
            // sequence.
            MeasurePolicy rememberColumnMeasurePolicy =
                    ColumnKt.a(
                            Arrangement.INSTANCE.h(),
                            Alignment.Companion.k(),
                            $composer,
                            0);
            // Long.hashCode folds the 64-bit value to an int as the XOR of its high and low
            // halves.
            int $changed$iv =
                    Long.hashCode(g1.m_2.b($composer, 0));
            CompositionLocalMap localMap$iv =
                    $composer.I();
            Modifier modifierMaterialized$iv =
                    ComposedModifierKt.materialize($composer, dp);
            ComposeUiNode.Companion companion =
                    ComposeUiNode.Companion;
            Function0 constructor$iv =
                    companion.b();
            if ($composer.x() == null) {
                g1.m_2.d();
            }
            $composer.t();
            if ($composer.o()) {
                $composer.c(constructor$iv);
            } else {
                $composer.K();
            }
            Composer $this$Column_u24lambda_u242 =
                    Updater.b($composer);
            Updater.f(
                    $this$Column_u24lambda_u242,
                    rememberColumnMeasurePolicy,
                    companion.d());
            Updater.f(
                    $this$Column_u24lambda_u242,
                    localMap$iv,
                    companion.f());
            Updater.c(
                    $this$Column_u24lambda_u242, $changed$iv, companion.c());
            Updater.d(
                    $this$Column_u24lambda_u242,
                    companion.a());
            Updater.f(
                    $this$Column_u24lambda_u242,
                    modifierMaterialized$iv,
                    companion.e());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // X with 195156103 is matched by the L after the loop. Each branch inside the loop
            // keeps its own X and L calls paired in the same way.
            $composer.X(195156103);
            // Items are rendered in list order. The cast expects getInfoItemTypeList to hold
            // AboutSectionItem values; an empty list leaves the column with no children.
            Iterator<AboutSectionItem> iterator =
                    ((List<AboutSectionItem>) item.getInfoItemTypeList()).iterator();
            while (iterator.hasNext()) {
                AboutSectionItem infoItem =
                        iterator.next();
                // Every iteration, whatever the branch, starts with s, given the item's id and a
                // fixed key, and ends with the P call.
                $composer.s(-657460306, infoItem.getId());
                if (infoItem instanceof AboutSectionItem.DebugInfoItem) {
                    $composer.X(1093583240);
                    // The debug text is the item's body, a line break, then Visual Scale: followed
                    // by VisualScale.describe of the Density read through V. For example, a body A
                    // gives A, a new line, and the scale description.
                    String infoText =
                            ((AboutSectionItem.DebugInfoItem) infoItem).getDebugInfoBodyText() + "\nVisual Scale: " + VisualScale.describe((Density) $composer.V(j1_2.e()));
                    // The handler is created and handed to M only when g() returns the same object
                    // as Composer.Companion.a(); otherwise the object from g() is reused. It
                    // captures nothing, so no other condition is checked.
                    Object onDebugInfoClick = $composer.g();
                    Composer.Companion composerCompanion = Composer.Companion;
                    if (onDebugInfoClick == composerCompanion.a()) {
                        onDebugInfoClick = (Function0) () -> onDebugInfoClicked();
                        $composer.M(onDebugInfoClick);
                    }
                    // This call passes null for the first two arguments and 3 as the last int. The
                    // disclaimer row below passes a trailing icon id and 1.
                    InfoItems.ListItemDisplay(
                            null,
                            null,
                            infoText,
                            (Function0) onDebugInfoClick,
                            $composer,
                            3072,
                            3);
                    // Debug settings row below the debug info
                    Modifier rowModifier =
                            PaddingKt.p(
                                    BackgroundKt.d(
                                            SizeKt.h(Modifier.Companion, 0.0f, 1, null),
                                            brandTheme.getMaterial().getBackground(),
                                            null,
                                            2,
                                            null),
                                    0.0f,
                                    Dp.g(8),
                                    1,
                                    null);
                    // Measure policy for the row that holds only the debug settings button; the
                    // row then follows the same node sequence as the column.
                    MeasurePolicy rememberRowMeasurePolicy =
                            RowKt.b(
                                    Arrangement.INSTANCE.d(),
                                    Alignment.Companion.l(),
                                    $composer,
                                    6);
                    int $changed$iv3 =
                            Long.hashCode(g1.m_2.b($composer, 0));
                    CompositionLocalMap localMap$iv2 =
                            $composer.I();
                    Modifier modifierMaterialized$iv2 =
                            ComposedModifierKt.materialize($composer, rowModifier);
                    ComposeUiNode.Companion companion2 =
                            ComposeUiNode.Companion;
                    Function0 constructor$iv2 =
                            companion2.b();
                    if ($composer.x() == null) {
                        g1.m_2.d();
                    }
                    $composer.t();
                    if ($composer.o()) {
                        $composer.c(constructor$iv2);
                    } else {
                        $composer.K();
                    }
                    Composer $this$Row_u24lambda_u245 =
                            Updater.b($composer);
                    Updater.f(
                            $this$Row_u24lambda_u245,
                            rememberRowMeasurePolicy,
                            companion2.d());
                    Updater.f(
                            $this$Row_u24lambda_u245,
                            localMap$iv2,
                            companion2.f());
                    Updater.c(
                            $this$Row_u24lambda_u245, $changed$iv3, companion2.c());
                    Updater.d(
                            $this$Row_u24lambda_u245,
                            companion2.a());
                    Updater.f(
                            $this$Row_u24lambda_u245,
                            modifierMaterialized$iv2,
                            companion2.e());
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // The button style comes from getDefaultSolid, invoked with this composer. The
                    // spacing comes from InfoItems.spacingForBrand for
                    // BrandConstants.CURRENT_BRAND, so the gap follows the build's brand and not
                    // the theme.
                    BrandButtonStyle buttonStyle = (BrandButtonStyle) BrandButtonStyle.Companion.getDefaultSolid().invoke($composer, 0);
                    Brand currentBrand = BrandConstants.CURRENT_BRAND;
                    Intrinsics.g(currentBrand, "CURRENT_BRAND");
                    float spacing = InfoItems.spacingForBrand(currentBrand);
                    // This handler captures context, so it is rebuilt when m(context) returns
                    // true, as well as when g() returns Composer.Companion.a().
                    boolean contextChanged = $composer.m(context);
                    Object onDebugSettingsClick = $composer.g();
                    if (contextChanged || onDebugSettingsClick == composerCompanion.a()) {
                        onDebugSettingsClick = (Function0) () -> onDebugSettingsClicked(context);
                        $composer.M(onDebugSettingsClick);
                    }
                    // The label Debug Settings is a literal and not a string resource, so it does
                    // not change with the device language.
                    BrandButtonKt.BrandButton(
                            null,
                            false,
                            "Debug Settings",
                            null,
                            buttonStyle,
                            null,
                            0.0f,
                            spacing,
                            false,
                            (Function0) onDebugSettingsClick,
                            $composer,
                            384,
                            363);
                    // The divider is emitted after T, and the L that follows pairs with this
                    // branch's X(1093583240).
                    $composer.T();
                    InfoItems.Divider($composer, 0);
                    $composer.L();
                    Unit unit = Unit.INSTANCE;
                } else if (infoItem instanceof AboutSectionItem.DebugInfoCNItem) {
                    $composer.X(1094924455);
                    AboutSectionItem.DebugInfoCNItem cnItem =
                            (AboutSectionItem.DebugInfoCNItem) infoItem;
                    // All eight strings are resolved on every run, even when the environment is
                    // not China and the text stays empty.
                    String primaryAppName =
                            StringResources_androidKt.stringResource(cnItem.getCnIcpAppNameValuePrimaryRedId(), $composer, 0);
                    String secondaryAppName =
                            StringResources_androidKt.stringResource(cnItem.getCnIcpAppNameValueSecondaryRedId(), $composer, 0);
                    String primaryFilingId =
                            StringResources_androidKt.stringResource(cnItem.getCnIcpFilingIdValuePrimaryRedId(), $composer, 0);
                    String secondaryFilingId =
                            StringResources_androidKt.stringResource(cnItem.getCnIcpFilingIdValueSecondaryRedId(), $composer, 0);
                    String appNameLabel =
                            StringResources_androidKt.stringResource(cnItem.getCnIcpAppNameLabelRedId(), $composer, 0);
                    String filingIdLabel =
                            StringResources_androidKt.stringResource(cnItem.getCnIcpFilingIdLabelRedId(), $composer, 0);
                    String urlLabel =
                            StringResources_androidKt.stringResource(cnItem.getCnIcpUrlLabelRedId(), $composer, 0);
                    String urlValue =
                            StringResources_androidKt.stringResource(cnItem.getCnIcpUrlValueRedId(), $composer, 0);
                    String cnInfoText = "";
                    AppEnvironment.Companion environment =
                            AppEnvironment.Companion;
                    // ICP filing details are only shown in the China build
                    if (environment.isChina()) {
                        // In non-debug builds the secondary app name and filing id replace the
                        // primary ones, while debug builds show the primary pair. The URL has a
                        // single value in both cases.
                        if (!environment.isDebugBuild()) {
                            primaryAppName = secondaryAppName;
                        }
                        if (!environment.isDebugBuild()) {
                            primaryFilingId = secondaryFilingId;
                        }
                        // Builds three lines, each a label, a space and a value, indented inside
                        // the literal and passed through StringsKt.j. The URL line carries a
                        // trailing space.
                        cnInfoText = StringsKt.j("\n                                    " + appNameLabel + " " + primaryAppName + "\n                                    " + filingIdLabel + " " + primaryFilingId + "\n                                    " + urlLabel + " " + urlValue + " \n                                    ");
                    }
                    // A no-op handler, cached under the same g() and M() rule as the debug info
                    // handler.
                    Object onCnInfoClick = $composer.g();
                    if (onCnInfoClick == Composer.Companion.a()) {
                        onCnInfoClick = (Function0) () -> onCnInfoClicked();
                        $composer.M(onCnInfoClick);
                    }
                    // The row and its divider are emitted even outside China, with empty text.
                    InfoItems.ListItemDisplay(
                            null,
                            null,
                            cnInfoText,
                            (Function0) onCnInfoClick,
                            $composer,
                            3072,
                            3);
                    InfoItems.Divider($composer, 0);
                    $composer.L();
                    Unit unit2 = Unit.INSTANCE;
                } else if (infoItem instanceof AboutSectionItem.AboutItem) {
                    $composer.X(1097073282);
                    AboutSectionItem.AboutItem appInfoGroupItem =
                            (AboutSectionItem.AboutItem) infoItem;
                    // Without a disclaimer link resource this item shows nothing. With one, the
                    // row shows the resolved string, and the trailing icon id is passed as is.
                    Number mainInfoDisclaimerLinkRedId =
                            appInfoGroupItem.getMainInfoDisclaimerLinkRedId();
                    if (mainInfoDisclaimerLinkRedId == null) {
                        $composer.X(1097136862);
                    } else {
                        $composer.X(1097136863);
                        String rentaNixDisplaySubjectMore =
                                StringResources_androidKt.stringResource(mainInfoDisclaimerLinkRedId.intValue(), $composer, 0);
                        Integer trailingIconId =
                                appInfoGroupItem.getTrailingIconId();
                        // The handler captures onEvent, so it is rebuilt when W(onEvent) returns
                        // true or when g() returns Composer.Companion.a().
                        boolean onEventChanged =
                                $composer.W(onEvent);
                        Object value$iv =
                                $composer.g();
                        if (onEventChanged || value$iv == Composer.Companion.a()) {
                            value$iv = (Function0) () -> onAboutItemClicked(onEvent);
                            $composer.M(value$iv);
                        }
                        InfoItems.ListItemDisplay(
                                null,
                                trailingIconId,
                                rentaNixDisplaySubjectMore,
                                (Function0) value$iv,
                                $composer,
                                0,
                                1);
                        Unit unit3 = Unit.INSTANCE;
                    }
                    // The first L pairs with whichever of X(1097136862) or X(1097136863) ran; the
                    // second pairs with X(1097073282).
                    $composer.L();
                    $composer.L();
                } else {
                    // Item types other than the three handled ones get an X and L pair with
                    // nothing between them, so they render nothing.
                    $composer.X(1097680758);
                    $composer.L();
                    Unit unit4 = Unit.INSTANCE;
                }
                $composer.P();
            }
            // L pairs with X(195156103), and T follows for the column.
            $composer.L();
            $composer.T();
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            // When the first branch is not taken, the item list is not iterated and no node is
            // built.
            $composer.C();
        }
        return Unit.INSTANCE;
    }

    /**
     * Sends OpenAboutRentaNix to the panel's onEvent. This is the only event the panel emits.
     */
    private static final Unit onAboutItemClicked(Function1 function1) {
        function1.invoke(ImprintEvent.OpenAboutRentaNix.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Does nothing, so a click on the debug info row has no effect.
     */
    private static final Unit onDebugInfoClicked() {
        return Unit.INSTANCE;
    }

    /**
     * Opens Initializer with the Context captured in AppInfoPanel.
     */
    private static final Unit onDebugSettingsClicked(Context context) {
        Initializer.INSTANCE.open(context);
        return Unit.INSTANCE;
    }

    /**
     * Does nothing, like the debug info handler.
     */
    private static final Unit onCnInfoClicked() {
        return Unit.INSTANCE;
    }

    /**
     * Bridges GroupCard's column scope to the item lambda: it derives its own bits for the scope
     * and forwards them.
     */
    private static final Unit GroupCardContent(Function3 content, ColumnScope $this$GroupCard, Composer composer, int i) {
        Intrinsics.h($this$GroupCard, "$this$GroupCard");
        int $dirty = i;
        Composer $composer =
                composer;
        if ((6 & i) == 0) {
            // When the caller leaves bits 2 and 4 clear, 4 is set if W returns true for the scope
            // and 2 otherwise.
            $dirty |= $composer.W($this$GroupCard) ? 4 : 2;
        }
        // 19 masks bits 1, 2 and 16. Example: i of 16 with W false gives dirty 18, so the first
        // argument is false. With W true, dirty is 20, and 20 & 19 is 16, so the argument is true.
        if ($composer.E(($dirty & 19) != 18, $dirty & 1)) {
            if (ComposerKt.k()) {
                ComposerKt.o(
                        -2035362398,
                        $dirty,
                        -1,
                        "com.sysalio.driversguide.ui.home.info.main.sections.AppInfoPanel.<anonymous> (AppInfoPanel.kt:147)");
            }
            // Only the scope bits 2, 4 and 8 are kept, bit 0 is dropped, and 48 is added. For
            // dirty 21 that gives 4 | 48 = 52.
            content.invoke($this$GroupCard, $composer, $dirty & 14 | 48);
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            $composer.C();
        }
        return Unit.INSTANCE;
    }

    /**
     * Re-runs AppInfoPanel for a restart. The defaults are passed unchanged, and the changed flags
     * get bit 1 set before RecomposeScopeImplKt.updateChangedFlags adjusts them.
     */
    private static final Unit AppInfoPanelWithFlags(Modifier modifier, InfoGroupItem.GroupItem item, InfoMainScreenState imprintMainScreenState, Function1 onEvent, int $changed, int $default, Composer c, int i) {
        // The caller's original changed value is passed, not the bits derived inside AppInfoPanel,
        // so the checks at its start decide again for any slot left at zero. The restart's c
        // becomes the composer.
        AppInfoPanel(modifier, item, imprintMainScreenState, onEvent, c, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
