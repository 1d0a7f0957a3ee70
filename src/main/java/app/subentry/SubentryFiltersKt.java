/*
 * Decides which download targets a subentry list shows. Every item needs a non-null title. An
 * animation item also needs a video path or a video name, plus a file name. isVisible only
 * forwards to hasContent.
 */
package app.subentry;

import com.sysalio.driversguidecore.model.data.AnimationDownloadItem;
import com.sysalio.driversguidecore.model.data.DownloadTarget;

public abstract class SubentryFiltersKt {
    public static final boolean isVisible(DownloadTarget downloadTarget) {
        return hasContent(downloadTarget);
    }

    private static final boolean hasContent(DownloadTarget downloadTarget) {
        if (downloadTarget instanceof AnimationDownloadItem) {
            AnimationDownloadItem animationDownloadItem = (AnimationDownloadItem) downloadTarget;
            // Either the path or the name is enough; the animation is hidden only when both are
            // null.
            if (animationDownloadItem.getAnimation().getVideoPath() == null && animationDownloadItem.getAnimation().getVideoName() == null) {
                return false;
            }
            if (!animationDownloadItem.hasFileName()) {
                return false;
            }
        }
        // For non-animation targets this title check is the only test.
        return downloadTarget.getTitle() != null;
    }
}
