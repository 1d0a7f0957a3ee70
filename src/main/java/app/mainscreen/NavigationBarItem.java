/*
 * Immutable bottom navigation entry made of a required NavigationBarRoute, an optional Integer
 * badgeCount and a hasInfo flag. equals and hashCode cover all three.
 */
package app.mainscreen;

import ii.h_2;
import ii.p_2;

public final class NavigationBarItem {
    private final Integer badgeCount;
    private final boolean hasInfo;
    private final NavigationBarRoute route;

    public NavigationBarItem(NavigationBarRoute route, Integer badgeCount, boolean hasInfo, int mask, h_2 defaultConstructorMarker) {
        // Bit 2 forces a null badge and bit 4 forces hasInfo to false. Bit 1 is never read, so the
        // route always comes from the argument. Example: mask 6 yields an item with only its route
        // set.
        this(route, (mask & 2) != 0 ? null : badgeCount, (mask & 4) != 0 ? false : hasInfo);
    }

    public final Integer getBadgeCount() {
        return this.badgeCount;
    }

    public final boolean getHasInfo() {
        return this.hasInfo;
    }

    public final NavigationBarRoute getRoute() {
        return this.route;
    }

    public NavigationBarItem(NavigationBarRoute route, Integer badgeCount, boolean hasInfo) {
        p_2.h(route, "route");
        this.route = route;
        this.badgeCount = badgeCount;
        this.hasInfo = hasInfo;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationBarItem)) {
            return false;
        }
        NavigationBarItem navigationBarItem = (NavigationBarItem) obj;
        if (!p_2.c(this.route, navigationBarItem.route)) {
            return false;
        }
        if (!p_2.c(this.badgeCount, navigationBarItem.badgeCount)) {
            return false;
        }
        return this.hasInfo == navigationBarItem.hasInfo;
    }

    public int hashCode() {
        int hashCode = this.route.hashCode() * 31;
        Integer count = this.badgeCount;
        // A null badge contributes 0 to the hash, so an item without a badge hashes from its route
        // and hasInfo alone.
        return ((hashCode + (count == null ? 0 : count.hashCode())) * 31) + Boolean.hashCode(this.hasInfo);
    }

    public String toString() {
        return "NavigationBarItems(route=" + this.route + ", badgeCount=" + this.badgeCount + ", hasInfo=" + this.hasInfo + ')';
    }
}
