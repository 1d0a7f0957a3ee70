/*
 * Builds two composable lambdas once, when the class loads, and keeps them in static fields. Each
 * lambda calls a public bridge method, which forwards to a private drawing method. drawPlaceholder
 * draws nothing apart from its paired s_2 calls. drawStatefulContent builds a RentaNixState with
 * the checkbox set and passes it to infoAboutRentaNixScreen, together with three callbacks that do
 * nothing.
 */
package app.config;

import g1.q_2;
import g1.s_2;

import hi.a_2;
import hi.l_2;
import hi.p_2;

import s1.m_2;

public final class ManualScreenComposables {
    public static final ManualScreenComposables instance = new ManualScreenComposables();
    /**
     * The key given to m_2.b here is the same number that drawPlaceholder passes to s_2.o.
     */
    private static p_2 plainLambda = m_2.b(1946756226, false,
            (p_2) (composer, changed) -> drawPlaceholder$lambda$0((q_2) composer, (Integer) changed));
    private static p_2 stateLambda = m_2.b(581057348, false,
            (p_2) (composer, changed) -> drawStatefulContent$lambda$0((q_2) composer, (Integer) changed));

    public final p_2 getPlainLambda() { return plainLambda; }

    private static final th.x_2 drawPlaceholder(q_2 $composer, int $changed) {
        // The first argument is false only when the low two bits of $changed equal 2 (for example
        // 6 & 3 = 2). When E returns false, the else branch calls C instead of drawing.
        if ($composer.E(($changed & 3) != 2, $changed & 1)) {
            if (s_2.k()) {
                s_2.o(1946756226, $changed, -1, "com.example.driversguide.ui.home.info.about.ComposableSingletons$InfoAboutRentaNixScreenKt.lambda$1946756226.<anonymous> (InfoAboutRentaNixScreen.kt:133)");
            }
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            $composer.C();
        }
        return th.x_2.a;
    }

    private static final th.x_2 drawStatefulContent(q_2 $composer, int $changed) {
        if ($composer.E(($changed & 3) != 2, $changed & 1)) {
            if (s_2.k()) {
                s_2.o(581057348, $changed, -1, "com.example.driversguide.ui.home.info.about.ComposableSingletons$InfoAboutRentaNixScreenKt.lambda$581057348.<anonymous> (InfoAboutRentaNixScreen.kt:215)");
            }
            // A new state is built on every pass, unlike the callbacks below, which are stored
            // once and then reused.
            RentaNixState state = new RentaNixState(true);
            // Callbacks are remembered once and reused on later recompositions
            Object rememberedValue = $composer.g();
            q_2.a_2 companion = q_2.a;
            // A new lambda is created and stored through M only when g returns companion.a(). The
            // three slots are checked one after another in this fixed order.
            if (rememberedValue == companion.a()) {
                rememberedValue = (a_2) () -> emptyActionOne();
                $composer.M(rememberedValue);
            }
            a_2 onOne = (a_2) rememberedValue;
            Object rememberedValue2 = $composer.g();
            if (rememberedValue2 == companion.a()) {
                rememberedValue2 = (a_2) () -> emptyActionTwo();
                $composer.M(rememberedValue2);
            }
            a_2 onTwo = (a_2) rememberedValue2;
            Object rememberedValue3 = $composer.g();
            if (rememberedValue3 == companion.a()) {
                rememberedValue3 = (l_2) value -> ignoreToggle$lambda$0((Boolean) value);
                $composer.M(rememberedValue3);
            }
            InfoAboutRentaNixScreenKt.infoAboutRentaNixScreen(null, null, onOne, onTwo, state, (l_2) rememberedValue3, null, $composer, 200064, 67);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            $composer.C();
        }
        return th.x_2.a;
    }

    /**
     * The static lambda calls this public bridge, which passes both arguments unchanged to the
     * private method.
     */
    public static th.x_2 drawPlaceholder$lambda$0(q_2 p0, int p1) {
        return drawPlaceholder(p0, p1);
    }

    public static th.x_2 drawStatefulContent$lambda$0(q_2 p0, int p1) {
        return drawStatefulContent(p0, p1);
    }

    private static final th.x_2 emptyActionOne() {
        return th.x_2.a;
    }

    private static final th.x_2 emptyActionTwo() {
        return th.x_2.a;
    }

    /**
     * The boolean is ignored, so any toggle coming from the screen has no effect.
     */
    private static final th.x_2 ignoreToggle(boolean it) {
        return th.x_2.a;
    }

    public static th.x_2 ignoreToggle$lambda$0(boolean value) {
        return ignoreToggle(value);
    }
}
