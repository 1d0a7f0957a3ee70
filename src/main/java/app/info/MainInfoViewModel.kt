package app.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.CountlyConfig
import app.brand.ApiAuthHeaders
import app.brand.AppEnvironment
import app.brand.ConnectivityChecker
import app.brand.LocaleContactCheck
import app.brand.imprintHeadlineRes
import app.brands.Country
import app.brands.HubLabels
import app.di2.EnvironmentConfig
import app.di2.EnvironmentStrings
import app.home.support.ViewModelLogger
import app.state.CustomerStore
import app.storage.ManualRepository
import analytics.event.ManualSection
import analytics.event.NavigationEvent
import analytics.event.TrackingHub
import account3.AccessTokenStore
import account3.AccountManager
import com.sysalio.driversguidecore.model.api.account.Customer
import com.mini.driversguide.china.R
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import settings.SettingsStore
import java.util.Locale

class MainInfoViewModel(
    private val customerStore: CustomerStore,
    private val accessTokenStore: AccessTokenStore,
    private val settings: SettingsStore?,
    private val accountManager: AccountManager,
    private val manualStore: ManualRepository
) : ViewModel() {
    /**
     * Only this class writes the state; observers see the read-only uiState.
     */
    private val _uiState = MutableStateFlow(InfoMainScreenState())
    val uiState = _uiState.asStateFlow()

    private var customer: Customer? = null
    private var customerDisposable: Disposable? = null

    init {
        ViewModelLogger.logCreated(this)
        customerDisposable?.dispose()
        // Subscribes at construction and holds the disposable until onCleared; because onError
        // only logs, an error ends the stream and the name and email fields keep their last
        // values.
        customerDisposable =
            customerStore.customerSubject.subscribe(this::onNextCustomer, this::onError)

        _uiState.update {
            it.copy(
                isCNBuild = AppEnvironment.isChina()
            )
        }

        // Collection runs in viewModelScope and stops when the view model is cleared; a null
        // manual shows as an empty VIN.
        viewModelScope.launch {
            manualStore.manualCache.collect { manual ->
                val currentManual = manual
                _uiState.update {
                    it.copy(
                        currentVin = currentManual?.vin ?: ""
                    )
                }
            }
        }

        // The menu reflects authorization, locale and environment only as of this call; later
        // changes appear only when buildMenuItems is called again.
        buildMenuItems()
        // Recorded as the Imprint section opening each time this view model is created.
        TrackingHub.dispatchEvent(NavigationEvent.ContentOpened(ManualSection.Imprint))
    }

    /**
     * A null customer resets all three fields to empty strings rather than keeping the previous
     * customer's data.
     */
    private fun onNextCustomer(customer: Customer?) {
        this.customer = customer
        _uiState.update {
            it.copy(
                firstName = customer?.givenName ?: "",
                lastName = customer?.surname ?: "",
                email = customer?.accountResponse?.email ?: ""
            )
        }
    }

    private fun onError(throwable: Throwable) {
        Logger.error(throwable)
    }

    /**
     * Disposing here drops the store's reference to this view model's callbacks, so no customer
     * updates arrive after clearing.
     */
    override fun onCleared() {
        super.onCleared()
        customerDisposable?.dispose()
        ViewModelLogger.logCleared(this)
    }

    fun buildMenuItems() {
        val list = mutableListOf<InfoGroupItem>()
        // The profile group is added only for an authorized session, and when present it is always
        // the first group.
        if (ApiAuthHeaders.isAuthorized(customerStore, accessTokenStore)) {
            val profileItems = buildList<AboutSectionItem> {
                add(AboutSectionItem.ProfileItem(InfoItemType.PROFILE))
            }
            val profileGroup = InfoGroupItem.GroupItem(
                groupId = InfoGroup.PROFILE_GROUP,
                infoItemTypeList = profileItems
            )
            list.add(profileGroup)
        }

        val appVersionItem = AboutSectionItem.AppVersionItem(
            infoItemType = InfoItemType.APP_VERSION,
            appVersion = "3.0.5 (20000557)",
            versionHeadlineStringResId = R.string.main_info_version,
        )
        val appInfoItems = buildList<AboutSectionItem> {
            // Without settings no debug entry is built, and the group still holds the China entry
            // (if any) and About.
            if (settings != null) {
                // Gives a value like "en-US"; a locale with no country gives "en-".
                val systemLocale = Locale.getDefault().run { "$language-$country" }
                val serverKey = EnvironmentConfig.resolveKey(settings)
                val server = EnvironmentStrings.getDisplayName(serverKey)

                val aaHost = EnvironmentConfig.getHostName(settings)

                val svtVariant = accountManager.clientVariant

                val gcdmHub = HubLabels.labelFor(ConnectivityChecker.resolveHub(settings))

                val analyticsServerKey = CountlyConfig.resolveHost(settings)
                val analyticsServerLabel = CountlyConfig.describeHost(analyticsServerKey)

                // trimIndent removes the shared leading indent, so each line starts at column
                // zero.
                val debugInfo = """
                    System Locale: $systemLocale
                    BAO Server: $server
                    BAO Host: $aaHost
                    GCDM: $svtVariant
                    GCDM Hub: $gcdmHub
                    Analytics and Crashes: $analyticsServerLabel
                    """.trimIndent()

                add(
                    AboutSectionItem.DebugInfoItem(
                        debugInfo = debugInfo,
                        infoItemType = InfoItemType.DEBUG_INFO,
                    )
                )
            }
            // Shown only in the China build, alongside the debug entry when settings exist.
            if (AppEnvironment.isChina()) {
                add(
                    AboutSectionItem.DebugInfoCNItem(
                        infoItemType = InfoItemType.DEBUG_INFO_CN,
                        appNameBmwResourceId = R.string.cn_icp_app_name_value_bmw,
                        appNameMiniResourceId = R.string.cn_icp_app_name_value_mini,
                        filingIdBmwResourceId = R.string.cn_icp_filing_id_value_bmw,
                        filingIdMiniResourceId = R.string.cn_icp_filing_id_value_mini,
                        nameLabelResourceId = R.string.cn_icp_app_name_label,
                        filingIdLabelResourceId = R.string.cn_icp_filing_id_label,
                        urlLabelResourceId = R.string.cn_icp_url_label,
                        urlValueResourceId = R.string.cn_icp_url_value
                    )
                )
            }
            add(
                AboutSectionItem.AboutItem(
                    infoItemType = InfoItemType.ABOUT,
                    aboutHeadlineStringResId = R.string.main_info_disclaimer_link,
                    aboutSectionTypeStringResId = R.string.privacy_policy,
                    icon = R.drawable.icon_chevron_right
                )
            )
        }
        // The app version item is the group's own header item, not part of its list
        val appInfoGroup = InfoGroupItem.GroupItem(
            InfoGroup.APP_INFO_GROUP,
            appVersionItem,
            infoItemTypeList = appInfoItems
        )
        list.add(appInfoGroup)

        val supportItems = buildList<AboutSectionItem> {
            add(
                AboutSectionItem.Faq(
                    infoItemType = InfoItemType.FAQ,
                    aboutHeadlineStringResId = R.string.main_info_faq_link_caption,
                    icon = R.drawable.icon_chevron_right
                )
            )
            if (LocaleContactCheck.isContactSupported()) {
                add(
                    AboutSectionItem.ContactSupport(
                        infoItemType = InfoItemType.CONTACT_SUPPORT,
                        aboutHeadlineStringResId = R.string.main_info_contact_support_link_caption,
                        icon = R.drawable.icon_chevron_right
                    )
                )
            }
        }
        val supportGroup = InfoGroupItem.GroupItem(
            groupId = InfoGroup.SUPPORT_GROUP,
            headerResId = R.string.main_info_support_headline,
            infoItemTypeList = supportItems
        )
        list.add(supportGroup)

        val legalItems = buildList<AboutSectionItem> {
            add(
                AboutSectionItem.Imprint(
                    infoItemType = InfoItemType.IMPRINT,
                    aboutHeadlineStringResId = imprintHeadlineRes(),
                    icon = R.drawable.icon_chevron_right
                )
            )
            // Read from the device default locale when the menu is built, so a locale change needs
            // a rebuild.
            if (Country.fromLocale(Locale.getDefault()) == Country.TURKEY) {
                add(
                    AboutSectionItem.Data(
                        infoItemType = InfoItemType.DATA,
                        aboutHeadlineStringResId = R.string.main_info_disclaimer_data_headline,
                        icon = R.drawable.icon_chevron_right
                    )
                )
            }

            // The China build shows no Usage entry and replaces the standard privacy policy with
            // its own entry below.
            if (!AppEnvironment.isChina()) {
                add(
                    AboutSectionItem.Usage(
                        infoItemType = InfoItemType.USAGE,
                        aboutHeadlineStringResId = R.string.main_info_disclaimer_usage_headline,
                        icon = R.drawable.icon_chevron_right
                    )
                )
            }
            if (AppEnvironment.isChina()) {
                add(
                    AboutSectionItem.PrivacyPolicyCN(
                        infoItemType = InfoItemType.PRIVACY_POLICY_CN,
                        aboutHeadlineStringResId = R.string.privacy_policy,
                        icon = R.drawable.icon_chevron_right
                    )
                )
            } else {
                add(
                    AboutSectionItem.PrivacyPolicy(
                        infoItemType = InfoItemType.PRIVACY_POLICY,
                        aboutHeadlineStringResId = R.string.privacy_policy,
                        icon = R.drawable.icon_chevron_right
                    )
                )
            }
            // Gated by isChinaEnvironment, a separate check from the isChina calls above.
            if (AppEnvironment.isChinaEnvironment()) {
                add(
                    AboutSectionItem.PIIInformation(
                        infoItemType = InfoItemType.PII_TITLE,
                        aboutHeadlineStringResId = R.string.main_info_pii_title,
                        icon = R.drawable.icon_chevron_right
                    )
                )
            }
            add(
                AboutSectionItem.Creator(
                    infoItemType = InfoItemType.CREATOR,
                    aboutHeadlineStringResId = R.string.main_info_disclaimer_creator_headline,
                    icon = R.drawable.icon_chevron_right
                )
            )
            add(
                AboutSectionItem.Liability(
                    infoItemType = InfoItemType.LIABILITY,
                    aboutHeadlineStringResId = R.string.main_info_disclaimer_haftung_headline,
                    icon = R.drawable.icon_chevron_right
                )
            )
            add(
                AboutSectionItem.License(
                    infoItemType = InfoItemType.LICENSE,
                    aboutHeadlineStringResId = R.string.main_info_disclaimer_license_headline,
                    icon = R.drawable.icon_chevron_right
                )
            )
        }
        val legalGroup = InfoGroupItem.GroupItem(
            groupId = InfoGroup.FINAL_GROUP,
            infoItemTypeList = legalItems
        )
        list.add(legalGroup)

        // Group order here is screen order: profile (if authorized), app info, support, then
        // legal; the state gets a read-only copy of the list.
        val result = list.toList()
        _uiState.update {
            it.copy(infoItemsList = result)
        }
    }

    fun showLoading() {
        _uiState.update {
            it.copy(showNoEmailApplicationDialog = true)
        }
    }

    fun hideLoading() {
        _uiState.update {
            it.copy(showNoEmailApplicationDialog = false)
        }
    }
}
