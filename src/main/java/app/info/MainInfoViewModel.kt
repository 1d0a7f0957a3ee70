/*
 * Holds the state of the info screen in one state flow and fills it from three sources: the
 * customer subject supplies the name and email, the manual observable supplies the VIN, and
 * buildMenuItems supplies the grouped menu entries. Each source changes its own fields through an
 * update on the current state, so the sources can arrive in any order without overwriting each
 * other. showLoading and hideLoading switch only the loading flag. The customer subscription is
 * disposed in onCleared, and the manual collection ends when viewModelScope is cancelled.
 */
package app.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.CountlyConfig
import app.brand.ApiAuthHeaders
import app.brand.AppEnvironment
import app.brand.ConnectivityChecker
import app.brand.LocaleContactCheck
import app.brand.BrandStringsKt
import app.brands.Country
import app.brands.HubLabels
import app.di2.EnvironmentConfig
import app.di2.EnvironmentStrings
import app.home.support.ViewModelLogger
import app.state.CustomerStore
import app.storage.ManualStore as ManualRepository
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

/**
 * A null settings store hides only the debug info entry. Every other part of the screen still
 * works without it.
 */
class MainInfoViewModel(
    private val customerStore: CustomerStore,
    private val accessTokenStore: AccessTokenStore,
    private val settings: SettingsStore?,
    private val accountManager: AccountManager,
    private val manualStore: ManualRepository
) : ViewModel() {
    /**
     * The starting state has empty text fields, no menu groups and the loading flag off, until
     * init fills them in.
     */
    private val _uiState = MutableStateFlow(InfoMainScreenState(null, null, null, null, false, null, false, 127, null))
    val uiState = _uiState.asStateFlow()

    /**
     * Holds the most recent customer passed to onNextCustomer. It stays null until the subject
     * emits, and goes back to null when the subject emits null.
     */
    private var customer: Customer? = null
    /**
     * Kept in a field so onCleared can end the Rx subscription, because viewModelScope does not
     * end it.
     */
    private var customerDisposable: Disposable? = null

    init {
        ViewModelLogger.logCreated(this)
        customerDisposable?.dispose()
        // Errors are only logged. Under RxJava rules an error ends the subscription, so no later
        // customer updates arrive after one.
        customerDisposable =
            customerStore.customerSubject.subscribe({ onNextCustomer(it as Customer?) }, { onError(it as Throwable) })

        // Stores the China check once, when the view model is created.
        _uiState.update {
            InfoMainScreenState.`copy$default`(it, null, null, null, null,
                AppEnvironment.isChina(), null, false, 127 - 16, null
            )
        }

        // Collection runs until viewModelScope is cancelled. A null manual shows an empty VIN
        // instead of the previous one.
        viewModelScope.launch {
            manualStore.manualObservable.collect { manual ->
                val currentManual = manual
                _uiState.update {
                    InfoMainScreenState.`copy$default`(it, null, null, null,
                        currentManual?.vin ?: "", false, null, false, 127 - 8, null
                    )
                }
            }
        }

        // Authorization is checked only while the menu is being built. After a sign-in or
        // sign-out, buildMenuItems has to be called again for the profile group to appear or
        // disappear.
        buildMenuItems()
        // Runs once for each view model instance, not each time the screen is shown again.
        TrackingHub.dispatchEvent(NavigationEvent.ContentOpened(ManualSection.Imprint))
    }

    /**
     * A null customer writes empty strings, so the names and email from a previous account are
     * cleared rather than left showing.
     */
    private fun onNextCustomer(customer: Customer?) {
        this.customer = customer
        _uiState.update {
            InfoMainScreenState.`copy$default`(it,
                customer?.givenName ?: "",
                customer?.surname ?: "",
                customer?.accountResponse?.email ?: "", null, false, null, false, 127 - 7, null
            )
        }
    }

    private fun onError(throwable: Throwable) {
        Logger.error(throwable)
    }

    /**
     * Without this dispose, the customer subject would keep a reference to this view model after
     * it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        customerDisposable?.dispose()
        ViewModelLogger.logCleared(this)
    }

    /**
     * Builds up to four groups in a fixed order: profile (only when authorized), app info, support
     * and legal. The finished list replaces the menu field of the state.
     */
    fun buildMenuItems() {
        val list = mutableListOf<InfoGroupItem>()
        // Uses both the customer store and the token store. If the check fails, the screen shows
        // no profile group at all.
        if (ApiAuthHeaders.isAuthorized(customerStore, accessTokenStore)) {
            val profileItems = buildList<AboutSectionItem> {
                add(AboutSectionItem.ProfileItem(InfoItemType.PROFILE))
            }
            val profileGroup = InfoGroupItem.GroupItem(
                InfoGroup.PROFILE_GROUP, null, null,
                profileItems
            )
            list.add(profileGroup)
        }

        // The version text is a fixed literal, not a value read at runtime.
        val appVersionItem = AboutSectionItem.AppVersionItem(
            InfoItemType.APP_VERSION,
            "3.0.5 (20000557)",
            R.string.main_info_version,
        )
        val appInfoItems = buildList<AboutSectionItem> {
            // Every value for the debug text is looked up here, so nothing is resolved when
            // settings is null.
            if (settings != null) {
                // Gives text such as "en-US". If the locale has no country, the result ends with a
                // bare dash.
                val systemLocale = Locale.getDefault().run { "$language-$country" }
                val serverKey = EnvironmentConfig.instance.resolveKey(settings)
                val server = EnvironmentStrings.getDisplayName(serverKey)

                val aaHost = EnvironmentConfig.instance.getHostName(settings)

                val svtVariant = accountManager.getClientVariant()

                val gcdmHub = HubLabels.labelFor(ConnectivityChecker.resolveGcdmHub(settings))

                val analyticsServerKey = CountlyConfig.resolveHost(settings)
                val analyticsServerLabel = CountlyConfig.describeHost(analyticsServerKey)

                // trimIndent removes the shared leading indentation, so each line of the debug
                // text starts at column zero.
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
                        InfoItemType.DEBUG_INFO,
                        debugInfo,
                    )
                )
            }
            // Added only in the China environment, between the debug info and the about item.
            if (AppEnvironment.isChina()) {
                add(
                    AboutSectionItem.DebugInfoCNItem(
                        InfoItemType.DEBUG_INFO_CN,
                        R.string.cn_icp_app_name_value_bmw,
                        R.string.cn_icp_app_name_value_mini,
                        R.string.cn_icp_filing_id_value_bmw,
                        R.string.cn_icp_filing_id_value_mini,
                        R.string.cn_icp_app_name_label,
                        R.string.cn_icp_filing_id_label,
                        R.string.cn_icp_url_label,
                        R.string.cn_icp_url_value
                    )
                )
            }
            // Always the last entry of the app info group, whichever optional entries come before
            // it.
            add(
                AboutSectionItem.AboutItem(
                    InfoItemType.ABOUT,
                    R.string.main_info_disclaimer_link,
                    R.string.privacy_policy,
                    R.drawable.icon_chevron_right
                )
            )
        }
        // The app version item is the group's own header item, not part of its list
        val appInfoGroup = InfoGroupItem.GroupItem(
            InfoGroup.APP_INFO_GROUP,
            appVersionItem, null,
            appInfoItems
        )
        list.add(appInfoGroup)

        val supportItems = buildList<AboutSectionItem> {
            add(
                AboutSectionItem.Faq(
                    InfoItemType.FAQ,
                    R.string.main_info_faq_link_caption,
                    R.drawable.icon_chevron_right
                )
            )
            // The FAQ entry is always present. Contact support is added only when
            // LocaleContactCheck allows it.
            if (LocaleContactCheck.isContactSupported()) {
                add(
                    AboutSectionItem.ContactSupport(
                        InfoItemType.CONTACT_SUPPORT,
                        R.string.main_info_contact_support_link_caption,
                        R.drawable.icon_chevron_right
                    )
                )
            }
        }
        val supportGroup = InfoGroupItem.GroupItem(
            InfoGroup.SUPPORT_GROUP, null,
            R.string.main_info_support_headline,
            supportItems
        )
        list.add(supportGroup)

        val legalItems = buildList<AboutSectionItem> {
            add(
                AboutSectionItem.Imprint(
                    InfoItemType.IMPRINT,
                    BrandStringsKt.`imprintHeadlineRes$default`(null, 1, null),
                    R.drawable.icon_chevron_right
                )
            )
            // Uses the device default locale at the moment the menu is built. If the locale
            // changes later, the menu does not follow until it is rebuilt.
            if (Country.fromLocale(Locale.getDefault()) == Country.TURKEY) {
                add(
                    AboutSectionItem.Data(
                        InfoItemType.DATA,
                        R.string.main_info_disclaimer_data_headline,
                        R.drawable.icon_chevron_right
                    )
                )
            }

            // Usage appears only outside China, which the branch below also tests.
            if (!AppEnvironment.isChina()) {
                add(
                    AboutSectionItem.Usage(
                        InfoItemType.USAGE,
                        R.string.main_info_disclaimer_usage_headline,
                        R.drawable.icon_chevron_right
                    )
                )
            }
            // Exactly one privacy policy entry is added in every case. Only its variant and item
            // type depend on the China check.
            if (AppEnvironment.isChina()) {
                add(
                    AboutSectionItem.PrivacyPolicyCN(
                        InfoItemType.PRIVACY_POLICY_CN,
                        R.string.privacy_policy,
                        R.drawable.icon_chevron_right
                    )
                )
            } else {
                add(
                    AboutSectionItem.PrivacyPolicy(
                        InfoItemType.PRIVACY_POLICY,
                        R.string.privacy_policy,
                        R.drawable.icon_chevron_right
                    )
                )
            }
            // This tests isChinaEnvironment, which is a separate call from the isChina checks
            // above, so it is decided on its own.
            if (AppEnvironment.isChinaEnvironment()) {
                add(
                    AboutSectionItem.PIIInformation(
                        InfoItemType.PII_TITLE,
                        R.string.main_info_pii_title,
                        R.drawable.icon_chevron_right
                    )
                )
            }
            // Creator, liability and license are always added, and always close the legal group in
            // this order.
            add(
                AboutSectionItem.Creator(
                    InfoItemType.CREATOR,
                    R.string.main_info_disclaimer_creator_headline,
                    R.drawable.icon_chevron_right
                )
            )
            add(
                AboutSectionItem.Liability(
                    InfoItemType.LIABILITY,
                    R.string.main_info_disclaimer_haftung_headline,
                    R.drawable.icon_chevron_right
                )
            )
            add(
                AboutSectionItem.License(
                    InfoItemType.LICENSE,
                    R.string.main_info_disclaimer_license_headline,
                    R.drawable.icon_chevron_right
                )
            )
        }
        val legalGroup = InfoGroupItem.GroupItem(
            InfoGroup.FINAL_GROUP, null, null,
            legalItems
        )
        list.add(legalGroup)

        // Makes a read-only copy so that the published state does not share the mutable builder
        // list.
        val result = list.toList()
        _uiState.update {
            InfoMainScreenState.`copy$default`(it, null, null, null, null, false, result, false, 127 - 32, null)
        }
    }

    /**
     * Only the loading flag changes here. Each call should be matched by hideLoading, because
     * nothing else turns the flag off.
     */
    fun showLoading() {
        _uiState.update {
            InfoMainScreenState.`copy$default`(it, null, null, null, null, false, null, true, 127 - 64, null)
        }
    }

    /**
     * Clears the loading flag and leaves the menu, the customer fields and the VIN as they are.
     */
    fun hideLoading() {
        _uiState.update {
            InfoMainScreenState.`copy$default`(it, null, null, null, null, false, null, false, 127 - 64, null)
        }
    }
}
