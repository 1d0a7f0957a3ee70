/*
 * Abstract base combining the a_2.f_2 interface with Android's ServiceConnection callbacks.
 */
package api.bridge;

import android.content.ServiceConnection;

public abstract class ServiceConnectionBase implements com.google.android.gms.common.api.a_2.f_2, ServiceConnection {
}
