/*
 * Unchecked database exception whose constructor rejects a null message right after calling super.
 */
package com.sysalio.driversguidecore.exceptions;

import kotlin.jvm.internal.Intrinsics;

public final class DriversGuideDatabaseException extends RuntimeException {
    public DriversGuideDatabaseException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
