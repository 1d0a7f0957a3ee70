/*
 * Holds a shared log tag string that is public and not final, so any code can reassign it.
 */
package app.home;

public abstract class HomeScreenLogTag {

    public static String logTag = "rc.m";
}
