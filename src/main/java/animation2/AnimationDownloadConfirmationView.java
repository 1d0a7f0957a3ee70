/*
 * Shows a prompt whose two buttons call onClickDownload and onClickCancel, above a scrollable
 * column holding the animation download message. Colours and text styles come from the BrandTheme
 * read from DriversGuideThemeKt.getThemeLocal(). animationDownloadConfirmationView folds its two
 * callbacks into a dirty bitmask and skips its body when those bits show nothing new. Otherwise it
 * passes r_2.b three content lambdas, and each of them runs its own skip check on the bits it
 * receives. Every pass ends by registering restartGroup with the scope from z(), so a later pass
 * re-enters with the same callbacks.
 */
package animation2;

import a1.in;
import a1.r_2;
import a1.x1_2;

import app.compose.support.e_2;
import app.compose.support.l_2;
import app.compose.support.n_2;

import c0.d0_2;
import c0.h0_2;
import c0.o3_2;

import com.mini.driversguide.china.R;

import app.ui.drawable.g_2;

import g1.e4_2;
import g1.i6_2;
import g1.s_2;
import g1.z4_2;

import ii.p_2;

import s1.m_2;

import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;

import v3.h_2;

import w.c3_2;

/**
 * Holds only static members; being abstract, it cannot be instantiated.
 */
public abstract class AnimationDownloadConfirmationView {

	/**
	 * p_2.h is handed each callback with its name. Bits 1–2 and 4–5 of changed belong to the two
	 * callbacks, and restartGroup re-enters with bit 0 set.
	 */
	public static final void animationDownloadConfirmationView(hi.a_2 onClickDownload, hi.a_2 onClickCancel, g1.q_2 composer, int changed) {
		int dirty = changed;
		p_2.h(onClickDownload, "onClickDownload");
		p_2.h(onClickCancel, "onClickCancel");
		g1.q_2 restartComposer = composer.r(990125161);
		// The first slot is filled only when the caller left it clear: 4 if m(onClickDownload)
		// returns true, else 2. After this step the slot is never zero.
		if ((changed & 6) == 0) {
			dirty = (restartComposer.m(onClickDownload) ? 4 : 2) | changed;
		}
		// Same scheme for the second slot (mask 48), which gets 32 or 16 from m(onClickCancel).
		if ((changed & 48) == 0) {
			dirty |= restartComposer.m(onClickCancel) ? 32 : 16;
		}
		// Mask 19 keeps bit 0 and the low bit of each slot. For example, dirty 18 (2|16, bit 0
		// clear) compares equal to 18, so false goes to E and the else branch calls C(). Dirty 20
		// (4|16) gives 20 & 19 = 16, so the content is built.
		if (restartComposer.E((dirty & 19) != 18, dirty & 1)) {
			// o runs only when k() is true, and the matching n below repeats the same test, so the
			// pair stays balanced.
			if (s_2.k()) {
				s_2.o(990125161, dirty, -1, "com.sysalio.driversguide.ui.main.home.animation.AnimationDownloadConfirmationView (AnimationDownloadConfirmationView.kt:20)");
			}
			// Read once here and captured by all three content lambdas, so both buttons and the
			// message use the same theme instance.
			BrandTheme brandTheme = (BrandTheme) restartComposer.V(DriversGuideThemeKt.getThemeLocal());
			long containerColor = brandTheme.getMaterial().g0();
			float tonalElevation = h_2.g(8);
			j0.h_2 shape = j0.i_2.d(h_2.g(12));
			// The lambda is built and handed to M only when g() yields the object from
			// g1.q_2.a.a(); any other object g() returns is used as is.
			Object onDismiss = restartComposer.g();
			if (onDismiss == g1.q_2.a.a()) {
				// The dismiss request only returns th.x_2.a, so it has no effect of its own.
				onDismiss = (hi.a_2) () -> ignoreDismiss();
				restartComposer.M(onDismiss);
			}
			// Arguments in order: dismiss lambda, confirm content, null, dismiss content, two
			// nulls, message content, shape, container colour, three 0L colours, elevation, null,
			// composer and three int flags. The key given to each m_2.d matches the key its method
			// passes to s_2.o.
			r_2.b((hi.a_2) onDismiss, m_2.d(52901153, true, (hi.p_2) (obj, obj2) -> {
				return confirmButton(onClickDownload, brandTheme, (g1.q_2) obj, ((Integer) obj2).intValue());
			}, restartComposer, 54), null, m_2.d(658675935, true, (hi.p_2) (obj, obj2) -> {
				return dismissButton(onClickCancel, brandTheme, (g1.q_2) obj, ((Integer) obj2).intValue());
			}, restartComposer, 54), null, null, m_2.d(1567338108, true, (hi.p_2) (obj, obj2) -> {
				return dialogText(brandTheme, (g1.q_2) obj, ((Integer) obj2).intValue());
			}, restartComposer, 54), shape, containerColor, 0L, 0L, 0L, tonalElevation, null, restartComposer, 1575990, 384, 11828);
			if (s_2.k()) {
				s_2.n();
			}
		} else {
			// On skip, C() replaces the content, but the restart scope below is still registered.
			restartComposer.C();
		}
		// When z() returns null nothing is registered. Otherwise a() gets a lambda that calls
		// restartGroup with the original changed.
		z4_2 scope = restartComposer.z();
		if (scope != null) {
			scope.a((hi.p_2) (obj, obj2) -> {
				return restartGroup(onClickDownload, onClickCancel, changed, (g1.q_2) obj, ((Integer) obj2).intValue());
			});
		}
	}

