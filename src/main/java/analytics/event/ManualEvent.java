/*
 * Represents manual download analytics events as nested subclasses of a base that only they can
 * extend; the payload-free kinds are singletons, and the others carry download details. The four
 * download-lifecycle classes override getExtraKeys with a list built from EventKey.CorrId, while
 * the singletons keep the interface default. getData and getEventName branch on the runtime
 * subclass, and the name is prefixed with "manual.". Both methods throw
 * NoWhenBranchMatchedException for an unmatched subclass, except that getData returns an empty map
 * for the singletons and for ManualDownloadCancelled.
 */
package analytics.event;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import uh.u_2;
import analytics.EventKey;
import analytics.FeatureFlag;

public abstract class ManualEvent implements AnalyticsEvent {

    /**
     * Singleton: INSTANCE is the only object, and getData and getEventName test it with ii.p_2.c
     * rather than instanceof.
     */
    public static final class VehicleDownload extends ManualEvent {

        public static final VehicleDownload INSTANCE = new VehicleDownload();

        private VehicleDownload() {
        }
    }

    public static final class DemoVehicleDownload extends ManualEvent {
        public static final DemoVehicleDownload INSTANCE = new DemoVehicleDownload();

        private DemoVehicleDownload() {
        }
    }

    /**
     * getData returns an empty map for this class, so only its name and its extra key list
     * describe it.
     */
    public static final class ManualDownloadCancelled extends ManualEvent {

        private final double progress;

        private final List extraKeys;

        public ManualDownloadCancelled(double progress) {
            super();

            this.progress = progress;

            // Built once per instance in the constructor from EventKey.CorrId, and returned by
            // getExtraKeys in place of the interface default.
            extraKeys = u_2.e(EventKey.CorrId);
        }

        @Override
        public List getExtraKeys() {
            return extraKeys;
        }

    }


    public static final class ManualDownloadStarted extends ManualEvent {

        private final String model;

        /**
         * Kept as a java.util.Date, which getData stores as is rather than as a formatted string.
         */
        private final Date lastUpdate;

        private final List extraKeys;

        public ManualDownloadStarted(String model, Date lastUpdate) {
            super();
            ii.p_2.h(model, "model");
            ii.p_2.h(lastUpdate, "lastUpdate");
            this.model = model;
            this.lastUpdate = lastUpdate;

      extraKeys = u_2.e(EventKey.CorrId);
        }

        @Override
        public List getExtraKeys() {
            return extraKeys;
        }

        public final Date getLastUpdate() {
            return this.lastUpdate;
        }

        public final String getModel() {
            return this.model;
        }
    }

    public static final class ManualDownloadFinished extends ManualEvent {


        private final String description;

        private final long duration;

        private final List extraKeys;

        public ManualDownloadFinished(String description, long duration) {
            super();

            this.description = description;
            this.duration = duration;

            extraKeys = u_2.e(EventKey.CorrId);
        }

        @Override
        public List getExtraKeys() {
            return extraKeys;
        }

        public final long getDuration() {
            return this.duration;
        }

        public final String getDescription() {
            return this.description;
        }
    }

    public static final class ManualDownloadFailed extends ManualEvent {

        private final long durationMs;

        private final String timestamp;

        private final String statusCode;

        private final List extraKeys;


        public ManualDownloadFailed(long durationMs, String timestamp, String statusCode) {
            super();
            ii.p_2.h(timestamp, "timeStamp");
            ii.p_2.h(statusCode, "statusCode");

            this.durationMs = durationMs;
            this.timestamp = timestamp;
            this.statusCode = statusCode;

            extraKeys = u_2.e(EventKey.CorrId);
        }

        @Override
        public List getExtraKeys() {
            return extraKeys;
        }

        public final String getStatusCode() {
            return this.statusCode;
        }

        public final String getTimestamp() {
            return this.timestamp;
        }
    }



    private ManualEvent() {
    }

    /**
     * Builds a new map per call. The ii.p_2.c checks on the two singletons and the
     * ManualDownloadCancelled instanceof test skip every branch and leave the map empty.
     */
    @Override
    public HashMap getData() {
        HashMap map = new HashMap<>();
        String key;
        String value;
        if (!ii.p_2.c(this, DemoVehicleDownload.INSTANCE)
                && !ii.p_2.c(this, VehicleDownload.INSTANCE)
                && !(this instanceof ManualDownloadCancelled)) {
            if (this instanceof ManualDownloadFailed) {
                key = EventKey.HttpStatusCode.getValue();
                // Status code and timestamp are already strings and are stored as given, without
                // the empty-string substitution; for example, a status of "404" stays "404".
                map.put(key, ((ManualDownloadFailed)this).getStatusCode());
                key = EventKey.Timestamp.getValue();
                map.put(key, ((ManualDownloadFailed)this).getTimestamp());
            } else if (this instanceof ManualDownloadFinished) {
                key = EventKey.Description.getValue();
                if (((ManualDownloadFinished)this).getDescription() != null) {
                    value = ((ManualDownloadFinished)this).getDescription();
                } else {
                    value = "";
                }

                map.put(key, value);
                key = EventKey.Duration.getValue();
                // Stored as a boxed Long, so receivers get a number here rather than a string.
                map.put(key, ((ManualDownloadFinished)this).getDuration());
            } else if (this instanceof ManualDownloadStarted) {
                key = EventKey.Model.getValue();
                map.put(key, ((ManualDownloadStarted)this).getModel());
                key = EventKey.LastUpdate.getValue();
                // Model and Date are stored unchanged; unlike AnimationEvent.DownloadInfo, no date
                // formatting is applied.
                map.put(key, ((ManualDownloadStarted)this).getLastUpdate());
            } else {
                // A subclass outside the handled cases throws here instead of returning an empty
                // map.
                throw new NoWhenBranchMatchedException();
            }
        }

        return map;
    }

    @Override
    public FeatureFlag getCategory() {
        return FeatureFlag.ManualLogging;
    }

    /**
     * For example, ManualDownloadFailed gives "manual.manualDownloadFailed", and the singletons
     * become "manual.downloadDemoVehicle" and "manual.downloadVehicle".
     */
    @Override
    public String getEventName() {
        String name;
        if (ii.p_2.c(this, DemoVehicleDownload.INSTANCE)) {
            name = "downloadDemoVehicle";
        } else if (ii.p_2.c(this, VehicleDownload.INSTANCE)) {
            name = "downloadVehicle";
        } else if (this instanceof ManualDownloadCancelled) {
            name = "manualDownloadCancelled";
        } else if (this instanceof ManualDownloadFailed) {
            name = "manualDownloadFailed";
        } else if (this instanceof ManualDownloadFinished) {
            name = "manualDownloadFinished";
        } else {
            if (!(this instanceof ManualDownloadStarted)) {
                throw new NoWhenBranchMatchedException();
            }

            name = "manualDownloadStarted";
        }

        return "manual." + name;
    }
}
