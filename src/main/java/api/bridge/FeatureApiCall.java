/*
 * Abstract v_2 call whose subclasses report, for a given l_2 connection, whether it is supported
 * and which NamedVersion features to return.
 */
package api.bridge;

import com.google.android.gms.common.api.internal.l_2;

import dialog.NamedVersion;

public abstract class FeatureApiCall extends com.google.android.gms.common.api.internal.v_2 {
   public FeatureApiCall(int value) {
      super(value);
   }

   public abstract boolean isSupported(l_2 connection);

   public abstract NamedVersion[] getFeatures(l_2 connection);
}
