/*
 * Runnable that brings a LifecycleCallback up to the state LifecycleManager currently reports by
 * replaying its hooks in ascending order.
 */
package api.bridge;

import com.google.android.gms.common.api.internal.LifecycleCallback;

final class LifecycleRunnable implements Runnable {
   final LifecycleManager lifecycle;
   final LifecycleCallback              callback;
   final String key;

   LifecycleRunnable(LifecycleManager lifecycle, LifecycleCallback callback, String key) {
      this.lifecycle = lifecycle;
      this.callback = callback;
      this.key = key;
   }

   @Override
   public final void run() {
      // Any state above 0 first restores the callback from the Bundle saved under its key, or
      // passes null when there is no saved state.
      if (LifecycleManager.getState(lifecycle) > 0) {
         callback.f(
            LifecycleManager.getSavedState(lifecycle) != null
               ? LifecycleManager.getSavedState(lifecycle).getBundle(key)
               : null
         );
      }

      // The thresholds are cumulative: state 4 runs f, j, h and k in that order but not g, and
      // state 0 runs nothing.
      if(LifecycleManager.getState(lifecycle) >= 2) {
         callback.j();
      }

      if(LifecycleManager.getState(lifecycle) >= 3) {
         callback.h();
      }

      if(LifecycleManager.getState(lifecycle) >= 4) {
         callback.k();
      }

      if(LifecycleManager.getState(lifecycle) >= 5) {
         callback.g();
      }
   }
}
