/*
 * Reports whether animations are on by reading three global animation scale settings; any nonzero
 * scale counts as enabled, and a setting that is absent reads as 1.0.
 */
package app.brand;

import android.content.Context;
import android.provider.Settings;

import kotlin.jvm.internal.Intrinsics;

public abstract class AnimationSettings {
   public static final boolean animationsEnabled(Context context) {
      Intrinsics.h(context, "<this>");
      return Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F) != 0.0F || Settings.Global.getFloat(context.getContentResolver(), "transition_animation_scale", 1.0F) != 0.0F || Settings.Global.getFloat(context.getContentResolver(), "window_animation_scale", 1.0F) != 0.0F;
   }
}
