/*
 * Abstract c_2 subclass that holds a fixed message about methods a connectionless client does not
 * support.
 */
package api.bridge;

public abstract class ConnectionlessClient extends com.google.android.gms.common.api.c_2 {
   private final String unsupportedMessage = "Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.";

   public ConnectionlessClient(String message) {
   }
}
