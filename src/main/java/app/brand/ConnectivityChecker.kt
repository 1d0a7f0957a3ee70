package app.brand

import android.util.Base64
import app.brands.Region
import app.di2.EnvironmentConfig
import app.di2.EnvironmentConfig.EnvironmentKey
import settings.SettingsStore
import settings.SettingsStore.GcdmHub
import java.util.Locale

/** Network and backend-account checks: online state, GCDM feature switch, region, hub and credentials. */
class ConnectivityChecker private constructor() {

    companion object {
        @JvmField
        val INSTANCE = this

        /** True when the device has a network that offers internet access. */
        @JvmStatic
        fun isOnline(): Boolean {
            val context = AppEnvironment.getAppContext() ?: return false
            return DeviceInfo.hasInternetConnection(context)
        }

        @JvmStatic
        fun isConnected(): Boolean = isOnline()

        /** True when the GCDM account feature is switched on in the settings (on by default). */
        @JvmStatic
        fun isEnabled(): Boolean {
            val context = AppEnvironment.getAppContext() ?: return true
            return SettingsStore(context).isGcdmEnabled
        }

        /** The region of the environment the settings select (the build's region by default). */
        @JvmStatic
        fun getRegion(settingsStore: SettingsStore?): Region =
            when (EnvironmentConfig.instance.resolveKey(settingsStore)) {
                EnvironmentKey.KEY_PROD_US, EnvironmentKey.KEY_INT_PUBLIC_US -> Region.Us
                EnvironmentKey.KEY_PROD_CN, EnvironmentKey.KEY_INT_PUBLIC_CN -> Region.China
                else -> Region.Eu
            }

        /** Region code used by the privacy-policy service: "US", "CN" or "ROW". */
        @JvmStatic
        fun resolveRegion(settingsStore: SettingsStore?): String =
            when (getRegion(settingsStore)) {
                Region.Us -> "US"
                Region.China -> "CN"
                Region.Eu -> "ROW"
            }

        /** The stored GCDM hub; the default follows the environment's region. */
        @JvmStatic
        fun resolveGcdmHub(settingsStore: SettingsStore?): GcdmHub {
            val hub = settingsStore?.gcdmHub ?: GcdmHub.KEY_DEFAULT
            if (hub != GcdmHub.KEY_DEFAULT) return hub
            return when (getRegion(settingsStore)) {
                Region.Us -> GcdmHub.KEY_US
                Region.China -> GcdmHub.KEY_CN
                Region.Eu -> GcdmHub.KEY_ROW
            }
        }

        /** Base64 "client:secret" for the GCDM client of this environment and hub. */
        @JvmStatic
        fun buildBasicCredentials(environment: EnvironmentKey, gcdmHub: GcdmHub): String {
            val stage = if (environment.isProduction) "PROD" else "INT"
            val hub = when (gcdmHub) {
                GcdmHub.KEY_US -> "US"
                GcdmHub.KEY_CN -> "CN"
                else -> "ROW"
            }
            val credentials = "driversguide:YOUR_GCDM_${hub}_${stage}_CLIENT_SECRET"
            return Base64.encodeToString(credentials.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        }

        /** "Basic ..." header for the environment and hub the settings select. */
        @JvmStatic
        fun resolveAuthHeader(settingsStore: SettingsStore?): String =
            "Basic " + buildBasicCredentials(
                EnvironmentConfig.instance.resolveKey(settingsStore),
                resolveGcdmHub(settingsStore),
            )

        /**
         * GCDM client-variant label "key_name_hub_language" in lower case, e.g. "driversguide_mini_row_de".
         * A missing or unknown language gives the label without it when [returnOldOnFail] is true, else null.
         */
        @JvmStatic
        fun formatLabel(key: String, name: String, variant: String?, settingsStore: SettingsStore?, returnOldOnFail: Boolean): String? {
            val hub = when (resolveGcdmHub(settingsStore)) {
                GcdmHub.KEY_US -> "us"
                GcdmHub.KEY_CN -> "cn"
                else -> "row"
            }
            val base = "${key}_${name}_$hub".lowercase(Locale.ROOT)
            val language = variant?.lowercase(Locale.ROOT)
            if (language == null || language !in Locale.getISOLanguages()) {
                return if (returnOldOnFail) base else null
            }
            return "${base}_$language"
        }
    }
}
