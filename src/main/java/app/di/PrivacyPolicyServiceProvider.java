/*
 * Creates a PrivacyPolicyService from an x_2 via AppModule.createPrivacyService; an x_2 is what
 * NamedRetrofitProvider and RetrofitServiceProvider return.
 */
package app.di;

import account2.PrivacyPolicyService;

import hk.x_2;

import rg.c_2;
import rg.d_2;

public abstract class PrivacyPolicyServiceProvider implements d_2 {
    public static PrivacyPolicyService providePrivacyPolicyService(AppModule appModule, x_2 retrofit) {
        return (PrivacyPolicyService) c_2.c(appModule.createPrivacyService(retrofit));
    }
}
