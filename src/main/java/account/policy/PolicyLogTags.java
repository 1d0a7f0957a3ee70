/*
 * Holds one mutable public static tag string, initialised to "lb.j0".
 */
package account.policy;

public abstract class PolicyLogTags {

    public static String tag = "lb.j0";
}
