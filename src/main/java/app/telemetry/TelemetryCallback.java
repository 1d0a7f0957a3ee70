/*
 * A remote call that carries one TelemetryData and, when the API runs it, logs that data through
 * the connected telemetry service.
 */
package app.telemetry;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TelemetryCallback implements RemoteCall {
    public final TelemetryData telemetryData;

    public TelemetryCallback(TelemetryData telemetryData) {
        this.telemetryData = telemetryData;
    }

    // Sends the telemetry data to the bound service and completes the task.
    @Override
    public final void accept(Object obj, Object obj2) {
        // The API passes the connected client first and the task completion source second; other
        // types fail the casts.
        TelemetryServiceClient client = (TelemetryServiceClient) obj;
        TaskCompletionSource taskSource = (TaskCompletionSource) obj2;
        int flag = TelemetryClient.DEFAULT_FLAG;
        ((ITelemetryService) client.C()).log(this.telemetryData);
        taskSource.b(null);
    }
}
