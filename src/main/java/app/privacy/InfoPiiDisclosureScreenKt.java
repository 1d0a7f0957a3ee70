/*
 * Renders a privacy disclosure screen in Jetpack Compose. The screen is a Scaffold with two parts:
 * a top bar holding a normalized title and a back button, and a scrolling body of disclosure
 * sections. InfoPiiDisclosureScreen reads the theme from a composition local and wraps the
 * repository's state in a State object. It passes that State unread into InfoPiiContent, which
 * calls readSections during its own composition and emits one formatted body line per string in
 * the list. The purpose and usage sections come from fixed string resources. Each composable takes
 * a changed-flags int, skips its body when its inputs are reported unchanged, and registers a
 * restart lambda that re-enters it with the force bit set.
 */
package app.privacy;

import app.brand.ManualDisclosureRepository;
import app.brands.TextUtils2;
import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;

import app.compose.support.Alignment;
import app.compose.support.Modifier;
import app.compose.support.l_2;

import c0.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import com.mini.driversguide.china.R;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import id.ModifierExtensions;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import androidx.compose.ui.graphics.painter.Painter;

import m5.b_2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import v3.h_2;

import androidx.compose.foundation.ScrollKt;

import androidx.compose.ui.layout.MeasurePolicy;

import z2.ComposeUiNode;

/**
 * Holder for the screen's composables and spacing constants; only InfoPiiDisclosureScreen is
 * public, and the rest are private helpers reached through it.
 */
public abstract class InfoPiiDisclosureScreenKt {
    /**
     * Gap between a section header and the body text below it.
     */
    private static final float SpacingSmall = h_2.g(6);
    /**
     * Gap that separates one section from the next section's header.
     */
    private static final float SpacingLarge = h_2.g(36);
    /**
     * Horizontal padding applied inside the scroll container, so it scrolls along with the text
     * rather than staying fixed.
     */
    private static final float ContentPaddingHorizontal = h_2.g(28);
    private static final float ContentPaddingVertical = h_2.g(30);

