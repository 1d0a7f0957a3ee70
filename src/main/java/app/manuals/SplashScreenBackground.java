/*
 * Picks and draws the splash background for the configured brand. getBackground maps JCW and MINI
 * to a solid theme colour. The other brands get a portrait or landscape image, depending on how
 * the two halves of a packed size value compare. Background calls getBackground inside its own
 * restart group and draws either a full-size coloured box or a full-size image. It then registers
 * a lambda so Compose can run it again. The two subtypes are value classes, so equal colours or
 * resource ids compare equal.
 */
package app.manuals;

import app.compose.support.Modifier;

import androidx.compose.ui.platform.i3_2;
import androidx.compose.ui.platform.j1_2;

import layout.PaddingModifiers;
import layout.SizeModifiers;

import com.sysalio.driversguidecore.model.data.Brand;

import com.mini.driversguide.china.R;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;

import app.di2.BrandConstants;

import androidx.compose.ui.res.PainterResources_androidKt;

import graphics.Color2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import units.Dimensions;

import foundation.BackgroundModifiers;
import foundation.ImageLayout;

import scaling.ScaleMode;

import layout.BoxLayout;

import androidx.compose.ui.graphics.painter.Painter;

public abstract class SplashScreenBackground
{
	/**
	 * The companion singleton holds the composable entry points. Callers reach getBackground and
	 * Background through it.
	 */
	public static final Companion Companion = new Companion(null);

	public SplashScreenBackground(DefaultConstructorMarker defaultConstructorMarker) {
		this();
	}

	private SplashScreenBackground() {
	}

	public static final class Companion
	{
		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}

		private Companion() {
		}

