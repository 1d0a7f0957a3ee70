/*
 * Answers two auth questions for the API layer through a stateless companion: whether the stored
 * session counts as an activated account, and what Basic Authorization header value to send. The
 * static isAuthorized only forwards to the companion. The header builder prepends "Basic " to
 * credentials that ConnectivityChecker derives from the environment and hub.
 */
package app.brand;

import account3.AccessTokenStore;
import settings.SettingsStore.GcdmHub;
import app.di2.EnvironmentConfig.EnvironmentKey;
import app.state.CustomerStore;
import com.sysalio.driversguidecore.model.api.account.AccountResponse;
import com.sysalio.driversguidecore.model.api.account.Customer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ApiAuthHeaders {
    public static final Companion Companion = new Companion(null);

    /**
     * Whether the stored session is an authorized, activated account.
     */
    public static final boolean isAuthorized(CustomerStore customerStore, AccessTokenStore accessTokenStore) {
        return Companion.hasActiveAccount(customerStore, accessTokenStore);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        private final String buildBasicCredentials(EnvironmentKey environment, GcdmHub gcdmHub) {
            return ConnectivityChecker.Companion.buildBasicCredentials(environment, gcdmHub);
        }

        public final boolean hasActiveAccount(CustomerStore customerStore, AccessTokenStore accessTokenStore) {
            Intrinsics.checkNotNullParameter(customerStore, "customerStore");
            Intrinsics.checkNotNullParameter(accessTokenStore, "accessTokenStore");
            // A refresh token alone is enough to pass this gate, and the account's activation flag
            // then decides. If ConnectivityChecker reports disabled, the answer is false without
            // reading the customer.
            if (ConnectivityChecker.Companion.isEnabled() && (accessTokenStore.hasAccessToken() || accessTokenStore.hasRefreshToken())) {
                Customer customer = customerStore.getCustomer();
                // A missing customer and a customer without an account response both end as false.
                AccountResponse auth = customer != null ? customer.getAccountResponse() : null;
                return auth != null && auth.isActivated();
            }
            return false;
        }

        public final String getBasicAuthHeader(EnvironmentKey environment, GcdmHub gcdmHub) {
            Intrinsics.checkNotNullParameter(environment, "environment");
            Intrinsics.checkNotNullParameter(gcdmHub, "gcdmHub");
            return "Basic " + this.buildBasicCredentials(environment, gcdmHub);
        }

    }
}
