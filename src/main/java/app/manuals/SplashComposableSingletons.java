/*
 * Holds one composable lambda, created when the class loads through m_2.b under key -1331296690.
 * It renders the text Display State with in.j. getComposable returns that same object on every
 * call.
 */
package app.manuals;

import a1.in;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import s1.m_2;

import kotlin.Unit;

public final class SplashComposableSingletons {
    public static final SplashComposableSingletons INSTANCE = new SplashComposableSingletons();

    private static Function2 lambda$1331296690 = m_2.b(-1331296690, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> lambda$1331296690$lambda$0(composer, changed));

    private static final Unit lambda$1331296690$lambda$0(Composer composer, int i) {
        // E decides from the change bits whether the body runs. For changed = 2, (2 & 3) != 2 is
        // false. When E returns false, composer.C() is called instead of drawing.
        if (composer.E((i & 3) != 2, i & 1)) {
            if (ComposerKt.k()) {
                ComposerKt.o(-1331296690, i, -1, "com.sysalio.driversguide.ui.splash.ComposableSingletons$SplashScreenKt.lambda$-1331296690.<anonymous> (SplashScreen.kt:241)");
            }
            in.j("Display State", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }

    public final Function2<Composer, Integer, Unit> getComposable() {
        return lambda$1331296690;
    }
}
