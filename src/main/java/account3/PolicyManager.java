package account3;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import account2.PrivacyPolicyService;
import account2.ValueResult;
import app.di2.EnvironmentConfig;
import app.state.PrivacyPolicyStore;
import consent.text.PolicyConsent;
import consent.text.PrivacyPolicy;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

/** Loads the privacy policy for the region, keeps it in PrivacyPolicyStore and builds the consents that accept it. */
public final class PolicyManager {
    private static final String CONSENT_ACCEPTED = "ACCEPTED";
    private static final String CLIENT_ID = "driversguide";

    private final PrivacyPolicyService privacyService;
    private final PrivacyPolicyStore policyStore;
    private final Context context;
    private final String region;
    private final BehaviorSubject<ValueResult> policyData = BehaviorSubject.create();

    public PolicyManager(PrivacyPolicyService privacyService, PrivacyPolicyStore policyStore, Context context, String region) {
        this.privacyService = privacyService;
        this.policyStore = policyStore;
        this.context = context;
        this.region = region;
    }

    /** A policy needs accepting when no stored consent covers its name and major version. */
    public static boolean isApplicable(List<String> acceptedPolicies, PrivacyPolicy policy) {
        return !acceptedPolicies.contains(policyKey(policy.getName(), policy.getMajorVersion()));
    }

    private static String policyKey(String policyId, int majorVersion) {
        return policyId + ":" + majorVersion;
    }

    /** The name and major version of every policy the stored consents accept. */
    public List<String> getPolicies() {
        List consents = policyStore.getConsents();
        if (consents == null) {
            return Collections.emptyList();
        }
        List<String> accepted = new ArrayList<>();
        for (Object item : consents) {
            PolicyConsent consent = (PolicyConsent) item;
            accepted.add(policyKey(consent.getPolicyId(), consent.getMajorVersion()));
        }
        return accepted;
    }

    public Observable<ValueResult> getPolicyData() {
        return policyData;
    }

    /** Fetches the policy for the region; the outcome goes to getPolicyData and a success is stored. */
    public void refresh() {
        String apiKey = EnvironmentConfig.instance.getPersonalizationEndpoint(null).getApiKey();
        privacyService.getPrivacyPolicy(region, apiKey)
                .subscribeOn(Schedulers.io())
                .subscribe(policy -> {
                    policyStore.savePrivacyPolicy(policy);
                    policyData.onNext(ValueResult.Companion2.success(policy));
                }, error -> policyData.onNext(ValueResult.Companion2.failure(error)));
    }

    public void resetPolicies() {
        policyStore.clearPrivacyPolicy();
    }

    /** One accepting consent for the given policy, dated now, in the device language. */
    public List<PolicyConsent> buildConsents(PrivacyPolicy policy) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Locale locale = Locale.getDefault();
        PolicyConsent consent = new PolicyConsent(
                format.format(new Date()),
                CLIENT_ID,
                CLIENT_ID,
                CONSENT_ACCEPTED,
                policy.getName(),
                policy.getMinorVersion(),
                locale.getLanguage(),
                CLIENT_ID,
                policy.getMajorVersion(),
                CLIENT_ID,
                region,
                null);
        List<PolicyConsent> consents = new ArrayList<>();
        consents.add(consent);
        return consents;
    }
}
