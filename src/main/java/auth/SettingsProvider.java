/*
 * Supplies the kj.c0_2 value returned by getNetworkConfig to callers.
 */
package auth;

import kj.c0_2;

public interface SettingsProvider {
    c0_2 getNetworkConfig();
}
