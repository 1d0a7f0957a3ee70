/*
 * Immutable snapshot of what the home screen renders: the tile list, header image and vehicle
 * name, brand logo, visibility flags and the selected bottom tab. New states come from copy or
 * copy$default, whose bit mask chooses which fields keep their current value. A second
 * constructor's mask supplies defaults for a fresh state. equals and hashCode both cover all
 * eleven fields, so two snapshots with the same content compare equal and hash alike.
 */
package app.home;

import java.util.List;

import app.image.ImageModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HomeScreenState {

    private final List tocItems;
    private final boolean isPdfOnlyManual;
    /**
     * May be null; the default state has no header image.
     */
    private final ImageModel homeHeaderImageModel;
    private final boolean isCosyImage;
    /**
     * Defaults to true, as does accountButtonVisibility; every other flag defaults to false.
     */
    private final boolean statusBarIconsColorLight;
    private final String headerVehicleName;
    /**
     * Null when there is no logo, which is also the default.
     */
    private final Integer headerBrandLogoResId;
    private final boolean accountButtonVisibility;
    private final boolean garageBadgeVisibility;
    private final boolean emptyStateVisibility;
    private final int bottomNavItemSelected;

    /**
     * Only tocItems and headerVehicleName are checked for null; the image model and the logo id
     * may be null.
     */
    public HomeScreenState(List tocItems, boolean isPdfOnlyManual, ImageModel homeHeaderImageModel, boolean isCosyImage, boolean statusBarIconsColorLight, String headerVehicleName, Integer headerBrandLogoResId, boolean accountButtonVisibility, boolean garageBadgeVisibility, boolean emptyStateVisibility, int bottomNavItemSelected) {
        Intrinsics.checkNotNullParameter(tocItems, "tocItems");
        Intrinsics.checkNotNullParameter(headerVehicleName, "headerVehicleName");
        this.tocItems = tocItems;
        this.isPdfOnlyManual = isPdfOnlyManual;
        this.homeHeaderImageModel = homeHeaderImageModel;
        this.isCosyImage = isCosyImage;
        this.statusBarIconsColorLight = statusBarIconsColorLight;
        this.headerVehicleName = headerVehicleName;
        this.headerBrandLogoResId = headerBrandLogoResId;
        this.accountButtonVisibility = accountButtonVisibility;
        this.garageBadgeVisibility = garageBadgeVisibility;
        this.emptyStateVisibility = emptyStateVisibility;
        this.bottomNavItemSelected = bottomNavItemSelected;
    }


    public final List getTocItems() {
        return this.tocItems;
    }

    public final boolean isPdfOnlyManual() {
        return this.isPdfOnlyManual;
    }

    public final ImageModel getHomeHeaderImageModel() {
        return this.homeHeaderImageModel;
    }

    public final boolean isCosyImage() {
        return this.isCosyImage;
    }

    public final boolean isStatusBarIconsColorLight() {
        return this.statusBarIconsColorLight;
    }

    public final String getHeaderVehicleName() {
        return this.headerVehicleName;
    }

    public final Integer getHeaderBrandLogoResId() {
        return this.headerBrandLogoResId;
    }

    public final boolean isGarageBadgeVisibility() {
        return this.garageBadgeVisibility;
    }

    public final boolean isEmptyStateVisibility() {
        return this.emptyStateVisibility;
    }

    // Bits of mask select which arguments fall back to their defaults
    public HomeScreenState(List tocItems, boolean isPdfOnlyManual, ImageModel homeHeaderImageModel, boolean isCosyImage, boolean statusBarIconsColorLight, String headerVehicleName, Integer headerBrandLogoResId, boolean accountButtonVisibility, boolean garageBadgeVisibility, boolean emptyStateVisibility, int bottomNavItemSelected, int mask, DefaultConstructorMarker marker) {
        // Each of the eleven low mask bits replaces one argument with its default, in parameter
        // order. Bit 1 gives an empty list, 2 false, 4 null, 8 false, 16 true, 32 an empty name,
        // 64 null, 128 true, 256 false, 512 false and 1024 zero. Example: mask 2047 sets all
        // eleven bits, so every passed argument is ignored; mask 0 uses all of them.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : tocItems, (mask & 2) != 0 ? false : isPdfOnlyManual, (mask & 4) != 0 ? null : homeHeaderImageModel, (mask & 8) != 0 ? false : isCosyImage, (mask & 16) != 0 ? true : statusBarIconsColorLight, (mask & 32) != 0 ? "" : headerVehicleName, (mask & 64) == 0 ? headerBrandLogoResId : null, (mask & 128) == 0 ? accountButtonVisibility : true, (mask & 256) != 0 ? false : garageBadgeVisibility, (mask & 512) != 0 ? false : emptyStateVisibility, (mask & 1024) != 0 ? 0 : bottomNavItemSelected);
    }


    /**
     * Builds a new state with the same null checks as the constructor and leaves this instance
     * unchanged.
     */
    public final HomeScreenState copy(List tocItems, boolean isPdfOnlyManual, ImageModel homeHeaderImageModel, boolean isCosyImage, boolean statusBarIconsColorLight, String headerVehicleName, Integer headerBrandLogoResId, boolean accountButtonVisibility, boolean garageBadgeVisibility, boolean emptyStateVisibility, int bottomNavItemSelected) {
        Intrinsics.checkNotNullParameter(tocItems, "tocItems");
        Intrinsics.checkNotNullParameter(headerVehicleName, "headerVehicleName");
        return new HomeScreenState(tocItems, isPdfOnlyManual, homeHeaderImageModel, isCosyImage, statusBarIconsColorLight, headerVehicleName, headerBrandLogoResId, accountButtonVisibility, garageBadgeVisibility, emptyStateVisibility, bottomNavItemSelected);
    }

    /**
     * Here a set bit keeps this state's value in place of the argument. Example: mask 0x6ff sets
     * every bit except 256, so only garageBadgeVisibility comes from the arguments. Mask 0x598
     * keeps isCosyImage, statusBarIconsColorLight, accountButtonVisibility, garageBadgeVisibility
     * and bottomNavItemSelected, and takes the other six from the arguments. If the bit for
     * tocItems or headerVehicleName is clear, a null argument for it fails copy's null check.
     */
    public static HomeScreenState copy$default(HomeScreenState homeScreenState, List tocItems, boolean isPdfOnlyManual, ImageModel homeHeaderImageModel, boolean isCosyImage, boolean statusBarIconsColorLight, String headerVehicleName, Integer headerBrandLogoResId, boolean accountButtonVisibility, boolean garageBadgeVisibility, boolean emptyStateVisibility, int bottomNavItemSelected, int mask, Object object) {
        return homeScreenState.copy((mask & 1) != 0 ? homeScreenState.tocItems : tocItems, (mask & 2) != 0 ? homeScreenState.isPdfOnlyManual : isPdfOnlyManual, (mask & 4) != 0 ? homeScreenState.homeHeaderImageModel : homeHeaderImageModel, (mask & 8) != 0 ? homeScreenState.isCosyImage : isCosyImage, (mask & 16) != 0 ? homeScreenState.statusBarIconsColorLight : statusBarIconsColorLight, (mask & 32) != 0 ? homeScreenState.headerVehicleName : headerVehicleName, (mask & 64) != 0 ? homeScreenState.headerBrandLogoResId : headerBrandLogoResId, (mask & 128) != 0 ? homeScreenState.accountButtonVisibility : accountButtonVisibility, (mask & 256) != 0 ? homeScreenState.garageBadgeVisibility : garageBadgeVisibility, (mask & 512) != 0 ? homeScreenState.emptyStateVisibility : emptyStateVisibility, (mask & 1024) != 0 ? homeScreenState.bottomNavItemSelected : bottomNavItemSelected);
    }

    @Override
    public String toString() {
        List tocItems = this.tocItems;
        boolean isPdfOnlyManual = this.isPdfOnlyManual;
        ImageModel homeHeaderImageModel = this.homeHeaderImageModel;
        boolean isCosyImage = this.isCosyImage;
        boolean statusBarIconsColorLight = this.statusBarIconsColorLight;
        String headerVehicleName = this.headerVehicleName;
        Integer headerBrandLogoResId = this.headerBrandLogoResId;
        boolean accountButtonVisibility = this.accountButtonVisibility;
        boolean garageBadgeVisibility = this.garageBadgeVisibility;
        boolean emptyStateVisibility = this.emptyStateVisibility;
        int bottomNavItemSelected = this.bottomNavItemSelected;
        return "HomeScreenState(tocItems=" + tocItems + ", isPdfOnlyManual=" + isPdfOnlyManual + ", homeHeaderImageModel=" + homeHeaderImageModel + ", isCosyImage=" + isCosyImage + ", statusBarIconsColorLight=" + statusBarIconsColorLight + ", headerVehicleName=" + headerVehicleName + ", headerBrandLogoResId=" + headerBrandLogoResId + ", accountButtonVisibility=" + accountButtonVisibility + ", garageBadgeVisibility=" + garageBadgeVisibility + ", emptyStateVisibility=" + emptyStateVisibility + ", bottomNavItemSelected=" + bottomNavItemSelected + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31. The two nullable fields
        // add 0 when null, which matches equals treating two nulls as equal.
        int result = (this.tocItems.hashCode() * 31 + Boolean.hashCode(this.isPdfOnlyManual)) * 31;
        ImageModel homeHeaderImageModel = this.homeHeaderImageModel;
        int result2 = ((((result + (homeHeaderImageModel == null ? 0 : homeHeaderImageModel.hashCode())) * 31 + Boolean.hashCode(this.isCosyImage)) * 31 + Boolean.hashCode(this.statusBarIconsColorLight)) * 31 + this.headerVehicleName.hashCode()) * 31;
        Integer headerBrandLogoResId = this.headerBrandLogoResId;
        return ((((result2 + (headerBrandLogoResId != null ? headerBrandLogoResId.hashCode() : 0)) * 31 + Boolean.hashCode(this.accountButtonVisibility)) * 31 + Boolean.hashCode(this.garageBadgeVisibility)) * 31 + Boolean.hashCode(this.emptyStateVisibility)) * 31 + Integer.hashCode(this.bottomNavItemSelected);
    }

    @Override
    public boolean equals(Object obj) {
        // Compares the fields in declaration order and returns at the first difference;
        // Intrinsics.areEqual handles null on either side.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeScreenState)) {
            return false;
        }
        HomeScreenState homeScreenState = (HomeScreenState) obj;
        if (!Intrinsics.areEqual(this.tocItems, homeScreenState.tocItems)) {
            return false;
        }
        if (this.isPdfOnlyManual != homeScreenState.isPdfOnlyManual) {
            return false;
        }
        if (!Intrinsics.areEqual(this.homeHeaderImageModel, homeScreenState.homeHeaderImageModel)) {
            return false;
        }
        if (this.isCosyImage != homeScreenState.isCosyImage) {
            return false;
        }
        if (this.statusBarIconsColorLight != homeScreenState.statusBarIconsColorLight) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headerVehicleName, homeScreenState.headerVehicleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headerBrandLogoResId, homeScreenState.headerBrandLogoResId)) {
            return false;
        }
        if (this.accountButtonVisibility != homeScreenState.accountButtonVisibility) {
            return false;
        }
        if (this.garageBadgeVisibility != homeScreenState.garageBadgeVisibility) {
            return false;
        }
        if (this.emptyStateVisibility != homeScreenState.emptyStateVisibility) {
            return false;
        }
        return this.bottomNavItemSelected == homeScreenState.bottomNavItemSelected;
    }
}
