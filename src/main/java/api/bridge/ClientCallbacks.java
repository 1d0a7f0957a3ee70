/*
 * Callback contract for sign-in success with its connection keys, suspension with an int cause, or
 * failure with an a_2 result.
 */
package api.bridge;

import java.util.Set;

import common.ConnectionInfo;
import dialog.a_2;

public interface ClientCallbacks {
   void onSignInSucceeded(ConnectionInfo connectionInfo, Set connectionKeys);

   void onSuspended(int cause);

   void onConnectionFailed(a_2 result);
}
