/*
 * Passed to the i_2 constructor in SplashNavigationFlow; invoke never returns and throws
 * IllegalStateException naming the key it receives.
 */
package splash.navigation;

import kotlin.jvm.functions.Function1;

public final class UnknownScreenHandler implements Function1 {
   public static final UnknownScreenHandler INSTANCE = new UnknownScreenHandler();

   public UnknownScreenHandler() {
   }

   @Override
   public final Void invoke(Object key) {
      throw new IllegalStateException("Unknown screen " + key);
   }
}
