/*
 * Unchecked exception that carries a VIN and builds its message from it on each getMessage call.
 */
package com.sysalio.driversguide.service;

import kotlin.jvm.internal.Intrinsics;

public final class NoManualCacheDataException extends RuntimeException {
   private final String vin;

   @Override
   public String getMessage() {
      return ("No manual cache data available for vin: " + this.vin);
   }

   public NoManualCacheDataException(final String vin) {
      // No message goes to the superclass; for vin "ABC", getMessage returns "No manual cache data
      // available for vin: ABC".
      super();
      Intrinsics.checkNotNullParameter(vin, "vin");
      this.vin = vin;
   }
}
