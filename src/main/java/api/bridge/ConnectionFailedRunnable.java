/*
 * Runnable that fetches the owner's callbacks through ClientManager.getCallbacks and reports
 * onConnectionFailed with a new a_2 built from code 4.
 */
package api.bridge;

import dialog.a_2;

final class ConnectionFailedRunnable implements Runnable {
   final ClientManager owner;

   ConnectionFailedRunnable(ClientManager owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      ClientManager.getCallbacks(owner).onConnectionFailed(new a_2(4));
   }
}
