package app.brands

import com.sysalio.driversguidecore.model.data.Brand

/** What a client-variant label is built from: the label type, the app's brand and the language code. */
data class LabelRequest(val type: BrandLabelType, val brand: Brand, val language: String)
