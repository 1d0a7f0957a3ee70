/*
 * A GmsClient for the client telemetry service. It supplies the service descriptor and start
 * action strings, the feature list and a bundle drawn from the logging options. It also converts
 * the bound binder into an ITelemetryService.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

public final class TelemetryServiceClient extends GmsClient {
    /**
     * Kept from construction; z() derives its bundle from these options.
     */
    private final TelemetryLoggingOptions settings;

    public TelemetryServiceClient(Context context, Looper looper, ClientSettings clientSettings, TelemetryLoggingOptions telemetryLoggingOptions, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks, onConnectionFailedListener);
        this.settings = telemetryLoggingOptions;
    }

    @Override
    protected final String D() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    protected final String E() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    protected final boolean H() {
        return true;
    }

    @Override
    public final int k() {
        return 203400000;
    }

    @Override
    protected final IInterface r(IBinder iBinder) {
        ITelemetryService service;
        // A null binder yields null rather than a wrapper.
        if (iBinder == null) {
            return null;
        }
        // Uses the same descriptor string that D() returns, so an implementation in the same
        // process is returned as is.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (localInterface instanceof ITelemetryService) {
            service = (ITelemetryService) localInterface;
        } else {
            // Otherwise the binder is wrapped in a new ITelemetryService, which covers the case of
            // a service in another process.
            service = new ITelemetryService(iBinder);
        }
        return service;
    }

    @Override
    public final Feature[] u() {
        return af.d_2.b;
    }

    @Override
    protected final Bundle z() {
        return this.settings.b();
    }
}
