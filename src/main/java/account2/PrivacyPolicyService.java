/*
 * Declares one call that fetches the privacy policy document for a country code, passing key under
 * the name X-c2b-Api-Key.
 */
package account2;

import lk.f_2;
import lk.s_2;

import consent.text.PrivacyPolicy;

public interface PrivacyPolicyService {
    @f_2("/pm2/pm-document-service/api/v1/documents/Drivers_Guide_Privacy_Policy/{countryCode}")
    ug.i_2<PrivacyPolicy> getPrivacyPolicy(@s_2("countryCode") String countryCode, @lk.i_2("X-c2b-Api-Key") String key);
}
