/*
 * Reports the feature as on: isEnabled unconditionally returns true.
 */
package com.sysalio.driversguide.ui.main.home.search.smartview360;

public abstract class SmartView360Features
{
    public static boolean isEnabled()
    {
        return true;
    }
}
