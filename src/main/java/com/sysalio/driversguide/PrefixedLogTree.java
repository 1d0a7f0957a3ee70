/*
 * Debug logging tree that prefixes "[DG] " to each tag before passing the call on to Timber's
 * DebugTree.
 */
package com.sysalio.driversguide;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class PrefixedLogTree extends Timber.DebugTree {
  PrefixedLogTree() {
  }

  @Override
  protected void log(int priority, String tag, String message,
                                   Throwable t) {
    Intrinsics.checkNotNullParameter(message, "message");
    // A null tag becomes "[DG] null" through string concatenation.
    super.log(priority, "[DG] " + tag, message, t);
  }
}
