/*
 * Shows download progress as a titled column with an indicator fed by progress and a cancel
 * control that calls onCancel. animationDownloadProgressView folds its three arguments into a
 * dirty bitmask and resolves the brand. When bit 1 of defaults is set, the brand falls back to
 * BrandConstants.CURRENT_BRAND. The function then passes dialogContent to b_2.a. dialogContent
 * wraps progressContent in bm.h with the theme's g0() colour. progressContent lays out the title,
 * indicator and button, taking the indicator's stroke width from progressHeightFor(brand).
 */
package animation2;

import a1.bm;
import a1.in;
import a1.uh_2;
import a1.x1_2;

import app.compose.support.e_2;
import app.compose.support.l_2;
import app.compose.support.n_2;

import androidx.compose.ui.window.b_2;
import androidx.compose.ui.window.m_2;

import c0.d0_2;
import c0.h0_2;
import c0.o3_2;
import c0.r3_2;
import c0.u3_2;
import c0.z2_2;

import com.sysalio.driversguidecore.model.data.Brand;
import com.mini.driversguide.china.R;

import app.di2.BrandConstants;

import g1.e4_2;
import g1.i6_2;
import g1.s_2;
import g1.z4_2;

import h2.c2_2;

import ii.p_2;

import j3.a4_2;

import kotlin.NoWhenBranchMatchedException;

import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;

import u3.j_2;

import v3.h_2;

import z2.g_2;

public abstract class AnimationDownloadProgressView {

	/**
	 * Bit 1 of defaults (value 2) marks brand as not supplied. A null brand feeds ordinal -1 to
	 * i().
	 */
	public static final void animationDownloadProgressView(float progress, Brand brand, hi.a_2 onCancel, g1.q_2 composer, int changed, int defaults) {
		int dirty = changed;
		p_2.h(onCancel, "onCancel");
		g1.q_2 restartComposer = composer.r(-544598424);
		// Masks 6, 48 and 384 are the slots for progress, brand and onCancel. Each slot is filled
		// only when the caller left it clear: 4/32/256 when h, i or m returns true, else 2/16/128.
		if ((changed & 6) == 0) {
			dirty = (restartComposer.h(progress) ? 4 : 2) | changed;
		}
		if ((changed & 48) == 0) {
			// For a defaulted brand, && skips i() and the slot gets 16.
			dirty |= (defaults & 2) == 0 && restartComposer.i(brand == null ? -1 : brand.ordinal()) ? 32 : 16;
		}
		if ((changed & 384) == 0) {
			dirty |= restartComposer.m(onCancel) ? 256 : 128;
		}
		Brand actualBrand;
		// Mask 147 keeps bits 0, 1, 4 and 7. The body is skipped only when all three slots hold
		// their low values (2 + 16 + 128 = 146) and bit 0 is clear.
		if (restartComposer.E((dirty & 147) != 146, dirty & 1)) {
			restartComposer.q();
			// When bit 0 of changed is set and J() is false, C() is called and the brand argument
			// is kept as is. For a defaulted brand, -113 clears bits 4–6, the brand slot.
			if ((changed & 1) != 0 && !restartComposer.J()) {
				restartComposer.C();
				if ((defaults & 2) != 0) {
					dirty &= -113;
				}
				actualBrand = brand;
			} else if ((defaults & 2) != 0) {
				// Without an explicit brand the app's own brand is used.
				actualBrand = BrandConstants.CURRENT_BRAND;
				p_2.g(actualBrand, "CURRENT_BRAND");
				// The mask -113 clears the brand slot again, since the value now comes from
				// BrandConstants rather than the argument.
				dirty &= -113;
			} else {
				actualBrand = brand;
			}
			restartComposer.U();
			if (s_2.k()) {
				s_2.o(-544598424, dirty, -1, "com.sysalio.driversguide.ui.main.home.animation.AnimationDownloadProgressView (AnimationDownloadProgressView.kt:40)");
			}
			BrandTheme brandTheme = (BrandTheme) restartComposer.V(DriversGuideThemeKt.getThemeLocal());
			// The lambda is built and passed to M only when g() yields the g1.q_2.a.a() object.
			Object onDismiss = restartComposer.g();
			if (onDismiss == g1.q_2.a.a()) {
				onDismiss = (hi.a_2) () -> ignoreDismiss();
				restartComposer.M(onDismiss);
			}
			// brand2 and brand3 are the values the two lambdas capture.
			Brand brand2 = actualBrand;
			// Back press and outside clicks do not close the dialog; only the cancel button does.
			b_2.a((hi.a_2) onDismiss, new m_2(false, false, true), s1.m_2.d(-2048979393, true, (hi.p_2) (obj, obj2) -> {
				return dialogContent(brandTheme, brand2, progress, onCancel, (g1.q_2) obj, ((Integer) obj2).intValue());
			}, restartComposer, 54), restartComposer, 438, 0);
			if (s_2.k()) {
				s_2.n();
			}
		} else {
			// On skip, the brand argument is taken as is. defaults goes back unchanged through the
			// restart lambda, so a later pass resolves the fallback again.
			restartComposer.C();
			actualBrand = brand;
		}
		z4_2 scope = restartComposer.z();
		if (scope != null) {
			Brand brand3 = actualBrand;
			scope.a((hi.p_2) (obj, obj2) -> {
				return restartGroup(progress, brand3, onCancel, changed, defaults, (g1.q_2) obj, ((Integer) obj2).intValue());
			});
		}
	}

