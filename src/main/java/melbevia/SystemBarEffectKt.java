/*
 * Sets a dark or light system bar style on the owner found from the current Context while this
 * composable stays in composition. The composable reads the Context from h0_2.c() and remembers a
 * setup lambda that is rebuilt when the context or isDark changes. It hands that lambda to u0_2.a
 * together with isDark. The setup finds the owner with ContextUtils.findOwner, calls a0_2.c with a
 * style from a1_2.e, and returns a DisposableSystemBars that calls a0_2.c again with default
 * arguments when it is disposed.
 */
package melbevia;

import android.content.Context;

import androidx.compose.ui.platform.h0_2;

import app.brand.ContextUtils;

import b.a0_2;
import b.a1_2;
import b.q_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import g1.e4_2;
import g1.q0_2;
import g1.r0_2;
import g1.u0_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public abstract class SystemBarEffectKt {
    public static final void SystemBarEffect(boolean isDark, Composer $composer, int $changed) {
        var $dirty = $changed;
        Composer composer = $composer.r(-92630192);
        if (($changed & 6) == 0) {
            // isDark is compared only when the caller left its two bits clear, and is recorded as
            // 4 if it changed and 2 if not.
            $dirty |= composer.d(isDark) ? 4 : 2;
        }
        if (composer.E(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.k()) {
                ComposerKt.o(-92630192, $dirty, -1, "com.sysalio.driversguide.ui.common.SystemBarEffect (SystemBarEffect.kt:19)");
            }
            Context activity = (Context) composer.V(h0_2.c());
            // The lambda is rebuilt when the context differs or when isDark's bits in $dirty read
            // 4. Otherwise the lambda cached in g() is reused, so u0_2.a receives the same
            // instance.
            boolean invalid$iv = composer.m(activity);
            int $dirty1 = $dirty & 0xe;
            if ($dirty1 == 4) {
                invalid$iv |= true;
            }
            Object it = composer.g();
            if (invalid$iv || it == Composer.a.a()) {
                it = (Function1) scope -> SystemBarEffect$lambda$3$lambda$2(activity, isDark, (r0_2) scope);
                composer.M(it);
            }
            // Only isDark's bits of $dirty are passed on as the changed mask.
            u0_2.a(isDark, (Function1) it, composer, $dirty1);
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            composer.C();
        }
        ScopeUpdateScope endRestartGroup = composer.z();
        if (endRestartGroup != null) {
            endRestartGroup.a((restartComposer, force) -> SystemBarEffect$lambda$4(isDark, $changed, (Composer) restartComposer, (Integer) force));
        }
    }
    
    // Applies the dark or light edge-to-edge system bar style; the result resets it on dispose.
    private static final q0_2 SystemBarEffect$lambda$3$lambda$2(Context $activity, boolean $isDark, r0_2 $this$DisposableEffect) {
        Intrinsics.h($this$DisposableEffect, "$this$DisposableEffect");
        // A null owner skips the style call; the returned handle then also does nothing when
        // disposed.
        q_2 window = ContextUtils.findOwner($activity);
        if (window != null) {
            if ($isDark) {
                a0_2.c(window, a1_2.e.g(0), null, 2, null);
            } else {
                a0_2.c(window, a1_2.e.i(0, 0), null, 2, null);
            }
        }
        return new DisposableSystemBars(window);
    }
    
    /**
     * Restart entry: calls the composable again with isDark and $changed | 1.
     */
    private static final Unit SystemBarEffect$lambda$4(boolean $isDark, int $changed, Composer $composer, int $force) {
        SystemBarEffect($isDark, $composer, e4_2.a($changed | 1));
        return Unit.a;
    }
}
