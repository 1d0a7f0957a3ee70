/*
 * Lets a component fill a DriversGuideApplication; BaseComponentApplication calls it at most once
 * during onCreate.
 */
package app.di2;

import com.sysalio.driversguide.DriversGuideApplication;

public interface ApplicationInjector {
    void inject(DriversGuideApplication application);
}
