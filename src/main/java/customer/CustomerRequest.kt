package customer

import com.google.gson.annotations.SerializedName
import com.sysalio.driversguidecore.model.api.account.AccountResponse
import com.sysalio.driversguidecore.model.api.account.Customer
import consent.text.PolicyConsent

/** Body and result of the GCDM customer update: the customer, its user account and its policy consents. */
data class CustomerRequest(
    @SerializedName("businessPartner") val customer: Customer? = null,
    @SerializedName("userAccount") val accountResponse: AccountResponse? = null,
    @SerializedName("policyConsents") val consents: List<PolicyConsent> = emptyList(),
)
