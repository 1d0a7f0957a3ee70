/*
 * Home screen activity that sets Compose content and routes incoming deep links. The content is a
 * brand theme wrapping the navigation root, which receives the window size class, the feedback
 * prompt state and callbacks for back and finish. The launch intent is handled in onCreate and
 * later intents in onNewIntent. A URI carrying a "code" query parameter goes to account login
 * instead of deep-link handling. Otherwise a "search" link with a query emits a search event, and
 * a VIN intent emits a VIN handover, each paired with an analytics event.
 */
package com.sysalio.driversguide.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import account3.AccountManager;
import analytics.event.DeeplinkEventType;
import analytics.event.GeneralEvent;
import analytics.event.TrackingHub;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.di2.BrandConstants;
import com.sysalio.driversguidecore.model.data.Brand;
import app.search.DeepLinkEventBus;
import app.search.SearchEvent;
import app.feedback.FeedbackPromptData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.storage.ManualStore;
import ui.home.navigation.NavigationRootKt;
import app.theme.DriversGuideThemeKt;
import timber.log.Timber;
import app.brands.VinIntentUtils;

public final class HomeActivity extends HomeActivityBase {
  public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
  public ManualStore manualStore;
  public AccountManager accountManager;
  public DeepLinkEventBus deepLinkEventBus;

  private final String getDeepLinkCode(final Intent intent) {
    Uri data = intent.getData();
    if (data != null) {
      // Null when the URI has no "code" parameter.
      return data.getQueryParameter("code");
    }
    return null;
  }

  private final void handleDeepLinkIntent(final Intent intent) {
    Timber.Forest.i("[HomeActivity][handleDeepLinkIntent] intent: " + intent);
    Uri uri = intent.getData();
    // For a URI with host "search" and query=brakes&vin=V1, this emits SearchQuery("brakes", "V1")
    // and tracks SearchWithVin.
    if (uri != null && Intrinsics.areEqual(uri.getHost(), "search")) {
      String query = uri.getQueryParameter("query");
      if (query != null) {
        String vin = uri.getQueryParameter("vin");
        DeeplinkEventType eventType = vin != null
            ? DeeplinkEventType.SearchWithVin
            : DeeplinkEventType.SearchWithoutVin;
        TrackingHub.INSTANCE.dispatchEvent(new GeneralEvent.DeeplinkOpened(eventType));
        this.getDeepLinkEventBus().emit(new SearchEvent.SearchQuery(query, vin));
        // Returning here stops a search link from also being treated as a VIN intent.
        return;
      }
    }

    // Also reached by a search link that lacks a query parameter.
    if (VinIntentUtils.hasVinIntent(intent)) {
      String vin = VinIntentUtils.getVinFromIntent(intent);
      // The analytics event is sent even when no VIN is found; the handover is emitted only with a
      // VIN.
      TrackingHub.INSTANCE.dispatchEvent(new GeneralEvent.DeeplinkOpened(DeeplinkEventType.OpenAppToVin));
      if (vin != null) {
        this.getDeepLinkEventBus().emit(new SearchEvent.VinHandover(vin));
      }
    }
  }

  private static final Unit finishActivity(HomeActivity activity) {
    Timber.Forest.tag("FLOW_BACKTRACE").d("[HomeActivity]: finish()");
    activity.finish();
    return Unit.INSTANCE;
  }

