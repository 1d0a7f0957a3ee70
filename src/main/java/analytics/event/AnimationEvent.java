/*
 * Models animation analytics events as nested subclasses of one abstract base whose private
 * constructor lets only these nested classes extend it. Payload-free kinds are reached through
 * their INSTANCE singletons, and the others are built with their fields. getData and getEventName
 * branch on the runtime subclass to produce the payload map and an "animation."-prefixed name,
 * while getCategory returns AnimationLogging for all of them. Null fields reach the payload as
 * empty strings, never as null values.
 */
package analytics.event;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import org.joda.time.DateTime;

import analytics.EventKey;
import analytics.FeatureFlag;

public abstract class AnimationEvent implements AnalyticsEvent {

    /**
     * Singleton with a private constructor, so INSTANCE is the only DeleteConfirmed object, and
     * the ii.p_2.c checks in getData and getEventName are made against it.
     */
    public static final class DeleteConfirmed extends AnimationEvent {
        public static final DeleteConfirmed INSTANCE = new DeleteConfirmed();

        private DeleteConfirmed() {
        }
    }

    public static final class DownloadConfirmed extends AnimationEvent {
        public static final DownloadConfirmed INSTANCE = new DownloadConfirmed();

        private DownloadConfirmed() {
        }
    }

    /**
     * Carries the three values getData turns into the LastUpdate, Model and Description entries;
     * any of them may be null.
     */
    public static final class DownloadInfo extends AnimationEvent {

        private final DateTime lastUpdate;

        private final String model;

        private final String description;

        public DownloadInfo(DateTime lastUpdate, String model, String description) {
            super();
            this.lastUpdate = lastUpdate;
            this.model = model;
            this.description = description;
        }

        public final String getDescription() {
            return this.description;
        }

        public final DateTime getLastUpdate() {
            return this.lastUpdate;
        }

        public final String getModel() {
            return this.model;
        }
    }

    public static final class PlaybackEnded extends AnimationEvent {

        private final String name;

        private final Double playbackPercentage;

        public PlaybackEnded(
                String name, Double playbackPercentage) {
            super();

            this.name = name;
            this.playbackPercentage = playbackPercentage;
        }

        public final String getName() {
            return this.name;
        }

        public final Double getPlaybackPercentage() {
            return this.playbackPercentage;
        }
    }

    public static final class PlaybackStarted extends AnimationEvent {

        private final String name;

        public PlaybackStarted(String name) {
            super();
            this.name = name;
        }

        public final String getName() {
            return this.name;
        }
    }

    private AnimationEvent() {
    }

    /**
     * Builds a new map on each call. If either ii.p_2.c check against the DownloadConfirmed or
     * DeleteConfirmed singleton passes, no branch runs. A subclass matched by none of the
     * instanceof tests also falls through, so both cases return an empty map instead of throwing.
     */
    @Override
    public HashMap getData() {
        String key;
        String value;
        HashMap map = new HashMap<>();
        if (!ii.p_2.c(this, DownloadConfirmed.INSTANCE)
                && !ii.p_2.c(this, DeleteConfirmed.INSTANCE)) {
            if (this instanceof DownloadInfo) {
                // Created per call rather than shared, so no SimpleDateFormat instance is used by
                // two calls at once; the pattern keeps only the day and drops the time of day.
                SimpleDateFormat simpleDateFormat =
                        new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                key = EventKey.LastUpdate.getValue();
                DownloadInfo info = (DownloadInfo)this;
                // The Joda DateTime is converted with toDate before formatting; a null lastUpdate
                // is stored as an empty string.
                map.put(key, info.getLastUpdate() == null
                        ? "" : simpleDateFormat.format(info.getLastUpdate().toDate()));
                key = EventKey.Model.getValue();
                if (info.getModel() != null) {
                    value = info.getModel();
                } else {
                    value = "";
                }

                map.put(key, value);
                key = EventKey.Description.getValue();
                if (info.getDescription() != null) {
                    value = info.getDescription();
                } else {
                    value = "";
                }

                map.put(key, value);
            } else if (this instanceof PlaybackStarted) {
                key = EventKey.Name.getValue();
                if (((PlaybackStarted)this).getName() != null) {
                    value = ((PlaybackStarted)this).getName();
                } else {
                    value = "";
                }

                map.put(key, value);
            } else if (this instanceof PlaybackEnded) {
                key = EventKey.Name.getValue();
                if (((PlaybackEnded)this).getName() != null) {
                    value = ((PlaybackEnded)this).getName();
                } else {
                    value = "";
                }

                map.put(key, value);
                key = EventKey.PlaybackPercentage.getValue();
                // Declared as Object because the stored value is either the Double itself, e.g.
                // 42.5, or an empty string when the percentage is null.
                Object percentage;
                if (((PlaybackEnded)this).getPlaybackPercentage() != null) {
                    percentage = ((PlaybackEnded)this).getPlaybackPercentage();
                } else {
                    percentage = "";
                }

                map.put(key, percentage);
            }
        }

        return map;
    }

    @Override
    public FeatureFlag getCategory() {
        return FeatureFlag.AnimationLogging;
    }

    /**
     * Chooses the name by runtime subclass and prefixes it with "animation.". DownloadInfo and the
     * DownloadConfirmed singleton both map to "downloadConfirmed", so only their payloads differ:
     * three keys for DownloadInfo and none for the singleton.
     */
    @Override
    public String getEventName() {
        String name;
        if (!(this instanceof DownloadInfo) && !ii.p_2.c(this,
                DownloadConfirmed.INSTANCE)) {
            if (ii.p_2.c(this, DeleteConfirmed.INSTANCE)) {
                name = "deleteConfirmed";
            } else if (this instanceof PlaybackEnded) {
                name = "playbackEnded";
            } else {
                // Unlike getData, an unmatched subclass makes this method throw
                // NoWhenBranchMatchedException, so a new subclass needs a branch here.
                if (!(this instanceof PlaybackStarted)) {
                    throw new NoWhenBranchMatchedException();
                }

                name = "playbackStarted";
            }
        } else {
            name = "downloadConfirmed";
        }

        return "animation." + name;
    }

}
