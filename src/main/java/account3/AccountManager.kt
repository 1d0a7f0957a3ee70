/*
 * Manages the signed-in customer's account: it logs in, loads the account, business partner and
 * policy consents, and sends vehicle, brand and consent changes to the customer service. Login
 * exchanges an authorization code for a token, saves the token, then loads the account, and only
 * then stores the customer. Changes sent to the service are saved back into the customer store
 * with the last loaded account attached. Results go out to callers through RxJava subjects or
 * coroutine shared flows. clear() resets the cached account and every store.
 */
package account3

import com.sysalio.driversguidecore.exceptions.GCDMAccountException
import com.sysalio.driversguidecore.model.api.account.AccountResponse
import customer.CustomerRequest as CustomerAccount
import com.sysalio.driversguidecore.model.api.account.Customer
import com.sysalio.driversguidecore.model.api.account.Extension
import com.sysalio.driversguidecore.model.api.account.Parameter
import consent.text.PolicyConsent
import com.sysalio.driversguidecore.model.api.account.Vehicle
import com.sysalio.driversguidecore.model.api.account.VehiclesList
import com.sysalio.driversguidecore.model.data.Manual
import com.sysalio.driversguidecore.model.data.ManualMetadata
import account2.CustomerApi
import account2.Result
import analytics.CountlyTracker
import app.brand.AppEnvironment
import app.brand.DeviceInfo
import app.brand.VehicleUtils
import app.di2.BrandConstants
import app.di2.VehiclesQuery
import app.di2.EnvironmentConfig
import app.brands.BrandRedirect
import java.util.UUID
import app.state.CustomerStore
import app.state.PrivacyPolicyStore
import app.storage.AccountStore
import auth.AuthApi
import retrofit2.HttpException
import settings.SettingsStore
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.Logger