	private static final th.x_2 ignoreDismiss() {
		return th.x_2.a;
	}

	/**
	 * Mask 3 checks bit 0 and bit 1, so the body is skipped when changed & 3 equals 2. Otherwise
	 * x1_2.k receives onClickDownload first and the wrapped confirmButtonText lambda.
	 */
	private static final th.x_2 confirmButton(hi.a_2 onClickDownload, BrandTheme brandTheme, g1.q_2 composer, int changed) {
		if (composer.E((changed & 3) != 2, changed & 1)) {
			if (s_2.k()) {
				s_2.o(52901153, changed, -1, "com.sysalio.driversguide.ui.main.home.animation.AnimationDownloadConfirmationView.<anonymous> (AnimationDownloadConfirmationView.kt:37)");
			}
			x1_2.k(onClickDownload, null, false, null, null, null, null, null, null, m_2.d(-648930300, true, (hi.q_2) (rowScope, innerComposer, innerChanged) -> {
				return confirmButtonText(brandTheme, (o3_2) rowScope, (g1.q_2) innerComposer, ((Integer) innerChanged).intValue());
			}, composer, 54), composer, 805306368, 510);
			if (s_2.k()) {
				s_2.n();
			}
		} else {
			composer.C();
		}
		return th.x_2.a;
	}

