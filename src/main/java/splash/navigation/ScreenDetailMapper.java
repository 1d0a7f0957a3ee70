/*
 * Key mapper passed when PiiDisclosureInfoRoute is registered; it returns whatever o_2.a yields
 * for the route.
 */
package splash.navigation;

import a8.o_2;

import kotlin.jvm.functions.Function1;

public final class ScreenDetailMapper implements Function1 {
   public static final ScreenDetailMapper INSTANCE = new ScreenDetailMapper();

   public ScreenDetailMapper() {
   }

   @Override
   public final Object invoke(Object screen) {
      return o_2.a(screen);
   }
}