	private static final th.x_2 ignoreDismiss() {
		return th.x_2.a;
	}

	/**
	 * bm.h gets the modifier built by r3_2.h and then r3_2.A, the shape j0.i_2.d(h_2.g(28)), and
	 * getMaterial().g0(). Its lambda key matches the key progressContent passes to s_2.o.
	 */
	private static final th.x_2 dialogContent(BrandTheme brandTheme, Brand brand, float progress, hi.a_2 onCancel, g1.q_2 composer, int changed) {
		if (composer.E((changed & 3) != 2, changed & 1)) {
			if (s_2.k()) {
				s_2.o(-2048979393, changed, -1, "com.sysalio.driversguide.ui.main.home.animation.AnimationDownloadProgressView.<anonymous> (AnimationDownloadProgressView.kt:51)");
			}
			bm.h(r3_2.A(r3_2.h(n_2.a_5, 0.0F, 1, null), null, false, 3, null), j0.i_2.d(h_2.g(28)), brandTheme.getMaterial().g0(), 0L, 0.0F, 0.0F, null, s1.m_2.d(-1998728422, true, (hi.p_2) (innerComposer, innerChanged) -> {
				return progressContent(brandTheme, brand, progress, onCancel, (g1.q_2) innerComposer, ((Integer) innerChanged).intValue());
			}, composer, 54), composer, 12582918, 120);
			if (s_2.k()) {
				s_2.n();
			}
		} else {
			composer.C();
		}
		return th.x_2.a;
	}

