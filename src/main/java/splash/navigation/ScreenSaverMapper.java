/*
 * Key mapper passed when ChinesePrivacyPolicyRoute is registered; it forwards the route to o_2.a
 * and returns the result.
 */
package splash.navigation;

import a8.o_2;

import kotlin.jvm.functions.Function1;

public final class ScreenSaverMapper implements Function1 {
   public static final ScreenSaverMapper INSTANCE = new ScreenSaverMapper();

   public ScreenSaverMapper() {
   }

   @Override
   public final Object invoke(Object screen) {
      return o_2.a(screen);
   }
}
