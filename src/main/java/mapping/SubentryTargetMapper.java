package mapping;

import android.content.Context;

import app.brands.AnimationPathResolver;
import app.subentry.SubentryTarget;

import com.sysalio.driversguidecore.model.data.AnimationDownloadItem;
import com.sysalio.driversguidecore.model.data.DownloadTarget;
import com.sysalio.driversguidecore.model.data.ManualEntry;
import com.sysalio.driversguidecore.model.data.ManualEntryItem;
import com.sysalio.driversguidecore.model.data.ManualLink;

/**
 * Chooses where a tapped subentry leads: its child list, its article page or its animation video.
 */
public final class SubentryTargetMapper {

    private SubentryTargetMapper() {
    }

    /**
     * An entry with children opens them as another subentry list, an entry with a page opens the
     * article, an animation plays its video; anything else gives null.
     */
    public static SubentryTarget toTarget(DownloadTarget subentry, Context context) {
        if (subentry instanceof ManualEntryItem) {
            ManualEntryItem item = (ManualEntryItem) subentry;
            ManualEntry entry = item.getManualEntry();
            ManualLink link = item.getManualLink();
            if (!entry.getChildren().isEmpty()) {
                return new SubentryTarget.ManualEntrySubentryTarget(entry.getId(), link.getTarget(), entry.getTitle(), null);
            }
            if (entry.getTarget() != null) {
                return new SubentryTarget.ArticleTarget(link.getTitle(), item.getTitle(), entry.getTarget(), link.getTitle(), false);
            }
            return null;
        }
        if (subentry instanceof AnimationDownloadItem) {
            String videoUri = AnimationPathResolver.INSTANCE.resolveVideoUri(context, ((AnimationDownloadItem) subentry).getAnimation());
            return videoUri != null ? new SubentryTarget.AnimationTarget(videoUri) : null;
        }
        return null;
    }
}
