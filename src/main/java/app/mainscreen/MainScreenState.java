/*
 * Holds the eight values that describe the main screen: status bar icon tone, top and navigation
 * bar visibility, the bottom navigation items and the selected index, the current
 * NavigationBarRoute, and whether a modal bottom sheet is shown and which one. Instances never
 * change after construction. Updates go through copy or copy$default, which build a new object.
 * equals, hashCode and toString each cover all eight fields in declaration order, so two states
 * built from equal values compare equal and hash alike.
 */
package app.mainscreen;

import ii.h_2;
import ii.p_2;

import java.util.List;

import uh.u_2;

/**
 * Immutable UI state of the main screen.
 */
public final class MainScreenState {
    private final boolean statusBarIconsColorLight;
    private final boolean topBarVisibility;
    /**
     * This raw List is stored by reference exactly as passed in, and its element type is not
     * checked. A caller that mutates the list changes this state's contents and its hash.
     */
    private final List bottomNavItems;
    /**
     * Not checked against the size of bottomNavItems. The defaulting constructor sets it to 0.
     */
    private final int bottomNavItemSelected;
    private final NavigationBarRoute currentNavigationBarRoute;
    private final boolean showModalScreen;
    private final ModalBottomSheetContent modalBottomSheetContentType;
    private final boolean isNavigationBarVisible;

    public MainScreenState(boolean statusBarIconsColorLight, boolean topBarVisibility, List bottomNavItems,
            int bottomNavItemSelected, NavigationBarRoute currentNavigationBarRoute, boolean showModalScreen,
            ModalBottomSheetContent modalBottomSheetContentType, boolean isNavigationBarVisible) {
        p_2.h(bottomNavItems, "bottomNavItems");
        p_2.h(currentNavigationBarRoute, "currentNavigationBarRoute");
        p_2.h(modalBottomSheetContentType, "modalBottomSheetContentType");
        this.statusBarIconsColorLight = statusBarIconsColorLight;
        this.topBarVisibility = topBarVisibility;
        this.bottomNavItems = bottomNavItems;
        this.bottomNavItemSelected = bottomNavItemSelected;
        this.currentNavigationBarRoute = currentNavigationBarRoute;
        this.showModalScreen = showModalScreen;
        this.modalBottomSheetContentType = modalBottomSheetContentType;
        this.isNavigationBarVisible = isNavigationBarVisible;
    }

    /**
     * Copies the state; each bit of mask keeps the current value of the matching property.
     */
    public static MainScreenState copy$default(MainScreenState state, boolean statusBarIconsColorLight,
            boolean topBarVisibility, List bottomNavItems, int bottomNavItemSelected,
            NavigationBarRoute currentNavigationBarRoute, boolean showModalScreen,
            ModalBottomSheetContent modalBottomSheetContentType, boolean isNavigationBarVisible, int mask,
            Object marker) {
        // Example: mask 0x21 (bits 1 and 0x20) keeps this state's statusBarIconsColorLight and
        // showModalScreen and takes the other six values from the arguments. Mask 0xFF returns an
        // equal copy, and mask 0 ignores state entirely. The marker argument is never read.
        return state.copy((mask & 1) != 0 ? state.statusBarIconsColorLight : statusBarIconsColorLight,
                (mask & 2) != 0 ? state.topBarVisibility : topBarVisibility,
                (mask & 4) != 0 ? state.bottomNavItems : bottomNavItems,
                (mask & 8) != 0 ? state.bottomNavItemSelected : bottomNavItemSelected,
                (mask & 0x10) != 0 ? state.currentNavigationBarRoute : currentNavigationBarRoute,
                (mask & 0x20) != 0 ? state.showModalScreen : showModalScreen,
                (mask & 0x40) != 0 ? state.modalBottomSheetContentType : modalBottomSheetContentType,
                (mask & 0x80) != 0 ? state.isNavigationBarVisible : isNavigationBarVisible);
    }

    public final MainScreenState copy(boolean statusBarIconsColorLight, boolean topBarVisibility, List bottomNavItems,
            int bottomNavItemSelected, NavigationBarRoute currentNavigationBarRoute, boolean showModalScreen,
            ModalBottomSheetContent modalBottomSheetContentType, boolean isNavigationBarVisible) {
        p_2.h(bottomNavItems, "bottomNavItems");
        p_2.h(currentNavigationBarRoute, "currentNavigationBarRoute");
        p_2.h(modalBottomSheetContentType, "modalBottomSheetContentType");
        // Always returns a new instance, even when every argument equals the current value.
        return new MainScreenState(statusBarIconsColorLight, topBarVisibility, bottomNavItems, bottomNavItemSelected,
                currentNavigationBarRoute, showModalScreen, modalBottomSheetContentType, isNavigationBarVisible);
    }

