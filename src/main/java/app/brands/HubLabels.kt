// Labels of the GCDM hubs for the debug info text.
package app.brands

import settings.SettingsStore.GcdmHub

object HubLabels {
    /** Readable label of a hub, e.g. "US" for KEY_US. */
    @JvmStatic
    fun labelFor(hub: GcdmHub): String = hub.name.removePrefix("KEY_")
}
