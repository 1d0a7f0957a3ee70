// Countly analytics host chosen in the debug settings, and its label for the debug info text.
package app.analytics

import settings.SettingsStore
import settings.SettingsStore.CountlyHost

object CountlyConfig {
    /** Host stored in the settings; the default host when no settings are given. */
    @JvmStatic
    fun resolveHost(settings: SettingsStore?): CountlyHost = settings?.countlyHost ?: CountlyHost.KEY_DEFAULT

    /** Readable label of a host, e.g. "PROD NA" for KEY_PROD_NA. */
    @JvmStatic
    fun describeHost(host: CountlyHost): String = host.name.removePrefix("KEY_").replace('_', ' ')
}
