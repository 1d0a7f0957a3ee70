/*
 * Declares one hook for binding an object to a HomeActivity.
 */
package app.home.support;

import com.sysalio.driversguide.ui.home.HomeActivity;

public interface HomeActivityCallback {
    void attachTo(HomeActivity homeActivity);
}