	/**
	 * Mask 17 checks bit 0 and bit 4, so the first slot, the o3_2 receiver, plays no part in
	 * skipping. The text is btn_label_ok, drawn with getMaterial().U() and typography s().
	 */
	private static final th.x_2 confirmButtonText(BrandTheme brandTheme, o3_2 TextButton, g1.q_2 composer, int changed) {
		p_2.h(TextButton, "$this$TextButton");
		if (composer.E((changed & 17) != 16, changed & 1)) {
			if (s_2.k()) {
				s_2.o(-648930300, changed, -1, "com.sysalio.driversguide.ui.main.home.animation.AnimationDownloadConfirmationView.<anonymous>.<anonymous> (AnimationDownloadConfirmationView.kt:40)");
			}
			in.j(g_2.a(R.string.btn_label_ok, composer, 6), null, brandTheme.getMaterial().U(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, brandTheme.getTypography().s(), composer, 0, 0, 131066);
			if (s_2.k()) {
				s_2.n();
			}
		} else {
			composer.C();
		}
		return th.x_2.a;
	}

	/**
	 * Same as confirmButton, but with onClickCancel and its own key.
	 */
	private static final th.x_2 dismissButton(hi.a_2 onClickCancel, BrandTheme brandTheme, g1.q_2 composer, int changed) {
		if (composer.E((changed & 3) != 2, changed & 1)) {
			if (s_2.k()) {
				s_2.o(658675935, changed, -1, "com.sysalio.driversguide.ui.main.home.animation.AnimationDownloadConfirmationView.<anonymous> (AnimationDownloadConfirmationView.kt:48)");
			}
			x1_2.k(onClickCancel, null, false, null, null, null, null, null, null, m_2.d(-43155518, true, (hi.q_2) (rowScope, innerComposer, innerChanged) -> {
				return dismissButtonText(brandTheme, (o3_2) rowScope, (g1.q_2) innerComposer, ((Integer) innerChanged).intValue());
			}, composer, 54), composer, 805306368, 510);
			if (s_2.k()) {
				s_2.n();
			}
		} else {
			composer.C();
		}
		return th.x_2.a;
	}

	/**
	 * Same as confirmButtonText, but showing btn_label_cancel.
	 */
	private static final th.x_2 dismissButtonText(BrandTheme brandTheme, o3_2 TextButton, g1.q_2 composer, int changed) {
		p_2.h(TextButton, "$this$TextButton");
		if (composer.E((changed & 17) != 16, changed & 1)) {
			if (s_2.k()) {
				s_2.o(-43155518, changed, -1, "com.sysalio.driversguide.ui.main.home.animation.AnimationDownloadConfirmationView.<anonymous>.<anonymous> (AnimationDownloadConfirmationView.kt:51)");
			}
			in.j(g_2.a(R.string.btn_label_cancel, composer, 6), null, brandTheme.getMaterial().U(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, brandTheme.getTypography().s(), composer, 0, 0, 131066);
			if (s_2.k()) {
				s_2.n();
			}
		} else {
			composer.C();
		}
		return th.x_2.a;
	}

	/**
	 * Builds one node by hand. The scroll modifier from c3_2.g, the measure policy from d0_2.a,
	 * the key hash, the local map and the materialized modifier are all computed before the node
	 * is opened.
	 */
	private static final th.x_2 dialogText(BrandTheme brandTheme, g1.q_2 composer, int changed) {
		if (composer.E((changed & 3) != 2, changed & 1)) {
			if (s_2.k()) {
				s_2.o(1567338108, changed, -1, "com.sysalio.driversguide.ui.main.home.animation.AnimationDownloadConfirmationView.<anonymous> (AnimationDownloadConfirmationView.kt:25)");
			}
			n_2 scrollModifier = c3_2.g(n_2.a_5, c3_2.b(0, composer, 0, 1), false, null, false, 14, null);
			x2.p0_2 measurePolicy = d0_2.a(c0.h_2.a.h(), e_2.a.k(), composer, 0);
			int compositeKeyHash = Long.hashCode(g1.m_2.b(composer, 0));
			g1.d0_2 localMap = composer.I();
			n_2 materializedModifier = l_2.e(composer, scrollModifier);
			z2.g_2.a_2 node = z2.g_2.l;
			hi.a_2 factory = node.b();
			// When x() returns null, g1.m_2.d() runs before t() opens the node.
			if (composer.x() == null) {
				g1.m_2.d();
			}
			composer.t();
			// o() chooses between c(factory), which receives the node factory, and K().
			if (composer.o()) {
				composer.c(factory);
			} else {
				composer.K();
			}
			// Five writes go through the updater in a fixed order, each paired with a node setter:
			// measure policy, local map, key hash, node.a(), then modifier.
			g1.q_2 updater = i6_2.b(composer);
			i6_2.f(updater, measurePolicy, node.d());
			i6_2.f(updater, localMap, node.f());
			i6_2.c(updater, compositeKeyHash, node.c());
			i6_2.d(updater, node.a());
			i6_2.f(updater, materializedModifier, node.e());
			h0_2 columnScope = h0_2.a;
			// The message uses getMaterial().M() and typography q(), while the buttons use U() and
			// s().
			in.j(g_2.a(R.string.popup_car_specific_animations_download, composer, 6), null, brandTheme.getMaterial().M(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, brandTheme.getTypography().q(), composer, 0, 0, 131066);
			// T() closes the node that t() opened, after the text has been emitted inside it.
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
	 * Sets bit 0 of changed before e4_2.a and ignores the int that the scope passes.
	 */
	private static final th.x_2 restartGroup(hi.a_2 onClickDownload, hi.a_2 onClickCancel, int changed, g1.q_2 composer, int ignored) {
		animationDownloadConfirmationView(onClickDownload, onClickCancel, composer, e4_2.a(changed | 1));
		return th.x_2.a;
	}
}
