/*
 * Two switch lookups on EnvironmentKey. getDisplayName gives a readable name for each key, and
 * getBaoHost gives the manual host that EnvironmentConfig.getHostName builds into the manual URL.
 * Both switches list all ten constants, so the default branch is reached only by a constant
 * without a case. A null key throws NullPointerException at the switch.
 */
package app.di2;

import app.di2.EnvironmentConfig.EnvironmentKey;

import kotlin.NoWhenBranchMatchedException;

public abstract class EnvironmentStrings {
    /**
     * Used for showing the environment, unlike getLabel; KEY_VAL_INTRANET, for example, appears
     * only as Val here.
     */
    public static final String getDisplayName(EnvironmentKey $this$displayName) {
        switch ($this$displayName) {
            case KEY_PROD_EMEA:
                return "Production EMEA";
            case KEY_PROD_CN:
                return "Production CN";
            case KEY_PROD_US:
                return "Production US";
            case KEY_INT_PUBLIC_EMEA:
                return "Integration EMEA";
            case KEY_INT_PUBLIC_CN:
                return "Integration CN";
            case KEY_INT_PUBLIC_US:
                return "Integration US";
            case KEY_INT_INTRANET:
                return "Integration (Intranet)";
            case KEY_VAL_INTRANET:
                return "Val";
            case KEY_TEST:
                return "Test";
            case KEY_DEFAULT:
                return "Default";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Hosts are shared within groups. EMEA production, US production and KEY_DEFAULT map to one
     * production host, and the EMEA and US integration keys share one integration host. China has
     * its own production and integration hosts, and each intranet key has a distinct intranet
     * host.
     */
    public static final String getBaoHost(EnvironmentKey $this$baoHost) {
        switch ($this$baoHost) {
            case KEY_PROD_EMEA:
            case KEY_PROD_US:
            case KEY_DEFAULT:
                return "manual.example";
            case KEY_PROD_CN:
                return "manual-cn.example";
            case KEY_INT_PUBLIC_EMEA:
            case KEY_INT_PUBLIC_US:
                return "manual-int.example";
            case KEY_INT_PUBLIC_CN:
                return "manual-int-cn.example";
            case KEY_INT_INTRANET:
                return "manual-int.intranet.example";
            case KEY_VAL_INTRANET:
                return "manual-val.intranet.example";
            case KEY_TEST:
                return "manual-test.intranet.example";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
