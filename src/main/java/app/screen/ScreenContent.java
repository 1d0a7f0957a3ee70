package app.screen;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.sysalio.driversguidecore.ui.ManualItemType;

import app.home.HomeLinkItem;
import melbevia.TocIconMapper;

/** Context-bound content of the home screen: the icon drawn on each table-of-contents tile. */
public final class ScreenContent {
    private final Context context;

    public ScreenContent(Context context) {
        this.context = context;
    }

    /**
     * The tile icon of a manual link, from its item type; null for links of unknown type and for
     * the Whispers entry, which has no icon.
     */
    public final Drawable getIcon(HomeLinkItem item) {
        if (!(item instanceof HomeLinkItem.ManualLinkItem)) {
            return null;
        }
        ManualItemType type = ManualItemType.Companion.fromLink(((HomeLinkItem.ManualLinkItem) item).getManualLink());
        if (type == null) {
            return null;
        }
        Integer resId = TocIconMapper.tocItemIcon(type);
        return resId == null || resId == 0 ? null : ContextCompat.getDrawable(context, resId);
    }

    /** Builds the screen content for a context; the home view model hands it out. */
    public interface Factory {
        ScreenContent create(Context context);
    }
}
