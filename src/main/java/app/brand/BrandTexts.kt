// Brand texts filled into the imprint disclaimer screens: publisher and contact of the current brand.
package app.brand

import android.content.Context
import app.di2.BrandConstants
import java.util.Locale

/** Publisher named in the creator and liability texts: the brand's liability title. */
fun brandPublisher(context: Context): String =
    BrandStringsKt.brandLiabilityTitle(context, BrandConstants.brand)

/** Contact named in the data-processing text: the brand's customer service address. */
fun brandContactInfo(context: Context): String =
    BrandStringsKt.customerServiceEmail(context, BrandConstants.brand, Locale.getDefault())
