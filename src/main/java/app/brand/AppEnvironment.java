/*
 * Decides the app's region, build flavour and backend environment from fixed flags and a stored
 * region override. The only shared state is a static application context, set through init.
 * readRegionOverride needs that context and returns the "none" sentinel until init has run. Every
 * region query goes through resolveRegion, which consults the override only outside production and
 * otherwise answers "china". Because isProduction returns true as written, the override branch is
 * skipped, every region check reports China and getEnvironment yields ProdCN.
 */
package app.brand;

import android.content.Context;
import app.prefs.AppPreferences;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import mk.a_2;

public abstract class AppEnvironment {
    public static final Companion Companion = new Companion(null);
    private static Context appContext;

    public static final Context getAppContext() {
        return appContext;
    }

    public static final void setAppContext(Context context) {
        appContext = context;
    }

    /**
     * The general privacy policy item is hidden in China, where the Chinese privacy policy is shown instead.
     */
    public static final boolean isPrivacyPolicyDisabled() {
        return Companion.isChina();
    }

    public static final boolean isChina() {
        return Companion.isChina();
    }

    public static final boolean isChinaEnvironment() {
        return Companion.isChinaEnvironment();
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final void init(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Stores the application context rather than the passed one, so the static field
            // doesn't pin a shorter-lived context such as an activity.
            AppEnvironment.setAppContext(context.getApplicationContext());
        }

        public final boolean isDebugBuild() {
            return false;
        }

        public final boolean isUs() {
            String region = this.resolveRegion();
            return Intrinsics.areEqual(region, "us");
        }


        public final boolean isRow() {
            String region = this.resolveRegion();
            return Intrinsics.areEqual(region, "row");
        }

        public final boolean isChina() {
            String region = this.resolveRegion();
            return Intrinsics.areEqual(region, "china");
        }

        public final boolean isChinaEnvironment() {
            return isChina();
        }



        public final boolean isProduction() {
            return true;
        }

        public final boolean isPreProduction() {
            // Pre-production is the negation of production, so the two can never both be true.
            return !isProduction();
        }

        public final boolean isReleaseBuild() {
            return true;
        }

        public final boolean isSpecialBuild() {
            return false;
        }


        public final boolean isTestBuild() {
            return false;
        }

        /**
         * Maps "china" to "CN" and "us" to "US"; "row" and any other override string fall back to
         * "ROW".
         */
        public final String getRegionCode() {
            String region = this.resolveRegion();
            if (Intrinsics.areEqual(region, "china")) {
                return "CN";
            }
            if (Intrinsics.areEqual(region, "us")) {
                return "US";
            }
            return "ROW";
        }

        /**
         * Production is tested first, then US before China, so a region that is neither, such as
         * "row", lands in the EMEA variant. The chosen type is logged on every call.
         */
        public final EnvironmentType getEnvironment() {
            EnvironmentType type;
            if (this.isProduction()) {
                if (this.isUs()) {
                    type = EnvironmentType.ProdNA;
                } else if (this.isChina()) {
                    type = EnvironmentType.ProdCN;
                } else {
                    type = EnvironmentType.ProdEMEA;
                }
            } else if (this.isUs()) {
                type = EnvironmentType.PreProdNA;
            } else if (this.isChina()) {
                type = EnvironmentType.PreProdCN;
            } else {
                type = EnvironmentType.PreProdEMEA;
            }
            a_2.a.a("Current App Environment: " + type);
            return type;
        }

        private final String resolveRegion() {
            if (this.isPreProduction()) {
                String override = this.readRegionOverride();
                // "none" is the no-override sentinel. Any other stored string is returned as is,
                // so an override of "us" makes isUs true and getRegionCode answer "US".
                if (!Intrinsics.areEqual(override, "none")) {
                    a_2.a.a("Region override active: " + override);
                    return override;
                }
            }
            return "china";
        }

        private final String readRegionOverride() {
            Context context = AppEnvironment.getAppContext();
            if (context == null) {
                return "none";
            }
            // Repeats the pre-production guard, so the preference store is not read when this is
            // called in production.
            if (!this.isPreProduction()) {
                return "none";
            }
            String override;
            override = new AppPreferences(context).getAppRegionOverride();
            if (override == null) {
                return "none";
            }
            else{
                return override;
            }
        }

        public enum EnvironmentType {
            ProdEMEA,
            ProdNA,
            ProdCN,
            PreProdEMEA,
            PreProdNA,
            PreProdCN;
        }
    }
}
