package app.brand;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * Single shared instance. initialize stores nothing from the context.
 */
public final class Initializer {
   public static final Initializer INSTANCE = new Initializer();

   private Initializer() {
   }

   public final void initialize(Context context) {
      Intrinsics.h(context, "context");
   }

   /**
    * Opens the debug settings. Like initialize, this build has no debug settings screen, so nothing opens.
    */
   public final void open(Context context) {
      Intrinsics.h(context, "context");
   }
}