	/**
	 * u3_2.a calls with sizes 12, 32, 60 and 18 sit before the title, before the indicator, after
	 * it, and after the button.
	 */
	private static final th.x_2 progressContent(BrandTheme brandTheme, Brand brand, float progress, hi.a_2 onCancel, g1.q_2 composer, int changed) {
		if (composer.E((changed & 3) != 2, changed & 1)) {
			if (s_2.k()) {
				s_2.o(-1998728422, changed, -1, "com.sysalio.driversguide.ui.main.home.animation.AnimationDownloadProgressView.<anonymous>.<anonymous> (AnimationDownloadProgressView.kt:59)");
			}
			e_2.b_2 horizontalAlignment = e_2.a.g();
			n_2.a_2 modifier = n_2.a_5;
			x2.p0_2 measurePolicy = d0_2.a(c0.h_2.a.h(), horizontalAlignment, composer, 48);
			int compositeKeyHash = Long.hashCode(g1.m_2.b(composer, 0));
			g1.d0_2 localMap = composer.I();
			n_2 materializedModifier = l_2.e(composer, modifier);
			g_2.a_2 node = g_2.l;
			hi.a_2 factory = node.b();
			// As in the confirmation view, x() returning null runs g1.m_2.d() before t(), and T()
			// at the end closes the node.
			if (composer.x() == null) {
				g1.m_2.d();
			}
			composer.t();
			if (composer.o()) {
				composer.c(factory);
			} else {
				composer.K();
			}
			g1.q_2 updater = i6_2.b(composer);
			i6_2.f(updater, measurePolicy, node.d());
			i6_2.f(updater, localMap, node.f());
			i6_2.c(updater, compositeKeyHash, node.c());
			i6_2.d(updater, node.a());
			i6_2.f(updater, materializedModifier, node.e());
			h0_2 columnScope = h0_2.a;
			u3_2.a(r3_2.i(modifier, h_2.g(12)), composer, 6);
			String title = e3.g_2.a(R.string.downloading_animations, composer, 6);
			n_2 titleModifier = z2_2.n(modifier, h_2.g(16));
			long titleColor = brandTheme.getMaterial().M();
			a4_2 titleStyle = brandTheme.getTypography().q();
			// The title is padded by 16 through z2_2.n and uses colour M() and typography q().
			in.j(title, titleModifier, titleColor, null, 0L, null, null, null, 0L, null, j_2.h(j_2.b.a()), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 130040);
			u3_2.a(r3_2.i(modifier, h_2.g(32)), composer, 6);
			long indicatorColor = brandTheme.getMaterial().U();
			long trackColor = brandTheme.getMaterial().a0();
			float strokeWidth = progressHeightFor(brand);
			int strokeCap = c2_2.a.a();
			float gapSize = h_2.g(0);
			n_2 indicatorModifier = r3_2.r(modifier, h_2.g(80));
			// h(progress) is read before g(), so a new progress value rebuilds the provider even
			// when g() returns an earlier one. Without this check, a provider captured for the old
			// value would be passed on.
			boolean progressChanged = composer.h(progress);
			Object progressProvider = composer.g();
			if (progressChanged || progressProvider == g1.q_2.a.a()) {
				progressProvider = (hi.a_2) () -> currentProgress(progress);
				composer.M(progressProvider);
			}
			// uh_2.j receives the provider lambda rather than the float, with U() as indicator
			// colour, a0() as track colour, the brand-specific stroke width, cap c2_2.a.a() and a
			// gap of 0.
			uh_2.j((hi.a_2) progressProvider, indicatorModifier, indicatorColor, strokeWidth, trackColor, strokeCap, gapSize, composer, 1572912, 0);
			u3_2.a(r3_2.i(modifier, h_2.g(60)), composer, 6);
			// a1.q1_2.a.m gets getMaterial().U() as its second colour and 0L for the other three.
			x1_2.k(onCancel, null, false, null, a1.q1_2.a.m(0L, brandTheme.getMaterial().U(), 0L, 0L, composer, a1.q1_2.E << 12, 13), null, null, null, null, s1.m_2.d(1801603847, true, (hi.q_2) (rowScope, innerComposer, innerChanged) -> {
				return cancelButtonText(brandTheme, (o3_2) rowScope, (g1.q_2) innerComposer, ((Integer) innerChanged).intValue());
			}, composer, 54), composer, 805306368, 494);
			u3_2.a(r3_2.i(modifier, h_2.g(18)), composer, 6);
			composer.T();
			if (s_2.k()) {
				s_2.n();
			}
		} else {
			composer.C();
		}
		return th.x_2.a;
	}

	/**
	 * Body of the provider lambda; returns the progress captured when the lambda was built.
	 */
	private static final float currentProgress(float progress) {
		return progress;
	}

	/**
	 * Mask 17 skips on the second slot only. Colour 0L is passed, so no theme colour is given
	 * here, unlike the confirmation view's U().
	 */
	private static final th.x_2 cancelButtonText(BrandTheme brandTheme, o3_2 TextButton, g1.q_2 composer, int changed) {
		p_2.h(TextButton, "$this$TextButton");
		if (composer.E((changed & 17) != 16, changed & 1)) {
			if (s_2.k()) {
				s_2.o(1801603847, changed, -1, "com.sysalio.driversguide.ui.main.home.animation.AnimationDownloadProgressView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AnimationDownloadProgressView.kt:97)");
			}
			in.j(e3.g_2.a(R.string.cancel, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, brandTheme.getTypography().s(), composer, 0, 0, 131070);
			if (s_2.k()) {
				s_2.n();
			}
		} else {
			composer.C();
		}
		return th.x_2.a;
	}

	/**
	 * Sets bit 0 of changed and passes defaults back unchanged.
	 */
	private static final th.x_2 restartGroup(float progress, Brand brand, hi.a_2 onCancel, int changed, int defaults, g1.q_2 composer, int ignored) {
		animationDownloadProgressView(progress, brand, onCancel, composer, e4_2.a(changed | 1), defaults);
		return th.x_2.a;
	}

	/**
	 * Four brand cases return 10 and the other three return 4; any constant not listed reaches
	 * default and throws NoWhenBranchMatchedException.
	 */
	private static final float progressHeightFor(Brand brand) {
		switch (brand) {
			case BMW:
			case BMWM:
			case BMWi:
			case ALPINA:
				return h_2.g(10);
			case MINI:
			case JCW:
				return h_2.g(4);
			case RR:
				return h_2.g(4);
			default:
				throw new NoWhenBranchMatchedException();
		}
	}
}
