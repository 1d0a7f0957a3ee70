/*
 * Wraps an Activity so callers can test its type with hasActivity or hasFragmentActivity and then
 * read it back through the matching cast getter.
 */
package api.bridge;

import android.app.Activity;

import androidx.fragment.app.o_2;

public class ActivityHolder {
   // Held untyped so it can be checked against both activity types below.
   private final Object target;

   public ActivityHolder(Activity activity) {
      te.n_2.g(activity, "Activity must not be null");
      target = activity;
   }

   public final Activity getActivity() {
      return (Activity)target;
   }

   /**
    * Throws ClassCastException unless hasFragmentActivity is true, so check that first.
    */
   public final o_2 getFragmentActivity() {
      return (o_2)target;
   }

   public final boolean hasActivity() {
      return target instanceof Activity;
   }

   public final boolean hasFragmentActivity() {
      return target instanceof o_2;
   }
}
