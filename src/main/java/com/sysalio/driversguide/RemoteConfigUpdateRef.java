/*
 * Zero-argument Kotlin function object bound to a DriversGuideApplication; invoking it runs the
 * app's private handleRemoteConfigUpdate through the static notifyRemoteConfigUpdate bridge, then
 * returns Unit.
 */
package com.sysalio.driversguide;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class RemoteConfigUpdateRef extends FunctionReferenceImpl implements Function0 {
    RemoteConfigUpdateRef(final Object receiver) {
        super(0, receiver, DriversGuideApplication.class, "handleRemoteConfigUpdate", "handleRemoteConfigUpdate()V", 0);
    }

    @Override
    public Object invoke() {
        this.invokeHandler();
        return Unit.INSTANCE;
    }

    public final void invokeHandler() {
        // The receiver must be a DriversGuideApplication, or the cast throws ClassCastException.
        DriversGuideApplication.notifyRemoteConfigUpdate((DriversGuideApplication)this.receiver);
    }
}
