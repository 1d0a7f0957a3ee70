/*
 * Shows a Material 3 alert dialog that asks the user to confirm deleting a downloaded file, with a
 * delete button in the theme's error colour, a cancel button and a scrollable body text.
 * AnimationDeleteConfirmationView reads the brand theme once and then hands three remembered
 * composable lambdas to AlertDialog. Each lambda forwards to a private helper, and the two button
 * helpers render their labels through further helpers. Every helper follows the same pattern: it
 * tests the change bits, skips its group when nothing relevant changed, and otherwise emits UI
 * between optional trace start and end calls. After the restart group ends, a restart lambda is
 * registered so the runtime can run the whole view again with the same callbacks.
 */
package animation2;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import com.mini.driversguide.china.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;

/**
 * Declared abstract and holding only static methods, so it is never instantiated; all state lives
 * in the composer and the captured parameters.
 */
public abstract class AnimationDeleteConfirmationViewKt {

    /**
     * Neither callback is invoked here; each is passed unwrapped to its button, so a tap calls the
     * caller's function directly.
     */
    public static final void AnimationDeleteConfirmationView(
            Function0 onClickDelete,
            Function0 onClickCancel,
            Composer $composer,
            int $changed
    ) {
        // Starts from the caller's bits and gains per-parameter results only where the caller left
        // a parameter's bits clear.
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(onClickDelete, "onClickDelete");
        Intrinsics.checkNotNullParameter(onClickCancel, "onClickCancel");
        Composer $composer2 = $composer.startRestartGroup(1250535369);
        // Bits 2 and 4 (mask 6) describe onClickDelete. When the caller set neither bit, the
        // composer compares the value with the last one and records 4 for changed or 2 for
        // unchanged.
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(onClickDelete) ? 4 : 2;
        }
        // The same scheme applies to onClickCancel, moved up to bits 16 and 32 (mask 48).
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(onClickCancel) ? 32 : 16;
        }
        // Mask 19 keeps the two unchanged bits, 2 and 16, plus bit 1. The body is skipped only
        // when the masked value is exactly 18, meaning both callbacks are unchanged and bit 1 is
        // clear. Example: a changed onClickDelete gives 4|16 = 20, which masks to 16, so the
        // dialog is composed again.
        if ($composer2.shouldExecute(
                ($dirty & 19) != 18, ($dirty & 1))) {
            // The trace event is started only while tracing is active, and it is paired with the
            // traceEventEnd call after AlertDialog.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1250535369, $dirty, -1,
                        "com.sysalio.driversguide.ui.main.home.animation" +
                                ".AnimationDeleteConfirmationView " +
                                "(AnimationDeleteConfirmationView.kt:20)"
                );
            }
            // The theme is read from the composition local once and captured by all three dialog
            // lambdas, so the button and text colours follow whatever theme is provided above this
            // view.
            BrandTheme theme = (BrandTheme) $composer2.consume(DriversGuideThemeKt.getThemeLocal());
            long containerColor = theme.getMaterial().getSurface();
            float tonalElevation = Dp.g(8);
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(Dp.g(12));
            // The dismiss handler is created only when the slot still holds the Empty marker,
            // which happens on first composition. It is then reused, so AlertDialog receives the
            // same instance on every later pass.
            Object rememberedValue = $composer2.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                // This handler only returns Unit, so an outside tap or back press reaches neither
                // onClickDelete nor onClickCancel.
                rememberedValue = new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        return AnimationDeleteConfirmationViewKt.returnUnit();
                    }
                };
                $composer2.updateRememberedValue(rememberedValue);
            }
            Function0 onDismissRequest = (Function0) rememberedValue;
            // The arguments run in this order: dismiss handler, confirm slot, no modifier, dismiss
            // slot holding the cancel button, no icon, no title, body text, then shape, container
            // colour, three 0L values, elevation and no properties.
            AndroidAlertDialog_androidKt.AlertDialog(
                    onDismissRequest,
                    ComposableLambdaKt.rememberComposableLambda(700832897, true,
                            new Function2<Composer, Integer, Unit>() {
                                @Override
                                public final Unit invoke(
                                        Composer $composer,
                                        Integer $changed
                                ) {
                                    return AnimationDeleteConfirmationViewKt.confirmButton(
                                            onClickDelete, theme, $composer, $changed);
                                }
                            }, $composer2, 54),
                    null,
                    ComposableLambdaKt.rememberComposableLambda(-667627713, true,
                            new Function2<Composer, Integer, Unit>() {
                                @Override
                                public final Unit invoke(
                                        Composer $composer,
                                        Integer $changed
                                ) {
                                    return AnimationDeleteConfirmationViewKt.denyButton(
                                            onClickCancel, theme, $composer, $changed);
                                }
                            }, $composer2, 54),
                    null,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(1574648668, true,
                            new Function2<Composer, Integer, Unit>() {
                                @Override
                                public final Unit invoke(
                                        Composer $composer,
                                        Integer $changed
                                ) {
                                    return AnimationDeleteConfirmationViewKt.confirmationText(
                                            theme, $composer, $changed);
                                }
                            }, $composer2, 54),
                    shape,
                    containerColor,
                    0L,
                    0L,
                    0L,
                    tonalElevation,
                    null,
                    $composer2,
                    1575990,
                    384,
                    11828
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When nothing changed, the group's earlier output is kept as it is.
            $composer2.skipToGroupEnd();
        }
        // A restart lambda is registered only when a scope is returned. That lambda re-enters the
        // view with the original callbacks and the original $changed.
        ScopeUpdateScope scopeUpdateScope = $composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(
                    new Function2<Composer, Integer, Unit>() {
                        @Override
                        public final Unit invoke(
                                Composer composer,
                                Integer changed
                        ) {
                            return AnimationDeleteConfirmationViewKt
                                    .updateAnimationDeleteConfirmationView(
                                            onClickDelete,
                                            onClickCancel,
                                            $changed,
                                            composer,
                                            changed
                                    );
                        }
                    });
        }
    }

    /**
     * This is the body of the remembered dismiss handler.
     */
    private static Unit returnUnit() {
        return Unit.INSTANCE;
    }

    /**
     * Fills the dialog's confirm slot with a text button whose click handler is onClickDelete
     * itself.
     */
    private static Unit confirmButton(
            Function0 onClickDelete,
            BrandTheme theme,
            Composer $composer,
            int $changed
    ) {
        // The body is skipped when ($changed & 3) equals 2, meaning bit 2 is set and bit 1 is
        // clear. Any other combination runs it, including 0 when the caller knows nothing.
        if ($composer.shouldExecute(
                ($changed & 3) != 2, ($changed & 1))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(700832897, $changed, -1,
                        "com.sysalio.driversguide.ui.main.home.animation" +
                                ".AnimationDeleteConfirmationView.<anonymous> " +
                                "(AnimationDeleteConfirmationView.kt:37)"
                );
            }
            ButtonKt.TextButton(
                    onClickDelete,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(786803940, true,
                            new Function3<RowScope, Composer, Integer, Unit>() {
                                @Override
                                public final Unit invoke(
                                        RowScope TextButton,
                                        Composer $composer,
                                        Integer $changed
                                ) {
                                    return AnimationDeleteConfirmationViewKt.deleteButtonLabel(
                                            theme, TextButton, $composer, $changed);
                                }
                            }, $composer, 54),
                    $composer,
                    805306368,
                    510
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the confirm label in the theme's error colour with the labelLarge style, which sets
     * it apart from the cancel label.
     */
    private static Unit deleteButtonLabel(
            BrandTheme theme,
            RowScope $this$TextButton,
            Composer $composer,
            int $changed
    ) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // Mask 17 skips the body only when bit 16 is set and bit 1 is clear. For example, 16
        // skips, while 17 or 0 runs.
        if ($composer.shouldExecute(
                ($changed & 17) != 16, ($changed & 1))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(786803940, $changed, -1,
                        "com.sysalio.driversguide.ui.main.home.animation" +
                                ".AnimationDeleteConfirmationView.<anonymous>.<anonymous> " +
                                "(AnimationDeleteConfirmationView.kt:40)"
                );
            }
            TextKt.Text(
                    StringResources_androidKt.stringResource(R.string.btn_label_delete, $composer, 6),
                    null,
                    theme.getMaterial().getError(),
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L, 0,
                    false,
                    0,
                    0,
                    null,
                    theme.getTypography().getLabelLarge(),
                    $composer,
                    0,
                    0,
                    131066
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Mirrors confirmButton for the dialog's dismiss slot, wired to onClickCancel instead.
     */
    private static Unit denyButton(
            Function0 onClickCancel,
            BrandTheme theme,
            Composer $composer,
            int $changed
    ) {
        if ($composer.shouldExecute(
                ($changed & 3) != 2, ($changed & 1))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-667627713, $changed, -1,
                        "com.sysalio.driversguide.ui.main.home.animation" +
                                ".AnimationDeleteConfirmationView.<anonymous> " +
                                "(AnimationDeleteConfirmationView.kt:48)"
                );
            }
            ButtonKt.TextButton(
                    onClickCancel,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-581656670, true,
                            new Function3<RowScope, Composer, Integer, Unit>() {
                                @Override
                                public final Unit invoke(
                                        RowScope TextButton,
                                        Composer $composer,
                                        Integer $changed
                                ) {
                                    return AnimationDeleteConfirmationViewKt.cancelButtonLabel(
                                            theme, TextButton, $composer, $changed);
                                }
                            }, $composer, 54),
                    $composer,
                    805306368,
                    510
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Matches deleteButtonLabel except for the cancel string and the onSurface colour, so only the
     * delete label uses the error colour.
     */
    private static Unit cancelButtonLabel(
            BrandTheme theme,
            RowScope $this$TextButton,
            Composer $composer,
            int $changed
    ) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        if ($composer.shouldExecute(
                ($changed & 17) != 16, ($changed & 1))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-581656670, $changed, -1,
                        "com.sysalio.driversguide.ui.main.home.animation" +
                                ".AnimationDeleteConfirmationView.<anonymous>.<anonymous> " +
                                "(AnimationDeleteConfirmationView.kt:51)"
                );
            }
            TextKt.Text(
                    StringResources_androidKt.stringResource(R.string.btn_label_cancel, $composer, 6),
                    null,
                    theme.getMaterial().getOnSurface(),
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L, 0,
                    false,
                    0,
                    0,
                    null,
                    theme.getTypography().getLabelLarge(),
                    $composer,
                    0,
                    0,
                    131066
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Fills the dialog's body slot with a column node that scrolls vertically and holds a single
     * text.
     */
    private static Unit confirmationText(
            BrandTheme theme,
            Composer $composer,
            int $changed
    ) {
        if ($composer.shouldExecute(
                ($changed & 3) != 2, ($changed & 1))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1574648668, $changed, -1,
                        "com.sysalio.driversguide.ui.main.home.animation" +
                                ".AnimationDeleteConfirmationView.<anonymous> " +
                                "(AnimationDeleteConfirmationView.kt:25)"
                );
            }
            // The scroll state is remembered with an initial position of 0, so each new dialog
            // starts at the top of its text.
            Modifier scrollModifier =
                    ScrollKt.verticalScroll$default(
                            Modifier.Companion,
                            ScrollKt.rememberScrollState(0, $composer, 0, 1),
                            false,
                            null,
                            false,
                            14, null
                    );
            // Children stack from the top and are aligned to the start edge.
            MeasurePolicy measurePolicy =
                    ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                            Alignment.Companion.getStart(), $composer, 0);
            // The composer's long composite key is narrowed to an int with Long.hashCode before
            // being stored on the node.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(
                    $composer,
                    scrollModifier
            );
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Node work needs an applier; without one, invalidApplier is called before any node is
            // started.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // This must be balanced by the endNode call after the text. Everything emitted in
            // between becomes a child of this column.
            $composer.startReusableNode();
            // On first composition a new layout node is created; on later passes the existing node
            // is reused.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            // Column node setup: measure policy, composition locals, key hash and modifier
            Composer nodeComposer = Updater.b($composer);
            Updater.set(nodeComposer, measurePolicy,
                    ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(nodeComposer, localMap,
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.set(nodeComposer, compositeKeyHash,
                    ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.d(nodeComposer,
                    ComposeUiNode.Companion.a());
            Updater.set(nodeComposer, modifier,
                    ComposeUiNode.Companion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The body string uses the onSurfaceVariant colour with the bodyMedium style, which
            // makes it quieter than the button labels.
            TextKt.Text(
                    StringResources_androidKt.stringResource(R.string.delete_downloaded_pdf, $composer, 6),
                    null,
                    theme.getMaterial().getOnSurfaceVariant(),
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L, 0,
                    false,
                    0,
                    0,
                    null,
                    theme.getTypography().getBodyMedium(),
                    $composer,
                    0,
                    0,
                    131066
            );
            // Closes the node opened by startReusableNode. Without this call the node bracket
            // stays open for whatever the composer emits next.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point: it calls the view again with the captured callbacks and ORs bit 1 into
     * the original flags before updateChangedFlags. Where that bit survives, ($dirty & 19) cannot
     * equal 18, so the body runs.
     */
    private static Unit updateAnimationDeleteConfirmationView(
            Function0 onClickDelete,
            Function0 onClickCancel,
            int $changed,
            Composer $composer,
            int $changed1
    ) {
        AnimationDeleteConfirmationView(onClickDelete,
                onClickCancel,
                $composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
