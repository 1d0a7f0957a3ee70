/*
 * Shows the required-update screen. onCreate turns on edge-to-edge drawing, makes Back finish the
 * task, and sets Compose content that wraps RequiredUpdateScreen in DriversGuideTheme for the
 * current brand. The screen's update action reaches the private onUpdateClicked through a
 * remembered UpdateClickFunction and the static access$onUpdateClicked bridge. onUpdateClicked
 * opens the store listing for packageBaseName() and sends it to com.android.vending when Google
 * Play services report success. Companion.createIntent gives callers the intent that starts this
 * activity.
 */
package com.sysalio.driversguide.ui.requiredupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedDispatcherKt;

import androidx.activity.compose.ComponentActivityKt;

import com.sysalio.driversguidecore.model.data.Brand;

import ui.requiredupdate.RequiredUpdateScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.theme.DriversGuideThemeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.brand.BrandStringsKt;

import com.google.android.gms.common.GoogleApiAvailability;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import app.di2.BrandConstants;
import app.di2.NpsSurveyActivity;

public final class RequiredUpdateActivity extends NpsSurveyActivity {
    public static final int $stable;
    public static final RequiredUpdateActivity.Companion Companion;

    /**
     * isGooglePlayServicesAvailable returns 0 (ConnectionResult.SUCCESS) only when Play services
     * are present and usable. Any other status, such as missing, disabled or needing an update,
     * gives false.
     */
    private final boolean isPlayServicesAvailable() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        boolean available;
        if (apiAvailability.isGooglePlayServicesAvailable((Context) this) == 0) {
            available = true;
        } else {
            available = false;
        }

        return available;
    }

    /**
     * Static bridge that lets UpdateClickFunction, a separate class, call the private
     * onUpdateClicked on the activity it holds.
     */
    public static final void access$onUpdateClicked(RequiredUpdateActivity activity) {
        activity.onUpdateClicked();
    }

    private final void onUpdateClicked() {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + BrandStringsKt.packageBaseName()));
        // With Play services available, the intent is restricted to the com.android.vending
        // package. Otherwise any app that handles VIEW for the https link, such as a browser, may
        // open it.
        if (this.isPlayServicesAvailable()) {
            intent.setPackage("com.android.vending");
        }

        this.startActivity(intent);
    }

    @Override
    protected boolean shouldObserveRequiredUpdate() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate. The $default form with mask 3 leaves both the status bar
        // style and the navigation bar style at their defaults.
        EdgeToEdge.enable$default(this, null, null, 3, null);
        super.onCreate(savedInstanceState);
        // The callback is registered with this activity as lifecycle owner and starts enabled.
        // Back calls finishAffinity, which finishes this activity and the activities below it in
        // the task that share its affinity, so Back does not return to the screen below.
        OnBackPressedDispatcherKt.addCallback(this.getOnBackPressedDispatcher(), this, true, $this$addCallback -> {
            Intrinsics.checkNotNullParameter($this$addCallback, "$this$addCallback");
            this.finishAffinity();
            return Unit.INSTANCE;
        });
        Function2 content = ComposableLambdaKt.composableLambdaInstance(1198757127, true, new Function2() {
            public Object invoke(Object composer, Object changed) {
                this.invoke((Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int $changed) {
                // The body runs unless the low two bits of $changed equal 2 and the composer lets
                // it skip; in that case skipToGroupEnd keeps the previous output.
                if ($composer.shouldExecute(($changed & 3) != 2, 1 & $changed)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1198757127, $changed, -1, "com.sysalio.driversguide.ui.requiredupdate.RequiredUpdateActivity.onCreate.<anonymous> (RequiredUpdateActivity.kt:42)");
                    }

                    Brand currentBrand = BrandConstants.CURRENT_BRAND;
                    // Stops with an exception if BrandConstants.CURRENT_BRAND is null, before the
                    // theme is applied.
                    Intrinsics.checkNotNullExpressionValue(currentBrand, "CURRENT_BRAND");
                    DriversGuideThemeKt.DriversGuideTheme(currentBrand, false, ComposableLambdaKt.rememberComposableLambda(-472656067, true, new Function2() {
                        public Object invoke(Object composer, Object changed) {
                            this.invoke((Composer) composer, ((Integer) changed).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(Composer $composer, int $changed) {
                            if ($composer.shouldExecute(($changed & 3) != 2, 1 & $changed)) {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(-472656067, $changed, -1, "com.sysalio.driversguide.ui.requiredupdate.RequiredUpdateActivity.onCreate.<anonymous>.<anonymous> (RequiredUpdateActivity.kt:45)");
                                }

                                // Reuse the remembered click handler unless the activity instance changed.
                                boolean activityChanged = $composer.changedInstance(RequiredUpdateActivity.this);
                                Object onUpdateClick = $composer.rememberedValue();
                                if (activityChanged || onUpdateClick == Composer.Companion.getEmpty()) {
                                    onUpdateClick = new UpdateClickFunction(RequiredUpdateActivity.this);
                                    $composer.updateRememberedValue(onUpdateClick);
                                }

                                // The trailing 1 leaves RequiredUpdateScreen's first parameter at
                                // its default, and the remembered handler is passed as the click
                                // action. A tap on update runs UpdateClickFunction.invoke and then
                                // onUpdateClicked.
                                RequiredUpdateScreenKt.RequiredUpdateScreen(null, (Function0) onUpdateClick, $composer, 0, 1);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }

                            } else {
                                $composer.skipToGroupEnd();
                            }
                        }
                    }, $composer, 54), $composer, 384, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                } else {
                    $composer.skipToGroupEnd();
                }
            }
        });
        // Installs the composition as this activity's content, with no parent composition context.
        ComponentActivityKt.setContent(this, null, content);
    }

    static {
        Companion = new RequiredUpdateActivity.Companion((DefaultConstructorMarker) null);
        $stable = 8;
    }

    public static final class Companion {
        /**
         * Returns an explicit intent with no extras or flags; the caller decides how to start it.
         */
        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, RequiredUpdateActivity.class);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
