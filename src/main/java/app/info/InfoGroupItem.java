/*
 * Models one group of an info screen as a value. GroupItem holds a group id, an optional header or
 * single item, an optional header resource id and a list of item types, and its equals and
 * hashCode use all four. InfoGroupItem is the abstract base and exposes only getGroupId.
 * buildPreviewState in InfoMainScreen builds its four groups through GroupItem's defaults
 * constructor.
 */
package app.info;

import ii.h_2;

import java.util.List;

import uh.u_2;

public abstract class InfoGroupItem {
    public abstract InfoGroup getGroupId();

    /**
     * The h_2 parameter only selects this public constructor, which forwards to the private no-arg
     * one. GroupItem passes null, and the value is never read.
     */
    public InfoGroupItem(h_2 $constructor_marker) {
        this();
    }

    private InfoGroupItem() {
    }

    public static final class GroupItem extends InfoGroupItem {
        private final InfoGroup groupId;
        private final AboutSectionItem headerOrSingleItem;
        private final List infoItemTypeList;
        private final Integer headerResId;

        /**
         * Only groupId and infoItemTypeList are passed to ii.p_2.h with their names.
         * headerOrSingleItem and headerResId may be null, and hashCode maps a null in either to 0.
         */
        public GroupItem(InfoGroup groupId, AboutSectionItem headerOrSingleItem, Integer headerResId, List infoItemTypeList) {
            super(null);
            ii.p_2.h(groupId, "groupId");
            ii.p_2.h(infoItemTypeList, "infoItemTypeList");
            this.groupId = groupId;
            this.headerOrSingleItem = headerOrSingleItem;
            this.headerResId = headerResId;
            this.infoItemTypeList = infoItemTypeList;
        }

        /**
         * Bits of i choose defaults: 2 nulls headerOrSingleItem, 4 nulls headerResId, and 8
         * replaces the list with the result of u_2.n(). groupId has no default. Example: i = 14
         * keeps only infoGroup, while i = 2 keeps the given headerResId and list.
         */
        public GroupItem(InfoGroup infoGroup, AboutSectionItem aboutSectionItem, Integer num, List list, int i, h_2 defaultConstructorMarker) {
            this(infoGroup, (i & 2) != 0 ? null : aboutSectionItem, (i & 4) != 0 ? null : num, (i & 8) != 0 ? u_2.n() : list);
        }

        @Override // InfoGroupItem
        public InfoGroup getGroupId() {
            return this.groupId;
        }

        public final AboutSectionItem getHeaderOrSingleItem() {
            return this.headerOrSingleItem;
        }

        public final Integer getHeaderResId() {
            return this.headerResId;
        }

        public final List getInfoItemTypeList() {
            return this.infoItemTypeList;
        }

        @Override // java.lang.Object
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof GroupItem)) {
                return false;
            }
            GroupItem groupItem = (GroupItem) object;
            // groupId is compared by reference, and the other three fields go through ii.p_2.c.
            if (this.groupId != groupItem.groupId) {
                return false;
            }
            if (!ii.p_2.c(this.headerOrSingleItem, groupItem.headerOrSingleItem)) {
                return false;
            }
            if (!ii.p_2.c(this.headerResId, groupItem.headerResId)) {
                return false;
            }

            return ii.p_2.c(this.infoItemTypeList, groupItem.infoItemTypeList);
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Hashes the fields in equals order as ((g*31 + h)*31 + r)*31 + l, using 0 for a null
            // header item or resource id.
            int hashCode = this.groupId.hashCode() * 31;
            AboutSectionItem aboutSectionItem = this.headerOrSingleItem;
            int hashCode2 = (hashCode + (aboutSectionItem == null ? 0 : aboutSectionItem.hashCode())) * 31;
            Integer num = this.headerResId;
            return ((hashCode2 + (num != null ? num.hashCode() : 0)) * 31) + this.infoItemTypeList.hashCode();
        }

        public String toString() {
            InfoGroup infoGroup = this.groupId;
            AboutSectionItem aboutSectionItem = this.headerOrSingleItem;
            Integer num = this.headerResId;
            List list = this.infoItemTypeList;
            return "GroupItem(groupId=" + infoGroup + ", headerOrSingleItem=" + aboutSectionItem + ", headerResId=" + num + ", infoItemTypeList=" + list + ")";
        }
    }
}