		/**
		 * Each brand branch opens and closes its own replace group with a distinct key. This keeps
		 * the composition structure consistent when the branch taken changes between
		 * recompositions. The theme local or the size local is read only inside the branch that
		 * needs it.
		 */
		public final SplashScreenBackground getBackground(Composer composer, int i) {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(1667642893, i, -1, "com.sysalio.driversguide.ui.splash.SplashScreenBackground.Companion.getBackground (SplashScreenBackground.kt:54)");
			}
			Brand brand = BrandConstants.brand;
			SplashScreenBackground background;
			// No brand set: same outcome as an unmatched brand
			if (brand == null) {
				composer.startReplaceGroup(582021925);
				composer.endReplaceGroup();
				throw new NoWhenBranchMatchedException();
			}
			switch (brand) {
				case JCW:
				case MINI:
					composer.startReplaceGroup(863324194);
					background = new ColorBackground(((BrandTheme) composer.consume(DriversGuideThemeKt.getThemeLocal())).getCustomBrandColors().getBackgroundColor(), null);
					composer.endReplaceGroup();
					break;
				case BMW:
				case BMWM:
				case BMWi:
				case ALPINA:
				case RR:
					composer.startReplaceGroup(862912824);
					// Only the sign of the comparison matters. Both the upper and lower 32 bits of
					// the long are cut to int before they are compared.
					long size = ((i3_2) composer.consume(j1_2.u())).a();
					// With 1920 in the upper half and 1080 in the lower half, the landscape
					// drawable is chosen. Equal halves, such as 1080 and 1080, choose the portrait
					// one.
					background = new ImageBackground((int) (size >> 32) > (int) (size & 4294967295L)
						? R.drawable.background_splash_landscape
						: R.drawable.background_splash);
					composer.endReplaceGroup();
					break;
				default:
					composer.startReplaceGroup(582021925);
					composer.endReplaceGroup();
					throw new NoWhenBranchMatchedException();
			}
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
			return background;
		}

		/**
		 * If mask 6 of the incoming flags carries no information about this receiver,
		 * composer.changed(this) supplies 4 for changed or 2 for unchanged. The body is skipped
		 * only when the low two bits equal 2.
		 */
		public final void Background(Composer composer, int i) {
			int i2;
			composer = composer.startRestartGroup(-1414621674);
			if ((i & 6) == 0) {
				i2 = i | (composer.changed(this) ? 4 : 2);
			}
			else {
				i2 = i;
			}
			if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
				if (ComposerKt.isTraceInProgress()) {
					ComposerKt.traceEventStart(-1414621674, i2, -1, "com.sysalio.driversguide.ui.splash.SplashScreenBackground.Companion.Background (SplashScreenBackground.kt:30)");
				}
				// Only the bits that describe this receiver (mask 14) are forwarded to
				// getBackground.
				SplashScreenBackground background = getBackground(composer, i2 & 14);
				if (background instanceof ColorBackground) {
					composer.startReplaceGroup(-775042714);
					// The colour is painted as the background of a box that fills the available
					// size, padded by 0dp.
					BoxLayout.box(BackgroundModifiers.background(PaddingModifiers.padding(SizeModifiers.fill(Modifier.Companion, 0f, 1, null), Dimensions.dp(0)), ((ColorBackground) background).getColor(), null, 2, null), composer, 0);
					composer.endReplaceGroup();
				}
				else if (background instanceof ImageBackground) {
					composer.startReplaceGroup(-774711758);
					Modifier modifier = SizeModifiers.fill(Modifier.Companion, 0f, 1, null);
					ScaleMode contentScale = ScaleMode.Companion.defaultMode();
					// The image gets a null content description and the default scale mode, and it
					// fills the available size.
					ImageLayout.image(PainterResources_androidKt.painterResource(((ImageBackground) background).getImageResId(), composer, 0), null, modifier, null, contentScale, 0f, null, composer, Painter.$stable | 25008, 104);
					composer.endReplaceGroup();
				}
				else {
					composer.startReplaceGroup(2053206491);
					composer.endReplaceGroup();
					// A third subtype would reach this branch and throw instead of drawing
					// nothing.
					throw new NoWhenBranchMatchedException();
				}
				if (ComposerKt.isTraceInProgress()) {
					ComposerKt.traceEventEnd();
				}
			}
			else {
				// When the inputs are unchanged, the previously emitted content is kept as is.
				composer.skipToGroupEnd();
			}
			ScopeUpdateScope scope = composer.endRestartGroup();
			if (scope != null) {
				// The lambda captures the original flags i, not i2, and re-enters through
				// invokeBackground.
				scope.updateScope((composer2, changed) -> invokeBackground(this, i, (Composer) composer2, (Integer) changed));
			}
		}

		public static Unit invokeBackground(Companion Companion, int i, Composer composer, int i2) {
			// Sets bit 1, the same bit that Background passes to shouldExecute, before the flags
			// go through updateChangedFlags.
			Companion.Background(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
			return Unit.INSTANCE;
		}
	}

	public static final class ColorBackground extends SplashScreenBackground
	{
		/**
		 * The colour is stored as a packed long. equals, hashCode and toString go through the
		 * Color2 helpers instead of treating it as a plain number.
		 */
		private final long color;

		/**
		 * This public constructor takes a marker and forwards to the private one. getBackground
		 * calls it with null.
		 */
		public ColorBackground(long j, DefaultConstructorMarker defaultConstructorMarker) {
			this(j);
		}

		@Override
		public boolean equals(Object object) {
			return this == object ||
					(object instanceof ColorBackground && Color2.equalsValue(this.color, ((ColorBackground) object).color));
		}

		public final long getColor() {
			return this.color;
		}

		@Override
		public int hashCode() {
			return Color2.hashValue(this.color);
		}

		@Override
		public String toString() {
			return "ColorBackground(color=" + Color2.describe(this.color) + ")";
		}

		private ColorBackground(long color) {
			super(null);
			this.color = color;
		}
	}

	public static final class ImageBackground extends SplashScreenBackground
	{
		/**
		 * A drawable resource id. Equality and hashing use only this int.
		 */
		private final int imageResId;

		public ImageBackground(int i) {
			super(null);
			this.imageResId = i;
		}

		@Override
		public boolean equals(Object object) {
			return this == object ||
					(object instanceof ImageBackground && this.imageResId == ((ImageBackground) object).imageResId);
		}

		public final int getImageResId() {
			return this.imageResId;
		}

		@Override
		public int hashCode() {
			return Integer.hashCode(this.imageResId);
		}

		@Override
		public String toString() {
			return "ImageBackground(imageResId=" + this.imageResId + ")";
		}
	}
}
