/*
 * Caches a privacy policy and a list of consents in memory and persists both as JSON strings under
 * two keys in ValueStorage. Construction reads both keys. The save methods write JSON and update
 * the cache together, and the getters reread storage in the cases noted below. Each reload
 * replaces both cached fields at once.
 */
package app.state;

import app.brands.ValueStorage;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.google.gson.Gson;

import consent.text.PolicyConsentsWrapper;
import consent.text.PrivacyPolicy;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Synchronous store for privacy policy and consents.
 */
public final class PrivacyPolicyStore {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private List consents;
    private final Gson gson;
    private PrivacyPolicy policy;
    private final ValueStorage valueStorage;

// Business logic:
// 1) load persisted policy and consents into memory
// 2) serialize/deserialize with Gson
// 3) support save, clear, and retrieval operations

    public PrivacyPolicyStore(ValueStorage valueStorage, Gson gson) {
        Intrinsics.checkNotNullParameter(valueStorage, "valueStorage");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.valueStorage = valueStorage;
        this.gson = gson;
        loadFromStorage();
    }

    private final void loadFromStorage() {
        String policyRaw = this.valueStorage.getString("KEY_PRIVACY_POLICY", "");
        String consentsRaw = this.valueStorage.getString("KEY_CONSENTS", "");

        PrivacyPolicy localPolicy = this.gson.fromJson(policyRaw, PrivacyPolicy.class);
        PolicyConsentsWrapper localConsents = this.gson.fromJson(consentsRaw, PolicyConsentsWrapper.class);

        this.policy = localPolicy;
        // Consents are stored inside PolicyConsentsWrapper, so a null wrapper yields a null list.
        this.consents = localConsents != null ? localConsents.getConsents() : null;
    }

    public final void savePrivacyPolicy(PrivacyPolicy policy) {
        Intrinsics.checkNotNullParameter(policy, "policy");
        String value = this.gson.toJson(policy);
        this.valueStorage.putString("KEY_PRIVACY_POLICY", value);
        this.policy = policy;
    }

    public final void clearPrivacyPolicy() {
        // Removes only the policy key; consents stay stored and cached.
        this.valueStorage.remove("KEY_PRIVACY_POLICY");
        this.policy = null;
    }

    /**
     * A cached list is reread from storage before being returned, while a null cache is returned
     * as null without reading.
     */
    public final List getConsents() {
        List list = this.consents;
        if (list != null) {
            loadFromStorage();
        }
        return this.consents;
    }

    public final PrivacyPolicy getPrivacyPolicy() {
        // Only a null policy triggers a reload, and that reload also replaces the cached consents.
        if (this.policy == null) {
            loadFromStorage();
        }
        return this.policy;
    }

    public final void saveConsents(List consents) {
        // Wrapped in PolicyConsentsWrapper so the JSON has the shape loadFromStorage parses.
        String value = this.gson.toJson(new PolicyConsentsWrapper(consents));
        this.valueStorage.putString("KEY_CONSENTS", value);
        this.consents = consents;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
