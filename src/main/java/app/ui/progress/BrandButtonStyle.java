/*
 * Defines the appearance variants that BrandButton reads. Solid carries a fill colour and a
 * disabled fill, Outline carries a border colour, a disabled border colour and a border width, and
 * Unstyled is a singleton with no fields. Companion.getDefaultSolid returns a composable function
 * that builds a Solid from the current theme, so it must be invoked inside composition. Solid and
 * Outline compare and hash by their fields.
 */
package app.ui.progress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;

import androidx.compose.ui.unit.Dp;

public abstract class BrandButtonStyle {
    public static final Companion Companion = new Companion(null);

    /**
     * Public constructor taking an ignored marker. It forwards to the private one, and the
     * variants reach it with super(null).
     */
    public BrandButtonStyle(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private BrandButtonStyle() {
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Reads the theme local twice, taking the Material primary as the fill and the custom
         * disabledPrimary as the disabled fill. The composer calls around the body use the same
         * key as the trace event.
         */
        private static final Solid createDefaultSolid(Composer composer, int i) {
            composer.X(-776418561);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-776418561, i, -1, "com.example.driversguide.ui.common.composables.BrandButtonStyle.Companion.<get-DefaultSolid>.<anonymous> (BrandButton.kt:36)");
            }
            BrandTheme brandTheme = (BrandTheme) composer.consume(DriversGuideThemeKt.getThemeLocal());
            Solid solid = new Solid(brandTheme.getMaterial().getPrimary(), ((BrandTheme) composer.consume(DriversGuideThemeKt.getThemeLocal())).getCustomBrandColors().getDisabledPrimary(), null);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.L();
            return solid;
        }

        /**
         * Each call returns a new lambda. The caller must supply the Composer and the changed
         * flags, so the default Solid is only available during composition.
         */
        public final Function2<Composer, Integer, Solid> getDefaultSolid() {
            return (composer, changed) -> createDefaultSolid(composer, changed);
        }

        private Companion() {
        }
    }

    public static final class Outline extends BrandButtonStyle {
        private final long color;
        private final long disabledColor;
        private final float borderWidth;

        public Outline(long j, long j2, float f, DefaultConstructorMarker defaultConstructorMarker) {
            this(j, j2, f);
        }

        // Without an explicit disabled color, the color at half alpha is used
        public Outline(long j, long j2, float f, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 2 of i set means j2 was omitted and is ignored; no other bit affects the result.
            // For example, i = 2 with any j2 yields a disabled colour derived from j, while i = 0
            // keeps j2.
            this(j, (i & 2) != 0 ? Color.l(j, 0.5F, 0.0F, 0.0F, 0.0F, 14, null) : j2, f, null);
        }

        public final float getBorderWidth() {
            return borderWidth;
        }

        public final long getColor() {
            return color;
        }

        public final long getDisabledColor() {
            return disabledColor;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Outline)) {
                return false;
            }
            Outline outline = (Outline) obj;
            // Equality needs a matching colour, disabled colour and border width.
            if (!Color.n(color, outline.color) || !Color.n(disabledColor, outline.disabledColor) || !Dp.i(borderWidth, outline.borderWidth)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the same three fields with a multiplier of 31, so equal instances hash
            // equally.
            return (((Color.t(color) * 31) + Color.t(disabledColor)) * 31) + Dp.j(borderWidth);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // Lists colour, disabled colour and border width in field order.
            sb.append("Outline(color=").append(Color.u(color)).append(", disabledColor=").append(Color.u(disabledColor)).append(", borderWidth=").append(Dp.k(borderWidth)).append(')');
            return sb.toString();
        }

        /**
         * Private; reached through the marker-taking constructors above.
         */
        private Outline(long j, long j2, float f) {
            super(null);
            this.color = j;
            this.disabledColor = j2;
            this.borderWidth = f;
        }
    }

    public static final class Solid extends BrandButtonStyle {
        private final long color;
        private final long disabledColor;

        public Solid(long j, long j2, DefaultConstructorMarker defaultConstructorMarker) {
            this(j, j2);
        }

        public final long getColor() {
            return color;
        }

        public final long getDisabledColor() {
            return disabledColor;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Solid)) {
                return false;
            }
            Solid solid = (Solid) obj;
            // Both the colour and the disabled colour must match.
            if (!Color.n(color, solid.color) || !Color.n(disabledColor, solid.disabledColor)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines both colours with a multiplier of 31, consistent with equals.
            return (Color.t(color) * 31) + Color.t(disabledColor);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Solid(color=").append(Color.u(color)).append(", disabledColor=").append(Color.u(disabledColor)).append(')');
            return sb.toString();
        }

        private Solid(long j, long j2) {
            super(null);
            this.color = j;
            this.disabledColor = j2;
        }
    }

    public static final class Unstyled extends BrandButtonStyle {
        /**
         * Unstyled has no fields and does not override equals, so comparisons rely on this single
         * shared instance.
         */
        public static final Unstyled INSTANCE = new Unstyled();

        private Unstyled() {
            super(null);
        }
    }
}