    /**
     * Entry point. Argument i carries the caller's changed flags, three bits per parameter
     * starting at bit 1, and i2 is the default-argument mask. Both repository and onBack must be
     * non-null, or checkNotNullParameter throws before any composition starts.
     */
    public static final void InfoPiiDisclosureScreen(final ManualDisclosureRepository disclosureInfoRepository, Modifier modifier, final Function0 onBack, Composer composer, final int i, final int i2) {
        Modifier modifier2;
        int i3 = i;
        Intrinsics.checkNotNullParameter(disclosureInfoRepository, "disclosureInfoRepository");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        // The group key is the same one the trace call uses, which ties this restart group to this
        // function.
        Composer startRestartGroup = composer.startRestartGroup(-1916278724);
        // When the repository's slot (bits 1-3, mask 6) is 0, i.e. uncertain, the composer is
        // asked. A result of 4 means different and 2 means same.
        if ((i & 6) == 0) {
            i3 = (startRestartGroup.changedInstance(disclosureInfoRepository) ? 4 : 2) | i;
        }
        // bit 2 of i2 marks the modifier as not passed in
        int i4 = i2 & 2;
        // A defaulted modifier is marked static (48 = 0b11 in the second slot), so it is never
        // compared.
        if (i4 != 0) {
            i3 |= 48;
            modifier2 = modifier;
        } else if ((i & 48) == 0) {
            modifier2 = modifier;
            i3 |= startRestartGroup.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // The onBack slot sits at bits 7-9: 256 means changed, 128 means same.
        if ((i & 384) == 0) {
            i3 |= startRestartGroup.changedInstance(onBack) ? 256 : 128;
        }
        // 147 masks the low "same" bit of each of the three slots plus the force bit 1. Only a
        // value of exactly 146 (all three same, no force) lets the body be skipped.
        if (startRestartGroup.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            if (i4 != 0) {
                // The default is applied only when the body runs. The restart lambda re-passes the
                // original modifier2 and i2, so the default is applied again on each restart.
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1916278724, i3, -1, "com.example.driversguide.ui.home.info.privacy.InfoPiiDisclosureScreen (InfoPiiDisclosureScreen.kt:43)");
            }
            BrandTheme brandTheme = (BrandTheme) startRestartGroup.consume(DriversGuideThemeKt.getThemeLocal());
            // The State is not read here. Reading happens in readSections inside the content
            // lambda, so a change to the list invalidates that lambda's scope.
            final State collectAsState = b_2.b(disclosureInfoRepository.getState(), null, null, null, startRestartGroup, 0, 7);
            // The top-bar slot is remembered under TopBarSlot's own key and captures onBack. A new
            // onBack therefore updates the lambda instead of being lost.
            ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(-1956606464, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit TopBarSlot;
                    TopBarSlot = InfoPiiDisclosureScreenKt.TopBarSlot(onBack, (Composer) obj, ((Integer) obj2).intValue());
                    return TopBarSlot;
                }
            }, startRestartGroup, 54);
            long background = brandTheme.getMaterial().getBackground();
            final Modifier contentModifier = modifier2;
            // Scaffold's default mask 445 (0b110111101) leaves parameters 1 and 6 supplied: the
            // top bar and the background container color. The caller's modifier is not given to
            // Scaffold. It is forwarded to the content column through contentModifier.
            ScaffoldKt.Scaffold(null, rememberComposableLambda, null, null, null, 0, background, 0L, null, ComposableLambdaKt.rememberComposableLambda(-190204021, true, new Function3() {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    Unit InfoPiiContent;
                    InfoPiiContent = InfoPiiDisclosureScreenKt.InfoPiiContent(contentModifier, collectAsState, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
                    return InfoPiiContent;
                }
            }, startRestartGroup, 54), startRestartGroup, 805306416, 445);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Runs when the check at 103 found nothing changed: the previous output is kept and no
            // child is called.
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup yields null when there is no scope to restart. Otherwise the lambda
        // below re-invokes this function with the same captured arguments.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit InfoPiiDisclosureScreen$lambda$0;
                    InfoPiiDisclosureScreen$lambda$0 = InfoPiiDisclosureScreenKt.InfoPiiDisclosureScreen$lambda$0(disclosureInfoRepository, modifier3, onBack, i, i2, (Composer) obj, ((Integer) obj2).intValue());
                    return InfoPiiDisclosureScreen$lambda$0;
                }
            });
        }
    }

    /**
     * Must be called during composition, because getValue is the read that subscribes the calling
     * scope to later list changes.
     */
    private static final List<String> readSections(State<? extends List<String>> state) {
        return state.getValue();
    }

    /**
     * Content of the Scaffold's topBar slot. It only forwards the captured callback to
     * InfoPiiTopBar, skipping when the flags show no change and no forced run.
     */
    private static final Unit TopBarSlot(Function0 actionCallback, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1956606464, i, -1, "com.example.driversguide.ui.home.info.privacy.InfoPiiDisclosureScreen.<anonymous> (InfoPiiDisclosureScreen.kt:49)");
            }
            InfoPiiTopBar(actionCallback, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Content slot of the Scaffold, called with the padding the Scaffold computed for its bars.
     * The caller's modifier and the section State are captured from InfoPiiDisclosureScreen.
     */
    private static final Unit InfoPiiContent(Modifier modifier, State state, PaddingValues innerPadding, Composer composer, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
        // Only innerPadding is checked (slot mask 6). The modifier and State reach this method as
        // captures, not as tracked parameters.
        if ((i & 6) == 0) {
            i2 = (composer.changed(innerPadding) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // 19 = 16 + 2 + 1. A result of 18 means the padding slot reports unchanged and the force
        // bit is clear, so the column is kept as is.
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-190204021, i2, -1, "com.example.driversguide.ui.home.info.privacy.InfoPiiDisclosureScreen.<anonymous> (InfoPiiDisclosureScreen.kt:53)");
            }
            // Modifier order matters. The scaffold padding is applied before the scroll, so the
            // scrolling area starts below the top bar. The fixed content padding is applied after
            // the scroll, so it moves with the text.
            Modifier contentModifier = PaddingKt.padding(ScrollKt.verticalScroll$default(SizeKt.fillMaxSize$default(PaddingKt.padding(modifier, innerPadding), 0.0f, 1, null), ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null), ContentPaddingHorizontal, ContentPaddingVertical);
            // Children are stacked from the top. The same policy object is handed to the node
            // below as its measure policy.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.k(), composer, 0);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeInComposition = l_2.e(composer, contentModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.getConstructor();
            // A layout node can only be emitted when an applier is present; invalidApplier is the
            // failure path otherwise.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new node is created from the factory. On later passes the
            // existing node is reused and only updated by the setters below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer constructor = Updater.constructor(composer);
            // Each Updater.set call writes its value into the node only when it differs from the
            // last one stored, so a recomposition with equal values changes nothing.
            Updater.set(constructor, columnMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.set(constructor, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Updater.c(constructor, hashCode, companion.getSetCompositeKeyHash());
            Updater.d(constructor, companion.a());
            Updater.set(constructor, materializeInComposition, companion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The fixed layout is: content header, small gap, the listed lines, large gap, purpose
            // header and body, large gap, usage header and body.
            SectionHeader(StringResources_androidKt.stringResource(R.string.disclosure_info_section_title_content, composer, 6), composer, 0);
            SpacerKt.Spacer(SizeKt.height(Modifier.Companion, SpacingSmall), composer, 6);
            // The replace group wraps the loop so that a list of changing length still lines up
            // with the slot table. An empty list emits the header and small gap followed directly
            // by the large gap.
            composer.startReplaceGroup(1291053962);
            // This is where the State is actually read, subscribing this content scope to the
            // repository's list.
            Iterator<String> it = readSections(state).iterator();
            while (it.hasNext()) {
                // Each list entry is the format argument of the body_content string. For a list of
                // two names, two SectionBody texts are emitted in list order.
                SectionBody(StringResources_androidKt.stringResource(R.string.disclosure_info_section_body_content, new Object[]{(String) it.next()}, composer, 6), composer, 0);
            }
            composer.endReplaceGroup();
            Modifier.Companion companion2 = Modifier.Companion;
            SpacerKt.Spacer(SizeKt.height(companion2, SpacingLarge), composer, 6);
            SectionHeader(StringResources_androidKt.stringResource(R.string.disclosure_info_section_title_purpose, composer, 6), composer, 0);
            SpacerKt.Spacer(SizeKt.height(companion2, SpacingSmall), composer, 6);
            SectionBody(StringResources_androidKt.stringResource(R.string.disclosure_info_section_body_purpose, composer, 6), composer, 0);
            SpacerKt.Spacer(SizeKt.height(companion2, SpacingLarge), composer, 6);
            SectionHeader(StringResources_androidKt.stringResource(R.string.disclosure_info_section_title_usage, composer, 6), composer, 0);
            SpacerKt.Spacer(SizeKt.height(companion2, SpacingSmall), composer, 6);
            SectionBody(StringResources_androidKt.stringResource(R.string.disclosure_info_section_body_usage, composer, 6), composer, 0);
            // Closes the column node opened above, after all children have been emitted into it.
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
     * Restart path. Setting bit 0 with i | 1 forces the function to run its body instead of
     * skipping, while i2 keeps the original default mask.
     */
    private static final Unit InfoPiiDisclosureScreen$lambda$0(ManualDisclosureRepository manualDisclosureRepository, Modifier modifier, Function0 actionCallback, int i, int i2, Composer composer, int i3) {
        InfoPiiDisclosureScreen(manualDisclosureRepository, modifier, actionCallback, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Builds the Material3 top app bar. Its title and navigation icon are lambdas that share the
     * theme read here and the caller's back callback.
     */
    private static final void InfoPiiTopBar(final Function0 onBack, Composer composer, final int i) {
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(-1116790161);
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changedInstance(onBack) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Only one parameter is tracked, so the check is on mask 3. A value of 2 (same, not
        // forced) skips.
        if (startRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1116790161, i2, -1, "com.example.driversguide.ui.home.info.privacy.InfoPiiTopBar (InfoPiiDisclosureScreen.kt:95)");
            }
            TopAppBarDefaults topAppBarDefaults = TopAppBarDefaults.INSTANCE;
            int i3 = TopAppBarDefaults.$stable;
            // Default pinned behavior, computed once per composition and passed to the bar as its
            // scroll behavior.
            TopAppBarScrollBehavior pinnedScrollBehavior = topAppBarDefaults.pinnedScrollBehavior(null, null, startRestartGroup, i3 << 6, 3);
            final BrandTheme brandTheme = (BrandTheme) startRestartGroup.consume(DriversGuideThemeKt.getThemeLocal());
            long background = brandTheme.getMaterial().getBackground();
            // The theme background is used as the container color, and mask 62 leaves the other
            // five colors at their defaults. This gives the bar the same fill as the Scaffold
            // background.
            TopAppBarColors topAppBarColors = topAppBarDefaults.topAppBarColors(background, 0L, 0L, 0L, 0L, 0L, startRestartGroup, i3 << 18, 62);
            // brandTheme and onBack are final captures, so both the title and the back button see
            // the values from this composition pass.
            AppBarKt.TopAppBar(ComposableLambdaKt.rememberComposableLambda(-1020447701, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit TopBarTitle;
                    TopBarTitle = InfoPiiDisclosureScreenKt.TopBarTitle(brandTheme, (Composer) obj, ((Integer) obj2).intValue());
                    return TopBarTitle;
                }
            }, startRestartGroup, 54), null, ComposableLambdaKt.rememberComposableLambda(-731628311, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit TopBarBackButton;
                    TopBarBackButton = InfoPiiDisclosureScreenKt.TopBarBackButton(onBack, brandTheme, (Composer) obj, ((Integer) obj2).intValue());
                    return TopBarBackButton;
                }
            }, startRestartGroup, 54), null, 0.0f, null, topAppBarColors, pinnedScrollBehavior, null, startRestartGroup, 390, 314);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda re-enters InfoPiiTopBar with onBack and the original flags, so
            // the bar can recompose on its own.
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit InfoPiiTopBar$lambda$4;
                    InfoPiiTopBar$lambda$4 = InfoPiiDisclosureScreenKt.InfoPiiTopBar$lambda$4(onBack, i, (Composer) obj, ((Integer) obj2).intValue());
                    return InfoPiiTopBar$lambda$4;
                }
            });
        }
    }

    /**
     * Navigation icon slot: a row holding one IconButton. It receives the back callback and theme
     * captured by InfoPiiTopBar.
     */
    private static final Unit TopBarBackButton(final Function0 actionCallback, final BrandTheme brandTheme, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-731628311, i, -1, "com.example.driversguide.ui.home.info.privacy.InfoPiiTopBar.<anonymous> (InfoPiiDisclosureScreen.kt:114)");
            }
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.g();
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, Alignment.Companion.l(), composer, 6);
            // The composite key hash and local map are taken before the node is emitted, so the
            // row node records its own position and locals.
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeInComposition = l_2.e(composer, companion);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 factory = companion2.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer constructor = Updater.constructor(composer);
            Updater.set(constructor, rowMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.set(constructor, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Updater.c(constructor, hashCode, companion2.getSetCompositeKeyHash());
            Updater.d(constructor, companion2.a());
            Updater.set(constructor, materializeInComposition, companion2.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The click handler is remembered and rebuilt only on the first pass, when the slot
            // holds the Empty sentinel, or when actionCallback changes. Otherwise IconButton gets
            // the same instance each recomposition.
            boolean changed = composer.changed(actionCallback);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function0) new Function0() {
                    @Override
                    public final Object invoke() {
                        Unit onBackClick;
                        onBackClick = InfoPiiDisclosureScreenKt.onBackClick(actionCallback);
                        return onBackClick;
                    }
                };
                composer.updateRememberedValue(rememberedValue);
            }
            // The button's content is the remembered BackIcon lambda. The 60 mask leaves four
            // button options at their defaults.
            IconButtonKt.IconButton((Function0) rememberedValue, ModifierExtensions.iconButtonModifier(companion), false, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1980872153, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit BackIcon;
                    BackIcon = InfoPiiDisclosureScreenKt.BackIcon(brandTheme, (Composer) obj, ((Integer) obj2).intValue());
                    return BackIcon;
                }
            }, composer, 54), composer, 1572864, 60);
            // Closes the row node so that the IconButton above stays its only child.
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
     * Target of the remembered click handler. It forwards to the screen's onBack with no other
     * side effect.
     */
    private static final Unit onBackClick(Function0 actionCallback) {
        actionCallback.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Draws the left-arrow drawable tinted with the theme's onBackground color, so the arrow
     * matches the title text color.
     */
    private static final Unit BackIcon(BrandTheme brandTheme, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1980872153, i, -1, "com.example.driversguide.ui.home.info.privacy.InfoPiiTopBar.<anonymous>.<anonymous>.<anonymous> (InfoPiiDisclosureScreen.kt:121)");
            }
            IconKt.Icon(PainterResources_androidKt.painterResource(R.drawable.icon_arrow_left, composer, 6), null, null, brandTheme.getMaterial().getOnBackground(), composer, Painter.$stable | 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart path for the top bar. OR-ing 1 into the saved flags forces a rerun with the same
     * callback.
     */
    private static final Unit InfoPiiTopBar$lambda$4(Function0 actionCallback, int i, Composer composer, int i2) {
        InfoPiiTopBar(actionCallback, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * The title string resource is passed through TextUtils2.normalizeBrandName before display,
     * then drawn with the brand title typography and onBackground color.
     */
    private static final Unit TopBarTitle(BrandTheme brandTheme, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1020447701, i, -1, "com.example.driversguide.ui.home.info.privacy.InfoPiiTopBar.<anonymous> (InfoPiiDisclosureScreen.kt:101)");
            }
            TextKt.Text(TextUtils2.normalizeBrandName(StringResources_androidKt.stringResource(R.string.main_info_pii_title, composer, 6)), ModifierExtensions.titleModifier(Modifier.Companion), brandTheme.getMaterial().getOnBackground(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, brandTheme.getCustomBrandTypography().getTitle(), composer, 0, 0, 131064);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * One body paragraph at full width in the brand body typography. Its only tracked input is the
     * text.
     */
    private static final void SectionBody(final String str, Composer composer, final int i) {
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(-373479123);
        // A text that differs from the last composition sets 4 in its slot; an equal one sets 2,
        // which allows skipping when not forced.
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if (startRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-373479123, i2, -1, "com.example.driversguide.ui.home.info.privacy.SectionBody (InfoPiiDisclosureScreen.kt:144)");
            }
            BrandTheme brandTheme = (BrandTheme) startRestartGroup.consume(DriversGuideThemeKt.getThemeLocal());
            // (i2 & 14) | 48 forwards this method's text bits to Text's first slot and marks the
            // modifier slot static. For an unchanged text this is 2 | 48 = 50.
            TextKt.Text(str, SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), brandTheme.getMaterial().getOnBackground(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, brandTheme.getCustomBrandTypography().getBody(), startRestartGroup, (i2 & 14) | 48, 0, 131064);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The string and flags are captured so a restart redraws the same paragraph.
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit SectionBody$lambda$5;
                    SectionBody$lambda$5 = InfoPiiDisclosureScreenKt.SectionBody$lambda$5(str, i, (Composer) obj, ((Integer) obj2).intValue());
                    return SectionBody$lambda$5;
                }
            });
        }
    }

    /**
     * Forces SectionBody to run again for the same string by setting bit 0.
     */
    private static final Unit SectionBody$lambda$5(String str, int i, Composer composer, int i2) {
        SectionBody(str, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same structure as SectionBody, except the text uses the brand title typography so headers
     * stand out from body lines.
     */
    private static final void SectionHeader(final String str, Composer composer, final int i) {
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(-855827294);
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if (startRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-855827294, i2, -1, "com.example.driversguide.ui.home.info.privacy.SectionHeader (InfoPiiDisclosureScreen.kt:133)");
            }
            BrandTheme brandTheme = (BrandTheme) startRestartGroup.consume(DriversGuideThemeKt.getThemeLocal());
            // The change bits are forwarded to Text exactly as in SectionBody, so an unchanged
            // header string lets Text skip as well.
            TextKt.Text(str, SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), brandTheme.getMaterial().getOnBackground(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, brandTheme.getCustomBrandTypography().getTitle(), startRestartGroup, (i2 & 14) | 48, 0, 131064);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit SectionHeader$lambda$6;
                    SectionHeader$lambda$6 = InfoPiiDisclosureScreenKt.SectionHeader$lambda$6(str, i, (Composer) obj, ((Integer) obj2).intValue());
                    return SectionHeader$lambda$6;
                }
            });
        }
    }

    /**
     * Forces SectionHeader to run again for the same string by setting bit 0.
     */
    private static final Unit SectionHeader$lambda$6(String str, int i, Composer composer, int i2) {
        SectionHeader(str, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