class AccountManager(
    private val accessTokenStore: AccessTokenStore,
    private val accountService: CustomerApi,
    private val authService: AuthApi,
    private val customerStore: CustomerStore,
    private val accountStore: AccountStore,
    private val policyStore: PrivacyPolicyStore,
    private val vursVehicleManager: VursVehicleRepository,
    private val localeStore: SettingsStore?,
) {
    /**
     * Set by storeAccountAndVehicles and reset by clear(); updateCustomerVehicles attaches it to
     * each customer the service returns, so before any account has loaded those customers are
     * saved with a null account.
     */
    private var currentAccount: AccountResponse? = null

    private val accountStateSubject = PublishSubject.create<Result>()
    private val consentStateSubject = PublishSubject.create<Result>()

    /**
     * PublishSubjects replay nothing, so a subscriber that arrives after a result has been
     * published never sees it.
     */
    private val addVehiclesResult = PublishSubject.create<Result>()
    private val updateVehicleResult = PublishSubject.create<Result>()
    private val deleteVehicleResult = PublishSubject.create<Result>()
    /**
     * Has no replay and no buffer, so emit suspends until every current collector has taken the
     * value, and the value is dropped when nobody is collecting.
     */
    private val vehiclesEvents: MutableSharedFlow<Result> = MutableSharedFlow()

    private val vehiclesState: SharedFlow<Result> = vehiclesEvents.asSharedFlow()

    private val accountEvents: MutableSharedFlow<Result> = MutableSharedFlow()

    private val accountState: SharedFlow<Result> = accountEvents.asSharedFlow()

    /**
     * Is true only from the start of login() until its stream finishes with either success or an
     * error.
     */
    private val loadingFlow = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = loadingFlow.asStateFlow()
    /**
     * The SupervisorJob keeps one failed launch from cancelling the others; after cancelAll(), new
     * launches here do not run their bodies.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Fetches the policy consents for the given account and customer
     */
    private fun fetchConsents(accountAndCustomer: Pair<AccountResponse, Customer>): Observable<CustomerAccount> =
        accountAndCustomer.second.gcid?.let { gcid ->
            accountService.getConsents(gcid)
                .onErrorReturn { error ->
                    when {
                        (error is HttpException && error.code() == 404) -> emptyList()
                        else -> throw error
                    }
                }.map { policyConsents ->
                    CustomerAccount(accountAndCustomer.second, accountAndCustomer.first, policyConsents)
                }
        }
            ?: throw GCDMAccountException.MissingGcidException()

    /**
     * If no customer is stored, this passes an empty list to distinctVehicles, so the result is
     * empty rather than null.
     */
    fun getVehicles(): List<Vehicle> =
        VehicleUtils.distinctVehicles(
            customerStore.getCustomer()
                ?.vehicles
                ?.vehicles
                ?: ArrayList<Vehicle>()
        ) as List<Vehicle>

    /**
     * Without a stored customer or gcid, this returns an empty list and never calls the
     * repository.
     */
    suspend fun fetchVehicles(isManual: Boolean): List<VehiclesQuery.Vehicle2> =
        customerStore.getCustomer()
            ?.gcid
            ?.let {
                vursVehicleManager.loadVehicles(it, isManual)
            } ?: emptyList()

    /**
     * The match is exact on vin across the distinct stored vehicles.
     */
    fun hasVehicle(vin: String): Boolean = vin in getVehicles().map { it.vin }
    fun cancelAll() {
        this.scope.cancel()
    }

    fun refresh() {
        // No scheduler is set, so the requests run on the caller's thread. Unlike login, success
        // emits no event; it only saves the consents and the account.
        loadAccount().subscribe({ applyAccountResult(it) }, { handleLogoutError(it) })
    }

    fun addVehicle(vehicle: Vehicle): Completable =
        run {
            // The vehicle object passed in is changed before it is sent.
            vehicle.setShouldDelete(true)
            val list = VehiclesList(listOf(vehicle), null)
            // The request carries only the vehicle list and the "PERSON" type, and every other
            // field is null.
            val customer = Customer(null, null, null, list, "PERSON", null, null, null, null)
            val customerAccount = CustomerAccount(customer)
            // The Completable completes only after the returned customer has been saved locally;
            // it publishes nothing on addVehiclesResult.
            accountService.updateCustomer(customerAccount, getClientVariant(), "driversguide")
        }
            .flatMapCompletable { syncCompletable ->
                buildSyncCompletable(syncCompletable)
            }

    private fun buildSyncCompletable(syncCompletable: CustomerAccount) =
        Completable
            .fromAction {
                runSync(syncCompletable)
            }

    private fun runSync(syncCompletable: CustomerAccount) {
        updateCustomerVehicles(syncCompletable)
    }

    fun addVehicleFromManual(manual: Manual) {
        run {
            val param = Parameter("vehicleDescription", manual.vehicleDescription)
            val extension = Extension(listOf(param), null)

            // The brand comes from the manual's own brand, and is null when the manual has none.
            val vehicle =
                Vehicle(
                    null, manual.codeModel, manual.vin,
                    manual.brand?.name,
                    extension, false, null, null
                )

            val list = VehiclesList(listOf(vehicle), null)
            val customer = Customer(null, null, null, list, "PERSON", null, null, null, null)
            val customerAccount = CustomerAccount(customer)
            accountService.updateCustomer(customerAccount, getClientVariant(), "driversguide")
        }.subscribe(::addVehiclesSuccess, ::addVehiclesError)
    }

    private fun addVehiclesSuccess(syncCompletable: CustomerAccount) {
        updateCustomerVehicles(syncCompletable)
        addVehiclesResult.onNext(Result.success())
    }

    private fun addVehiclesError(it: Throwable) {
        Logger.error(it)
        addVehiclesResult.onNext(Result.failure(it))
    }

    fun clear() {
        // Dropping the cached account first means later vehicle updates save customers with no
        // account attached until the next login or refresh.
        currentAccount = null
        vursVehicleManager.clearCache()
        accessTokenStore.clear()
        customerStore.clear()
        accountStore.clear()
        policyStore.clearPrivacyPolicy()
    }

    fun saveConsentsList(consents: List<PolicyConsent>) {
        // Only the consents are set, so the update sends no customer data.
        CustomerAccount(consents = consents)
            .run {
                accountService.updateCustomer(this, getClientVariant(), "driversguide")
            }.subscribe({ launchAddSuccess(it) }, { launchAddError(it) })
    }

    fun addVehiclesFromManuals(manuals: List<Manual>) {
        manuals
            .map { manual ->
                val param = Parameter("vehicleDescription", manual.vehicleDescription)
                // Unlike addVehicleFromManual, every vehicle here gets the brand from
                // BrandConstants and not from the manual.
                Vehicle(
                    null, manual.codeModel, manual.vin,
                    BrandConstants.getBrandName(),
                    Extension(listOf(param), null), false, null, null
                )
            }.run {
                val customer = Customer(null, null, null, VehiclesList(this, null), "PERSON", null, null, null, null)
                val customerAccount = CustomerAccount(customer)
                // All manuals go in one request; an empty list still sends a request with an empty
                // vehicle list.
                accountService.updateCustomer(customerAccount, getClientVariant(), "driversguide")
            }.subscribe(::addVehiclesSuccess, ::addVehiclesError)
    }

    /**
     * This runs again on each request, so a changed override applies to the next call. Example:
     * outside production, with a stored GCDM locale tag, the variant is the localized name for
     * that tag; with an empty tag, the device's localized name is used.
     */
    fun getClientVariant(): String {
        // A GCDM locale override from the settings takes precedence over the runtime locale.
        if (!EnvironmentConfig.instance.resolveKey(localeStore).isProduction()) {
            localeStore?.let { store ->
                val localeTag = store.getGcdmLocale()
                if (localeTag.isNotEmpty()) {
                    // A null localized name becomes an empty string here, the same as on the
                    // fallback path.
                    return DeviceInfo
                        .getLocalizedNameForTag(localeTag, localeStore).orEmpty()
                        .also { variant ->
                            Logger.info("Found GCDM locale override: $localeTag, so client variant is: $variant")
                        }
                }
            }
        }
        return DeviceInfo.getLocalizedName(localeStore).orEmpty()
    }

    fun updateBrand(
        vehicle: Vehicle,
        brand: String,
    ) {
        Logger.info("Updating $vehicle to brand: $brand")
        // The brand is set on the given object before the request is sent; the result goes only to
        // updateVehicleResult.
        vehicle.brand = brand
        val list = VehiclesList(listOf(vehicle), null)
        val customer = Customer(null, null, null, list, "PERSON", null, null, null, null)
        val customerAccount = CustomerAccount(customer)
        accountService.updateCustomer(customerAccount, getClientVariant(), "driversguide")
            .subscribe(
                ::applyAndPublishAdd,
                ::publishUpdateError,
            )
    }

    private fun updateCustomerVehicles(syncCompletable: CustomerAccount) {
        val customer = syncCompletable.customer
        // If the response has no customer, nothing is saved.
        customer?.accountResponse = currentAccount
        customer?.let { customerStore.saveCustomer(it) }
    }

    fun deleteVehicles() {
        // Success and failure are published on deleteVehicleResult.
        accountService
            .deleteCustomer(getClientVariant(), "driversguide")
            .subscribe({ publishDeleteSuccess(it) }, { publishDeleteError(it) })
    }

    fun updateVehicleBrand(
        vin: String,
        metadata: ManualMetadata,
    ) {
        val brand = metadata.brand
        val instance = getVehicles().firstOrNull { it.vin == vin }
        // An update is sent only when a stored vehicle has this vin, the metadata has a brand, and
        // that brand differs. Example: stored brand "A" and metadata brand "B" update the vehicle;
        // a null metadata brand does nothing.
        if (instance != null && instance.brand != brand && brand != null) {
            updateBrand(instance, brand)
        }
    }

    fun login(code: String) {
        scope.launch {
            // The loading flag is emitted on the coroutine scope, apart from the Rx chain.
            loadingFlow.emit(true)
        }
        authService
            .exchangeToken(code, "authorization_code", BrandRedirect.getRedirectUri(), UUID.randomUUID().toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { accessTokenStore.saveToken(it) }
            .switchMap { loadAccount() }
            .doFinally {
                // doFinally runs after both success and error, so the loading flag is always
                // reset.
                scope.launch {
                    loadingFlow.emit(false)
                }
            }.subscribe(
                { launchStoreAccount(it) },
                { launchErrorHandling(it) },
            )
    }

    fun getDeleteVehiclesState(): PublishSubject<Result> = deleteVehicleResult

    fun getAddVehiclesState(): PublishSubject<Result> = addVehiclesResult

    fun getStoredVehicles() = vursVehicleManager.getCachedVehicles()

    fun getVehiclesFlow(): SharedFlow<Result> = vehiclesState

    fun getResultFlow(): SharedFlow<Result> = accountState

    /**
     * The consents are saved even when the account turns out to be missing.
     */
    private fun launchStoreAccount(response: CustomerAccount) {
        scope.launch {
            policyStore.saveConsents(response.consents)
            if (response.accountResponse == null) {
                val error = Throwable("No Customer Account found")
                Logger.error(error)
                accountEvents.emit(Result(error))
                return@launch
            }
            val accountResponse = response.accountResponse
            if (accountResponse != null) {
                storeAccountAndVehicles(response.customer, accountResponse)
            }
            accountEvents.emit(Result.success())
        }
    }

    private fun launchErrorHandling(error: Throwable) {
        scope.launch {
            Logger.error(error)
            // Any failure in token exchange or account loading clears the token, so a
            // half-finished login leaves no stored token behind.
            accessTokenStore.clear()
            accountEvents.emit(Result.failure(error))
        }
    }

    private fun launchAddSuccess(response: CustomerAccount) {
        scope.launch {
            policyStore.saveConsents(response.consents)
            vehiclesEvents.emit(Result.success())
        }
    }

    private fun launchAddError(th: Throwable) {
        scope.launch {
            vehiclesEvents.emit(Result.failure(th))
        }
    }

    /**
     * Replace the current customer account and vehicles list store with the provided data
     *
     * @param customer Customer instance to be updated
     * @param accountResponse Account instance to save
     */
    private fun storeAccountAndVehicles(
        customer: Customer?,
        accountResponse: AccountResponse,
    ) {
        val vehicles = customer?.vehicles?.vehicles.orEmpty()
        // The vehicle count is reported even when the customer is null; in that case the list is
        // empty.
        CountlyTracker.INSTANCE.reportVehicleCount(vehicles)
        customer?.accountResponse = accountResponse
        customer?.let {
            customerStore.saveCustomer(it)
        }
        // This is set after saving, so later updates made through updateCustomerVehicles reuse
        // this account.
        currentAccount = accountResponse
    }

    private fun applyAccountResult(syncCompletable: CustomerAccount) {
        policyStore.saveConsents(syncCompletable.consents)
        val accountResponse = syncCompletable.accountResponse
        if (accountResponse != null) {
            storeAccountAndVehicles(syncCompletable.customer, accountResponse)
        }
    }

    /**
     * getClientVariant is called when the stream is built, not when it is subscribed. The two
     * lists are combined as soon as both have emitted; a later emission from either one pairs
     * again and, through switchMap, drops the consent request still in progress.
     */
    private fun loadAccount(): Observable<CustomerAccount> =
        Observable
            .combineLatest(
                accountService.getAccount(getClientVariant(), "driversguide"),
                accountService.getBusinessPartner(getClientVariant(), "driversguide"),
            ) { accountResponse: List<AccountResponse>, customerResponse: List<Customer> ->
                val fullAccountResponse =
                    accountResponse.firstOrNull()
                        ?: throw GCDMAccountException.MissingUserAccountException()
                // The customer is matched by gcid, not by position. Example: accounts [A with gcid
                // g1] and customers [C with gcid g2, D with gcid g1] give the pair (A, D).
                val fullCustomerResponse =
                    customerResponse.firstOrNull {
                        it.gcid == fullAccountResponse.gcid
                    } ?: throw GCDMAccountException.MissingBusinessPartnerException()

                fullAccountResponse to fullCustomerResponse
            }.switchMap {
                // An exception from fetchConsents, such as a missing gcid, is caught by switchMap
                // and becomes the stream's error. A 404 from the consent call turns into an empty
                // consent list.
                fetchConsents(it)
            }

    private fun publishUpdateError(it: Throwable) {
        updateVehicleResult.onNext(Result.failure(it))
    }

    /**
     * Handle a successful network response
     */
    private fun applyAndPublishAdd(syncCompletable: CustomerAccount) {
        updateCustomerVehicles(syncCompletable)
        updateVehicleResult.onNext(Result.success())
    }

    /**
     * Handle a successful delete operation
     */
    private fun publishDeleteSuccess(syncCompletable: Void?) {
        deleteVehicleResult.onNext(Result.success())
    }

    /**
     * Handle a failure
     */
    private fun publishDeleteError(it: Throwable) {
        deleteVehicleResult.onNext(Result.failure(it))
    }

    private fun handleLogoutError(error: Throwable) {
        Logger.error(error)
        // A NullPointerException leaves the stored access token untouched
        if (error is NullPointerException) {
            return
        }
        // Reached only from refresh(); any error other than a NullPointerException removes the
        // access token.
        accessTokenStore.clear()
    }
}
