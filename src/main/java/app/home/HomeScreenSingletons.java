/*
 * Holds one shared composable lambda, created under key 1156997617, whose body emits no content of
 * its own; callers reach it through INSTANCE.getLambda1156997617().
 */
package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class HomeScreenSingletons {
  public static final HomeScreenSingletons INSTANCE = new HomeScreenSingletons();

  /**
   * Created once when the class loads, so every caller of the getter receives the same Function2
   * instance.
   */
  private static Function2 lambda1156997617 =
      ComposableLambdaKt.b(
          1156997617,
          false,
          (Function2)
              (composer, changed) -> invokeLambda1156997617((Composer) composer, (Integer) changed));

  public static Unit invokeLambda1156997617(Composer composer, int changed) {
    return emptyContent(composer, changed);
  }

  // Composable body that only emits trace events.
  private static final Unit emptyContent(Composer composer, int changed) {
    // (changed & 3) != 2 is false only when the low two bits are exactly 2, for example changed =
    // 2; bit 0 is also passed separately.
    if (composer.E((changed & 3) != 2, changed & 1)) {
      if (ComposerKt.k()) {
        ComposerKt.o(
            1156997617,
            changed,
            -1,
            "com.sysalio.driversguide.ui.main.home.manual.home.ComposableSingletons$HomeScreenKt.lambda$1156997617.<anonymous> (HomeScreen.kt:291)");
      }
      if (ComposerKt.k()) {
        ComposerKt.n();
      }
    } else {
      composer.C();
    }
    return Unit.a;
  }

  public final Function2 getLambda1156997617() {
    return lambda1156997617;
  }
}
