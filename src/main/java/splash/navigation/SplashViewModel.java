/*
 * Holds the splash back stack for the lifetime of the view model, starting with MainRoute as its
 * only entry.
 */
package splash.navigation;

import androidx.lifecycle.ViewModel;

import backstack.TopLevelBackStack;

public final class SplashViewModel extends ViewModel {
   private final TopLevelBackStack backStack;

   public SplashViewModel() {
      this.backStack = new TopLevelBackStack(MainRoute.INSTANCE);
   }

   public final TopLevelBackStack getBackStack() {
      return this.backStack;
   }

   /**
    * Pops only while more than one entry remains, so MainRoute can't be removed; returns false
    * when nothing was popped.
    */
   public final boolean popBackStack() {
      if (this.backStack.getBackStack().size() > 1) {
         this.backStack.popAndSwitch();
         return true;
      } else {
         return false;
      }
   }
}
