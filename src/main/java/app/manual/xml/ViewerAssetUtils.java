/*
 * Converts a viewer URL into a direct asset URL. resolveAssetUrl takes the asset query parameter
 * and appends it to the base URL from ViewerUrlConfig, returning null when no asset value is
 * found.
 */
package app.manual.xml;

import ii.p_2;

import kj.y_2;

public abstract class ViewerAssetUtils {
    public static final String resolveAssetUrl(String viewerUrl) {
        p_2.h(viewerUrl, "viewerUrl");
        String asset = extractAssetParam(viewerUrl);
        if (asset != null) {
            return buildAssetUrl(asset);
        }
        return null;
    }

    public static final String buildAssetUrl(String videoAsset) {
        p_2.h(videoAsset, "videoAsset");
        // Plain concatenation with no separator, so an asset "clip1" becomes the base URL ending
        // in "/is/content/" followed by "clip1".
        return ViewerUrlConfig.INSTANCE.getBaseUrl() + videoAsset;
    }

    // Returns the value of the last "asset" query parameter, or null if the URL cannot be parsed
    public static final String extractAssetParam(String viewerUrl) {
        p_2.h(viewerUrl, "viewerUrl");
        y_2 url = y_2.j.d(viewerUrl);
        String asset = null;
        if (url == null) {
            return null;
        }
        int size = url.q();
        // The loop never stops early, so a later match overwrites an earlier one.
        for (int i = 0; i < size; i++) {
            if (p_2.c(url.o(i), "asset")) {
                asset = url.p(i);
            }
        }
        return asset;
    }
}
