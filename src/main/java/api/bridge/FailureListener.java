package api.bridge;

import dialog.a_2;

/**
 * Listener for a failed connection attempt.
 */
public interface FailureListener {
   /**
    * Called with the result of the failed attempt.
    */
   void onFailure(a_2 result);
}
