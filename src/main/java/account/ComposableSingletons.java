/*
 * Keeps eight composable lambdas, each built once when the class loads and each wrapping one
 * private static body under a fixed integer key. Every body runs the same steps: ask the composer
 * whether it may skip, start a trace event if tracing is on, emit its content, end the trace, and
 * return Unit. Three bodies emit nothing beyond tracing. One emits the cancel label string. Four
 * render InfoDeleteAccountScreen with a hard-coded Deleting state and callbacks that do nothing.
 * The getters on INSTANCE read the same static fields, so every caller shares one lambda object
 * per slot.
 */
package account;

import a1.in;
import app.compose.support.Modifier;
import androidx.compose.foundation.layout.RowScope;
import com.mini.driversguide.china.R;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

public final class ComposableSingletons {
    /**
     * The getters are instance methods but read only static fields, so any caller going through
     * INSTANCE gets the shared lambdas.
     */
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * The key 1009837970 is the same number its body passes to traceEventStart, which keeps the
     * lambda's identity and its trace event matched; that body emits no UI.
     */
    private static Function2 emptyPreviewLambda = ComposableLambdaKt.composableLambdaInstance(1009837970, false, (Function2) (given0, given1) -> emptyPreviewContent((Composer) given0, (Integer) given1));
    /**
     * The body behind this lambda only opens and closes a trace event and emits no UI, whatever
     * the field's name suggests.
     */
    private static Function2 emptyDialogLambda = ComposableLambdaKt.composableLambdaInstance(-502400113, false, (Function2) (given0, given1) -> emptyDialogContent((Composer) given0, (Integer) given1));
    /**
     * Typed as Function3 because its body takes a RowScope receiver before the composer and the
     * changed flags, so it can only be used where a row-scoped content slot is expected.
     */
    private static Function3 cancelButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1942885520, false, (Function3) (given0, given1, given2) -> cancelButtonContent((RowScope) given0, (Composer) given1, (Integer) given2));
    /**
     * Same shape as the other trace-only lambdas; its body adds nothing to the composition.
     */
    private static Function2 emptyLambda = ComposableLambdaKt.composableLambdaInstance(515157515, false, (Function2) (given0, given1) -> emptyContent((Composer) given0, (Integer) given1));
    /**
     * Renders the delete-account screen in the Deleting state with all seven flags false.
     */
    private static Function2 deletingLambda = ComposableLambdaKt.composableLambdaInstance(-2131973723, false, (Function2) (given0, given1) -> deletingContent((Composer) given0, (Integer) given1));
    /**
     * Same as the lambda above except that checkBoxChecked is true in the state it renders.
     */
    private static Function2 checkedDeletingLambda = ComposableLambdaKt.composableLambdaInstance(355075956, false, (Function2) (given0, given1) -> checkedDeletingContent((Composer) given0, (Integer) given1));
    /**
     * Renders the Deleting state with only showStatus set; the lambda on the next line builds an
     * equal state.
     */
    private static Function2 deletingDialogLambda = ComposableLambdaKt.composableLambdaInstance(1655982263, false, (Function2) (given0, given1) -> deletingDialogContent((Composer) given0, (Integer) given1));
    /**
     * Builds the same state as the lambda above (Deleting, showStatus true), so both render
     * identically; only their keys and callback instances differ.
     */
    private static Function2 deletingStatusLambda = ComposableLambdaKt.composableLambdaInstance(1966234957, false, (Function2) (given0, given1) -> deletingStatusContent((Composer) given0, (Integer) given1));

    /**
     * When the low two bits of i equal 2, the composer may skip this call, and i & 1 is passed
     * through as the second argument. If execution is refused, skipToGroupEnd moves the composer
     * past the group this body recorded earlier without running it again.
     */
    private static final Unit emptyPreviewContent(Composer it, int i) {
        if (it.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing is checked on each call, and traceEventEnd below is guarded by the same
                // test, so start and end events stay paired.
                ComposerKt.traceEventStart(1009837970, i, -1, "com.sysalio.driversguide.ui.home.info.profile.ComposableSingletons$InfoDeleteAccountScreenKt.lambda$1009837970.<anonymous> (InfoDeleteAccountScreen.kt:97)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping still has to advance the composer past this group; otherwise the next call
            // in the slot table would read this group's slots.
            it.skipToGroupEnd();
        }
        // Returns Unit.INSTANCE so the method fits the Function2 signature used by the lambda in
        // the field.
        return Unit.INSTANCE;
    }

    /**
     * Follows the same skip and trace steps as emptyPreviewContent, with no content between them.
     */
    private static final Unit emptyDialogContent(Composer it, int i) {
        if (it.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-502400113, i, -1, "com.sysalio.driversguide.ui.home.info.profile.ComposableSingletons$InfoDeleteAccountScreenKt.lambda$-502400113.<anonymous> (InfoDeleteAccountScreen.kt:404)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            it.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The receiver is null-checked first, so a null RowScope throws before any composition work.
     * The skip test here uses mask 17 and expected value 16 instead of 3 and 2, because this
     * lambda's changed flags also carry bits for the receiver.
     */
    private static final Unit cancelButtonContent(RowScope TextButton, Composer it, int i) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        if (it.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1942885520, i, -1, "com.sysalio.driversguide.ui.home.info.profile.ComposableSingletons$InfoDeleteAccountScreenKt.lambda$-1942885520.<anonymous> (InfoDeleteAccountScreen.kt:399)");
            }
            // Resolves R.string.btn_label_cancel through the composer, so the text follows the
            // current resources, and passes it as the first argument to in.j. The remaining
            // arguments are nulls, zeros and false, followed by the composer and the trailing
            // integers as written.
            in.j(StringResources_androidKt.stringResource(R.string.btn_label_cancel, it, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            it.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Another body with only the skip and trace steps; it leaves nothing in the composition.
     */
    private static final Unit emptyContent(Composer it, int i) {
        if (it.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(515157515, i, -1, "com.sysalio.driversguide.ui.home.info.profile.ComposableSingletons$InfoDeleteAccountScreenKt.lambda$515157515.<anonymous> (InfoDeleteAccountScreen.kt:384)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            it.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a new DeleteAccountScreenState on each run: Deleting with all seven booleans false,
     * so no checkbox, progress, check mark, status, error, dialog or sign-out is shown.
     */
    private static final Unit deletingContent(Composer it, int i) {
        if (it.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2131973723, i, -1, "com.sysalio.driversguide.ui.home.info.profile.ComposableSingletons$InfoDeleteAccountScreenKt.lambda$-2131973723.<anonymous> (InfoDeleteAccountScreen.kt:421)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            DeletionState deletionState = DeletionState.Deleting;
            DeleteAccountScreenState uiState = new DeleteAccountScreenState(deletionState, false, false, false, false, false, false, false);
            // On first composition rememberedValue returns the Composer.Empty sentinel, so a no-op
            // callback is created and stored. Later runs get the stored instance back, so the
            // screen receives the same callback each time. The three reads must stay in this order
            // because remembered slots are read by position.
            Object rememberedValue = it.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedValue == composerCompanion.getEmpty()) {
                rememberedValue = (Function1) given0 -> ignoreDeletingStatusCheck((Boolean) given0);
                it.updateRememberedValue(rememberedValue);
            }
            Function1 onCheckBoxChanged = (Function1) rememberedValue;
            Object rememberedValue2 = it.rememberedValue();
            if (rememberedValue2 == composerCompanion.getEmpty()) {
                rememberedValue2 = (Function0) () -> ignoreDeletingStatusCancel();
                it.updateRememberedValue(rememberedValue2);
            }
            Function0 onCancelDeletionClicked = (Function0) rememberedValue2;
            Object rememberedValue3 = it.rememberedValue();
            if (rememberedValue3 == composerCompanion.getEmpty()) {
                rememberedValue3 = (Function0) () -> ignoreDeletingStatusConfirm();
                it.updateRememberedValue(rememberedValue3);
            }
            // Passes the plain Modifier companion, the fixed state and the three remembered
            // callbacks, then null for the next two parameters and the composer with the flag
            // integers as written.
            InfoDeleteAccountScreenKt.InfoDeleteAccountScreen(modifier, uiState, onCheckBoxChanged, onCancelDeletionClicked, (Function0) rememberedValue3, null, null, it, 28038, 96);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            it.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Differs from deletingContent only in passing true for checkBoxChecked, so the screen shows
     * the checkbox ticked while deleting.
     */
    private static final Unit checkedDeletingContent(Composer it, int i) {
        if (it.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(355075956, i, -1, "com.sysalio.driversguide.ui.home.info.profile.ComposableSingletons$InfoDeleteAccountScreenKt.lambda$355075956.<anonymous> (InfoDeleteAccountScreen.kt:445)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            DeletionState deletionState = DeletionState.Deleting;
            DeleteAccountScreenState uiState = new DeleteAccountScreenState(deletionState, true, false, false, false, false, false, false);
            Object rememberedValue = it.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedValue == composerCompanion.getEmpty()) {
                // These remembered callbacks drop the checkbox value, so ticking or unticking does
                // not change the hard-coded state.
                rememberedValue = (Function1) given0 -> ignoreCheckedDeletion((Boolean) given0);
                it.updateRememberedValue(rememberedValue);
            }
            Function1 onCheckBoxChanged = (Function1) rememberedValue;
            Object rememberedValue2 = it.rememberedValue();
            if (rememberedValue2 == composerCompanion.getEmpty()) {
                rememberedValue2 = (Function0) () -> ignoreCheckedCancel();
                it.updateRememberedValue(rememberedValue2);
            }
            Function0 onCancelDeletionClicked = (Function0) rememberedValue2;
            Object rememberedValue3 = it.rememberedValue();
            if (rememberedValue3 == composerCompanion.getEmpty()) {
                rememberedValue3 = (Function0) () -> ignoreCheckedConfirm();
                it.updateRememberedValue(rememberedValue3);
            }
            InfoDeleteAccountScreenKt.InfoDeleteAccountScreen(modifier, uiState, onCheckBoxChanged, onCancelDeletionClicked, (Function0) rememberedValue3, null, null, it, 28038, 96);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            it.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets the fifth constructor argument, showStatus, to true with every other flag false, still
     * in the Deleting state.
     */
    private static final Unit deletingDialogContent(Composer it, int i) {
        if (it.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1655982263, i, -1, "com.sysalio.driversguide.ui.home.info.profile.ComposableSingletons$InfoDeleteAccountScreenKt.lambda$1655982263.<anonymous> (InfoDeleteAccountScreen.kt:469)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            DeletionState deletionState = DeletionState.Deleting;
            DeleteAccountScreenState uiState = new DeleteAccountScreenState(deletionState, false, false, false, true, false, false, false);
            Object rememberedValue = it.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedValue == composerCompanion.getEmpty()) {
                rememberedValue = (Function1) given0 -> ignoreCheckedChange((Boolean) given0);
                it.updateRememberedValue(rememberedValue);
            }
            Function1 onCheckBoxChanged = (Function1) rememberedValue;
            Object rememberedValue2 = it.rememberedValue();
            if (rememberedValue2 == composerCompanion.getEmpty()) {
                rememberedValue2 = (Function0) () -> ignoreCancelClick();
                it.updateRememberedValue(rememberedValue2);
            }
            Function0 onCancelDeletionClicked = (Function0) rememberedValue2;
            Object rememberedValue3 = it.rememberedValue();
            if (rememberedValue3 == composerCompanion.getEmpty()) {
                rememberedValue3 = (Function0) () -> ignoreConfirmClick();
                it.updateRememberedValue(rememberedValue3);
            }
            InfoDeleteAccountScreenKt.InfoDeleteAccountScreen(modifier, uiState, onCheckBoxChanged, onCancelDeletionClicked, (Function0) rememberedValue3, null, null, it, 28038, 96);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            it.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Its state matches deletingDialogContent's exactly (Deleting, showStatus true). The three
     * remembered callbacks are separate no-op instances stored in this body's own slots.
     */
    private static final Unit deletingStatusContent(Composer it, int i) {
        if (it.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1966234957, i, -1, "com.sysalio.driversguide.ui.home.info.profile.ComposableSingletons$InfoDeleteAccountScreenKt.lambda$1966234957.<anonymous> (InfoDeleteAccountScreen.kt:493)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            DeletionState deletionState = DeletionState.Deleting;
            DeleteAccountScreenState uiState = new DeleteAccountScreenState(deletionState, false, false, false, true, false, false, false);
            Object rememberedValue = it.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedValue == composerCompanion.getEmpty()) {
                rememberedValue = (Function1) given0 -> ignoreDeletingCheck((Boolean) given0);
                it.updateRememberedValue(rememberedValue);
            }
            Function1 onCheckBoxChanged = (Function1) rememberedValue;
            Object rememberedValue2 = it.rememberedValue();
            if (rememberedValue2 == composerCompanion.getEmpty()) {
                rememberedValue2 = (Function0) () -> ignoreDeletingCancel();
                it.updateRememberedValue(rememberedValue2);
            }
            Function0 onCancelDeletionClicked = (Function0) rememberedValue2;
            Object rememberedValue3 = it.rememberedValue();
            if (rememberedValue3 == composerCompanion.getEmpty()) {
                rememberedValue3 = (Function0) () -> ignoreDeletingConfirm();
                it.updateRememberedValue(rememberedValue3);
            }
            InfoDeleteAccountScreenKt.InfoDeleteAccountScreen(modifier, uiState, onCheckBoxChanged, onCancelDeletionClicked, (Function0) rememberedValue3, null, null, it, 28038, 96);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            it.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each ignore method takes its argument, if any, does nothing with it and returns Unit, so the
     * fixed-state renderings above react to no taps or checks.
     */
    private static final Unit ignoreCheckedDeletion(boolean z) {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreCheckedCancel() {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreCheckedConfirm() {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreDeletingCheck(boolean z) {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreDeletingCancel() {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreDeletingConfirm() {
        return Unit.INSTANCE;
    }

    /**
     * The Boolean parameter exists only so the method fits Function1 for onCheckBoxChanged; its
     * value is never read.
     */
    private static final Unit ignoreCheckedChange(boolean z) {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreCancelClick() {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreConfirmClick() {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreDeletingStatusCheck(boolean z) {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreDeletingStatusCancel() {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreDeletingStatusConfirm() {
        return Unit.INSTANCE;
    }

    /**
     * Only the first four lambdas have getters here; each getter returns the static field as it
     * was built at class load.
     */
    public final Function2 getEmptyPreviewLambda() {
        return emptyPreviewLambda;
    }

    public final Function2 getEmptyDialogLambda() {
        return emptyDialogLambda;
    }

    public final Function3 getCancelButtonLambda() {
        return cancelButtonLambda;
    }

    public final Function2 getEmptyLambda() {
        return emptyLambda;
    }
}
