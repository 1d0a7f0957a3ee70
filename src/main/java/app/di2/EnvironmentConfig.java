/*
 * Singleton that turns the environment chosen in a SettingsStore into service addresses.
 * resolveKey reads the stored environment and replaces a null store, a null value or KEY_DEFAULT
 * with a production key chosen from AppEnvironment. getHostName maps that key through
 * EnvironmentStrings.getBaoHost, and getManualUrl wraps the host in an https manual path.
 * getPersonalizationEndpoint splits keys into an integration/test group and a production group,
 * then combines the group with the region from ConnectivityChecker to pick a ServiceEndpoint.
 * getGraphqlUrl builds its URL from that endpoint's base address.
 */
package app.di2;

import com.mini.driversguide.china.R;

import app.brand.AppEnvironment;
import app.brand.ConnectivityChecker;
import app.brands.Region;

import settings.SettingsStore;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only the shared instance field exists, because the constructor is private.
 */
public final class EnvironmentConfig {
    public static final EnvironmentConfig instance = new EnvironmentConfig();
    public static final int[] DOWNLOAD_IMAGES = {R.drawable.image_download01, R.drawable.image_download02,
            R.drawable.image_download03, R.drawable.image_download04, R.drawable.image_download05,
            R.drawable.image_download06, R.drawable.image_download07, R.drawable.image_download08,
            R.drawable.image_download09, R.drawable.image_download10};
    public static final int $stable = 8;

    /**
     * Environment choices, each carrying a label. The label is not the same text as
     * EnvironmentStrings.getDisplayName: KEY_PROD_EMEA has the label Prod but the display name
     * Production EMEA.
     */
    public enum EnvironmentKey {
        KEY_DEFAULT("Default"),
        KEY_PROD_EMEA("Prod"),
        KEY_PROD_CN("ProdCN"),
        KEY_PROD_US("ProdUS"),
        KEY_INT_PUBLIC_EMEA("Int Public"),
        KEY_INT_PUBLIC_CN("Int Public CN"),
        KEY_INT_PUBLIC_US("Int Public US"),
        KEY_INT_INTRANET("Int Intranet"),
        KEY_VAL_INTRANET("Val Intranet"),
        KEY_TEST("Test");
    
        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
        private final String label;

        EnvironmentKey(String label) {
            this.label = label;
        }
        
        public final String getLabel() {
            return this.label;
        }
        
        /**
         * KEY_DEFAULT counts as production together with the three Prod keys; every integration,
         * intranet and test key returns false. For example, KEY_INT_PUBLIC_US gives false and
         * KEY_DEFAULT gives true.
         */
        public final boolean isProduction() {
            switch (this) {
                case KEY_PROD_EMEA:
                case KEY_PROD_US:
                case KEY_PROD_CN:
                case KEY_DEFAULT:
                    return true;
                default:
                    return false;
            }
        }
    }

    private EnvironmentConfig() {
    }

    /**
     * China is checked before US, so if both flags were true the result would be KEY_PROD_CN. With
     * neither flag set, the result is EMEA.
     */
    private final EnvironmentKey detectRegionKey() {
        if (AppEnvironment.Companion.isChina()) {
            return EnvironmentKey.KEY_PROD_CN;
        }
        if (AppEnvironment.Companion.isUs()) {
            return EnvironmentKey.KEY_PROD_US;
        }
        return EnvironmentKey.KEY_PROD_EMEA;
    }

    /**
     * Never returns null or KEY_DEFAULT. A store holding KEY_DEFAULT on a US build yields
     * KEY_PROD_US, a null store or null stored key also yields the region key, and KEY_TEST passes
     * through unchanged.
     */
    public final EnvironmentKey resolveKey(SettingsStore settingsStore) {
        EnvironmentKey key = null;
        if (settingsStore != null) {
            key = settingsStore.getBaseUrlEnvironment();
        }
        if (key == EnvironmentKey.KEY_DEFAULT) {
            key = detectRegionKey();
        }
        // Reached when the store is null or holds no choice.
        if (key == null) {
            return detectRegionKey();
        }
        return key;
    }

    public final String getManualUrl(SettingsStore settingsStore) {
        return buildManualUrl(getHostName(settingsStore));
    }

    private final String buildManualUrl(String host) {
        return "https://" + host + "/bamobile/manual/v1.3/";
    }

    /**
     * A stored KEY_PROD_CN gives the China manual host. KEY_DEFAULT on a China build first becomes
     * KEY_PROD_CN, so it maps to the same host.
     */
    public final String getHostName(SettingsStore settingsStore) {
        return EnvironmentStrings.getBaoHost(resolveKey(settingsStore));
    }

    /**
     * Returns the single VinProdEndpoint instance whatever the store holds, so the chosen
     * environment has no effect on this endpoint.
     */
    public final ServiceEndpoint getVinEndpoint(SettingsStore settingsStore) {
        return ServiceEndpoint.VinProdEndpoint.instance;
    }

    public final String getGraphqlUrl(SettingsStore settingsStore) {
        return "https://" + getPersonalizationEndpoint(settingsStore).getBaseUrl() + "/vurs/graphql";
    }

    public final ServiceEndpoint getPersonalizationEndpoint(SettingsStore settingsStore) {
        ServiceEndpoint endpoint = null;
        new ServiceEndpoint("", "");
        // The key only decides between the e2e and prod host groups; the region then picks US, EU
        // or China within that group.
        EnvironmentKey key = resolveKey(settingsStore);
        Region region = ConnectivityChecker.INSTANCE.getRegion(settingsStore);
        // The six integration, intranet and test keys select e2e hosts. Every other key resolveKey
        // can return is a production key and falls to the prod branch.
        if (key == EnvironmentKey.KEY_INT_PUBLIC_EMEA || key == EnvironmentKey.KEY_INT_PUBLIC_CN
                || key == EnvironmentKey.KEY_INT_PUBLIC_US || key == EnvironmentKey.KEY_INT_INTRANET
                || key == EnvironmentKey.KEY_VAL_INTRANET || key == EnvironmentKey.KEY_TEST) {
            if (Intrinsics.areEqual(region, Region.Us.INSTANCE)) {
                endpoint = new ServiceEndpoint("personalization-us.e2e.example", "YOUR_US_E2E_API_KEY");
            } else if (Intrinsics.areEqual(region, Region.Eu.INSTANCE)) {
                endpoint = new ServiceEndpoint("personalization-eu.e2e.example", "YOUR_EU_E2E_API_KEY");
            } else if (Intrinsics.areEqual(region, Region.China.INSTANCE)) {
                endpoint = new ServiceEndpoint("personalization-cn.e2e.example", "");
            } else {
                // Reached when the region equals none of Us, Eu or China, including when it is
                // null; the prod branch below behaves the same way.
                throw new NoWhenBranchMatchedException();
            }
        } else if (Intrinsics.areEqual(region, Region.Us.INSTANCE)) {
            endpoint = new ServiceEndpoint("personalization-us.prod.example", "YOUR_US_PROD_API_KEY");
        } else if (Intrinsics.areEqual(region, Region.Eu.INSTANCE)) {
            endpoint = new ServiceEndpoint("personalization-eu.prod.example", "YOUR_EU_PROD_API_KEY");
        } else if (Intrinsics.areEqual(region, Region.China.INSTANCE)) {
            endpoint = new ServiceEndpoint("personalization-cn.prod.example", "");
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return endpoint;
    }
}
