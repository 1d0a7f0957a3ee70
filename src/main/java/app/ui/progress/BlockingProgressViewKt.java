/*
 * Composes a progress display: c_2.c receives a remembered callback, PopupProperties and a content
 * lambda that emits a box node holding CardKt.Card, whose content emits another box holding
 * ProgressIndicatorKt.i. Colors come from the BrandTheme composition local, and one indicator
 * argument comes from progressSize of the resolved brand. The brand falls back to
 * BrandConstants.CURRENT_BRAND when bit 0 of defaults is set. Each nested lambda is remembered
 * under its own key and repeats the same start, create-or-reuse, update and end node sequence, and
 * a restart lambda re-invokes the function with the resolved brand.
 */
package app.ui.progress;

import androidx.compose.material3.CardKt;
import androidx.compose.material3.ProgressIndicatorKt;

import app.compose.support.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import app.compose.support.Modifier;

import androidx.compose.ui.window.PopupProperties;
import androidx.compose.ui.window.c_2;

import app.di2.BrandConstants;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;

import com.sysalio.driversguidecore.model.data.Brand;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.StrokeCap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;

import androidx.compose.ui.unit.Dp;

import androidx.compose.foundation.BackgroundKt;

import androidx.compose.ui.layout.MeasurePolicy;

import z2.ComposeUiNode;

/**
 * Abstract and holding only static members, so it serves as a namespace for the composable and its
 * helpers.
 */
public abstract class BlockingProgressViewKt {

