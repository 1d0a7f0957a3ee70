/*
 * Host contract for registering LifecycleCallback instances by tag, looking them up by tag and
 * class, exposing its Activity and starting activities for a result.
 */
package api.bridge;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface LifecycleFragment {
   void     addCallback(String tag, LifecycleCallback callback);
   LifecycleCallback getCallback(String tag, Class clazz);
   Activity getActivity();
   void     startActivityForResult(Intent intent, int requestCode);
}
