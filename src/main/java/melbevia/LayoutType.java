/*
 * Models four window layout classes as singleton subclasses of an abstract base and picks one for
 * the current window during composition. The companion reads a size class from b1.h_2.a and tests
 * it against fixed breakpoints: c(480), d(600) and d(840). Callers compare the result by identity
 * with the INSTANCE objects.
 */
package melbevia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LayoutType {
    /**
     * Subclasses pass null here. The marker is ignored and only routes the call to the private
     * no-argument constructor.
     */
    public LayoutType(DefaultConstructorMarker marker) {
        this();
    }
    
    private LayoutType() {}
    
    public static final class Small extends LayoutType {
        public static final LayoutType.Small INSTANCE = new LayoutType.Small();
        
        private Small() {
            super(null);
        }
    }
    
    public static final class Compact extends LayoutType {
        public static final LayoutType.Compact INSTANCE = new LayoutType.Compact();
        
        private Compact() {
            super(null);
        }
    }
    
    public static final class Medium extends LayoutType {
        public static final LayoutType.Medium INSTANCE = new LayoutType.Medium();
        
        private Medium() {
            super(null);
        }
    }
    
    public static final class Expanded extends LayoutType {
        public static final LayoutType.Expanded INSTANCE = new LayoutType.Expanded();
        
        private Expanded() {
            super(null);
        }
    }
    
    public static final Companion Companion = new Companion(null);
    
    public static final class Companion {
        private Companion() {}
        
        public final LayoutType fromCurrentWindow(Composer $composer, int $changed) {
            // Each ComposerKt.o trace start guarded by k() is matched by n() under the same check
            // before the method returns.
            if (ComposerKt.k()) {
                ComposerKt.o(-1396814250, $changed, -1, "com.sysalio.driversguide.ui.common.CommonLayoutType.Companion.fromCurrentWindow (CommonLayoutType.kt:17)");
            }
            b9.a_2 sizeClass = b1.h_2.a(false, $composer, 0, 1).b();
            boolean isWidthAtLeastMedium = sizeClass.d(600);
            boolean isWidthAtLeastExpanded = sizeClass.d(840);
            // Worked cases: if c(480) is false, the result is Small whatever the width tests say.
            // If c(480) holds, d(840) true gives Expanded, d(600) true with d(840) false gives
            // Medium, and both false gives Compact.
            LayoutType layoutType;
            // Low windows always get the small layout; otherwise the width breakpoints decide.
            if (!sizeClass.c(480)) {
                layoutType = LayoutType.Small.INSTANCE;
            } else if (isWidthAtLeastExpanded) {
                layoutType = LayoutType.Expanded.INSTANCE;
            } else if (isWidthAtLeastMedium) {
                layoutType = LayoutType.Medium.INSTANCE;
            } else {
                layoutType = LayoutType.Compact.INSTANCE;
            }
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
            return layoutType;
        }
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
