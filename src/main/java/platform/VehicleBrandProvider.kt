/*
 * Holds the app-wide settings as plain mutable vars that start at defaults. The three brand
 * functions all return the currentBrand property, and currentRegion and getBuildType return
 * regionCode and buildFlavor.
 */
package platform

import com.sysalio.driversguidecore.model.data.Brand

/** App-wide build, brand, region and device configuration, set once by the application at start. */
object VehicleBrandProvider {
    var buildFlavor: BuildFlavor = BuildFlavor.Release
    var brandFlavor: BrandFlavor? = null
    var regionCode: RegionCode = RegionCode.ROW
    var predictiveBackEnabled: Boolean = true
    var platformType: PlatformType = PlatformType.Mobile
    var deviceType: DeviceType = DeviceType.Mobile
    var ready: Boolean = false
    var isDemo: Boolean = false
    var isSeatIdentificationEnabled: Boolean = false
    var isSmartViewActive: Boolean = false

    @JvmStatic
    var currentBrand: Brand = Brand.MINI

    @JvmStatic
    fun currentBrand(): Brand = currentBrand

    @JvmStatic
    fun getBrand(): Brand = currentBrand

    @JvmStatic
    fun getDefaultBrand(): Brand = currentBrand

    fun currentRegion(): RegionCode = regionCode

    fun getBuildType(): BuildFlavor = buildFlavor

    /**
     * This is a constant true, not a stored setting.
     */
    fun supportsNonExpedited(): Boolean = true
}
