/*
 * Describes what a subentry screen lists, in one of two forms. The first is a table-of-contents
 * list tied to a manual link and item type; the second is the children of one manual entry,
 * located by uid and link target. Companion.fromTarget builds it from a SubentryTarget, and
 * article and animation targets yield null. The result is then asked for a content type, a display
 * title and the entry list read from a ManualStore. Each of those queries branches on the concrete
 * subclass, so a new subclass needs a branch in every method, or they throw
 * NoWhenBranchMatchedException.
 */
package app.subentry;

import app.storage.ManualStore;

import com.sysalio.driversguidecore.model.data.ManualEntry;
import com.sysalio.driversguidecore.model.data.ManualEntryItem;
import com.sysalio.driversguidecore.model.data.ManualLink;
import com.sysalio.driversguidecore.ui.ManualItemType;

import hi.l_2;

import ii.h_2;
import ii.p_2;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import uh.u_2;

public abstract class SubentryData {
    public static final SubentryDataCompanion Companion = new SubentryDataCompanion(null);

    private SubentryData() {
    }

    public SubentryData(h_2 marker) {
        this();
    }

    /**
     * Table-of-contents data shows as image content and manual-entry data as text.
     * SubentryViewModel publishes this value before it loads the entries.
     */
    public final ContentType getContentType() {
        if (this instanceof TocSubentries) {
            return ContentType.ImageContent.INSTANCE;
        }
        if (this instanceof ManualEntrySubentries) {
            return ContentType.TextContent.INSTANCE;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * The TOC branch asks the store for items by item type and link. The manual-entry branch needs
     * two lookups, the entry by uid and a link by target, and returns u_2.n() as soon as either
     * lookup gives null.
     */
    public final List loadEntries(ManualStore manualStore) {
        p_2.h(manualStore, "manualStore");
        if (this instanceof TocSubentries) {
            TocSubentries tocSubentries = (TocSubentries) this;
            // The value obtained through c() is cast to List without element checks, so a list of
            // another element type only fails later, when an element is cast.
            Object result = manualStore.getTableOfContentsItems(tocSubentries.getItemType(), tocSubentries.getManualLink()).c();
            p_2.e(result);
            return (List) result;
        } else if (this instanceof ManualEntrySubentries) {
            ManualEntrySubentries manualEntrySubentries = (ManualEntrySubentries) this;
            ManualEntry entry = manualStore.findManualEntryById(manualEntrySubentries.getManualEntryUid());
            if (entry == null) {
                return u_2.n();
            }
            String manualLinkTarget = manualEntrySubentries.getManualLinkTarget();
            // A null link target is replaced by the empty string, so findLinkByTarget never
            // receives null. A null result from that lookup still ends the load early.
            if (manualLinkTarget == null) {
                manualLinkTarget = "";
            }
            ManualLink linkByTarget = manualStore.findLinkByTarget(manualLinkTarget);
            if (linkByTarget == null) {
                return u_2.n();
            }
            // The entry's children are converted with OWNERS_MANUAL as the item type and the link
            // found above, whatever item type the TOC branch would have used.
            return ManualEntryItem.Companion.fromEntries(entry.getChildren(), ManualItemType.OWNERS_MANUAL, linkByTarget);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * TOC data takes its title from the manual link. Manual-entry data returns its own title,
     * which may be null because nothing rejects a null title.
     */
    public final String getDisplayTitle() {
        if (this instanceof TocSubentries) {
            return ((TocSubentries) this).getManualLink().getTitle();
        }
        if (this instanceof ManualEntrySubentries) {
            return ((ManualEntrySubentries) this).getTitle();
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final class SubentryDataCompanion {
        private SubentryDataCompanion() {
        }

        public SubentryDataCompanion(h_2 marker) {
            this();
        }

        /**
         * Turns a navigation target into loadable data. TOC targets resolve their link by calling
         * onGetManualLink with the item type. Manual-entry targets copy uid, link target and
         * title. Article and animation targets produce null, so callers must handle a null result.
         */
        public final SubentryData fromTarget(SubentryTarget subentryTarget, l_2 onGetManualLink) {
            p_2.h(subentryTarget, "targetData");
            p_2.h(onGetManualLink, "onGetManualLink");
            if (subentryTarget instanceof SubentryTarget.TocSubentryTarget) {
                SubentryTarget.TocSubentryTarget tocSubentryTarget = (SubentryTarget.TocSubentryTarget) subentryTarget;
                // The callback runs once per call, and its result is cast to ManualLink before it
                // reaches the TocSubentries constructor.
                return new TocSubentries((ManualLink) onGetManualLink.c(tocSubentryTarget.getTableOfContentsItemType()), tocSubentryTarget.getTableOfContentsItemType());
            } else if (subentryTarget instanceof SubentryTarget.ManualEntrySubentryTarget) {
                SubentryTarget.ManualEntrySubentryTarget manualEntrySubentryTarget = (SubentryTarget.ManualEntrySubentryTarget) subentryTarget;
                // The target's contentGroup is not carried over; only the fields used by
                // loadEntries and getDisplayTitle are kept.
                return new ManualEntrySubentries(manualEntrySubentryTarget.getManualEntryUid(), manualEntrySubentryTarget.getManualLinkTarget(), manualEntrySubentryTarget.getTitle());
            } else if (subentryTarget instanceof SubentryTarget.ArticleTarget) {
                return null;
            } else {
                if (subentryTarget instanceof SubentryTarget.AnimationTarget) {
                    return null;
                }
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Table-of-contents data. The link supplies the display title, and the link together with the
     * item type forms the store query.
     */
    public static final class TocSubentries extends SubentryData {
        private final ManualLink manualLink;

        private final ManualItemType itemType;

        public TocSubentries(ManualLink manualLink, ManualItemType tableOfContentsItemType) {
            super(null);
            p_2.h(manualLink, "manualLink");
            p_2.h(tableOfContentsItemType, "tableOfContentsItemType");
            this.manualLink = manualLink;
            this.itemType = tableOfContentsItemType;
        }

        public final ManualLink getManualLink() {
            return this.manualLink;
        }

        public final ManualItemType getItemType() {
            return this.itemType;
        }

        /**
         * Example: a link hash of 10 and an item-type hash of 3 give 10 * 31 + 3 = 313. The enum
         * part is an identity hash, so this value can differ between runs.
         */
        public int hashCode() {
            return (this.manualLink.hashCode() * 31) + this.itemType.hashCode();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TocSubentries)) {
                return false;
            }
            TocSubentries tocSubentries = (TocSubentries) obj;
            if (!p_2.c(this.manualLink, tocSubentries.manualLink)) {
                return false;
            }
            // Item types are compared by reference, which is equality for enum constants.
            if (this.itemType != tocSubentries.itemType) {
                return false;
            }
            return true;
        }

        public String toString() {
            return "TocSubentriesData(manualLink=" + this.manualLink + ", tableOfContentsItemType=" + this.itemType + ")";
        }
    }

    /**
     * Children of one manual entry. Both the link target and the title may be null, and hashCode
     * allows for each.
     */
    public static final class ManualEntrySubentries extends SubentryData {
        private final int manualEntryUid;
        private final String manualLinkTarget;
        private final String title;

        public ManualEntrySubentries(int manualEntryUid, String manualLinkTarget, String title) {
            super(null);
            this.manualEntryUid = manualEntryUid;
            this.manualLinkTarget = manualLinkTarget;
            this.title = title;
        }

        public final int getManualEntryUid() {
            return this.manualEntryUid;
        }

        public final String getManualLinkTarget() {
            return this.manualLinkTarget;
        }

        public final String getTitle() {
            return this.title;
        }

        /**
         * Null fields add 0. Example: uid 7 with a null target and a null title gives ((7 * 31) +
         * 0) * 31 + 0 = 6727.
         */
        public int hashCode() {
            int hashCode = Integer.hashCode(this.manualEntryUid) * 31;
            String target = this.manualLinkTarget;
            hashCode = (hashCode + (target == null ? 0 : target.hashCode())) * 31;
            String title = this.title;
            return hashCode + (title == null ? 0 : title.hashCode());
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ManualEntrySubentries)) {
                return false;
            }
            ManualEntrySubentries manualEntrySubentries = (ManualEntrySubentries) obj;
            if (this.manualEntryUid != manualEntrySubentries.manualEntryUid) {
                return false;
            }
            if (!p_2.c(this.manualLinkTarget, manualEntrySubentries.manualLinkTarget)) {
                return false;
            }
            if (!p_2.c(this.title, manualEntrySubentries.title)) {
                return false;
            }
            return true;
        }

        public String toString() {
            return "ManualEntrySubentriesData(manualEntryUid=" + this.manualEntryUid + ", manualLinkTarget=" + this.manualLinkTarget + ", title=" + this.title + ")";
        }
    }
}
