/*
 * A GoogleApi client whose log method wraps each TelemetryData in a TelemetryCallback and submits
 * it as a task-based API call. The static Api ties a name, TelemetryClientFactory and a client key
 * together, which is how connections end up as TelemetryServiceClient instances.
 */
package app.telemetry;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.tasks.Task;

public final class TelemetryClient extends GoogleApi implements TelemetryLoggingClient {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    private static final Api.ClientKey CLIENT_KEY = new Api.ClientKey();
    private static final Api.AbstractClientBuilder CLIENT_FACTORY = new TelemetryClientFactory();
    /**
     * Declared after CLIENT_KEY and CLIENT_FACTORY because static fields initialize in textual
     * order; placed above them, it would receive nulls.
     */
    private static final Api TELEMETRY_API = new Api("ClientTelemetry.API", CLIENT_FACTORY, CLIENT_KEY);

    public TelemetryClient(Context context, TelemetryLoggingOptions telemetryLoggingOptions) {
        super(context, TELEMETRY_API, telemetryLoggingOptions, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final Task log(TelemetryData telemetryData) {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.setFeatures(af.d_2.a);
        // The call declares its required features and does not try to resolve missing ones
        // automatically.
        builder.setAutoResolveMissingFeatures(false);
        builder.run(new TelemetryCallback(telemetryData));
        return c(builder.build());
    }
}
