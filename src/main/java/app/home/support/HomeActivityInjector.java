/*
 * Static setters that write dependencies straight into HomeActivity's fields: the deep-link bus,
 * the account manager and the manual store, one per method. Each one overwrites its field, so
 * whichever call runs last wins.
 */
package app.home.support;

import com.sysalio.driversguide.ui.home.HomeActivity;

import app.search.DeepLinkEventBus;

import app.storage.ManualStore;

import account3.AccountManager;

public abstract class HomeActivityInjector {

    public static void setSecondaryState(HomeActivity homeActivity, DeepLinkEventBus deepLinkEventBus) {
        homeActivity.deepLinkEventBus = deepLinkEventBus;
    }

    public static void setSearchState(HomeActivity homeActivity, AccountManager accountManager) {
       homeActivity.accountManager = accountManager;
    }



    public static void setTertiaryState(HomeActivity homeActivity, ManualStore manualStore) {
        homeActivity.manualStore =manualStore;
    }
}
