/*
 * Renders the imprint screen with Compose. InfoImprintScreen builds a Scaffold whose top bar is
 * ImprintInfoTopBar and whose content is a card holding a scrollable column with a platform
 * TextView. The imprint string is resolved through ImprintTextResolver once per locale and cached
 * in the composition, then handed to the TextView, where Linkify turns it into tappable links.
 * Each composable lambda is routed to a private static helper that checks its changed bits,
 * brackets its body with trace calls while tracing is on, and emits its UI. Both public
 * composables register a restart lambda that calls them again with the force bit set and the
 * caller's defaults mask, so defaults resolve the same way on every pass.
 */
package info.imprint;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;

import app.compose.support.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import app.compose.support.Modifier;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.widget.TextView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.j1_2;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import app.brands.TextUtils2;

import c0.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsetsSides;
import androidx.compose.foundation.layout.WindowInsets_androidKt;

import com.sysalio.driversguidecore.model.data.Brand;
import com.mini.driversguide.china.R;

import app.di2.BrandConstants;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.info.InfoMainScreenState;

import io.github.inflationx.calligraphy3.CalligraphyUtils;

import androidx.compose.foundation.shape.CornerBasedShape;

import java.util.Locale;

import androidx.compose.ui.graphics.painter.Painter;

import id.ModifierExtensions;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.brand.BrandStringsKt;

import kotlin.Unit;

import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;

import info.BrandLineHeightKt;

import androidx.compose.ui.unit.Dp;

import androidx.compose.foundation.ScrollKt;

import androidx.compose.ui.layout.MeasurePolicy;

import z2.ComposeUiNode;

/**
 * Holds only static composables and helpers; being abstract, it is not instantiated.
 */
public abstract class InfoImprintScreenKt {
    /**
     * Default navigation callback used by InfoImprintScreen when the caller supplies none, so in
     * that case the back arrow does nothing.
     */
    private static final Unit noopNavigationClick() {
        return Unit.INSTANCE;
    }

