package app.brand

import app.brands.BrandLabelType
import app.brands.LabelRequest
import app.brands.ManualLocaleResolver
import com.sysalio.driversguidecore.model.data.Brand
import settings.SettingsStore
import java.util.Locale

/** Builds the GCDM client-variant label for an explicit locale (e.g. a locale override from the settings). */
object TagResolver {
    /** Null when the locale has no language, or (returnOldOnFail false) the language is unknown. */
    @JvmStatic
    fun labelForLocale(locale: Locale, brand: Brand, settings: SettingsStore?, returnOldOnFail: Boolean): String? {
        val language = ManualLocaleResolver.resolveManuals(locale) ?: return null
        return resolveLabel(LabelRequest(BrandLabelType.current(), brand, language), settings, returnOldOnFail)
    }
}

/** Formats the client-variant label of [request] (see ConnectivityChecker.formatLabel). */
fun resolveLabel(request: LabelRequest, settings: SettingsStore?, returnOldOnFail: Boolean): String? =
    ConnectivityChecker.formatLabel(request.type.key, request.brand.key, request.language, settings, returnOldOnFail)