    public final List getBottomNavItems() {
        return bottomNavItems;
    }

    public final NavigationBarRoute getCurrentNavigationBarRoute() {
        return currentNavigationBarRoute;
    }

    public final ModalBottomSheetContent getModalBottomSheetContentType() {
        return modalBottomSheetContentType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MainScreenState)) {
            return false;
        }
        MainScreenState state = (MainScreenState) other;
        // Fields are compared in declaration order, and the first difference returns false. When
        // adding a field, update this method, hashCode and toString together.
        if (statusBarIconsColorLight != state.statusBarIconsColorLight) {
            return false;
        }
        if (topBarVisibility != state.topBarVisibility) {
            return false;
        }
        if (!p_2.c(bottomNavItems, state.bottomNavItems)) {
            return false;
        }
        if (bottomNavItemSelected != state.bottomNavItemSelected) {
            return false;
        }
        if (!p_2.c(currentNavigationBarRoute, state.currentNavigationBarRoute)) {
            return false;
        }
        if (showModalScreen != state.showModalScreen) {
            return false;
        }
        if (!p_2.c(modalBottomSheetContentType, state.modalBottomSheetContentType)) {
            return false;
        }
        return isNavigationBarVisible == state.isNavigationBarVisible;
    }

    public final boolean getShowModalScreen() {
        return showModalScreen;
    }

    public final boolean getStatusBarIconsColorLight() {
        return statusBarIconsColorLight;
    }

    public final boolean isNavigationBarVisible() {
        return isNavigationBarVisible;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the same order as equals, so equal states give
        // equal hashes. Because bottomNavItems.hashCode is used, the hash follows the list's
        // current contents.
        return ((((((Boolean.hashCode(statusBarIconsColorLight) * 31 + Boolean.hashCode(topBarVisibility)) * 31
                + bottomNavItems.hashCode()) * 31 + Integer.hashCode(bottomNavItemSelected)) * 31
                + currentNavigationBarRoute.hashCode()) * 31 + Boolean.hashCode(showModalScreen)) * 31
                + modalBottomSheetContentType.hashCode()) * 31 + Boolean.hashCode(isNavigationBarVisible);
    }

    @Override
    public String toString() {
        return "MainScreenState(statusBarIconsColorLight=" + statusBarIconsColorLight + ", topBarVisibility="
                + topBarVisibility + ", bottomNavItems=" + bottomNavItems + ", bottomNavItemSelected="
                + bottomNavItemSelected + ", currentNavigationBarRoute=" + currentNavigationBarRoute
                + ", showModalScreen=" + showModalScreen + ", modalBottomSheetContentType="
                + modalBottomSheetContentType + ", isNavigationBarVisible=" + isNavigationBarVisible + ")";
    }

    public MainScreenState(boolean statusBarIconsColorLight, boolean topBarVisibility, List bottomNavItems,
            int bottomNavItemSelected, NavigationBarRoute currentNavigationBarRoute, boolean showModalScreen,
            ModalBottomSheetContent modalBottomSheetContentType, boolean isNavigationBarVisible, int mask,
            h_2 defaultConstructorMarker) {
        // Here a set bit selects a default, which is the reverse of copy$default, where a set bit
        // keeps the existing value. The defaults are: light icons, top bar shown, the list from
        // u_2.n(), index 0, ManualRoute, no modal, a GarageScreen with a null vin, and the
        // navigation bar shown. Example: mask 0x10 keeps every passed value except the route,
        // which becomes ManualRoute.INSTANCE. The marker is never read.
        this((mask & 1) != 0 ? true : statusBarIconsColorLight, (mask & 2) != 0 ? true : topBarVisibility,
                (mask & 4) != 0 ? u_2.n() : bottomNavItems, (mask & 8) != 0 ? 0 : bottomNavItemSelected,
                (mask & 0x10) != 0 ? NavigationBarRoute.ManualRoute.INSTANCE : currentNavigationBarRoute,
                (mask & 0x20) != 0 ? false : showModalScreen,
                (mask & 0x40) != 0 ? new ModalBottomSheetContent.GarageScreen(null, 1, null) : modalBottomSheetContentType,
                (mask & 0x80) != 0 ? true : isNavigationBarVisible);
    }
}
