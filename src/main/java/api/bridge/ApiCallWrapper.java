/*
 * Holder pairing a v_2 call with an int request code and a b_2 listener; all three fields are
 * public, final and set once in the constructor.
 */
package api.bridge;

public final class ApiCallWrapper {
   public final com.google.android.gms.common.api.internal.v_2 call;
   public final int              requestCode;
   public final com.google.android.gms.common.api.b_2 listener;

   public ApiCallWrapper(com.google.android.gms.common.api.internal.v_2 call, int requestCode, com.google.android.gms.common.api.b_2 listener) {
      this.call = call;
      this.requestCode = requestCode;
      this.listener = listener;
   }
}
