/*
 * Links the main screen view model to AnimationScreen. It looks up the ManualLink for
 * ManualItemType.VIDEOS, wraps it in SubentryData.TocSubentries, and passes it along with the
 * index, ui state, actions and a click handler. The click handler turns each DownloadTarget into a
 * SubentryTarget. For an animation target, it calls onPlayAnimation with the video path and the
 * subentry title.
 */
package animation2;

import android.content.Context;

import androidx.compose.ui.platform.h0_2;

import com.sysalio.driversguidecore.model.data.DownloadTarget;
import com.sysalio.driversguidecore.model.data.ManualLink;
import com.sysalio.driversguidecore.ui.ManualItemType;

import g1.e4_2;
import g1.s_2;
import g1.z4_2;

import hi.l_2;
import hi.p_2;

import app.mainscreen.MainScreenViewModel;

import app.subentry.SubentryData;
import app.subentry.SubentryTarget;

public abstract class AnimationScreenDestination {

	/**
	 * onPlayAnimation is not passed to ii.p_2.h and may be null; the four parameters that are
	 * passed must be present.
	 */
	public static final void animationScreenDestination(MainScreenViewModel mainScreenViewModel, AnimationScreenUiState animationScreenUiState, int index, p_2 onPlayAnimation, AnimationActions animationActions, hi.a_2 onBack, g1.q_2 composer, int changed) {
		ii.p_2.h(mainScreenViewModel, "mainScreenViewModel");
		ii.p_2.h(animationScreenUiState, "uiState");
		ii.p_2.h(animationActions, "animationActions");
		ii.p_2.h(onBack, "onBack");
		g1.q_2 restartComposer = composer.r(-1271860823);
		// Five slots, masks 6 through 24576, cover view model, state, index, onPlayAnimation and
		// actions; onBack gets no slot.
		int dirty = (changed & 6) == 0 ? (restartComposer.m(mainScreenViewModel) ? 4 : 2) | changed : changed;
		if ((changed & 48) == 0) {
			dirty |= restartComposer.W(animationScreenUiState) ? 32 : 16;
		}
		if ((changed & 384) == 0) {
			dirty |= restartComposer.i(index) ? 256 : 128;
		}
		if ((changed & 3072) == 0) {
			dirty |= restartComposer.m(onPlayAnimation) ? 2048 : 1024;
		}
		if ((changed & 24576) == 0) {
			dirty |= restartComposer.W(animationActions) ? 16384 : 8192;
		}
		// 9363 keeps bit 0 and the low bit of each of the five slots. 9362 is the sum of their low
		// values (2 + 16 + 128 + 1024 + 8192), meaning every slot is unchanged.
		if (restartComposer.E((dirty & 9363) != 9362, dirty & 1)) {
			if (s_2.k()) {
				s_2.o(-1271860823, dirty, -1, "com.sysalio.driversguide.ui.main.home.animation.AnimationScreenDestination (AnimationScreenDestination.kt:19)");
			}
			Context context = (Context) restartComposer.V(h0_2.c());
			ManualItemType manualItemType = ManualItemType.VIDEOS;
			// Looked up on every pass that is not skipped; the result is not kept through g()/M.
			ManualLink link = mainScreenViewModel.findManualLink(manualItemType);
			SubentryData.TocSubentries tocSubentries = new SubentryData.TocSubentries(link, manualItemType);
			// (dirty & 7168) == 2048 holds when the onPlayAnimation slot carries its changed
			// value. So a new callback, or m(context) returning true, rebuilds the click lambda.
			boolean invalid = restartComposer.m(context) | ((dirty & 7168) == 2048);
			Object onSubentryClick = restartComposer.g();
			if (invalid || onSubentryClick == g1.q_2.a.a()) {
				onSubentryClick = (l_2) ((Object obj) -> {
					return onSubentryClick(context, onPlayAnimation, (DownloadTarget) obj);
				});
				restartComposer.M(onSubentryClick);
			}
			// The flags remap the slots: index keeps 896, state moves from bits 4–6 to bits 10–12
			// through << 6, and actions keep 57344.
			AnimationScreenKt.AnimationScreen(null, tocSubentries, index, animationScreenUiState, animationActions, (l_2) onSubentryClick, restartComposer, (dirty & 896) | ((dirty << 6) & 7168) | (dirty & 57344), 1);
			if (s_2.k()) {
				s_2.n();
			}
		} else {
			restartComposer.C();
		}
		z4_2 scope = restartComposer.z();
		if (scope != null) {
			scope.a((p_2) (obj, obj2) -> {
				return restartGroup(mainScreenViewModel, animationScreenUiState, index, onPlayAnimation, animationActions, onBack, changed, (g1.q_2) obj, ((Integer) obj2).intValue());
			});
		}
	}

	/**
	 * A target that is not an AnimationTarget is only passed to mk.a_2.a.c. An AnimationTarget
	 * with a null onPlayAnimation does nothing.
	 */
	private static final th.x_2 onSubentryClick(Context context, p_2 onPlayAnimation, DownloadTarget subentry) {
		ii.p_2.h(subentry, "subentry");
		SubentryTarget target = SubentryTarget.Companion.fromSubentry(subentry, context);
		if (target instanceof SubentryTarget.AnimationTarget) {
			if (onPlayAnimation != null) {
				onPlayAnimation.invoke(((SubentryTarget.AnimationTarget) target).getVideoPath(), subentry.getTitle());
			}
		} else {
			mk.a_2.a.c("Unexpected subentry target type: " + target);
		}
		return th.x_2.a;
	}

	/**
	 * Sets bit 0 of changed and forwards onBack with the other arguments.
	 */
	private static final th.x_2 restartGroup(MainScreenViewModel mainScreenViewModel, AnimationScreenUiState animationScreenUiState, int index, p_2 onPlayAnimation, AnimationActions animationActions, hi.a_2 onBack, int changed, g1.q_2 composer, int ignored) {
		animationScreenDestination(mainScreenViewModel, animationScreenUiState, index, onPlayAnimation, animationActions, onBack, composer, e4_2.a(changed | 1));
		return th.x_2.a;
	}
}
