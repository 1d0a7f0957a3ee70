/*
 * Maps each ManualItemType to the drawable resource used as its icon. Some types share an icon:
 * both video types get the globe play icon, and BOOKMARKS and LEGAL_AND_LICENSES share the
 * bookmarks icon. A type with no case throws NoWhenBranchMatchedException rather than returning
 * null, even though the return type is a nullable Integer.
 */
package melbevia;

import com.sysalio.driversguidecore.ui.ManualItemType;
import com.mini.driversguide.china.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public abstract class TocIconMapper {
    public static final Integer tocItemIcon(ManualItemType tocItemType) {
        Intrinsics.h(tocItemType, "tocItemType");
        switch (tocItemType) {
            case OWNERS_MANUAL:
                return R.drawable.icon_manual_2;
            case QUICK_REFERENCE_GUIDE:
                return R.drawable.icon_document;
            case VIDEOS:
            case ADDITIONAL_VIDEOS:
                return R.drawable.icon_media_play_globe;
            case QUICK_LINKS:
                return R.drawable.icon_link;
            case INDICATOR_WARNING_LIGHTS:
                return R.drawable.icon_warning;
            case FREQUENTLY_ASKED_QUESTIONS:
                return R.drawable.icon_questionmark_circle;
            case PDF_MANUALS:
                return R.drawable.icon_pdf;
            case BOOKMARKS:
            case LEGAL_AND_LICENSES:
                return R.drawable.ic_bookmarks;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