    /**
     * Bit 0 of defaults means brand was not supplied, and the restart lambda sets bit 0 of
     * changed. Every path reaches the endRestartGroup that matches the startRestartGroup opened
     * first.
     */
    public static final void BlockingProgressView(final Brand brand,
                                                  final Composer  composer,
                                                  final int changed,
                                                  final int defaults) {
        // Despite its name this holds int flags, not a Brand: the caller's changed value with the
        // brand's change state merged in.
        int resolvedBrand  = changed;
        Composer thisComposer = composer.startRestartGroup(-23914025);

        // Bits 1-2 both clear means the caller gave no change state for brand, so one is computed.
        // With defaults bit 0 clear, the composer compares the ordinal (-1 for null) with its
        // stored value, giving 4 if it differs and 2 if not. With the bit set, the comparison is
        // short-circuited and 2 is used. Example: changed = 0 and the same brand as before give
        // resolvedBrand = 2.
        if ((changed & 6) == 0) {
            resolvedBrand = ((defaults & 1) == 0
                    && thisComposer.changed(brand == null ? -1 : brand.ordinal()) ? 4 : 2) | changed;
        }

        Brand newBrand;
        // The first argument is false only when the two low bits equal 2, as in the unchanged
        // case, which lets the runtime skip. A value of 4 gives (4 & 3) = 0, so the body runs.
        if (thisComposer.shouldExecute((resolvedBrand & 3) != 2, resolvedBrand & 1)) {
            // Brand defaulting happens only between startDefaults and the matching endDefaults.
            thisComposer.startDefaults();
            // Restart path: bit 0 of changed is set and the stored defaults are still valid, so
            // the defaults group is skipped and the brand passed in, already resolved by the
            // previous call, is kept. The brand bits are still cleared when defaults bit 0 is set.
            if ((changed & 1) != 0 && !thisComposer.getDefaultsInvalid()) {
                thisComposer.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    resolvedBrand &= ~0xe;
                }
                newBrand = brand;
            } else if ((defaults & 1) != 0) {
                // Brand omitted: CURRENT_BRAND is used and must be non-null, and the brand's
                // change bits are cleared, e.g. 2 & ~0xe = 0 and 4 & ~0xe = 0.
                newBrand = BrandConstants.CURRENT_BRAND;
                Intrinsics.checkNotNullExpressionValue(newBrand, "CURRENT_BRAND");
                resolvedBrand &= ~0xe;
            } else {
                newBrand = brand;
            }

            thisComposer.endDefaults();
            // Each trace start and traceEventEnd is guarded by isTraceInProgress, so both run only
            // while a trace is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -23914025,
                    resolvedBrand,
                    -1,
                    "com.example.driversguide.ui.common.composables.BlockingProgressView (BlockingProgressView.kt:27)"
                );
            }

            // Read once in the outer composer; the card content lambda captures this theme and
            // takes its colors from getMaterial() instead of reading the local again.
            BrandTheme currentBrandTheme = (BrandTheme) thisComposer.consume(
                    DriversGuideThemeKt.getThemeLocal()
            );
            Alignment center = Alignment.Companion.e();
            // On first composition the slot holds Composer.Companion.getEmpty(), so a new callback
            // is stored. Each later composition reads the same Function0 back for c_2.c, and
            // invoking it only returns Unit.
            Object value = thisComposer.rememberedValue();
            if (value == Composer.Companion.getEmpty()) {
                value = (Function0) () -> noOpDismiss();
                thisComposer.updateRememberedValue(value);
            }

            // Effectively final copy of the resolved brand, so the nested anonymous classes can
            // capture it for progressSize.
            final Brand finalBrand = newBrand;
            // Receives the center alignment, 0L, the remembered callback, the PopupProperties and
            // the content lambda. rememberComposableLambda keeps one lambda object under its key
            // across recompositions.
            c_2.c(
                center,
                0L,
                (Function0) value,
                new PopupProperties(true, true, true, true, false
                    // the five-flag constructor with the values the defaults (mask 30) give
                ),
                (Function2) ComposableLambdaKt.rememberComposableLambda(
                    950843898,
                    true, new Function2() {
                        // Generic Function2 entry the runtime calls: it casts the composer,
                        // unboxes the Integer flags, calls the typed overload and returns
                        // Unit.INSTANCE.
                        @Override
                        public Object invoke(Object p1, Object p2) {
                            this.invoke((Composer) p1, ((Number) p2).intValue());
                            return Unit.INSTANCE;
                        }

                        // Runs unless the low bits of i equal 2 and the runtime allows skipping.
                        // The body emits one box node with the card inside it.
                        public final void invoke(Composer dialogComposer, int i) {
                            if (dialogComposer.shouldExecute((i & 3) != 2, i & 1)) {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(
                                        950843898,
                                        i,
                                        -1,
                                        "com.example.driversguide.ui.common.composables.BlockingProgressView.<anonymous> (BlockingProgressView.kt:35)"
                                    );
                                }

                                // This modifier reaches the node only after materializeModifier
                                // resolves it against dialogComposer below.
                                Modifier backgroundModifier = BackgroundKt.d(
                                    SizeKt.f(Modifier.Companion, 0.0F, 1, null),
                                    Color.l(
                                        Color.Companion.a(),
                                        0.6F,
                                        0.0F,
                                        0.0F,
                                        0.0F,
                                        14, null
                                    ), null, 2, null
                                );
                                MeasurePolicy measurePolicy =
                                    BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.e(), false);
                                // Long.hashCode folds the 64-bit composite key into the int that
                                // the key-hash setter takes, as (int)(k ^ (k >>> 32)); for
                                // example, k = 0x100000002 gives 1 ^ 2 = 3.
                                int compositeKeyHash = Long.hashCode(
                                    ComposablesKt.getCurrentCompositeKeyHashCode(dialogComposer, 0));
                                CompositionLocalMap compositionLocalMap = dialogComposer.getCurrentCompositionLocalMap();
                                Modifier materializedModifier =
                                    ComposedModifierKt.materializeModifier(
                                        dialogComposer,
                                        backgroundModifier
                                    );
                                ComposeUiNode.Companion nodeCompanion =
                                    ComposeUiNode.Companion;
                                Function0 factory = nodeCompanion.getConstructor();
                                // Node work goes through the applier, so a null applier leads to
                                // invalidApplier before startReusableNode.
                                if (dialogComposer.getApplier() == null) {
                                    ComposablesKt.invalidApplier();
                                }
                                // Opens the node that the endNode after the card closes. While
                                // inserting on first composition, a node is built from the
                                // constructor factory; otherwise useNode reuses the existing one.
                                dialogComposer.startReusableNode();
                                if (dialogComposer.getInserting()) {
                                    dialogComposer.createNode(factory);
                                } else {
                                    dialogComposer.useNode();
                                }

                                // The node's measure policy, resolved composition locals, int key
                                // hash and materialized modifier are each handed to an Updater
                                // call with the matching ComposeUiNode setter.
                                Composer updaterComposer = Updater.b(dialogComposer);
                                Updater.f(updaterComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                                Updater.f(
                                    updaterComposer,
                                    compositionLocalMap,
                                    nodeCompanion.getSetResolvedCompositionLocals()
                                );
                                Updater.c(
                                    updaterComposer,
                                    compositeKeyHash,
                                    nodeCompanion.getSetCompositeKeyHash()
                                );
                                Updater.d(updaterComposer, nodeCompanion.a());
                                Updater.f(
                                    updaterComposer,
                                    materializedModifier,
                                    nodeCompanion.getSetModifier()
                                );
                                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                                // The card gets a RoundedCornerShapeKt.d shape from Dp.g(28) and a
                                // content lambda remembered with dialogComposer under its own key,
                                // which is then invoked with a composer of its own.
                                CardKt.Card(
                                    null,
                                    RoundedCornerShapeKt.d(Dp.g(28)),
                                    null, null, null,
                                    (Function3) ComposableLambdaKt.rememberComposableLambda(
                                        1563768050,
                                        true, new Function3() {
                                            // Same unboxing bridge as the outer lambda, with the
                                            // ColumnScope receiver as the first argument.
                                            @Override
                                            public Object invoke(Object p1, Object p2, Object p3) {
                                                this.invoke((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
                                                return Unit.INSTANCE;
                                            }

                                            // Skips only when (i & 0x11) equals 16 and the runtime
                                            // permits: i = 18 gives 16 and may skip, while i = 17
                                            // gives 17 and runs.
                                            public final void invoke(ColumnScope $this$Card, Composer cardComposer, int i) {
                                                Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
                                                if (cardComposer.shouldExecute((i & 0x11) != 16, i & 1)) {
                                                    if (ComposerKt.isTraceInProgress()) {
                                                        ComposerKt.traceEventStart(
                                                            1563768050,
                                                            i,
                                                            -1,
                                                            "com.example.driversguide.ui.common.composables.BlockingProgressView.<anonymous>.<anonymous>.<anonymous> (BlockingProgressView.kt:45)"
                                                        );
                                                    }
                                                    Modifier.Companion modifierCompanion = Modifier.Companion;

                                                    // Content box modifier: BackgroundKt.d with the
                                                    // theme's g0() color, wrapped by SizeKt.t with
                                                    // Dp.g(312) and Dp.g(184).
                                                    Modifier backgroundModifier = SizeKt.t(
                                                        BackgroundKt.d(
                                                            modifierCompanion,
                                                            currentBrandTheme.getMaterial().g0(),
                                                            null, 2, null
                                                        ),
                                                        Dp.g(312),
                                                        Dp.g(184)
                                                    );

                                                    // Same create-or-reuse node sequence as the outer
                                                    // box, run on cardComposer; the endNode after the
                                                    // indicator closes this node.
                                                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(
                                                        Alignment.Companion.e(),
                                                        false
                                                    );
                                                    int compositeKeyHash = Long.hashCode(
                                                        ComposablesKt.getCurrentCompositeKeyHashCode(cardComposer, 0));
                                                    CompositionLocalMap compositionLocalMap = cardComposer.getCurrentCompositionLocalMap();
                                                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(
                                                        cardComposer,
                                                        backgroundModifier
                                                    );
                                                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                                                    Function0 factory = nodeCompanion.getConstructor();
                                                    if (cardComposer.getApplier() == null) {
                                                        ComposablesKt.invalidApplier();
                                                    }

                                                    cardComposer.startReusableNode();
                                                    if (cardComposer.getInserting()) {
                                                        cardComposer.createNode(factory);
                                                    } else {
                                                        cardComposer.useNode();
                                                    }

                                                    Composer updaterComposer = Updater.b(cardComposer);
                                                    Updater.f(updaterComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                                                    Updater.f(
                                                        updaterComposer,
                                                        compositionLocalMap,
                                                        nodeCompanion.getSetResolvedCompositionLocals()
                                                    );
                                                    Updater.c(
                                                        updaterComposer,
                                                        compositeKeyHash,
                                                        nodeCompanion.getSetCompositeKeyHash()
                                                    );
                                                    Updater.d(updaterComposer, nodeCompanion.a());
                                                    Updater.f(
                                                        updaterComposer,
                                                        materializedModifier,
                                                        nodeCompanion.getSetModifier()
                                                    );
                                                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                                                    // These locals go to ProgressIndicatorKt.i in the
                                                    // order color, progressSize, surface, strokeCap,
                                                    // width, after a SizeKt.r modifier with Dp.g(80).
                                                    // progressSize uses the brand captured from the
                                                    // outer call.
                                                    long color = currentBrandTheme.getMaterial().U();
                                                    long surface = currentBrandTheme.getMaterial().a0();
                                                    float progressSize = BlockingProgressViewKt.progressSize(finalBrand);
                                                    int strokeCap = StrokeCap.Companion.a();
                                                    float width = Dp.g(0);
                                                    ProgressIndicatorKt.i(
                                                        SizeKt.r(modifierCompanion, Dp.g(80)),
                                                        color,
                                                        progressSize,
                                                        surface,
                                                        strokeCap,
                                                        width,
                                                        cardComposer,
                                                        196614,
                                                        0
                                                    );
                                                    // Closes the content box and must pair with the
                                                    // startReusableNode above.
                                                    cardComposer.endNode();
                                                    if (ComposerKt.isTraceInProgress()) {
                                                        ComposerKt.traceEventEnd();
                                                    }
                                                } else {
                                                    // Skipped: skipToGroupEnd keeps the content composed
                                                    // last time.
                                                    cardComposer.skipToGroupEnd();
                                                }
                                            }
                                        }, dialogComposer, 54),
                                    dialogComposer,
                                    196608,
                                    29
                                );
                                // Closes the outer box node that was opened before the card.
                                dialogComposer.endNode();
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            } else {
                                dialogComposer.skipToGroupEnd();
                            }
                        }
                    }, thisComposer, 54),
                thisComposer,
                28038,
                2
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped: the previous output stays, and newBrand is the caller's argument because no
            // default resolution runs here.
            thisComposer.skipToGroupEnd();
            newBrand = brand;
        }

        // Lets the runtime recompose this view with the same arguments.
        ScopeUpdateScope updateScope = thisComposer.endRestartGroup();
        // A null scope means no restart lambda is registered.
        if (updateScope != null) {
            // The restart lambda passes this resolved brand, the same defaults, and changed | 1
            // through updateChangedFlags. Bit 0 sends the next call into the restart branch, which
            // keeps this brand while the defaults stay valid.
            final Brand restartBrand = newBrand;
            updateScope.updateScope(new Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    this.invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int i) {
                    BlockingProgressViewKt.BlockingProgressView(
                        restartBrand,
                        restartComposer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                        defaults
                    );
                }
            });
        }
    }

    /**
     * Body of the remembered callback; it returns Unit and has no other effect.
     */
    private static final Unit noOpDismiss() {
        return Unit.INSTANCE;
    }

    /**
     * Maps each listed Brand constant to a Dp.g value: 10 for BMW, BMWM, BMWi and ALPINA, and 4
     * for MINI, JCW and RR. For example, MINI yields Dp.g(4), which becomes the third argument of
     * ProgressIndicatorKt.i.
     */
    private static final float progressSize(Brand brand) {
        float progressSize;
        switch(brand) {
            case BMW:
            case BMWM:
            case BMWi:
            case ALPINA:
                progressSize = Dp.g(10);
                break;
            case MINI:
            case JCW:
                progressSize = Dp.g(4);
                break;
            case RR:
                progressSize = Dp.g(4);
                break;
            // Any constant not listed throws NoWhenBranchMatchedException; a null brand throws
            // NullPointerException at the switch itself, as in any Java enum switch.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return progressSize;
    }
}
