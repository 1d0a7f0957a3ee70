/*
 * Holds a public, mutable static string naming a class in this package.
 */
package com.sysalio.driversguide.ui.main.home.search.smartview360;

public abstract class SmartView360Aliases
{
    public static String targetClassName = "com.sysalio.driversguide.ui.main.home.search.smartview360.y";
}
