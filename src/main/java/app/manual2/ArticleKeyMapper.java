/*
 * Stateless singleton passed as ArticleRoute's key mapper; invoke returns o_2.a applied to each
 * argument.
 */
package app.manual2;

import a8.o_2;

import kotlin.jvm.functions.Function1;

public final class ArticleKeyMapper implements Function1 {
    public static final ArticleKeyMapper INSTANCE = new ArticleKeyMapper();

    @Override
    public final Object invoke(Object obj) {
        return o_2.a(obj);
    }
}
