/*
 * Creates one shared composable lambda in the static initializer, and getFaqDetailsLambda returns
 * that same instance on every call, so callers never allocate a new one. The lambda draws nothing:
 * it either takes the skip path or emits the paired trace calls.
 */
package app.faq;

import g1.q_2;
import g1.s_2;

import hi.p_2;

import s1.m_2;

import th.x_2;

public final class FaqComposableSingletons {
    public static final FaqComposableSingletons INSTANCE;

    private static p_2 faqDetailsLambda;

    static {
        FaqComposableSingletons singleton = new FaqComposableSingletons();
        INSTANCE = singleton;
        // m_2.b wraps the lambda with the same fixed key that the body reports to s_2.o.
        faqDetailsLambda = m_2.b(1903087803, false, (p_2) (given0, given1) -> renderPlaceholder((q_2) given0, (Integer) given1));
    }

    // Composable that renders nothing; used as the first slot of the detail top bar.
    private static final x_2 renderPlaceholder(q_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (s_2.k()) {
                s_2.o(1903087803, changed, -1, "com.sysalio.driversguide.ui.home.info.faq.ComposableSingletons$InfoFaqDetailsScreenKt.lambda$1903087803.<anonymous> (InfoFaqDetailsScreen.kt:101)");
            }
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }

    public final p_2 getFaqDetailsLambda() {
        return faqDetailsLambda;
    }
}
