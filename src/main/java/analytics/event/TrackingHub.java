/*
 * Fans analytics out to registered EventLogger vendors. addVendor appends to one static list,
 * dispatchEvent logs an event with every vendor, and dispatchManual calls initialize on every
 * vendor, both in registration order.
 */
package analytics.event;

import android.content.Context;

import com.sysalio.driversguidecore.model.data.Manual;

import java.util.ArrayList;
import java.util.Map;

import analytics.EventLogger;

public final class TrackingHub {

    public static final TrackingHub INSTANCE = new TrackingHub();

    /**
     * Runs once while INSTANCE is built at class initialization; vendors has no initializer of its
     * own, so the list created here is kept.
     */
    private TrackingHub() {
        vendors = new ArrayList();
    }


    private static ArrayList<EventLogger> vendors;

    public void addVendor(EventLogger vendor) {
        ii.p_2.h(vendor, "vendor");
        vendors.add(vendor);
    }



    public static void dispatchEvent(AnalyticsEvent event) {
        ii.p_2.h(event, "event");

        for (EventLogger vendor : vendors) {
            // the second argument is left at its default value
            EventLogger.logWithDefaults(vendor, event, null, 2, null);
        }
    }

    public void dispatchManual(Context context, Manual manual, Map vehicle) {
        ii.p_2.h(context, "context");


        for (EventLogger vendor : vendors) {
            vendor.initialize(context, manual, vehicle);
        }
    }
}
