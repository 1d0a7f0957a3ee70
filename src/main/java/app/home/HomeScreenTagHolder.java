/*
 * Holds a second reassignable log tag, set to the same string as HomeScreenLogTag.
 */
package app.home;

public abstract class HomeScreenTagHolder {

    public static String logTag = "rc.m";
}
