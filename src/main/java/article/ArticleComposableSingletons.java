/*
 * Holds three composable lambdas, each created once as a static field and wrapped by m_2.b under a
 * fixed integer key: a cancel text label, a left-arrow icon and a share icon. Each body first asks
 * the composer whether it may skip; if so it calls C() and draws nothing. Otherwise it renders its
 * resource, and when s_2.k() is true it brackets that work with s_2.o and s_2.n under the same
 * key. The getters return the same instances on every call, so callers receive a stable lambda.
 */
package article;

import a1.i8_2;
import a1.in;

import c0.o3_2;

import com.mini.driversguide.china.R;

import app.ui.drawable.d_2;
import app.ui.drawable.g_2;

import g1.q_2;
import g1.s_2;

import hi.p_2;

import s1.m_2;

import th.x_2;

public final class ArticleComposableSingletons {
    public static final ArticleComposableSingletons INSTANCE = new ArticleComposableSingletons();
    /**
     * The key passed here matches the one given to s_2.o inside the body; the casts adapt the
     * lambda to hi.q_2 taking scope, composer and change bits.
     */
    private static hi.q_2 cancelButtonLambda = m_2.b(
            464303344, false,
            (hi.q_2) (scope, composer, changed) -> cancelButtonLambda$lambda$0((o3_2) scope, (q_2) composer, (Integer) changed));
    private static p_2 backIconLambda = m_2.b(
            -726569258, false,
            (p_2) (composer, changed) -> backIconLambda$lambda$1((q_2) composer, (Integer) changed));
    private static p_2 shareIconLambda = m_2.b(
            -91049341, false,
            (p_2) (composer, changed) -> shareIconLambda$lambda$2((q_2) composer, (Integer) changed));

    private static final x_2 cancelButtonLambda$lambda$0(o3_2 $this$TextButton, q_2 $composer,
                                                         int $changed) {
        ii.p_2.h($this$TextButton, "$this$TextButton");
        // When ($changed & 17) equals 16, the first argument is false, which lets the composer
        // skip the body.
        if (!$composer.E(($changed & 17) != 16, $changed & 1)) {
            $composer.C();
        } else {
            if (s_2.k()) {
                s_2.o(464303344, $changed, -1,
                        "com.sysalio.driversguide.ui.main.home.article.ComposableSingletons$ArticleScreenKt.lambda$464303344.<anonymous> (ArticleScreen.kt:179)");
            }

            // Only the label from R.string.btn_label_cancel and the composer are supplied; the
            // other arguments are passed as null, zero or false.
            in.j(g_2.a(R.string.btn_label_cancel, $composer, 6), null, 0L, null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            if (s_2.k()) {
                s_2.n();
            }
        }

        return x_2.a;
    }

    private static final x_2 backIconLambda$lambda$1(q_2 $composer, int $changed) {
        // The two-parameter lambdas make the same skip decision with mask 3 and value 2.
        if (!$composer.E(($changed & 3) != 2, $changed & 1)) {
            $composer.C();
        } else {
            if (s_2.k()) {
                s_2.o(-726569258, $changed, -1,
                        "com.sysalio.driversguide.ui.main.home.article.ComposableSingletons$ArticleScreenKt.lambda$-726569258.<anonymous> (ArticleScreen.kt:347)");
            }

            i8_2.d(d_2.c(R.drawable.icon_arrow_left, $composer, 6), null,
                    null, 0L, $composer, l2.c_2.t | 0x30, 12);
            if (s_2.k()) {
                s_2.n();
            }
        }

        return x_2.a;
    }

    private static final x_2 shareIconLambda$lambda$2(q_2 $composer, int $changed) {
        if (!$composer.E(($changed & 3) != 2, $changed & 1)) {
            $composer.C();
        } else {
            if (s_2.k()) {
                s_2.o(-91049341, $changed, -1,
                        "com.sysalio.driversguide.ui.main.home.article.ComposableSingletons$ArticleScreenKt.lambda$-91049341.<anonymous> (ArticleScreen.kt:357)");
            }

            i8_2.d(d_2.c(R.drawable.icon_share, $composer, 6), null,
                    null, 0L, $composer, l2.c_2.t | 0x30, 12);
            if (s_2.k()) {
                s_2.n();
            }
        }

        return x_2.a;
    }

    public final p_2 getBackIconLambda() {
        return backIconLambda;
    }

    public final p_2 getShareIconLambda() {
        return shareIconLambda;
    }

    public final hi.q_2 getCancelButtonLambda() {
        return cancelButtonLambda;
    }
}
