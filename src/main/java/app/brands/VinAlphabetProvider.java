/*
 * Chooses the character set accepted in a VIN by build flavor, reading the flavor from the brand
 * provider on each call.
 */
package app.brands;

import platform.BuildFlavor;
import platform.VehicleBrandProvider;
import kotlin.NoWhenBranchMatchedException;

public final class VinAlphabetProvider {
    public static final VinAlphabetProvider INSTANCE = new VinAlphabetProvider();

    private VinAlphabetProvider() {
    }

    // Release builds leave I, O and Q out of the alphabet.
    public static final String getAlphabet() {
        BuildFlavor buildType = VehicleBrandProvider.INSTANCE.getBuildType();
        switch (buildType) {
            case Release:
                return "ABCDEFGHJKLMNPRSTUVWXYZ1234567890";
            case PreRelease:
                return "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
            // Any other flavor value throws, so a new flavor needs its own case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
