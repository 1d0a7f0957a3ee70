/*
 * Turns a throwable into a map of diagnostic entries and dispatches it as an
 * UnidentifiedErrorEvent through TrackingHub. An optional ErrorCode rewrites the message first. A
 * MetadataException adds its parse error and a redacted, length-capped copy of its XML.
 */
package app.crash;

import com.sysalio.driversguidecore.model.parser.metadata.MetadataException;

import analytics.event.MetadataRedactorKt;
import analytics.event.TrackingHub;
import analytics.event.UnidentifiedErrorEvent;

import app.brands.ErrorCode;

import java.util.HashMap;

import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CrashReporter {
    public static final CrashReporter instance = new CrashReporter();

    private CrashReporter() { }

    /**
     * throwable must be non-null, or checkNotNullParameter throws. errorCode may be null, in which
     * case the raw message is used.
     */
    public final void report(Throwable throwable, ErrorCode errorCode) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");

        String errorMessage = throwable.getMessage();
        if (errorCode != null) errorMessage = errorCode.withErrorCode(errorMessage);

        HashMap data = new HashMap<>();
        Class<? extends Throwable> exceptionClass = throwable.getClass();
        data.put("ClassName", exceptionClass.toString());
        data.put("message", errorMessage != null ? errorMessage : "");

        Throwable exceptionCause = throwable.getCause();
        // A missing message or cause is stored as a blank string rather than null, so every one of
        // these keys is present.
        data.put("cause", exceptionCause != null ? exceptionCause : "");

        if (throwable instanceof MetadataException) {
            data.put("error", "Metadata parsing failed with error: " + ((MetadataException) throwable).getError());
        }

        data.put("stackTrace", ExceptionsKt.stackTraceToString(throwable));

        if (throwable instanceof MetadataException) {
            String xml = ((MetadataException) throwable).getXml();
            String redactedXml;
            if (xml == null || (redactedXml = MetadataRedactorKt.redactVin(xml)) == null) {
                redactedXml = "no metadata xml available";
            }
            // Keeps at most the first 1024 characters of the redacted text; shorter text is stored
            // whole.
            data.put("xml", StringsKt.take(redactedXml, 1024));
        }

        UnidentifiedErrorEvent event = new UnidentifiedErrorEvent(data);
        TrackingHub.INSTANCE.dispatchEvent(event);
    }
}
