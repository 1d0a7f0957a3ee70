/*
 * Wraps an Animation as a DownloadTarget so download code can locate its image file and show its
 * name. resolveFile places the animation's image path inside the HTML directory of its manual's
 * VIN folder. The companion sends a playback-ended tracking event carrying the fraction of the
 * animation that was played.
 */
package com.sysalio.driversguidecore.model.data;

import android.content.Context;

import analytics.event.AnimationEvent;
import analytics.event.TrackingHub;

import app.brands.VehicleFiles;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class AnimationDownloadItem extends DownloadTarget {
    private final Animation animation;

    public static final Companion Companion = new Companion(null);

    public AnimationDownloadItem(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        this.animation = animation;
    }

    @Override
    public File resolveFile(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Returns null when the animation has no image path, and again below when it has no
        // manual, because building the path needs both the VIN and the file name.
        if (!this.hasFileName()) {
            return null;
        } else {
            Animation animation = this.animation;
            String imagePath = animation.getImagePath();
            Manual manual = animation.getManual();
            if (manual == null) {
                return null;
            } else {
                File vinFile = VehicleFiles.appVinFile(context, manual.getVin());
                File vgaDir = VehicleFiles.htmlDir(vinFile);
                // The image path is resolved relative to the HTML directory, so "clip.gif" becomes
                // that directory's child named clip.gif.
                return imagePath != null ? new File(vgaDir, imagePath) : null;
            }
        }
    }

    @Override
    public String getTitle() {

        return this.animation.getName();
    }

    public final Animation getAnimation() {

        return this.animation;
    }

    public boolean hasFileName() {

        return this.animation.getImagePath() != null;
    }

    public static final class Companion {
        private Companion() {
        }

        // Tracks how far the named animation was played when the result code is -1.
        public final void reportError(int errorCode, PlaybackResult playbackResult, String name) {
            // Any other code sends nothing. The ratio is null when no result is given;
            // PlaybackResult(30000, 120000) reports 0.25.
            if (errorCode == -1) {
                AnimationEvent.PlaybackEnded evt = new AnimationEvent.PlaybackEnded(name,
                        playbackResult != null ? Double.valueOf(playbackResult.ratio()) : null);
                TrackingHub.INSTANCE.dispatchEvent(evt);
            }

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