  private static final Unit buildContentLayout(HomeActivity activity, Composer composer, int changed) {
    // Runs the body unless the composer reports it may skip, in which case the group is skipped.
    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1558020226, changed, -1, "com.sysalio.driversguide.ui.home.HomeActivity.onCreate.<anonymous> (HomeActivity.kt:62)");
      }

      Brand brand = BrandConstants.brand;
      Intrinsics.checkNotNullExpressionValue(brand, "CURRENT_BRAND");
      // The content lambda uses the same key that buildNavigationRoot traces with.
      DriversGuideThemeKt.DriversGuideTheme(brand, false,
          ComposableLambdaKt.rememberComposableLambda(-412719816, true,
              (Function2) (innerComposer, innerChanged) -> buildNavigationRoot(activity, (Composer) innerComposer, (Integer) innerChanged),
              composer, 54), composer, 384, 2);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }

    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  private static final Unit buildNavigationRoot(HomeActivity activity, Composer composer, int changed) {
    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-412719816, changed, -1, "com.sysalio.driversguide.ui.home.HomeActivity.onCreate.<anonymous>.<anonymous> (HomeActivity.kt:65)");
      }

      WindowSizeClass windowSizeClass = AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(activity, composer, 0);
      // Collects the available-widgets flow as state starting from null, and reads its current
      // value on each recomposition.
      FeedbackPromptData feedbackPromptData = getStateValue(SnapshotStateKt.collectAsState(activity.getAvailableWidgets(), null, composer, 0, 1));
      boolean backChanged = composer.changedInstance(activity);
      Object onBack = composer.rememberedValue();
      // Recreate the callbacks only when the activity instance changed.
      if (backChanged || onBack == Composer.Companion.getEmpty()) {
        onBack = (Function0) () -> handleBack(activity);
        composer.updateRememberedValue(onBack);
      }

      Function0 onBackAction = (Function0) onBack;
      // Same remember pattern as the back callback, kept in its own slot.
      boolean finishChanged = composer.changedInstance(activity);
      Object finishAct = composer.rememberedValue();
      if (finishChanged || finishAct == Composer.Companion.getEmpty()) {
        finishAct = (Function0) () -> finishActivity(activity);
        composer.updateRememberedValue(finishAct);
      }

      NavigationRootKt.NavigationRoot(null, windowSizeClass, feedbackPromptData, onBackAction, (Function0) finishAct, composer, 0, 1);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }

    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  private static final FeedbackPromptData getStateValue(State state) {
    return (FeedbackPromptData)state.getValue();
  }

  private static final Unit handleBack(HomeActivity activity) {
    // Back clears the activity's feedback state rather than finishing the activity; finishing goes
    // through the separate finish callback.
    activity.clearFeedbackStateInternal();
    return Unit.INSTANCE;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Edge-to-edge is enabled before super.onCreate and before the content is set.
    EdgeToEdge.enable(this);
    super.onCreate(savedInstanceState);
    ComponentActivityKt.setContent(this, null,
        (Function2) ComposableLambdaKt.composableLambdaInstance(1558020226, true,
            (Function2) (composer, changed) -> buildContentLayout(this, (Composer) composer, (Integer) changed)));
    Intent intent = this.getIntent();
    Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
    // The launch intent is handled only after content is set, so emitted events have a composition
    // to reach.
    this.handleDeepLinkIntent(intent);
  }

  @Override
  protected void onDestroy() {
    Timber.Forest.d("[HomeActivity] onDestroy()");
    super.onDestroy();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    Intrinsics.checkNotNullParameter(intent, "intent");
    super.onNewIntent(intent);
    Timber.Forest.i("[HomeActivity] Received intent while running: " + intent);
    // Later getIntent calls return this newest intent.
    this.setIntent(intent);
    String code = this.getDeepLinkCode(intent);
    // A login code takes precedence; such an intent skips deep-link handling.
    if (code != null) {
      this.getAccountManager().login(code);
    } else {
      this.handleDeepLinkIntent(intent);
    }

  }

  public final AccountManager getAccountManager() {
    AccountManager value = this.accountManager;
    if (value != null) {
      return value;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("accountManager");
      return null;
    }
  }

  public final DeepLinkEventBus getDeepLinkEventBus() {
    DeepLinkEventBus value = this.deepLinkEventBus;
    if (value != null) {
      return value;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("deepLinkEventBus");
      return null;
    }
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }

    private Companion() {
    }
  }
}
