/*
 * Decides whether a VIN's stored data must be parsed again. It compares the app version recorded
 * in AppPreferences for that VIN's last parse with the required version 3.0.4. A VIN with no
 * record is first stamped with 3.0.5 and then treated as parsed at 3.0.5, so that first check
 * always returns false.
 */
package app.brand;

import android.content.Context;

import app.prefs.AppPreferences;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;

public final class ReparseChecker {
    public static final ReparseChecker instance = new ReparseChecker();

    private ReparseChecker() {
    }

    public final boolean needsReparse(Context context, String vin) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(vin, "vin");
        String reparsedVersion = new AppPreferences(context).getReparsedVersion(vin);
        Logger.AppLogger appLogger = Logger.instance;
        appLogger.log("[Re-parse] Checking if re-parse required for:\nVIN: " + vin + "\nLast Parse Version:" + reparsedVersion + "\nRequired version: 3.0.4");
        if (reparsedVersion == null) {
            appLogger.log("[Re-parse] No last parse version set, setting to current app version.");
            saveReparseVersion(context, vin);
            reparsedVersion = "3.0.5";
        }
        return isReparseRequired("3.0.4", reparsedVersion);
    }

    /**
     * Returns false when the required version is empty. Otherwise it returns true only when
     * lastParseVersion is strictly older: against 3.0.4, a last version of 3.0.3 gives true, while
     * 3.0.4 or 3.0.10 gives false. A version part that is not an integer makes VersionUtils throw
     * NumberFormatException.
     */
    public final boolean isReparseRequired(String requiredReparseVersion, String lastParseVersion) {
        Intrinsics.checkNotNullParameter(requiredReparseVersion, "requiredReparseVersion");
        Intrinsics.checkNotNullParameter(lastParseVersion, "lastParseVersion");
        Logger.AppLogger appLogger = Logger.instance;
        appLogger.log("[Re-parse] Checking if re-parse required.\nRequired version: " + requiredReparseVersion + "\nLast parse version: " + lastParseVersion);
        if (requiredReparseVersion.length() == 0) {
            appLogger.log("[Re-parse] No required version set, no re-parse needed.");
            return false;
        } else if (VersionUtils.isOlderVersion(lastParseVersion, requiredReparseVersion)) {
            appLogger.log("[Re-parse] Required version is greater than last re-parse version, re-parse needed.");
            return true;
        } else {
            appLogger.log("[Re-parse] Required version is not greater than last re-parse version, no re-parse needed.");
            return false;
        }
    }

    /**
     * Always writes 3.0.5, the same value needsReparse assumes for a VIN without a record.
     */
    public final void saveReparseVersion(Context context, String vin) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(vin, "vin");
        new AppPreferences(context).setLastReparseVersion("3.0.5", vin);
    }
}
