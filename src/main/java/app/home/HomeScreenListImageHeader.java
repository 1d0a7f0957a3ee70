/*
 * Shows an optional header image sized from the window height. ListImageHeaderView reads the
 * container height from the WindowInfo local and fetches an image loader through
 * ContextExtensionsKt.getSettings for the current context. It then passes imageModel to s9.b_2.c
 * inside a box. When onboarding is available the height scales with the window and is capped at
 * maxImageHeight; otherwise it is the fixed maximum and the image modifier also gets SizeKt.h.
 * With a null imageModel the box is still emitted but holds no image.
 */
package app.home;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.WindowInfo;

import app.compose.support.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import app.compose.support.Modifier;

import app.di.ContextExtensionsKt;
import app.image.ImageModel;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import z2.ComposeUiNode;

public abstract class HomeScreenListImageHeader {
  /**
   * Upper bound of 350 dp for the image height. It is used directly when onboarding is unavailable
   * and as the cap otherwise.
   */
  private static final float maxImageHeight = Dp.g(350);

  public static Unit restartListImageHeaderView(
      ImageModel imageModel, boolean isOnboardingAvail, int i, Composer composer, int changed) {
    return ListImageHeaderView$lambda$0(imageModel, isOnboardingAvail, i, composer, changed);
  }

  public static final void ListImageHeaderView(
      ImageModel imageModel, boolean isOnboardingAvail, Composer composer, int i) {
    Composer restartGroup = composer.r(1574107198);
    int changed;
    // The imageModel field takes 4 or 2 from restartGroup.m unless the caller already set bits
    // 0x6; isOnboardingAvail fills 0x30 the same way.
    if ((i & 6) == 0) {
      changed = i | (restartGroup.m(imageModel) ? 4 : 2);
    } else {
      changed = i;
    }
    if ((i & 0x30) == 0) {
      changed |= restartGroup.d(isOnboardingAvail) ? 32 : 16;
    }
    // 0x13 selects bit 0 and the low bits of both fields. The first argument is false only when
    // the result is 18 (0x12): imageModel field at 2, isOnboardingAvail field at 16 and bit 0
    // clear.
    if (restartGroup.E((changed & 0x13) != 18, changed & 1)) {
      if (ComposerKt.k()) {
        ComposerKt.o(
            1574107198,
            changed,
            -1,
            "com.sysalio.driversguide.ui.main.home.manual.home.HomeScreenListImageHeaderView (HomeScreenListImageHeaderView.kt:26)");
      }
      Context context = (Context) restartGroup.V(AndroidCompositionLocals_androidKt.c());
      Density density = (Density) restartGroup.V(CompositionLocalsKt.e());
      restartGroup.X(888536456);
      // The low 32 bits of the packed container size hold its height.
      float containerHeight =
          density.M0(
              (int) (((WindowInfo) restartGroup.V(CompositionLocalsKt.u())).a() & 0xffffffffL));
      restartGroup.L();
      boolean contextChanged = restartGroup.W(context);
      Object obj = restartGroup.g();
      if (contextChanged || obj == Composer.a.a()) {
        // The loader is fetched once per context and reused until the context check is true. The
        // cast to r9.s_2 depends on getSettings returning that type.
        obj = ContextExtensionsKt.getSettings(context);
        restartGroup.M(obj);
      }
      r9.s_2 imageLoader = (r9.s_2) obj;
      ContentScale contentScale = ContentScale.a.c();
      Modifier maxHeightImage = Modifier.a_5;
      if (!isOnboardingAvail) {
        maxHeightImage = SizeKt.h(maxHeightImage, 0.0F, 1, null);
      }
      // Example: a container height of 600 gives 240, below the cap, so 240 is used with
      // onboarding; 1000 gives 400, which is capped to 350. Without onboarding the height is 350
      // regardless.
      float scaledHeight = Dp.g(containerHeight * 0.4F);
      float imageHeight =
          isOnboardingAvail ? Dp.g(Math.min(scaledHeight, maxImageHeight)) : maxImageHeight;
      Modifier.a_2 companion = Modifier.a_5;
      Modifier boxModifier = SizeKt.h(companion, 0.0F, 1, null);
      MeasurePolicy measurePolicy = BoxKt.i(Alignment.a.e(), false);
      int hashCode = Long.hashCode(ComposablesKt.b(restartGroup, 0));
      CompositionLocalMap map = restartGroup.I();
      Modifier modifier = ComposedModifierKt.e(restartGroup, boxModifier);
      ComposeUiNode.a_2 composeNode = ComposeUiNode.l;
      Function0 constructor = composeNode.b();
      if (restartGroup.x() == null) {
        ComposablesKt.d();
      }
      restartGroup.t();
      if (restartGroup.o()) {
        restartGroup.c(constructor);
      } else {
        restartGroup.K();
      }
      Composer nodeComposer = Updater.b(restartGroup);
      Updater.f(nodeComposer, measurePolicy, composeNode.d());
      Updater.f(nodeComposer, map, composeNode.f());
      Updater.c(nodeComposer, hashCode, composeNode.c());
      Updater.d(nodeComposer, composeNode.a());
      Updater.f(nodeComposer, modifier, composeNode.e());
      BoxScopeInstance boxScope = BoxScopeInstance.a;
      // Each branch opens its own X() key (1236928677 with an image, 1235121470 without), and the
      // single L() after the if/else follows either one.
      if (imageModel != null) {
        restartGroup.X(1236928677);
        // imageHeight goes into SizeKt.k as the height value. changed & 0xe forwards imageModel's
        // field as the first argument's flags, and 0xc00030 adds fixed fields for the null second
        // argument and contentScale.
        s9.b_2.c(
            imageModel,
            null,
            imageLoader,
            SizeKt.k(companion.h(maxHeightImage), 0.0F, imageHeight, 1, null),
            null,
            null,
            null,
            contentScale,
            0.0F,
            null,
            0,
            false,
            restartGroup,
            changed & 0xe | 0xc00030,
            0,
            3952);
      } else {
        restartGroup.X(1235121470);
      }
      restartGroup.L();
      restartGroup.T();
      if (ComposerKt.k()) {
        ComposerKt.n();
      }
    } else {
      restartGroup.C();
    }
    ScopeUpdateScope endRestartGroup = restartGroup.z();
    if (endRestartGroup != null) {
      endRestartGroup.a(
          (restartComposer, restartChanged) ->
              restartListImageHeaderView(
                  imageModel,
                  isOnboardingAvail,
                  i,
                  (Composer) restartComposer,
                  (Integer) restartChanged));
    }
  }

  private static final Unit ListImageHeaderView$lambda$0(
      ImageModel imageModel, boolean isOnboardingAvail, int i, Composer composer, int changed) {
    // Re-enters with bit 0 of the caller's original i set, after it passes through
    // RecomposeScopeImplKt.a.
    ListImageHeaderView(imageModel, isOnboardingAvail, composer, RecomposeScopeImplKt.a(i | 1));
    return Unit.a;
  }
}
