/*
 * Decides whether the user must update by comparing the running version with a minimum taken from
 * a remote-config map. checkAppVersion picks a brand key from the build flags and reads that entry
 * from the "minRequiredAppVersionAndroid" JSON object. It hands the entry to compareVersion, which
 * writes the verdict into a LiveData that starts false. The whole check is skipped in China or
 * when settings turn version checks off.
 */
package app.brand;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import ly.count.android.sdk.RCData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import mk.a_2;
import org.json.JSONObject;
import settings.SettingsStore;

public final class AppVersionCheck {
    public static final Companion Companion = new Companion(null);

    private final SettingsStore preferences;
    private final Function0 appVersionGetter;
    private final MutableLiveData<Boolean> showUpdate;
    private final LiveData<Boolean> updateRequired;

    public AppVersionCheck(SettingsStore settingsStore, Function0 appVersionGetter) {
        Intrinsics.checkNotNullParameter(appVersionGetter, "appVersionGetter");
        this.preferences = settingsStore;
        this.appVersionGetter = appVersionGetter;

        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>(false);
        this.showUpdate = mutableLiveData;
        // Both fields point at the same object. Observers of updateRequired see whatever
        // compareVersion writes but cannot write to it themselves.
        this.updateRequired = mutableLiveData;
    }

    private final void compareVersion(String minVersion) {
        String currentVersion = (String) this.appVersionGetter.invoke();

        a_2.a.j("App version check. Min:" + minVersion + " | Current:" + currentVersion);

        boolean updateRequired = VersionUtils.isOlderVersion(currentVersion, minVersion);
        this.showUpdate.k(updateRequired);
    }

    private final boolean shouldSkipCheck() {
        if (AppEnvironment.Companion.isChina()) {
            return true;
        }
        // A null settings store does not skip the check; only an explicit disabled flag does.
        return this.preferences != null && !this.preferences.isVersionCheck();
    }


    public final LiveData<Boolean> getUpdateRequired() {
        return this.updateRequired;
    }

    public final void checkAppVersion(Map<String, RCData> values) {
        Intrinsics.checkNotNullParameter(values, "values");
        if (shouldSkipCheck()) {
            return;
        }
        RCData versions = values.get("minRequiredAppVersionAndroid");
        Object value = versions != null ? versions.value : null;
        // A missing entry, or a value that is not a JSON object, leaves the LiveData unchanged.
        if (value instanceof JSONObject) {
            JSONObject appVersions = (JSONObject) value;
            String brandKey;
            // With the flags AppEnvironment currently returns (debug false, release true), the key
            // is "mini". If none of the three flags is set, the method returns without comparing.
            if (AppEnvironment.Companion.isDebugBuild()) {
                brandKey = "bmw";
            } else if (AppEnvironment.Companion.isReleaseBuild()) {
                brandKey = "mini";
            } else {
                if (!AppEnvironment.Companion.isSpecialBuild()) {
                    return;
                }
                brandKey = "rr";
            }
            String minimumVersion;
            // A brand missing from the object yields "1" as the minimum.
            minimumVersion = appVersions.optString(brandKey, "1");
            Intrinsics.checkNotNull(minimumVersion);
            this.compareVersion(minimumVersion);
        }
    }

    // Default app version; a pending forced update reports a very old version once.
    private static String getMinimumVersion(SettingsStore preferences) {
        if (preferences != null && preferences.isRequireUpdate()) {
            // Clearing the flag before returning means every later call falls through to "3.0.5".
            preferences.setRequireUpdate(false);
            return "0.0.1";
        }
        return "3.0.5";
    }

    public AppVersionCheck(SettingsStore settingsStore, Function0 appVersionGetter, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of the mask marks the getter argument as defaulted. It is replaced with one that
        // reads the settings store on each invocation.
        this(settingsStore, (mask & 2) != 0 ? (() -> getMinimumVersion(settingsStore)) : appVersionGetter);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
