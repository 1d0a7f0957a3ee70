/*
 * Reads and writes app settings kept in the default SharedPreferences of the given Context, and
 * maps stored strings onto environment, GCDM hub and Countly host choices. Every getter fetches
 * the preferences again on each call, so a change made elsewhere shows up at once. The two setters
 * write to the same keys that their matching getters read. The Companion repeats the environment
 * lookup for callers that hold only a Context. An unknown or missing string falls back to a
 * default constant instead of throwing.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import app.di2.EnvironmentConfig;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsStore {

    /**
     * Each value is the exact string stored under "gcdmHub" and compared in getGcdmHub. Renaming a
     * value strands any setting already saved under the old string.
     */
    public enum GcdmHub {
        KEY_DEFAULT("GCDM_HUB_DEFAULT"),
        KEY_US("GCDM_HUB_US"),
        KEY_ROW("GCDM_HUB_ROW"),
        KEY_CN("GCDM_HUB_CHINA");

        private static final EnumEntries<GcdmHub> ENTRIES = EnumEntriesKt.enumEntries(values());

        private final String value;

        GcdmHub(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    /**
     * The values are the strings stored under "countlyHost" and matched in getCountlyHost.
     */
    public enum CountlyHost {
        KEY_DEFAULT("COUNTLY_HOST_DEFAULT"),
        KEY_PROD_NA("COUNTLY_HOST_PROD_NA"),
        KEY_PRE_PROD_NA("COUNTLY_HOST_PRE_PROD_NA"),
        KEY_PROD_EMEA("COUNTLY_HOST_PROD_EMEA"),
        KEY_PRE_PROD_EMEA("COUNTLY_HOST_PRE_PROD_EMEA");

        private static final EnumEntries<CountlyHost> ENTRIES = EnumEntriesKt.enumEntries(values());

        private final String value;

        CountlyHost(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    public static final int $stable;
    static {
        $stable = 8;
    }

    /**
     * This field is used only to reach the default SharedPreferences. No preferences object is
     * kept, so each call fetches it again.
     */
    private final Context context;

    public SettingsStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.context = context;
    }

    /**
     * Reads "baseUrlEnvironment", which defaults to the KEY_DEFAULT label, and returns the
     * constant whose label equals the stored string. areEqual tolerates null, so a null or
     * unrecognised string ends at KEY_DEFAULT. For example, a stored KEY_PROD_US label returns
     * KEY_PROD_US, and any other text returns KEY_DEFAULT. This mapping must stay in step with
     * Companion.fromContext.
     */
    public final EnvironmentConfig.EnvironmentKey getBaseUrlEnvironment() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        EnvironmentConfig.EnvironmentKey defaultEnv = EnvironmentConfig.EnvironmentKey.KEY_DEFAULT;
        String key = sharedPreferences.getString("baseUrlEnvironment", defaultEnv.getLabel());

        if (Intrinsics.areEqual(key, EnvironmentConfig.EnvironmentKey.KEY_DEFAULT.getLabel()))
            return defaultEnv;
        else if (Intrinsics.areEqual(key, EnvironmentConfig.EnvironmentKey.KEY_PROD_EMEA.getLabel()))
            return EnvironmentConfig.EnvironmentKey.KEY_PROD_EMEA;
        else if (Intrinsics.areEqual(key, EnvironmentConfig.EnvironmentKey.KEY_PROD_CN.getLabel()))
            return EnvironmentConfig.EnvironmentKey.KEY_PROD_CN;
        else if (Intrinsics.areEqual(key, EnvironmentConfig.EnvironmentKey.KEY_PROD_US.getLabel()))
            return EnvironmentConfig.EnvironmentKey.KEY_PROD_US;
        else if (Intrinsics.areEqual(key, EnvironmentConfig.EnvironmentKey.KEY_INT_PUBLIC_EMEA.getLabel()))
            return EnvironmentConfig.EnvironmentKey.KEY_INT_PUBLIC_EMEA;
        else if (Intrinsics.areEqual(key, EnvironmentConfig.EnvironmentKey.KEY_INT_PUBLIC_US.getLabel()))
            return EnvironmentConfig.EnvironmentKey.KEY_INT_PUBLIC_US;
        else if (Intrinsics.areEqual(key, EnvironmentConfig.EnvironmentKey.KEY_INT_PUBLIC_CN.getLabel()))
            return EnvironmentConfig.EnvironmentKey.KEY_INT_PUBLIC_CN;
        else if (Intrinsics.areEqual(key, EnvironmentConfig.EnvironmentKey.KEY_INT_INTRANET.getLabel()))
            return EnvironmentConfig.EnvironmentKey.KEY_INT_INTRANET;
        else if (Intrinsics.areEqual(key, EnvironmentConfig.EnvironmentKey.KEY_TEST.getLabel()))
            return EnvironmentConfig.EnvironmentKey.KEY_TEST;

        return defaultEnv;
    }

    /**
     * A missing key reads as "GCDM_HUB_DEFAULT", which matches the first branch. "GCDM_HUB_US"
     * yields KEY_US, and any other string falls through to KEY_DEFAULT.
     */
    public final GcdmHub getGcdmHub() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        GcdmHub hub = GcdmHub.KEY_DEFAULT;
        String key = sharedPreferences.getString("gcdmHub", hub.getValue());

        if (Intrinsics.areEqual(key, GcdmHub.KEY_DEFAULT.getValue()))
            return hub;
        else if (Intrinsics.areEqual(key, GcdmHub.KEY_US.getValue()))
            return GcdmHub.KEY_US;
        else if (Intrinsics.areEqual(key, GcdmHub.KEY_ROW.getValue()))
            return GcdmHub.KEY_ROW;
        else if (Intrinsics.areEqual(key, GcdmHub.KEY_CN.getValue()))
            return GcdmHub.KEY_CN;

        return hub;
    }

    /**
     * A missing key reads as "", which matches no host value and ends at KEY_DEFAULT. A stored
     * "COUNTLY_HOST_DEFAULT" also ends at KEY_DEFAULT by falling through, because that value is
     * never compared.
     */
    public final CountlyHost getCountlyHost() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        String key = sharedPreferences.getString("countlyHost", "");

        if (Intrinsics.areEqual(key, CountlyHost.KEY_PROD_NA.getValue()))
            return CountlyHost.KEY_PROD_NA;
        else if (Intrinsics.areEqual(key, CountlyHost.KEY_PRE_PROD_NA.getValue()))
            return CountlyHost.KEY_PRE_PROD_NA;
        else if (Intrinsics.areEqual(key, CountlyHost.KEY_PROD_EMEA.getValue()))
            return CountlyHost.KEY_PROD_EMEA;
        else if (Intrinsics.areEqual(key, CountlyHost.KEY_PRE_PROD_EMEA.getValue()))
            return CountlyHost.KEY_PRE_PROD_EMEA;

        return CountlyHost.KEY_DEFAULT;
    }

    /**
     * Returns "" when nothing is stored. The null check keeps the result non-null, because
     * getString is declared as able to return null.
     */
    public final String getGcdmLocale() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        String locale = sharedPreferences.getString("gcdmLocale", "");
        return locale != null ? locale : "";
    }

    /**
     * Returns zero when the key is unset. getInt throws ClassCastException if the key holds a
     * value that is not an int.
     */
    public final int getNpsTimerOverride() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        return sharedPreferences.getInt("npsTimerOverride", 0);
    }

    /**
     * Returns "" when no value is stored, with the same null handling as getGcdmLocale.
     */
    public final String getPassword() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        String password = sharedPreferences.getString("password", "");
        return password != null ? password : "";
    }

    /**
     * Defaults to false. setRequireUpdate writes this same key.
     */
    public final boolean isRequireUpdate() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        return sharedPreferences.getBoolean("requireUpdate", false);
    }

    public final String getUsername() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        String username = sharedPreferences.getString("username", "");
        return username != null ? username : "";
    }

    /**
     * Defaults differ between flags. brandCheck, gcdmEnabled and versionCheck default to true, so
     * an unset preference turns these three on; the other flags default to false.
     */
    public final boolean isBrandCheck() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        return sharedPreferences.getBoolean("brandCheck", true);
    }

    public final boolean isForceContentUpdate() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        return sharedPreferences.getBoolean("forceContentUpdate", false);
    }

    public final boolean isGcdmEnabled() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        return sharedPreferences.getBoolean("gcdmEnabled", true);
    }

    public final boolean isNpsBypass() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        return sharedPreferences.getBoolean("npsBypass", false);
    }

    public final boolean isVersionCheck() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        return sharedPreferences.getBoolean("versionCheck", true);
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background. A
     * following isForceContentUpdate call therefore sees the new value before the write lands, and
     * nothing reports a disk failure.
     */
    public final void setForceContentUpdate(boolean value) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(...)");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("forceContentUpdate", value);
        editor.apply();
    }

    /**
     * Uses the same write path as setForceContentUpdate, on the "requireUpdate" key that
     * isRequireUpdate reads.
     */
    public final void setRequireUpdate(boolean value) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(...)");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("requireUpdate", value);
        editor.apply();
    }

    public static final class Companion {
        /**
         * This is the static counterpart of getBaseUrlEnvironment. It checks the same labels in
         * nearly the same order and falls back to KEY_DEFAULT in the same way. An environment
         * added to one lookup must also be added to the other.
         */
        public final EnvironmentConfig.EnvironmentKey fromContext(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            EnvironmentConfig.EnvironmentKey defaultEnv = EnvironmentConfig.EnvironmentKey.KEY_DEFAULT;
            String key = sharedPreferences.getString("baseUrlEnvironment", defaultEnv.getLabel());

            if (Intrinsics.areEqual(key, EnvironmentConfig.EnvironmentKey.KEY_DEFAULT.getLabel()))
                return defaultEnv;
            else if (Intrinsics.areEqual(key, EnvironmentConfig.EnvironmentKey.KEY_PROD_EMEA.getLabel()))
                return EnvironmentConfig.EnvironmentKey.KEY_PROD_EMEA;
            else if (Intrinsics.areEqual(key, EnvironmentConfig.EnvironmentKey.KEY_PROD_CN.getLabel()))
                return EnvironmentConfig.EnvironmentKey.KEY_PROD_CN;
            else if (Intrinsics.areEqual(key, EnvironmentConfig.EnvironmentKey.KEY_PROD_US.getLabel()))
                return EnvironmentConfig.EnvironmentKey.KEY_PROD_US;
            else if (Intrinsics.areEqual(key, EnvironmentConfig.EnvironmentKey.KEY_INT_PUBLIC_EMEA.getLabel()))
                return EnvironmentConfig.EnvironmentKey.KEY_INT_PUBLIC_EMEA;
            else if (Intrinsics.areEqual(key, EnvironmentConfig.EnvironmentKey.KEY_INT_PUBLIC_CN.getLabel()))
                return EnvironmentConfig.EnvironmentKey.KEY_INT_PUBLIC_CN;
            else if (Intrinsics.areEqual(key, EnvironmentConfig.EnvironmentKey.KEY_INT_PUBLIC_US.getLabel()))
                return EnvironmentConfig.EnvironmentKey.KEY_INT_PUBLIC_US;
            else if (Intrinsics.areEqual(key, EnvironmentConfig.EnvironmentKey.KEY_INT_INTRANET.getLabel()))
                return EnvironmentConfig.EnvironmentKey.KEY_INT_INTRANET;
            else if (Intrinsics.areEqual(key, EnvironmentConfig.EnvironmentKey.KEY_TEST.getLabel()))
                return EnvironmentConfig.EnvironmentKey.KEY_TEST;

            return defaultEnv;
        }

        private Companion() {
        }

        /**
         * Takes an unused marker argument and delegates to the private constructor. The Companion
         * field below is built through it.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
}
