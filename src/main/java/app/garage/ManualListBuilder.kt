/*
 * Builds the list of VINs offered in the garage. It starts with account vehicles when online and
 * stored manuals otherwise, then adds stored brand default VINs and VINs from vursVehicles that
 * are not listed yet.
 */
package app.garage

import android.content.Context
import app.brand.ConnectivityChecker
import app.brand.ManualFilters
import app.brands.BrandStrings
import app.di2.VehiclesQuery
import app.storage.ManualStore
import com.sysalio.driversguidecore.model.api.account.Customer
import com.sysalio.driversguidecore.model.data.Manual

object ManualListBuilder {
  fun buildManualList(
    useVfto: Boolean,
    vursVehicles: List<VehiclesQuery.Vehicle2>,
    customer: Customer?,
    manualStore: ManualStore,
    context: Context,
  ): List<String> {
    val vehiclesList = customer?.vehicles

    // blockingGet waits on the calling thread until the store emits. This branch also covers a
    // null customer.
    val manualList: MutableList<String> =
      if (vehiclesList != null && ConnectivityChecker.isConnected()) {
        ((ManualFilters.Companion as ManualFilters.Companion).getVinsOfVehicles(vehiclesList.vehicles, useVfto) as List<String>).toMutableList()
      } else {
        (manualStore.getCurrentManualSingle().blockingGet() as List<Manual>).map { it.vin }.toMutableList()
      }

    // Each entry is a string resource id. It is added only if a manual for that VIN is stored and
    // the VIN is not listed yet.
    for (vinResId in BrandStrings.`getModelCounts$default`(null, null, 3, null) as List<Int>) {
      val vin = context.getString(vinResId.toInt())
      if (manualStore.hasManualWithVin(vin).blockingGet() && !manualList.contains(vin)) {
        manualList.add(vin)
      }
    }

    val entitlements = vursVehicles.map { it.vin }.filterNot { manualList.contains(it) }
    manualList.addAll(entitlements)

    return manualList
  }
}
