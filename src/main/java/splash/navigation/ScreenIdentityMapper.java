/*
 * Key mapper passed when MainRoute is registered; invoke hands the route to o_2.a and returns that
 * result unchanged.
 */
package splash.navigation;

import a8.o_2;

import kotlin.jvm.functions.Function1;

public final class ScreenIdentityMapper implements Function1 {
   public static final ScreenIdentityMapper INSTANCE = new ScreenIdentityMapper();

   public ScreenIdentityMapper() {
   }

   @Override
   public final Object invoke(Object screen) {
      return o_2.a(screen);
   }
}
