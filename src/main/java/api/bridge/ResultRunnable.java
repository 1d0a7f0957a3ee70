/*
 * Runnable that defers handling of an ApiResult; when run it hands the stored owner and result to
 * ClientManager.handleResult.
 */
package api.bridge;

import result.ApiResult;

final class ResultRunnable implements Runnable {
    final ClientManager owner;
    final ApiResult              result;

    ResultRunnable(ClientManager owner, ApiResult result) {
       this.owner = owner;
       this.result = result;
    }

    @Override
    public final void run() {
       ClientManager.handleResult(owner, result);
    }
}
