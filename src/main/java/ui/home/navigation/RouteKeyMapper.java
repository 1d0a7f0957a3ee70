/*
 * Stateless function object registered with the MainNavigationRoute entry; it returns a8.o_2.a
 * applied to its argument.
 */
package ui.home.navigation;

import kotlin.jvm.functions.Function1;

public final class RouteKeyMapper implements Function1 {
    public static final RouteKeyMapper INSTANCE = new RouteKeyMapper();

    @Override
    public final Object c(Object obj) {
        return a8.o_2.a(obj);
    }
}
