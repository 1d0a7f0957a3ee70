/*
 * Holds the same mutable static class-name string as SmartView360Aliases.
 */
package com.sysalio.driversguide.ui.main.home.search.smartview360;

public abstract class SmartView360Tags
{
    public static String targetClassName = "com.sysalio.driversguide.ui.main.home.search.smartview360.y";
}
