/*
 * Orders manual links by the item type each one maps to, sorting a copy so the caller's list is
 * left as it was. The companion also offers a pass-through for link strings.
 */
package app.links;

import ii.h_2;
import ii.p_2;

import com.sysalio.driversguidecore.model.data.ManualLink;
import com.sysalio.driversguidecore.ui.ManualItemType;
import com.sysalio.driversguidecore.ui.ManualItemTypeComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class LinkHelper {
    public static final Companion Companion = new Companion(null);

    /**
     * Returns a copy of the links sorted by their item type (stable; links of unknown type last).
     */
    public static List<ManualLink> sortLinks(List<ManualLink> links) {
        List<ManualLink> sorted = new ArrayList<>(links);
        ManualItemTypeComparator comparator = new ManualItemTypeComparator();
        Collections.sort(sorted, (link1, link2) -> {
            ManualItemType type1 = ManualItemType.Companion.fromLink(link1);
            ManualItemType type2 = ManualItemType.Companion.fromLink(link2);
            // A link whose type is null sorts after any typed one: both null give 0, only type1
            // null gives 1, and only type2 null gives -1. Collections.sort is stable, so links
            // that compare equal keep their input order.
            if (type1 == null || type2 == null) {
                return type1 == type2 ? 0 : (type1 == null ? 1 : -1);
            }
            return comparator.compareTypes(type1, type2);
        });
        return sorted;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(h_2 defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the very list it was given, with no filtering.
         */
        public final List<String> validateLinks(List<String> links) {
            p_2.h(links, "links");
            return links;
        }
    }
}
