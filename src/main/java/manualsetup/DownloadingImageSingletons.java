/*
 * Holds three Compose lambdas that draw a Drawable, built once in the static initializer and
 * handed out through getters on the shared INSTANCE. Each lambda forwards to a private method that
 * makes the same draw call. When tracing is on, that call sits between trace start and end events
 * tagged with the lambda's own group key. drawImage and drawCachedImage throw on a null Drawable.
 * drawNullableImage accepts null and draws only when a Drawable is present.
 */
package manualsetup;

import android.graphics.drawable.Drawable;

import app.compose.support.n_2;

import c0.r3_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import s9.r_2;

import kotlin.Unit;

import x2.i_2;

public final class DownloadingImageSingletons {
   public static final DownloadingImageSingletons INSTANCE = new DownloadingImageSingletons();
   private static Function3 baseImageComposable;
   private static Function3 cachedImageComposable;
   private static Function3 nullableImageComposable;

   // Composable lambdas registered under their Compose group keys
   static {
      // These fields are assigned only here, so the getters return non-null lambdas once the class
      // has initialized.
      baseImageComposable = ComposableLambdaKt.composableLambdaInstance((-1481704549), false,
            (Function3) (drawable, composer, changed) -> drawImage((Drawable) drawable, (Composer) composer, (Integer) changed));
      cachedImageComposable = ComposableLambdaKt.composableLambdaInstance((410483588), false,
            (Function3) (drawable, composer, changed) -> drawCachedImage((Drawable) drawable, (Composer) composer, (Integer) changed));
      nullableImageComposable = ComposableLambdaKt.composableLambdaInstance((458570774), false,
            (Function3) (drawable, composer, changed) -> drawNullableImage((Drawable) drawable, (Composer) composer, (Integer) changed));
   }

   /**
    * Draws the same way as drawImage; only the group key and trace label differ, and nothing is
    * cached here.
    */
   private static final Unit drawCachedImage(Drawable imageModel, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(imageModel, "imageModel");
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart((410483588), changed, (-1), "com.example.driversguide.ui.manualsetup.ComposableSingletons$DownloadingImagesViewKt.lambda$410483588.<anonymous> (DownloadingImagesView.kt:175)");
      }

      i_2 customHeight = i_2.a.a();
      // changed & 14 keeps bits 1–3 (14 = 0b1110), the change flags of the first parameter, before
      // they are combined with the fixed flag mask.
      r_2.a(imageModel, null, r3_2.h(n_2.a_5, 0.0F, 1, null), null, null, null, customHeight, 0.0F, null, 0, false, composer, changed & 14 | 1573296, 0, 1976);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Unlike the other two draw methods, this one has no null check on its Drawable.
    */
   private static final Unit drawNullableImage(Drawable it, Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart((458570774), changed, (-1), "com.example.driversguide.ui.manualsetup.ComposableSingletons$DownloadingImagesViewKt.lambda$458570774.<anonymous> (DownloadingImagesView.kt:197)");
      }

      // Each branch passes a different key to X, so the drawn and empty cases are kept apart in
      // the composition.
      if (it != null) {
         composer.X(-1008979146);
         i_2 customHeight = i_2.a.a();
         r_2.a(it, null, r3_2.h(n_2.a_5, 0.0F, 1, null), null, null, null, customHeight, 0.0F, null, 0, false, composer, changed & 14 | 1573296, 0, 1976);
      } else {
         composer.X(-1015798836);
      }

      // Runs on both paths, after whichever X call was made.
      composer.L();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * The lambda returned by getBaseImageComposable calls this method.
    */
   private static final Unit drawImage(Drawable imageModel, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(imageModel, "imageModel");
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart((-1481704549), changed, (-1), "com.example.driversguide.ui.manualsetup.ComposableSingletons$DownloadingImagesViewKt.lambda$-1481704549.<anonymous> (DownloadingImagesView.kt:154)");
      }

      i_2 customHeight = i_2.a.a();
      r_2.a(imageModel, null, r3_2.h(n_2.a_5, 0.0F, 1, null), null, null, null, customHeight, 0.0F, null, 0, false, composer, changed & 14 | 1573296, 0, 1976);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Callers invoke the returned lambda with a Drawable, a Composer and the changed flags.
    */
   public final Function3 getBaseImageComposable() {
      return baseImageComposable;
   }

   public final Function3 getCachedImageComposable() {
      return cachedImageComposable;
   }

   public final Function3 getNullableImageComposable() {
      return nullableImageComposable;
   }
}
