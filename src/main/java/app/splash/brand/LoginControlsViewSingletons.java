/*
 * Holds two preview composables as lambda singletons created once at class load. One emits nothing
 * apart from trace events. The other fills a box with the splash background and places
 * LoginControls on it with 2dp spacing and three remembered click handlers that do nothing. Only
 * the empty preview is exposed through a getter.
 */
package app.splash.brand;

import app.compose.support.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import app.compose.support.Modifier;

import app.manuals.SplashScreenBackground;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambda.ComposableLambdas;

import androidx.compose.foundation.layout.BoxScopeInstance;
import layout.Boxes;
import layout.SizeModifiers;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;

public final class LoginControlsViewSingletons {
    public static final LoginControlsViewSingletons INSTANCE = new LoginControlsViewSingletons();
    /**
     * Each lambda is keyed by a fixed integer and adapts the runtime's boxed arguments to the
     * typed content method.
     */
    private static Function2 emptyPreview = ComposableLambdas.composableLambdaInstance(-1363809215, false,
            (Function2) (composer, changed) -> emptyContent((Composer) composer, (Integer) changed));
    private static Function2 loginControlsPreview = ComposableLambdas.composableLambdaInstance(1007483647, false,
            (Function2) (composer, changed) -> loginControlsContent((Composer) composer, (Integer) changed));

    private static final Unit loginControlsContent(Composer composer, int changed) {
        // The body runs unless changed & 3 equals 2, which means no change was reported and the
        // call is not forced; otherwise the composer skips to the group end.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1007483647, changed, -1,
                        "com.sysalio.driversguide.ui.splash.childScreens.ComposableSingletons$LoginControlsViewKt.lambda$1007483647.<anonymous> (LoginControlsView.kt:116)");
            }
            // The box node is emitted by the usual insert-or-reuse sequence: a node is created on
            // first insertion or reused, then measure policy, locals, key hash, initializer and
            // modifier are written into it.
            Modifier boxModifier = SizeModifiers.fillMaxSize(Modifier.Companion, 0.0F, 1, null);
            MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(ComposablesKt.currentCompositeKeyHash(composer, 0));
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materialize(composer, boxModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.of(composer);
            Updater.set(updater, boxPolicy, node.getSetMeasurePolicy());
            Updater.set(updater, locals, node.getSetCompositionLocalMap());
            Updater.setInt(updater, keyHash, node.getSetCompositeKeyHash());
            Updater.init(updater, node.getInitializer());
            Updater.set(updater, materialized, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The background is emitted first, so LoginControls, emitted after it in the same box,
            // is drawn on top.
            SplashScreenBackground.Companion.Background(composer, 6);
            float spacing = Dp.of(2);
            // Remembered no-op click handlers for the preview
            Object cachedLogin = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (cachedLogin == composerCompanion.getEmpty()) {
                cachedLogin = (Function0) () -> ignoreLoginClick();
                composer.updateRememberedValue(cachedLogin);
            }
            Function0 onLogin = (Function0) cachedLogin;
            Object cachedRegister = composer.rememberedValue();
            if (cachedRegister == composerCompanion.getEmpty()) {
                cachedRegister = (Function0) () -> ignoreRegisterClick();
                composer.updateRememberedValue(cachedRegister);
            }
            Function0 onRegister = (Function0) cachedRegister;
            Object cachedInfoLegal = composer.rememberedValue();
            if (cachedInfoLegal == composerCompanion.getEmpty()) {
                cachedInfoLegal = (Function0) () -> ignoreInfoLegalClick();
                composer.updateRememberedValue(cachedInfoLegal);
            }
            LoginControlsKt.LoginControls(spacing, onLogin, onRegister, (Function0) cachedInfoLegal, composer, 3510);
            // Closes the box node opened above; no other node is open here.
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
     * These handlers return Unit with no side effects, so taps in the preview do nothing.
     */
    private static final Unit ignoreLoginClick() {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreRegisterClick() {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreInfoLegalClick() {
        return Unit.INSTANCE;
    }

    private static final Unit emptyContent(Composer composer, int changed) {
        // Uses the same skip rule as the controls preview; when it runs, only the trace start and
        // end are emitted, so the preview renders nothing.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1363809215, changed, -1,
                        "com.sysalio.driversguide.ui.splash.childScreens.ComposableSingletons$LoginControlsViewKt.lambda$-1363809215.<anonymous> (LoginControlsView.kt:37)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the instance built at class initialization, so every call yields the same object.
     */
    public final Function2 getEmptyPreview() {
        return emptyPreview;
    }
}
