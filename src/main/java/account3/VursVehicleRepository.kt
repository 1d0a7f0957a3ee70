/*
 * Fetches the vehicle list from a GraphQL backend through an Apollo client and keeps the last
 * result in memory. Each request carries an API key, the gcid and the current access token as
 * headers. loadVehicles returns the cached list unless ignoreCache is set or nothing has been
 * cached yet; otherwise it fetches and stores the result. getCachedVehicles reads the cache
 * without any network call, and clearCache empties it so the next load fetches again.
 */
package account3

import app.di2.EnvironmentConfig
import app.di2.VehiclesQuery
import app.di2.VehiclesQuery.Vehicle2 as VursVin
import com.apollographql.apollo.ApolloClient as Request
import logging.Logger
import com.apollographql.apollo.api.Optional
import settings.SettingsStore

class VursVehicleRepository(
    private val accessTokenStore: AccessTokenStore,
    private val settings: SettingsStore?
) {
    /**
     * Null means nothing has been loaded yet; an empty list means a load returned nothing, and it
     * still counts as cached.
     */
    private var cachedVehicles: List<VursVin>? = null

    private suspend fun fetchVehicles(gcid: String): List<VursVin>? {
        Logger.instance.debug("[VURS] Fetching vehicles from VURS backend")
        val apiKey = EnvironmentConfig.instance.getPersonalizationEndpoint(settings).getApiKey()
        val url = EnvironmentConfig.instance.getGraphqlUrl(settings)
        val request = Request.Builder()
            .url(url)
            .addHeader("x-api-key", apiKey)
            .addHeader("X-Rgw-Gcid", gcid)
            .addHeader("Authorization", accessTokenStore.accessToken())
            .build()

        // The client is closed in finally, so each fetch builds and releases its own client even
        // when the query throws.
        val response = try {
            // The query passes a fixed one-item brand list as its filter.
            request.query(VehiclesQuery(gcid, Optional.present(listOf("BMW")))).execute()
        } finally {
            request.close()
        }
        Logger.instance.debug("[VURS] Received response from VURS backend: $response")
        // This is null when the response has no data or a nested level is missing; loadVehicles
        // turns that into an empty list.
        return response.data?.vehicles?.vehicles
    }

    fun clearCache() {
        Logger.instance.debug("[VURS] Clearing VURS vehicles cache")
        cachedVehicles = null
    }

    fun getCachedVehicles(): List<VursVin> {
        val vehicles = cachedVehicles.orEmpty()
        Logger.instance.debug("[VURS] Getting cached vehicles: $vehicles")
        return vehicles
    }

    suspend fun loadVehicles(gcid: String, ignoreCache: Boolean): List<VursVin> {
        Logger.instance.debug("[VURS] Getting VURS vehicles, ignoreCache: $ignoreCache")

        val cached = cachedVehicles
        if (cached != null && !ignoreCache) {
            Logger.instance.debug("[VURS] Returning cached vehicles: $cached")
            return cached
        }

        // A null result becomes an empty list and is cached, so later calls without ignoreCache
        // don't retry until clearCache is called. If the query throws, the exception propagates
        // and the cache is left unchanged.
        val fetched = fetchVehicles(gcid).orEmpty()
        cachedVehicles = fetched
        Logger.instance.debug("[VURS] Returning vehicles received from VURS backend: $fetched")
        return fetched
    }
}

// Apollo's builder under the names this repository calls it by.
private fun Request.Builder.url(url: String) = serverUrl(url)
private fun Request.Builder.addHeader(name: String, value: String) = addHttpHeader(name, value)
