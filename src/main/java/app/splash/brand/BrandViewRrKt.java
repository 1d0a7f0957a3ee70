/*
 * Builds the splash branding screen as a full-size box holding a centered column. The column holds
 * a top spacer, the brand symbol, the app name centered between two equal weighted spacers, a
 * wordmark and a bottom spacer sized from the navigation bar inset. Sizes come from a
 * SplashLayoutSpec, which is either passed in or, when the defaults mask asks for it, computed
 * from the current window; the text color comes from the theme composition local. brandView
 * records changed inputs in a dirty bit set, skips its body when nothing relevant changed, and
 * registers brandViewRestart so the runtime can rerun it with the same arguments.
 */
package app.splash.brand;

import app.compose.support.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import app.compose.support.Modifier;

import app.manuals.SplashLayoutSpec;

import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;

import app.ui.drawable.DimenResources;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.mini.driversguide.china.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import image.Images;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import layout.Boxes;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import layout.Columns;
import layout.InsetsPadding;
import layout.Paddings;
import layout.SizeModifiers;
import layout.Spacers;
import layout.SystemBarInsets;
import androidx.compose.foundation.layout.WindowInsets;

import material.Texts;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.unit.Dp;

public abstract class BrandViewRrKt {
    /**
     * appName and the three callbacks must be non-null, while layoutSpec is ignored and recomputed
     * whenever bit 0x20 of defaults is set.
     */
    public static final void brandView(String appName, boolean showButtons, Function0 onClickLogin,
            Function0 onClickRegister, Function0 onClickInfoLegal, SplashLayoutSpec layoutSpec,
            Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(onClickLogin, "onClickLogin");
        Intrinsics.checkNotNullParameter(onClickRegister, "onClickRegister");
        Intrinsics.checkNotNullParameter(onClickInfoLegal, "onClickInfoLegal");
        Composer restarted = composer.startRestartGroup(-368200748);
        // Bit flags recording which parameters changed since the last composition
        int dirty;
        // appName's flags sit in bits 1-2 (mask 6); when the caller left them unset, the composer
        // compares appName with its stored value and records 4 if it differs or 2 if it is the
        // same.
        if ((changed & 6) == 0) {
            dirty = changed | (restarted.changed(appName) ? 4 : 2);
        } else {
            dirty = changed;
        }
        SplashLayoutSpec spec;
        // layoutSpec's flags sit in the 0x30000 bits, where 0x20000 means changed and 0x10000
        // means unchanged; a requested default is not compared, because it is replaced below, so
        // it is marked unchanged.
        if ((changed & 0x30000) == 0) {
            int specFlags;
            if ((defaults & 0x20) == 0) {
                spec = layoutSpec;
                if (restarted.changed(layoutSpec)) {
                    specFlags = 131072;
                } else {
                    specFlags = 65536;
                }
            } else {
                spec = layoutSpec;
                specFlags = 65536;
            }
            dirty |= specFlags;
        } else {
            spec = layoutSpec;
        }
        // Skipping is allowed only when the masked bits equal 0x10002, meaning appName is the
        // same, spec is the same and bit 0 is clear; for example dirty 0x20002 masks to 0x2, so a
        // changed spec forces the body to run. dirty & 1 is passed as well, so a forced
        // recomposition also runs it.
        if (restarted.shouldExecute((0x10003 & dirty) != 65538, dirty & 1)) {
            restarted.startDefaults();
            // On a restart (bit 0 of changed set) with valid defaults, the default is not
            // recomputed and the spec passed back by the restart lambda is kept; otherwise a
            // requested default is built from the current window. In both default cases the
            // 0x70000 spec bits are cleared because the value did not come from the caller's
            // tracked argument.
            if ((changed & 1) != 0 && !restarted.getDefaultsInvalid()) {
                restarted.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else if ((defaults & 0x20) != 0) {
                spec = SplashLayoutSpec.Companion.fromCurrentWindow(restarted, 6);
                dirty &= ~0x70000;
            }
            restarted.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-368200748, dirty, -1,
                        "com.sysalio.driversguide.ui.splash.childScreens.BrandViewRr (BrandViewRr.kt:42)");
            }
            // Only the brand theme's text color is used, for the app name.
            BrandTheme brandTheme = (BrandTheme) restarted.consume(DriversGuideThemeKt.getThemeLocal());
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier boxModifier = SizeModifiers.fillMaxSize(modifierCompanion, 0.0F, 1, null);
            Alignment.Companion alignments = Alignment.Companion;
            MeasurePolicy boxPolicy = Boxes.measurePolicy(alignments.getTopStart(), false);
            int boxKeyHash = Long.hashCode(ComposablesKt.currentCompositeKeyHash(restarted, 0));
            CompositionLocalMap boxLocals = restarted.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materialize(restarted, boxModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 boxFactory = node.getConstructor();
            // Node emission sequence, repeated for the column: a new layout node is created on
            // first insertion and the existing one is reused on recomposition. Measure policy,
            // composition locals, key hash, initializer and modifier are then written into it, and
            // each startReusableNode is matched by one endNode at the end.
            if (restarted.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(boxFactory);
            } else {
                restarted.useNode();
            }
            Composer boxUpdater = Updater.of(restarted);
            Updater.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            Updater.set(boxUpdater, boxLocals, node.getSetCompositionLocalMap());
            Updater.setInt(boxUpdater, boxKeyHash, node.getSetCompositeKeyHash());
            Updater.init(boxUpdater, node.getInitializer());
            Updater.set(boxUpdater, boxMaterialized, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The column gets horizontal padding from a dimension resource and no vertical
            // padding, stacks children from the top and centers them horizontally.
            Modifier columnModifier = Paddings.symmetricPadding(SizeModifiers.fillMaxSize(modifierCompanion, 0.0F, 1, null),
                    DimenResources.dimensionResource(R.dimen.view_splash_overlay_slogan_padding, restarted, 6),
                    0.0F, 2, null);
            Alignment.Horizontal horizontal = alignments.getCenterHorizontally();
            MeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, restarted, 48);
            int columnKeyHash = Long.hashCode(ComposablesKt.currentCompositeKeyHash(restarted, 0));
            CompositionLocalMap columnLocals = restarted.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materialize(restarted, columnModifier);
            Function0 columnFactory = node.getConstructor();
            if (restarted.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(columnFactory);
            } else {
                restarted.useNode();
            }
            Composer columnUpdater = Updater.of(restarted);
            Updater.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.set(columnUpdater, columnLocals, node.getSetCompositionLocalMap());
            Updater.setInt(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            Updater.init(columnUpdater, node.getInitializer());
            Updater.set(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Spacers.spacer(SizeModifiers.height(modifierCompanion, spec.getTopSpacing()), restarted, 0);
            // The symbol is padded only at the top, by spec's symbol padding, then sized by
            // spec.getSymbolSize.
            Modifier symbolModifier = SizeModifiers.size(
                    Paddings.sidePadding(modifierCompanion, 0.0F, spec.getSymbolTopPadding(), 0.0F, 0.0F, 13, null),
                    spec.getSymbolSize());
            Painter symbolPainter = PainterResources_androidKt.painterResource(R.drawable.symbol_splash_rr, restarted, 6);
            int painterStability = Painter.$stable;
            Images.image(symbolPainter, null, symbolModifier, null, null, 0.0F, null, restarted, painterStability | 0x30, 120);
            // The two weight-1 spacers around the text split the leftover column height equally,
            // so the app name sits midway between symbol and wordmark; with 200dp left over, each
            // spacer takes 100dp.
            Spacers.spacer(ColumnScope.weightWithDefaults(columnScope, modifierCompanion, 1.0F, false, 2, null), restarted, 0);
            // dirty >> 15 & 0xe moves spec's flags from bits 16-18 down to bits 1-3 for
            // sloganTextStyle; with dirty 0x20002, the shift gives 0x4 and the mask keeps 4,
            // meaning changed. dirty & 0xe hands appName's own flags to the text call.
            Texts.text(appName, null, brandTheme.getCustomBrandColors().getTextColor(), null, 0L, null, null, null, 0L, null,
                    TextAlign.box(TextAlign.Companion.getCenter()), 0L, 0, false, 0, 0,
                    null, spec.sloganTextStyle(restarted, dirty >> 15 & 0xe), restarted, dirty & 0xe, 0, 130042);
            Spacers.spacer(ColumnScope.weightWithDefaults(columnScope, modifierCompanion, 1.0F, false, 2, null), restarted, 0);
            Spacers.spacer(SizeModifiers.height(modifierCompanion, spec.getWordmarkSpacing()), restarted, 0);
            Modifier wordmarkModifier = SizeModifiers.width(modifierCompanion, spec.getWordmarkWidth());
            // The wordmark is constrained by width only. The spacer after it takes the larger of
            // the navigation bar bottom inset plus 24dp and spec.getMinBottomSpacing: with a 48dp
            // bar the sum is 72dp, so an 80dp minimum wins while a 60dp minimum leaves 72dp.
            Images.image(PainterResources_androidKt.painterResource(R.drawable.rr_wordmark, restarted, 6), null, wordmarkModifier,
                    null, null, 0.0F, null, restarted, painterStability | 0x30, 120);
            // Bottom space is at least the navigation bar inset plus 24dp
            Spacers.spacer(SizeModifiers.height(modifierCompanion,
                    Dp.of(Math.max(Dp.of(InsetsPadding.asPaddingValues(
                            SystemBarInsets.navigationBars(WindowInsets.Companion, restarted, 6), restarted, 0)
                            .calculateBottomPadding() + Dp.of(24)), spec.getMinBottomSpacing()))),
                    restarted, 0);
            // Closes the column node first and then the box node, the reverse of the order they
            // were started.
            restarted.endNode();
            restarted.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing relevant changed, so the composer keeps the content emitted last time.
            restarted.skipToGroupEnd();
        }
        // A non-null scope lets this group recompose on its own; the lambda captures the resolved
        // spec and the original flags so that a restart reproduces this call.
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            SplashLayoutSpec finalSpec = spec;
            scope.updateScope((nextComposer, force) -> brandViewRestart(appName, showButtons, onClickLogin,
                    onClickRegister, onClickInfoLegal, finalSpec, changed, defaults, (Composer) nextComposer,
                    (Integer) force));
        }
    }

    /**
     * ORs bit 0 into changed so brandView treats the call as a restart and keeps its earlier
     * default spec, then returns Unit as the scope lambda requires.
     */
    private static final Unit brandViewRestart(String appName, boolean showButtons, Function0 onClickLogin,
            Function0 onClickRegister, Function0 onClickInfoLegal, SplashLayoutSpec layoutSpec, int changed,
            int defaults, Composer composer, int force) {
        brandView(appName, showButtons, onClickLogin, onClickRegister, onClickInfoLegal, layoutSpec, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
