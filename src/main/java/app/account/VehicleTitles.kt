package app.account

import android.content.Context
import app.brands.BrandStrings
import app.di2.VehiclesQuery
import com.sysalio.driversguidecore.model.data.Brand
import java.util.Locale

/** Title of an account (VURS) vehicle that has no manual yet: its brand name, or its VIN when the brand is unknown. */
object VehicleTitles {
    fun resolve(vehicle: VehiclesQuery.Vehicle2, context: Context): String {
        val brand = vehicle.brand?.let { (Brand.Companion as Brand.Companion).findByName(it) }
        return if (brand != null) BrandStrings.getBrandName(context, brand, Locale.getDefault()) else vehicle.vin
    }
}
