/*
 * Base activity that performs Hilt member injection once, on the first context-available callback,
 * by casting itself to its generated component holder and attaching itself as a HomeActivity.
 */
package com.sysalio.driversguide.ui.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.di2.NpsSurveyActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import app.home.support.HomeActivityCallback;

public abstract class HomeActivityBase extends NpsSurveyActivity {
  /**
   * Keeps repeated inject calls from attaching more than once.
   */
  private boolean homeLoaded = false;


  HomeActivityBase() {
    // Registered in the constructor so the listener exists before the context becomes available.
    registerComponentCallback();
  }

  private void registerComponentCallback() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }


  @Override protected void inject() {
    if (!homeLoaded) {
      // The cast requires the instance to be a HomeActivity; any other subclass throws
      // ClassCastException here.
      homeLoaded = true;
      ((HomeActivityCallback)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).attachTo((HomeActivity)
          UnsafeCasts.unsafeCast(this));
    }
  }
}
