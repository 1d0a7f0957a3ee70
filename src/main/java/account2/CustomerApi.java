/*
 * Declares customer, consent and account endpoints as methods, each annotated with a path template
 * whose brace placeholders match the names on its string parameters. The static helpers forward to
 * the matching instance method on the given api. Each helper swaps in "driversguide" for clientId
 * when its mask bit is set, and throws UnsupportedOperationException when superCall is non-null.
 */
package account2;

import com.sysalio.driversguidecore.model.api.account.AccountResponse;
import com.sysalio.driversguidecore.model.api.account.Customer;
import consent.text.PolicyConsent;
import customer.CustomerRequest;

import java.util.List;

import lk.f_2;
import lk.p_2;
import lk.s_2;

public interface CustomerApi {
    /**
     * Only this call is keyed by contact id; every gcdm call instead fills both {clientId} and
     * {clientVariant}.
     */
    @f_2("/pm2/pm-consent-service/api/v1/contacts/{contactId}/consents")
    ug.i_2<List<PolicyConsent>> getConsents(@s_2("contactId") String contactId);

    /**
     * Shares its path with deleteCustomer and differs only in annotation, in sending
     * customerRequest as the annotated body and in its result type.
     */
    @p_2("/gcdm/protected/v4/{clientId}/{clientVariant}/customers")
    ug.m_2<CustomerRequest> updateCustomer(@lk.a_2 CustomerRequest customerRequest, @s_2("clientVariant") String variant, @s_2("clientId") String clientId);

    @lk.b_2("/gcdm/protected/v4/{clientId}/{clientVariant}/customers")
    ug.i_2<Void> deleteCustomer(@s_2("clientVariant") String variant, @s_2("clientId") String clientId);

    @f_2("/gcdm/protected/v4/{clientId}/{clientVariant}/customers/userAccounts")
    ug.i_2<List<AccountResponse>> getAccount(@s_2("clientVariant") String variant, @s_2("clientId") String clientId);

    @f_2("/gcdm/protected/v4/{clientId}/{clientVariant}/customers/businessPartners")
    ug.i_2<List<Customer>> getBusinessPartner(@s_2("clientVariant") String variant, @s_2("clientId") String clientId);

    // Default-argument bridge: when the clientId bit is set in defaultsMask, "driversguide" is used instead
    static ug.m_2 updateCustomerWithDefaults(CustomerApi api, CustomerRequest customerRequest, String variant, String clientId, int defaultsMask, Object superCall) {
        // A non-null superCall is refused before the api is called, so no call is made in that
        // case.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateCustomer");
        }
        // clientId is the third value parameter here, so bit 4 selects the default. For example,
        // defaultsMask 4 sends "driversguide" even when clientId is null, while 0 or 2 passes
        // clientId through unchanged.
        return api.updateCustomer(customerRequest, variant, (defaultsMask & 4) != 0 ? "driversguide" : clientId);
    }

    static ug.i_2 deleteCustomerWithDefaults(CustomerApi api, String variant, String clientId, int defaultsMask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deleteCustomer");
        }
        // clientId is the second value parameter here, so bit 2 selects the default. Only that bit
        // is tested, so a mask of 6 behaves like 2.
        return api.deleteCustomer(variant, (defaultsMask & 2) != 0 ? "driversguide" : clientId);
    }

    static ug.i_2 getAccountWithDefaults(CustomerApi api, String variant, String clientId, int defaultsMask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAccount");
        }
        return api.getAccount(variant, (defaultsMask & 2) != 0 ? "driversguide" : clientId);
    }

    static ug.i_2 getBusinessPartnerWithDefaults(CustomerApi api, String variant, String clientId, int defaultsMask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBusinessPartner");
        }
        return api.getBusinessPartner(variant, (defaultsMask & 2) != 0 ? "driversguide" : clientId);
    }
}
