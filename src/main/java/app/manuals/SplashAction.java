/*
 * Result of a splash step: either navigate to a given DisplayState or do nothing. The nested
 * subclasses reach the private no-argument constructor by passing null to the public
 * DefaultConstructorMarker constructor.
 */
package app.manuals;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SplashAction {
    public SplashAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class SplashActionNavigate extends SplashAction {
        private final DisplayState nextState;

        public SplashActionNavigate(DisplayState nextState) {
            super(null);
            Intrinsics.h(nextState, "nextState");
            this.nextState = nextState;
        }

        public final DisplayState getNextState() {
            return this.nextState;
        }

        /**
         * Two navigate actions are equal when their nextState values compare equal through
         * Intrinsics.c. hashCode uses nextState's own hash, so equal actions hash alike.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SplashActionNavigate)) {
                return false;
            }
            SplashActionNavigate splashActionNavigate = (SplashActionNavigate) obj;
            return Intrinsics.c(this.nextState, splashActionNavigate.nextState);
        }

        public int hashCode() {
            return this.nextState.hashCode();
        }

        public String toString() {
            // The printed label is NavigateToState, not the class name.
            return "NavigateToState(nextState=" + this.nextState + ")";
        }
    }

    public static final class SplashActionNone extends SplashAction {
        public static final SplashActionNone INSTANCE = new SplashActionNone();

        /**
         * There is no equals override: the private constructor leaves INSTANCE as the only value,
         * so identity comparison is enough.
         */
        private SplashActionNone() {
            super(null);
        }
    }

    private SplashAction() {
    }
}
