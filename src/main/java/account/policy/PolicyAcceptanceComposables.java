/*
 * Holds Compose content lambdas that render the policy acceptance screen with fixed sample data.
 * Each static field wraps one private body method in a keyed composable lambda, and all five are
 * created once, when the class loads. Four of the bodies build a PrivacyPolicy from
 * PrivacyPolicyContent, a PolicyAcceptanceViewState with fixed flags and four callbacks that do
 * nothing, then call PolicyAcceptanceScreenKt.PolicyAcceptanceScreen; the placeholder body draws
 * nothing. Every body runs its steps in the same order: the shouldExecute gate, the optional trace
 * start, the content, the optional trace end, and otherwise C on the skip path. Only the
 * placeholder lambda has a public getter.
 */
package account.policy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import consent.text.PrivacyPolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PolicyAcceptanceComposables {
    /**
     * Shared singleton. Every field and body method is static, so this instance carries no state
     * of its own and only serves the instance getter below.
     */
    public static final PolicyAcceptanceComposables INSTANCE = new PolicyAcceptanceComposables();
    /**
     * The key passed to composableLambdaInstance is the same number its body passes to
     * traceEventStart, for example 1918335223 both here and in placeholderPreview. The cast lambda
     * unboxes changed from Integer into the int parameter of the body.
     */
    private static Function2 placeholderContent = ComposableLambdaKt.composableLambdaInstance(1918335223, false, (Function2) (composer, changed) -> placeholderPreview((Composer) composer, (Integer) changed));
    /**
     * The unaccepted and accept bodies both pass a view state of (true, true), while the declined
     * and enabled bodies both pass (false, false). Beyond that the four variants differ only in
     * their keys and in which no-op handler methods they point to.
     */
    private static Function2 unacceptedContent = ComposableLambdaKt.composableLambdaInstance(-1083438559, false, (Function2) (composer, changed) -> unacceptedPreview((Composer) composer, (Integer) changed));
    private static Function2 declinedContent = ComposableLambdaKt.composableLambdaInstance(-59283846, false, (Function2) (composer, changed) -> declinedPreview((Composer) composer, (Integer) changed));
    private static Function2 acceptContent = ComposableLambdaKt.composableLambdaInstance(1921009227, false, (Function2) (composer, changed) -> acceptPreview((Composer) composer, (Integer) changed));
    private static Function2 enabledContent = ComposableLambdaKt.composableLambdaInstance(1197723172, false, (Function2) (composer, changed) -> enabledPreview((Composer) composer, (Integer) changed));

    /**
     * Returns the shared static lambda, so every caller gets the same object rather than a new
     * one.
     */
    public final Function2 getPlaceholderContent() {
        return placeholderContent;
    }

    /**
     * Renders nothing. When the gate passes, it only brackets an empty body with the optional
     * trace calls. It returns Unit so that it fits the Function2 shape the field expects.
     */
    private static Unit placeholderPreview(Composer $composer, int $changed) {
        // The body runs only when its inputs changed; otherwise the group is skipped.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // traceEventStart runs only when ComposerKt.k() is true. The later ComposerKt.n() call
            // is guarded by the same test, so the two calls run together or not at all.
            if (ComposerKt.k()) {
                ComposerKt.traceEventStart(1918335223, $changed, -1, "com.sysalio.driversguide.ui.account.policy.ComposableSingletons$PolicyAcceptanceScreenKt.lambda$1918335223.<anonymous> (PolicyAcceptanceScreen.kt:166)");
            }
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            // Skip path, taken whenever shouldExecute returns false. C is called on the composer,
            // and no policy, view state or callback is created.
            $composer.C();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the screen with a view state of (true, true) and four callbacks that only return
     * Unit, so any interaction in this rendering changes no state.
     */
    private static Unit acceptPreview(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.k()) {
                ComposerKt.traceEventStart(1921009227, $changed, -1, "com.sysalio.driversguide.ui.account.policy.ComposableSingletons$PolicyAcceptanceScreenKt.lambda$1921009227.<anonymous> (PolicyAcceptanceScreen.kt:256)");
            }
            // createPolicy builds a fresh PrivacyPolicy graph on every executed pass. Unlike the
            // callbacks, the policy is not stored in the composer.
            PrivacyPolicy policy = PrivacyPolicyContent.instance.createPolicy();
            PolicyAcceptanceViewState viewState = new PolicyAcceptanceViewState(true, true);
            // Callbacks are kept in the composition so they survive recomposition.
            Object onCheckedChange = $composer.g();
            Composer.Companion companion = Composer.Companion;
            // A new lambda is built and passed to M only when g() yields
            // Composer.Companion.getEmpty(). Otherwise the object that g() returned is passed on
            // unchanged, so the callback keeps its identity from one pass to the next.
            if (onCheckedChange == companion.getEmpty()) {
                // The wrapper casts the boxed Boolean and unboxes it into the boolean parameter. A
                // null argument would therefore throw NullPointerException before the handler
                // runs.
                onCheckedChange = (Function1) checked -> acceptPreview$lambda$2$0((Boolean) checked);
                $composer.M(onCheckedChange);
            }
            Object onAccept = $composer.g();
            if (onAccept == companion.getEmpty()) {
                onAccept = (Function0) () -> acceptPreview$lambda$2$1();
                $composer.M(onAccept);
            }
            Object onDecline = $composer.g();
            if (onDecline == companion.getEmpty()) {
                onDecline = (Function0) () -> acceptPreview$lambda$2$2();
                $composer.M(onDecline);
            }
            Object onDetails = $composer.g();
            if (onDetails == companion.getEmpty()) {
                onDetails = (Function0) () -> acceptPreview$lambda$2$3();
                $composer.M(onDetails);
            }
            // Passes null first, then the policy and view state, then the callbacks in the order
            // checked-change, accept, decline, details. The two trailing ints are the same in
            // every variant.
            PolicyAcceptanceScreenKt.PolicyAcceptanceScreen(null, policy, viewState, (Function1) onCheckedChange, (Function0) onAccept, (Function0) onDecline, (Function0) onDetails, $composer, 1797120, 1);
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            $composer.C();
        }
        return Unit.INSTANCE;
    }

    /**
     * The four handlers for this variant. Each ignores its input and returns Unit, so none of the
     * callbacks has any effect.
     */
    private static Unit acceptPreview$lambda$2$0(boolean it) {
        return Unit.INSTANCE;
    }

    private static Unit acceptPreview$lambda$2$1() {
        return Unit.INSTANCE;
    }

    private static Unit acceptPreview$lambda$2$2() {
        return Unit.INSTANCE;
    }

    private static Unit acceptPreview$lambda$2$3() {
        return Unit.INSTANCE;
    }

    /**
     * Runs the same steps as acceptPreview, including the (true, true) view state. Only its trace
     * key and its own no-op handler methods differ.
     */
    private static Unit unacceptedPreview(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.k()) {
                ComposerKt.traceEventStart(-1083438559, $changed, -1, "com.sysalio.driversguide.ui.account.policy.ComposableSingletons$PolicyAcceptanceScreenKt.lambda$-1083438559.<anonymous> (PolicyAcceptanceScreen.kt:201)");
            }
            PrivacyPolicy policy = PrivacyPolicyContent.instance.createPolicy();
            PolicyAcceptanceViewState viewState = new PolicyAcceptanceViewState(true, true);
            Object onCheckedChange = $composer.g();
            Composer.Companion companion = Composer.Companion;
            if (onCheckedChange == companion.getEmpty()) {
                onCheckedChange = (Function1) checked -> unacceptedPreview$lambda$3$0((Boolean) checked);
                $composer.M(onCheckedChange);
            }
            Object onAccept = $composer.g();
            if (onAccept == companion.getEmpty()) {
                onAccept = (Function0) () -> unacceptedPreview$lambda$3$1();
                $composer.M(onAccept);
            }
            Object onDecline = $composer.g();
            if (onDecline == companion.getEmpty()) {
                onDecline = (Function0) () -> unacceptedPreview$lambda$3$2();
                $composer.M(onDecline);
            }
            Object onDetails = $composer.g();
            if (onDetails == companion.getEmpty()) {
                onDetails = (Function0) () -> unacceptedPreview$lambda$3$3();
                $composer.M(onDetails);
            }
            PolicyAcceptanceScreenKt.PolicyAcceptanceScreen(null, policy, viewState, (Function1) onCheckedChange, (Function0) onAccept, (Function0) onDecline, (Function0) onDetails, $composer, 1797120, 1);
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            $composer.C();
        }
        return Unit.INSTANCE;
    }

    /**
     * No-op handlers for the unaccepted variant. Each returns Unit without side effects.
     */
    private static Unit unacceptedPreview$lambda$3$0(boolean it) {
        return Unit.INSTANCE;
    }

    private static Unit unacceptedPreview$lambda$3$1() {
        return Unit.INSTANCE;
    }

    private static Unit unacceptedPreview$lambda$3$2() {
        return Unit.INSTANCE;
    }

    private static Unit unacceptedPreview$lambda$3$3() {
        return Unit.INSTANCE;
    }

    /**
     * Runs the same steps as acceptPreview, but passes a view state of (false, false).
     */
    private static Unit declinedPreview(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.k()) {
                ComposerKt.traceEventStart(-59283846, $changed, -1, "com.sysalio.driversguide.ui.account.policy.ComposableSingletons$PolicyAcceptanceScreenKt.lambda$-59283846.<anonymous> (PolicyAcceptanceScreen.kt:227)");
            }
            PrivacyPolicy policy = PrivacyPolicyContent.instance.createPolicy();
            PolicyAcceptanceViewState viewState = new PolicyAcceptanceViewState(false, false);
            Object onCheckedChange = $composer.g();
            Composer.Companion companion = Composer.Companion;
            if (onCheckedChange == companion.getEmpty()) {
                onCheckedChange = (Function1) checked -> declinedPreview$lambda$4$0((Boolean) checked);
                $composer.M(onCheckedChange);
            }
            Object onAccept = $composer.g();
            if (onAccept == companion.getEmpty()) {
                onAccept = (Function0) () -> declinedPreview$lambda$4$1();
                $composer.M(onAccept);
            }
            Object onDecline = $composer.g();
            if (onDecline == companion.getEmpty()) {
                onDecline = (Function0) () -> declinedPreview$lambda$4$2();
                $composer.M(onDecline);
            }
            Object onDetails = $composer.g();
            if (onDetails == companion.getEmpty()) {
                onDetails = (Function0) () -> declinedPreview$lambda$4$3();
                $composer.M(onDetails);
            }
            PolicyAcceptanceScreenKt.PolicyAcceptanceScreen(null, policy, viewState, (Function1) onCheckedChange, (Function0) onAccept, (Function0) onDecline, (Function0) onDetails, $composer, 1797120, 1);
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            $composer.C();
        }
        return Unit.INSTANCE;
    }

    /**
     * No-op handlers for the declined variant. Each returns Unit without side effects.
     */
    private static Unit declinedPreview$lambda$4$0(boolean it) {
        return Unit.INSTANCE;
    }

    private static Unit declinedPreview$lambda$4$1() {
        return Unit.INSTANCE;
    }

    private static Unit declinedPreview$lambda$4$2() {
        return Unit.INSTANCE;
    }

    private static Unit declinedPreview$lambda$4$3() {
        return Unit.INSTANCE;
    }

    /**
     * Matches declinedPreview step for step, including the (false, false) view state. It differs
     * only in its key and its handler methods.
     */
    private static Unit enabledPreview(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.k()) {
                ComposerKt.traceEventStart(1197723172, $changed, -1, "com.sysalio.driversguide.ui.account.policy.ComposableSingletons$PolicyAcceptanceScreenKt.lambda$1197723172.<anonymous> (PolicyAcceptanceScreen.kt:285)");
            }
            PrivacyPolicy policy = PrivacyPolicyContent.instance.createPolicy();
            PolicyAcceptanceViewState viewState = new PolicyAcceptanceViewState(false, false);
            Object onCheckedChange = $composer.g();
            Composer.Companion companion = Composer.Companion;
            if (onCheckedChange == companion.getEmpty()) {
                onCheckedChange = (Function1) checked -> enabledPreview$lambda$5$0((Boolean) checked);
                $composer.M(onCheckedChange);
            }
            Object onAccept = $composer.g();
            if (onAccept == companion.getEmpty()) {
                onAccept = (Function0) () -> enabledPreview$lambda$5$1();
                $composer.M(onAccept);
            }
            Object onDecline = $composer.g();
            if (onDecline == companion.getEmpty()) {
                onDecline = (Function0) () -> enabledPreview$lambda$5$2();
                $composer.M(onDecline);
            }
            Object onDetails = $composer.g();
            if (onDetails == companion.getEmpty()) {
                onDetails = (Function0) () -> enabledPreview$lambda$5$3();
                $composer.M(onDetails);
            }
            PolicyAcceptanceScreenKt.PolicyAcceptanceScreen(null, policy, viewState, (Function1) onCheckedChange, (Function0) onAccept, (Function0) onDecline, (Function0) onDetails, $composer, 1797120, 1);
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            $composer.C();
        }
        return Unit.INSTANCE;
    }

    /**
     * No-op handlers for the enabled variant. Each returns Unit without side effects.
     */
    private static Unit enabledPreview$lambda$5$0(boolean it) {
        return Unit.INSTANCE;
    }

    private static Unit enabledPreview$lambda$5$1() {
        return Unit.INSTANCE;
    }

    private static Unit enabledPreview$lambda$5$2() {
        return Unit.INSTANCE;
    }

    private static Unit enabledPreview$lambda$5$3() {
        return Unit.INSTANCE;
    }
}
