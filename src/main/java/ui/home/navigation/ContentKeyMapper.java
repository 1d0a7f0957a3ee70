/*
 * Stateless function object registered with the AuthNavigationRoute entry in NavigationRoot; it
 * returns a8.o_2.a applied to its argument.
 */
package ui.home.navigation;

import kotlin.jvm.functions.Function1;

public final class ContentKeyMapper implements Function1 {
    public static final ContentKeyMapper INSTANCE = new ContentKeyMapper();

    @Override
    public final Object c(Object obj) {
        return a8.o_2.a(obj);
    }
}
