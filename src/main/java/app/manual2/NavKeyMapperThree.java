package app.manual2;

import a8.o_2;

import kotlin.jvm.functions.Function1;

/**
 * Key mapper for ArticleRoute; passes the key to o_2.a unchanged.
 */
public final class NavKeyMapperThree implements Function1 {
    public static final NavKeyMapperThree INSTANCE = new NavKeyMapperThree();

    @Override
    public final Object invoke(Object obj) {
        return o_2.a(obj);
    }
}
