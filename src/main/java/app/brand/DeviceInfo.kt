/*
 * Collects device and locale facts for the app: hardware features, form factor from a boolean
 * resource, network reachability, a coarse memory tier, locale tag strings, a display name for the
 * device and an Android release label. The object holds no state, so every call reads the platform
 * services, resources or Build constants again and reflects that moment. The two localized-name
 * methods build a Locale and pass it, with the brand from VehicleBrandProvider, to label
 * resolvers.
 */
package app.brand

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.brands.BrandLabelType
import app.brands.LabelRequest
import app.brands.ManualLocaleResolver
import app.brands.TextUtils2
import com.mini.driversguide.china.R
import settings.SettingsStore
import platform.VehicleBrandProvider
import java.util.Locale

object DeviceInfo {
    @JvmStatic
    fun hasGyroscope(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE)

    @JvmStatic
    fun isTablet(context: Context): Boolean =
        context.resources.getBoolean(R.bool.is_device_tablet)

    @JvmStatic
    fun hasInternetConnection(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Returns false when no network is active or its capabilities cannot be read;
        // NET_CAPABILITY_INTERNET only says the network claims internet access, not that access
        // was validated.
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun getMemoryTier(context: Context): MemoryTier {
        val memoryInfo = ActivityManager.MemoryInfo().also {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            am.getMemoryInfo(it)
        }

        // 0x100000 is 2^20 bytes, so this is whole mebibytes, truncated; for example 1,610,612,736
        // bytes gives 1536.
        val availableMBs = memoryInfo.availMem / 0x100000L
        val percAvail = memoryInfo.availMem / memoryInfo.totalMem.toDouble() * 100.0

        // Both upper tiers also need more than 5% of total memory free, so 2048 MB free of 65536
        // MB (3.1%) is LOW, while 600 MB free of 4096 MB (14.6%) is MID.
        return when {
            availableMBs > 1024 && percAvail > 5 -> MemoryTier.HIGH
            availableMBs > 400 && percAvail > 5 -> MemoryTier.MID
            else -> MemoryTier.LOW
        }
    }

    private fun languageOf(locale: Locale): String =
        locale.language

    fun getCountry2(locale: Locale): String =
        locale.country

    fun getLocalizedName(settings: SettingsStore?): String? {
        val locale = Locale.getDefault()
        // Returns null when no manual resolution exists for the default locale; otherwise the
        // label is resolved with returnOldOnFail set to true.
        val res = ManualLocaleResolver.resolveManuals(locale) ?: return null
        return resolveLabel(
            request = LabelRequest(
                BrandLabelType.current(),
                VehicleBrandProvider.getBrand(),
                res
            ),
            settings = settings,
            returnOldOnFail = true
        )
    }

    fun getLocalizedNameForTag(overrideLocale: String, settings: SettingsStore?): String? {
        // Locale.Builder rejects an ill-formed tag by throwing IllformedLocaleException, which
        // this method does not catch.
        val locale =
            Locale.Builder().setLanguageTag(overrideLocale).build()
        return TagResolver.labelForLocale(
            locale,
            VehicleBrandProvider.getBrand(),
            settings,
            false
        )
    }

    fun getLocaleTag(): String {
        val locale = Locale.getDefault()
        val language = languageOf(locale)
        val country = getCountry2(locale)
        // A locale with language "en" and country "US" gives "en-US"; a locale with no country
        // gives just its language, such as "de".
        return if (TextUtils2.isNullOrEmpty(country)) {
            language
        } else {
            "$language-$country"
        }
    }

    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // The model is returned alone when it already contains the manufacturer, ignoring case, so
        // that the name is not doubled: manufacturer "X" with model "X 10" gives "X 10", and with
        // model "Y5" gives "X Y5".
        return if (model.lowercase(Locale.getDefault())
                .contains(manufacturer.lowercase(Locale.getDefault()))
        ) {
            model
        } else {
            "$manufacturer $model"
        }
    }

    fun getAndroidVersionName(): String {
        var strVersion = "Android"
        // Reflects over every public constant in VERSION_CODES and appends the name of each one
        // whose value equals SDK_INT, so several aliases can all appear, giving "Android NAME
        // (release)".
        val fields = Build.VERSION_CODES::class.java.fields
        for (field in fields) {
            val fieldName = field.name
            var fieldValue = -1
            try {
                // Static fields ignore the receiver passed to getInt; if the read fails,
                // fieldValue stays -1, which cannot match SDK_INT.
                fieldValue = field.getInt(Build.VERSION_CODES::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (fieldValue == Build.VERSION.SDK_INT) {
                strVersion += " $fieldName"
            }
        }
        strVersion += " (${Build.VERSION.RELEASE})"
        return strVersion
    }

    /**
     * Tiers follow the thresholds in getMemoryTier, from more than 1024 MB free down to 400 MB or
     * less.
     */
    enum class MemoryTier {
        HIGH,
        MID,
        LOW
    }
}
