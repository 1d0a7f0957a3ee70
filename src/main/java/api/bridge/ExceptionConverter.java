package api.bridge;

import com.google.android.gms.common.api.Status;

/**
 * Converts a {@link Status} to {@link Exception}.
 */
public interface ExceptionConverter {
   /**
    * Converts result status into corresponding exception.
    *
    * @param result status to convert.
    */
   public Exception toException(Status result);
}
