// Brand names filled into the imprint data-processing text.
package app.common

import android.content.Context
import app.brand.BrandStringsKt
import app.brands.BrandStrings
import app.di2.BrandConstants
import java.util.Locale

/** Display name of the current brand for the default locale. */
fun brandName(context: Context): String =
    BrandStrings.getBrandName(context, BrandConstants.brand, Locale.getDefault())

/** Company responsible for the data processing: the brand's liability title. */
fun brandCompanyName(context: Context): String =
    BrandStringsKt.brandLiabilityTitle(context, BrandConstants.brand)
