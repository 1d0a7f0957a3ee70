/*
 * Immutable snapshot of the search screen: query text, expanded flag, result list and an optional
 * Manual. Changes are made by copying. copy builds a new instance, and copy$default fills any
 * field whose mask bit is set from the existing state. equals, hashCode and toString cover all
 * four fields.
 */
package app.search2;

import com.sysalio.driversguidecore.model.data.ListItem;
import com.sysalio.driversguidecore.model.data.Manual;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import uh.u_2;

public final class SearchScreenState {
    /**
     * May be null; equals, hashCode and the defaulting constructor all handle that.
     */
    private final Manual manual;
    private final String query;
    private final boolean expanded;
    /**
     * Stored as passed, without copying, and returned as List<ListItem> by getSearchItems.
     */
    private final List searchItems;

    public SearchScreenState(String query, boolean expanded, List searchItems, Manual manual) {
        Intrinsics.h(query, "query");
        Intrinsics.h(searchItems, "searchItems");
        this.query = query;
        this.expanded = expanded;
        this.searchItems = searchItems;
        this.manual = manual;
    }

    /**
     * Mask bits 1, 2, 4 and 8 select query, expanded, searchItems and manual to take from the
     * existing state instead of the arguments. Example: mask 5 keeps the old query and items and
     * uses the passed expanded flag and manual. The last parameter is never read.
     */
    public static SearchScreenState copy$default(SearchScreenState searchScreenState, String str, boolean z, List list, Manual manual, int i, Object obj) {
        if ((i & 1) != 0) {
            str = searchScreenState.query;
        }
        if ((i & 2) != 0) {
            z = searchScreenState.expanded;
        }
        if ((i & 4) != 0) {
            list = searchScreenState.searchItems;
        }
        if ((i & 8) != 0) {
            manual = searchScreenState.manual;
        }
        return searchScreenState.copy(str, z, list, manual);
    }

    public final SearchScreenState copy(String query, boolean expanded, List searchItems, Manual manual) {
        Intrinsics.h(query, "query");
        Intrinsics.h(searchItems, "searchItems");
        return new SearchScreenState(query, expanded, searchItems, manual);
    }

    public final Manual getManual() {
        return this.manual;
    }

    public final String getQuery() {
        return this.query;
    }

    public final List<ListItem> getSearchItems() {
        return this.searchItems;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchScreenState)) {
            return false;
        }
        SearchScreenState searchScreenState = (SearchScreenState) obj;
        if (!Intrinsics.c(this.query, searchScreenState.query) || this.expanded != searchScreenState.expanded || !Intrinsics.c(this.searchItems, searchScreenState.searchItems) || !Intrinsics.c(this.manual, searchScreenState.manual)) {
            return false;
        }
        return true;
    }

    public final boolean isExpanded() {
        return this.expanded;
    }

    public int hashCode() {
        // Combines the fields with a multiplier of 31, in the same order equals compares them; a
        // null manual adds 0.
        int result = ((((this.query.hashCode() * 31) + Boolean.hashCode(this.expanded)) * 31) + this.searchItems.hashCode()) * 31;
        Manual manual = this.manual;
        return result + (manual == null ? 0 : manual.hashCode());
    }

    public String toString() {
        return "SearchScreenState(query=" + this.query + ", isExpanded=" + this.expanded + ", searchItems=" + this.searchItems + ", manual=" + this.manual + ")";
    }

    /**
     * Uses the same mask bits as copy$default, but a set bit selects a default: an empty query,
     * false, the list from u_2.n(), and a null manual. Example: mask 15 ignores every argument.
     */
    public SearchScreenState(String str, boolean z, List list, Manual manual, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? false : z, (i & 4) != 0 ? u_2.n() : list, (i & 8) != 0 ? null : manual);
    }
}
