/*
 * Abstract unchecked exception with three nested subclasses that carry no message, so their type
 * names are the only detail they give. Each subclass calls the public DefaultConstructorMarker
 * constructor, which ignores the marker and delegates to the private no-argument one.
 */
package com.sysalio.driversguidecore.exceptions;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class GCDMAccountException extends RuntimeException {
    private GCDMAccountException() {
    }

    public GCDMAccountException(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class MissingUserAccountException extends GCDMAccountException {
        public MissingUserAccountException() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class MissingGcidException extends GCDMAccountException {
        public MissingGcidException() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class MissingBusinessPartnerException extends GCDMAccountException {
        public MissingBusinessPartnerException() {
            super((DefaultConstructorMarker) null);
        }
    }
}
