package api.bridge;

import com.google.android.gms.common.api.Status;

import common.StatusExceptions;

/**
 * Converts a {@link com.google.android.gms.common.api.Status} to an {@link java.lang.Exception}.
 */
public class StatusExceptionConverter implements ExceptionConverter {
   /**
    * Delegates entirely to StatusExceptions.fromStatus, which holds the mapping.
    */
   @Override
   public final Exception toException(Status status) {
      return StatusExceptions.fromStatus(status);
   }
}
