/*
 * Listener notified of integer lifecycle state changes and of a restored Bundle.
 */
package api.bridge;

import android.os.Bundle;

public interface LifecycleListener {
   void onStateChanged(int state);
   void onRestoreState(Bundle params);
}
