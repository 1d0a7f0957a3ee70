/*
 * Supplies the base URL for media assets, choosing overrideHost when it is set and otherwise a
 * host picked from the current region.
 */
package app.manual.xml;

import platform.RegionCode;
import platform.VehicleBrandProvider;

public final class ViewerUrlConfig {
    public static final ViewerUrlConfig INSTANCE = new ViewerUrlConfig();
    private static String overrideHost;

    private ViewerUrlConfig() {
    }

    public final String getBaseUrl() {
        String host = overrideHost;
        if (host == null) {
            host = defaultHost();
        }
        // The host is wrapped in an https scheme and a fixed "/is/content/" path, so asset names
        // can be appended directly.
        return "https://" + host + "/is/content/";
    }

    private final String defaultHost() {
        if (VehicleBrandProvider.INSTANCE.currentRegion() == RegionCode.CN) {
            return "media-cn.example";
        }
        return "media.example";
    }
}