    /**
     * Body of the Scaffold's top bar slot. The check (changed & 3) != 2 runs the body when bit 0
     * (forced) is set or bit 1 is clear, and skips it when changed is exactly 2.
     */
    private static final Unit infoImprintScreenTopBar(TopAppBarScrollBehavior scrollBehavior, Function0 onNavigationClick, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2146791377, changed, -1,
                        "com.sysalio.driversguide.ui.home.info.imprint.InfoImprintScreen.<anonymous> (InfoImprintScreen.kt:78)");
            }
            // Passing changed 0 leaves every slot undetermined, so ImprintInfoTopBar compares each
            // argument itself; defaults 1 makes it replace the null modifier with
            // Modifier.Companion.
            ImprintInfoTopBar(null, scrollBehavior, onNavigationClick, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the themed top app bar with the imprint headline and a back arrow. The changed word
     * carries 3-bit slots starting at bit 1 (modifier at bits 1–3, scrollBehavior at 4–6, onBack
     * at 7–9). In defaults, bit 1 marks modifier and bit 4 marks onBack for replacement;
     * scrollBehavior has no default.
     */
    public static final void ImprintInfoTopBar(Modifier modifier, TopAppBarScrollBehavior scrollBehavior, Function0 onBack, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(967573568);
        int modifierDefault = defaults & 1;
        Modifier modifier1;
        // A defaulted argument gets both low slot bits (6) set, marking it static so it never
        // forces recomposition. Otherwise, when the caller left the slot undetermined, the
        // composer compares the argument and records 4 for changed or 2 for same.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier1 = modifier;
        } else if ((changed & 6) == 0) {
            modifier1 = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier1 = modifier;
        }
        // scrollBehavior is compared by equality into bits 4–5: 32 means changed, 16 means same.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(scrollBehavior) ? 32 : 16;
        }
        int onBackDefault = defaults & 4;
        Function0 onBack1;
        if (onBackDefault != 0) {
            dirty |= 0x180;
            onBack1 = onBack;
        } else if ((changed & 0x180) == 0) {
            onBack1 = onBack;
            dirty |= restartComposer.changedInstance(onBack) ? 256 : 128;
        } else {
            onBack1 = onBack;
        }
        // Mask 0x93 keeps bit 0 and the "same" bit of each slot, and the body is skipped only when
        // the result is 146 (2 + 16 + 128). Example: a changed scrollBehavior records 32 instead
        // of 16, so dirty is 162, the masked value is 130, and the bar recomposes.
        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Defaults are resolved only when the body runs. On a skip, modifier1 and onBack1 keep
            // the raw arguments, and the restart lambda forwards those with the same defaults
            // mask.
            if (modifierDefault != 0) {
                modifier1 = Modifier.Companion;
            }
            if (onBackDefault != 0) {
                // The default back handler is remembered so one lambda instance survives
                // recompositions; a fresh lambda on each pass would look changed to the navigation
                // icon's changed(onBack) check.
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> noopBackClick();
                    restartComposer.updateRememberedValue(remembered);
                }
                onBack1 = (Function0) remembered;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(967573568, dirty, -1,
                        "com.sysalio.driversguide.ui.home.info.imprint.ImprintInfoTopBar (InfoImprintScreen.kt:142)");
            }
            BrandTheme theme = (BrandTheme) restartComposer.consume(DriversGuideThemeKt.getThemeLocal());
            // The bar's container color is the theme's f0() value, the same color
            // InfoImprintScreen gives the Scaffold container; the other color arguments keep their
            // defaults.
            TopAppBarColors colors = TopAppBarDefaults.INSTANCE.n(theme.getMaterial().f0(), 0L, 0L, 0L, 0L, 0L, restartComposer, TopAppBarDefaults.l << 18, 62);
            // Window insets built from a 0 dp value are passed to the app bar in place of its
            // default insets.
            WindowInsets windowInsets = WindowInsetsKt.e(Dp.g(0), 0.0F, 0.0F, 0.0F, 14, null);
            // The title lambda is remembered under key 869971716, the same key
            // imprintInfoTopBarTitle uses for its trace event.
            ComposableLambda title = ComposableLambdaKt.rememberComposableLambda(869971716, true,
                    (Function2) (innerComposer, innerChanged) -> imprintInfoTopBarTitle(theme, (Composer) innerComposer, (Integer) innerChanged), restartComposer, 54);
            Function0 navigationClick = onBack1;
            // The flag word remaps this function's slots onto the app bar's parameters. dirty << 3
            // & 0x70 moves the modifier bits 1–3 to 4–6, dirty << 18 & 0x1c00000 moves the
            // scrollBehavior bits 4–6 to 22–24, and 0x186 marks the title and navigation-icon
            // lambda slots as static.
            AppBarKt.S(title, modifier1,
                    ComposableLambdaKt.rememberComposableLambda(1368528518, true,
                    (Function2) (innerComposer, innerChanged) -> imprintInfoTopBarNavigationIcon(navigationClick, theme, (Composer) innerComposer, (Integer) innerChanged), restartComposer, 54), null,
                    0.0F, windowInsets, colors, scrollBehavior, null, restartComposer, dirty << 3 & 0x70 | 0x186 | dirty << 18 & 0x1c00000, 280);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A non-null scope lets this group recompose on its own; the registered lambda re-enters
        // ImprintInfoTopBar with the original changed and defaults values.
        ScopeUpdateScope endRestartScope = restartComposer.endRestartGroup();
        if (endRestartScope != null) {
            Modifier restartModifier = modifier1;
            Function0 restartOnBack = onBack1;
            endRestartScope.updateScope((innerComposer, innerChanged) -> imprintInfoTopBarRestart(restartModifier, scrollBehavior, restartOnBack, changed, defaults, (Composer) innerComposer, (Integer) innerChanged));
        }
    }

    /**
     * Default onBack used when the caller omits the callback.
     */
    private static final Unit noopBackClick() {
        return Unit.INSTANCE;
    }

    /**
     * Headline text: the resource id comes from imprintHeadlineRes, is loaded with stringResource
     * and passed through TextUtils2.formatText, and is drawn in the theme's M() color with the
     * brand title typography.
     */
    private static final Unit imprintInfoTopBarTitle(BrandTheme theme, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(869971716, changed, -1,
                        "com.sysalio.driversguide.ui.home.info.imprint.ImprintInfoTopBar.<anonymous> (InfoImprintScreen.kt:148)");
            }
            TextKt.j(TextUtils2.formatText(StringResources_androidKt.stringResource(BrandStringsKt.imprintHeadlineRes$default(null, 1, null), composer, 0)), ModifierExtensions.titleModifier(Modifier.Companion), theme.getMaterial().M(), null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getCustomBrandTypography().getTitle(), composer, 0, 0, 131064);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Navigation icon slot: an IconButton inside a Row layout node that is emitted inline, without
     * calling the Row composable.
     */
    private static final Unit imprintInfoTopBarNavigationIcon(Function0 onBack, BrandTheme theme, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1368528518, changed, -1,
                        "com.sysalio.driversguide.ui.home.info.imprint.ImprintInfoTopBar.<anonymous> (InfoImprintScreen.kt:164)");
            }
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.g();
            Modifier.Companion companion = Modifier.Companion;
            // The Row's measure policy uses Arrangement.INSTANCE.g() and Alignment.Companion.l().
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, Alignment.Companion.l(), composer, 6);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 factory = uiNode.getConstructor();
            // invalidApplier fails when no applier is attached, because the node calls below need
            // one.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // The layout node is created on first composition and reused on later ones.
            // startReusableNode must be balanced by the endNode call after the children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The updater writes the measure policy, composition locals, composite key hash and
            // modifier onto the node. The children are emitted only after this, so they attach to
            // a fully configured node.
            Composer updater = Updater.b(composer);
            Updater.f(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            Updater.f(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Updater.c(updater, compositeKeyHash, uiNode.getSetCompositeKeyHash());
            Updater.d(updater, uiNode.a());
            Updater.f(updater, materialized, uiNode.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier buttonModifier = ModifierExtensions.iconButtonModifier(companion);
            // The click lambda is rebuilt whenever onBack changes, so the button always calls the
            // current callback rather than one captured in an earlier composition.
            boolean onBackChanged = composer.changed(onBack);
            Object remembered = composer.rememberedValue();
            if (onBackChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) () -> invokeBackClick(onBack);
                composer.updateRememberedValue(remembered);
            }
            IconButtonKt.IconButton((Function0) remembered, buttonModifier, false, null, null, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-642391672, true,
                    (Function2) (innerComposer, innerChanged) -> imprintInfoTopBarBackIcon(theme, (Composer) innerComposer, (Integer) innerChanged), composer, 54), composer,
                    1572864, 60);
            // Closes the Row node opened by startReusableNode above.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Click handler for the back button; it forwards the click to the remembered onBack.
     */
    private static final Unit invokeBackClick(Function0 onBack) {
        onBack.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Back arrow: the icon_arrow_left drawable tinted with the theme's M() color and given a null
     * content description.
     */
    private static final Unit imprintInfoTopBarBackIcon(BrandTheme theme, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-642391672, changed, -1,
                        "com.sysalio.driversguide.ui.home.info.imprint.ImprintInfoTopBar.<anonymous>.<anonymous>.<anonymous> (InfoImprintScreen.kt:173)");
            }
            IconKt.d(PainterResources_androidKt.painterResource(R.drawable.icon_arrow_left, composer, 6), null, null, theme.getMaterial().M(), composer, Painter.t | 0x30, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point: ORing in bit 0 forces the rerun to execute instead of skipping, and the
     * unchanged defaults mask makes the same arguments get replaced again.
     */
    private static final Unit imprintInfoTopBarRestart(Modifier modifier, TopAppBarScrollBehavior scrollBehavior, Function0 onBack, int changed, int defaults, Composer composer, int ignoredChanged) {
        ImprintInfoTopBar(modifier, scrollBehavior, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Top-level imprint screen. Its changed slots are modifier at bits 1–3, state at 4–6,
     * imprintTextResolver at 7–9 and onNavigationClick at 10–12. In defaults, bit 1 marks
     * modifier, bit 4 the resolver and bit 8 the navigation click.
     */
    public static final void InfoImprintScreen(Modifier modifier, InfoMainScreenState state, ImprintTextResolver imprintTextResolver, Function0 onNavigationClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(384856171);
        int resolverDefault = defaults & 4;
        ImprintTextResolver resolver;
        // A defaulted resolver is marked static (0x180), so it never triggers recomposition by
        // itself.
        if (resolverDefault != 0) {
            dirty = changed | 0x180;
            resolver = imprintTextResolver;
        } else if ((changed & 0x180) == 0) {
            resolver = imprintTextResolver;
            dirty = (restartComposer.changed(imprintTextResolver) ? 256 : 128) | changed;
        } else {
            resolver = imprintTextResolver;
        }
        int navigationClickDefault = defaults & 8;
        Function0 navigationClick;
        if (navigationClickDefault != 0) {
            dirty |= 0xc00;
            navigationClick = onNavigationClick;
        } else if ((changed & 0xc00) == 0) {
            navigationClick = onNavigationClick;
            // The navigation callback is compared by instance: 2048 means changed, 1024 means
            // same.
            dirty |= restartComposer.changedInstance(onNavigationClick) ? 2048 : 1024;
        } else {
            navigationClick = onNavigationClick;
        }
        Modifier modifier1;
        // Mask 0x481 keeps bit 0 and the "same" bits of the resolver (128) and click (1024) slots,
        // and the body is skipped only when the result is 1152. Example: a new click lambda
        // records 2048 instead of 1024, the masked value drops to 128, and the screen recomposes.
        if (restartComposer.shouldExecute((dirty & 0x481) != 1152, dirty & 1)) {
            modifier1 = (defaults & 1) != 0 ? Modifier.Companion : modifier;
            // Remembered values are stored by position, so the resolver's remember must stay ahead
            // of the click's remember. Swapping them would hand one slot's stored value to the
            // other.
            if (resolverDefault != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    // One resolver instance is kept for the life of this composition; the class
                    // has no fields, so a single instance serves every locale.
                    remembered = new ImprintTextResolver();
                    restartComposer.updateRememberedValue(remembered);
                }
                resolver = (ImprintTextResolver) remembered;
            }
            if (navigationClickDefault != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> noopNavigationClick();
                    restartComposer.updateRememberedValue(remembered);
                }
                navigationClick = (Function0) remembered;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(384856171, dirty, -1,
                        "com.sysalio.driversguide.ui.home.info.imprint.InfoImprintScreen (InfoImprintScreen.kt:60)");
            }
            BrandTheme theme = (BrandTheme) restartComposer.consume(DriversGuideThemeKt.getThemeLocal());
            // Pinned scroll behavior, handed to the top bar through its lambda.
            TopAppBarScrollBehavior scrollBehavior = TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(null, null, restartComposer, TopAppBarDefaults.l << 6, 3);
            Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The locale comes from the value held by composition local j1_2.l(), read through its
            // a() accessor.
            Locale locale = ((q3.c_2) restartComposer.consume(j1_2.l())).a();
            boolean localeChanged = restartComposer.changed(locale);
            Object remembered = restartComposer.rememberedValue();
            // The text is resolved again only on first composition or when the locale differs from
            // the last one; other recompositions reuse the cached string. Example: a different
            // locale makes changed() return true, and resolveText runs again with that locale.
            if (localeChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = resolver.resolveText(context, locale);
                restartComposer.updateRememberedValue(remembered);
            }
            String imprintText = (String) remembered;
            WindowInsets contentWindowInsets = WindowInsetsKt.i(WindowInsets_androidKt.d(WindowInsets.Companion, restartComposer, 6), WindowInsetsSides.Companion.i());
            // The same f0() color as the top bar's container, so the bar and the page share one
            // background.
            long containerColor = theme.getMaterial().f0();
            Function0 topBarNavigationClick = navigationClick;
            // The Scaffold gets the top bar lambda and the content lambda. The content lambda
            // captures the already resolved imprintText and the theme, so no resolution happens
            // inside it.
            ScaffoldKt.l(null,
                    ComposableLambdaKt.rememberComposableLambda(-2146791377, true,
                    (Function2) (innerComposer, innerChanged) -> infoImprintScreenTopBar(scrollBehavior, topBarNavigationClick, (Composer) innerComposer, (Integer) innerChanged), restartComposer, 54),
                    null, null, null, 0, containerColor, 0L, contentWindowInsets,
                    ComposableLambdaKt.rememberComposableLambda(-1056784070, true,
                    (Function3) (padding, innerComposer, innerChanged) -> infoImprintScreenContent(theme, imprintText, (PaddingValues) padding, (Composer) innerComposer,
                    (Integer) innerChanged), restartComposer, 54), restartComposer, 805306416, 189);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skip, modifier1 keeps the raw argument so the restart lambda forwards exactly
            // what the caller passed.
            restartComposer.skipToGroupEnd();
            modifier1 = modifier;
        }
        ScopeUpdateScope endRestartScope = restartComposer.endRestartGroup();
        if (endRestartScope != null) {
            Modifier restartModifier = modifier1;
            ImprintTextResolver restartResolver = resolver;
            Function0 restartNavigationClick = navigationClick;
            endRestartScope.updateScope((innerComposer, innerChanged) -> infoImprintScreenRestart(restartModifier, state, restartResolver, restartNavigationClick, changed, defaults, (Composer) innerComposer, (Integer) innerChanged));
        }
    }

    /**
     * Scaffold content: a card placed inside the Scaffold's inner padding. A padding slot left
     * undetermined (changed & 6 == 0) is compared here. The body is skipped only when the masked
     * flags equal 18, which needs padding reported same (2), bit 16 set and bit 0 clear.
     */
    private static final Unit infoImprintScreenContent(BrandTheme theme, String imprintText, PaddingValues innerPadding, Composer composer, int changed) {
        if ((changed & 6) == 0) {
            changed |= composer.changed(innerPadding) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1056784070, changed, -1,
                        "com.sysalio.driversguide.ui.home.info.imprint.InfoImprintScreen.<anonymous> (InfoImprintScreen.kt:85)");
            }
            // The card is inset by the Scaffold's inner padding plus 16 dp from PaddingKt.p, then
            // sized through SizeKt.h.
            Modifier cardModifier = SizeKt.h(PaddingKt.p(PaddingKt.padding(Modifier.Companion, innerPadding), Dp.g(16), 0.0F, 2, null), 0.0F, 1, null);
            CornerBasedShape cardShape = MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.b).f();
            CardDefaults cardDefaults = CardDefaults.INSTANCE;
            // The card container uses the theme's j0() color and its content uses M();
            // cardDefaults.c is given 0 dp as its first argument.
            long cardContainerColor = theme.getMaterial().j0();
            long textColor = theme.getMaterial().M();
            int cardDefaultsStable = CardDefaults.b;
            CardKt.Card(cardModifier, cardShape, cardDefaults.b(cardContainerColor, textColor, 0L, 0L, composer, cardDefaultsStable << 12, 12),
                    cardDefaults.c(Dp.g(0), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer, cardDefaultsStable << 18 | 6, 62), null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1070943752, true,
                    (Function3) (scope, innerComposer, innerChanged) -> imprintCardContent(imprintText, theme, (ColumnScope) scope, (Composer) innerComposer,
                    (Integer) innerChanged), composer, 54), composer, 196608, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Card body: a scrollable column that hosts the imprint TextView through AndroidView. The body
     * is skipped only when the masked flags equal 16 and bit 0 is clear.
     */
    private static final Unit imprintCardContent(String imprintText, BrandTheme theme, ColumnScope cardScope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1070943752, changed, -1,
                        "com.sysalio.driversguide.ui.home.info.imprint.InfoImprintScreen.<anonymous>.<anonymous> (InfoImprintScreen.kt:99)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The same 16 dp serves as the column's padding and as the spacing passed to
            // Arrangement.o between children.
            float spacing = 16;
            // Padding is applied before the scroll modifier, so the 16 dp inset stays fixed while
            // the content scrolls within it; the scroll state starts at 0.
            Modifier columnModifier = ScrollKt.g(PaddingKt.n(companion, Dp.g(spacing)), ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.o(Dp.g(spacing)), Alignment.Companion.k(), composer, 6);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 factory = uiNode.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Same node handling as the Row in the navigation icon: create on insert, reuse
            // afterwards, and close with endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.b(composer);
            Updater.f(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            Updater.f(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Updater.c(updater, compositeKeyHash, uiNode.getSetCompositeKeyHash());
            Updater.d(updater, uiNode.a());
            Updater.f(updater, materialized, uiNode.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The view factory is remembered with no keys, so the same factory instance is passed
            // on every recomposition.
            Object rememberedFactory = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedFactory == composerCompanion.getEmpty()) {
                rememberedFactory = (Function1) viewContext -> createLinkTextView((Context) viewContext);
                composer.updateRememberedValue(rememberedFactory);
            }
            Function1 viewFactory = (Function1) rememberedFactory;
            // The non-short-circuit | makes both changed() calls run every time. Each call uses
            // its own slot, so skipping the second one would misalign later remembered values.
            boolean inputsChanged = composer.changed(imprintText) | composer.changed(theme);
            Object rememberedUpdate = composer.rememberedValue();
            // A new text or theme produces a new update lambda, which AndroidView applies to the
            // existing TextView.
            if (inputsChanged || rememberedUpdate == composerCompanion.getEmpty()) {
                rememberedUpdate = (Function1) view -> updateImprintTextView(imprintText, theme, (TextView) view);
                composer.updateRememberedValue(rememberedUpdate);
            }
            AndroidView_androidKt.AndroidView(viewFactory, null, (Function1) rememberedUpdate, composer, 6, 2);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Creates the hosted TextView and applies the font whose path is stored in
     * R.string.font_regular through CalligraphyUtils.
     */
    private static final TextView createLinkTextView(Context context) {
        TextView textView = new TextView(context);
        CalligraphyUtils.applyFontToTextView(textView.getContext(), textView, textView.getContext().getString(R.string.font_regular));
        return textView;
    }

    /**
     * Applies the imprint text and theme to the TextView; AndroidView calls it with the view it
     * created.
     */
    private static final Unit updateImprintTextView(String imprintText, BrandTheme theme, TextView textView) {
        // An empty string leaves the view's text, colors and line height untouched; only the
        // movement method below is set.
        if (imprintText.length() > 0) {
            SpannableString spannString = SpannableString.valueOf(imprintText);
            // Web URLs, e-mail addresses and phone numbers
            Linkify.addLinks(spannString, 7);
            // Theme colors are Compose color values and are passed through ColorKt.j before
            // reaching the TextView: M() is used for body text and the primary color for links.
            textView.setTextColor(ColorKt.j(theme.getMaterial().M()));
            textView.setLinkTextColor(ColorKt.j(theme.getMaterial().getPrimary()));
            Brand currentBrand = BrandConstants.CURRENT_BRAND;
            Context context = textView.getContext();
            // Line height comes from the brand-specific value for BrandConstants.CURRENT_BRAND, in
            // pixels for this context.
            textView.setLineHeight(BrandLineHeightKt.brandLineHeightPx(currentBrand, context));
            // The text is set after styling; passing the SpannableString keeps the link spans
            // added by Linkify.
            textView.setText(spannString);
        }
        // Set on every call; without LinkMovementMethod the link spans would be drawn but would
        // not respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point for InfoImprintScreen: it forces execution with bit 0 and reuses the
     * caller's defaults mask, so the remembered resolver and click handler are looked up again in
     * the same order.
     */
    private static final Unit infoImprintScreenRestart(Modifier modifier, InfoMainScreenState state, ImprintTextResolver imprintTextResolver, Function0 onNavigationClick, int changed, int defaults, Composer composer, int ignoredChanged) {
        InfoImprintScreen(modifier, state, imprintTextResolver, onNavigationClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
