/*
 * Hosts VideoPlayerFragment inside the content of b_2.a and shows an error dialog when playback
 * fails. The fragment receives videoUri under "Video Path" in a fresh Bundle, while videoPath is
 * used only when progress is reported through AnimationDownloadItem.Companion.reportError. A
 * remembered state holder, playbackError, links the two parts: the fragment's onError callback
 * writes the exception into it, and a non-null value makes the composable show informationalDialog
 * with onBack as its action. onBack is also passed to b_2.a and set on the fragment as its
 * end-of-playback callback.
 */
package video.player2;

import app.compose.support.n_2;

import android.os.Bundle;

import androidx.compose.ui.window.b_2;
import androidx.compose.ui.window.m_2;
import androidx.media3.common.PlaybackException;

import app.brands.ErrorCode;

import c0.r3_2;

import com.sysalio.driversguidecore.model.data.AnimationDownloadItem;
import com.sysalio.driversguidecore.model.data.PlaybackResult;
import com.mini.driversguide.china.R;

import app.ui.drawable.g_2;

import g1.e4_2;
import g1.q_2;
import g1.s_2;
import g1.t5_2;
import g1.y2_2;
import g1.z4_2;

import g5.d_2;

import app.garage.GarageDialogsKt;

import h2.i0_2;

import hi.l_2;

import ii.p_2;

import th.x_2;

public abstract class VideoPlayerScreenKt {
    public static final void VideoPlayerScreen(final String videoUri, final String videoPath, final hi.a_2 onBack, q_2 composer, final int i) {
        int i2;
        p_2.h(videoUri, "videoUri");
        p_2.h(onBack, "onBack");
        q_2 p = composer.r(-1388317215);
        // The mask 6 covers videoUri, 48 covers videoPath and 384 covers onBack; when the caller
        // leaves a group at 0, it is filled from W or m with 4, 32 or 256 for a changed value and
        // 2, 16 or 128 otherwise.
        if ((i & 6) == 0)
            i2 = (p.W(videoUri) ? 4 : 2) | i;
         else
            i2 = i;
        if ((i & 48) == 0) {
            i2 |= p.W(videoPath) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= p.m(onBack) ? 256 : 128;
        }
        // With all three unchanged, i2 holds 2|16|128 = 146, and the first test is false unless
        // bit 1 is also set; with only videoUri changed, i2 is 4|16|128 = 148, 148 & 147 = 144, so
        // the test is true.
        if (p.E((i2 & 147) != 146, i2 & 1)) {
            if (s_2.k()) {
                s_2.o(-1388317215, i2, -1, "com.sysalio.driversguide.ui.VideoPlayerScreen (VideoPlayerScreen.kt:27)");
            }
            // The holder is created only when g() returns the q_2.a.a() value, and it is stored
            // with M; later passes reuse that holder, so an exception set by the fragment stays
            // visible to the check below.
            Object remembered = p.g();
            if (remembered == q_2.a.a()) {
                remembered = t5_2.j(null, null, 2, null);
                p.M(remembered);
            }
            final y2_2 playbackError = (y2_2) remembered;
            // The flags passed after p shift onBack's 128/256 bits right by 6 to 2/4, which is the
            // slot of b_2.a's first argument, where onBack is passed; for example 256 becomes 4.
            b_2.a(onBack, new m_2(true, true, androidx.compose.ui.window.SecureFlagPolicy.Inherit, false, false, "", 2, null), s1.m_2.d(-1974887816, true, (hi.p_2) (composerArg, changedArg) -> {
                q_2 composer2 = (q_2) composerArg;
                int i3 = (Integer) changedArg;
                if (composer2.E((i3 & 3) != 2, i3 & 1)) {
                    if (s_2.k()) {
                        s_2.o(-1974887816, i3, -1, "com.sysalio.driversguide.ui.VideoPlayerScreen.<anonymous> (VideoPlayerScreen.kt:42)");
                    }
                    // The modifier and the Bundle are rebuilt each time this lambda runs; only the
                    // fragment setup function is cached.
                    n_2 modifier = w.j_2.d(r3_2.f(n_2.a_5, 0.0f, 1, null), i0_2.b.a(), null, 2, null);
                    Bundle bundle = new Bundle();
                    bundle.putString("Video Path", videoUri);
                    // The setup function is rebuilt only when onBack or videoPath changes or
                    // nothing is cached yet; videoUri is left out of this check because it reaches
                    // the fragment through the bundle instead.
                    boolean changed = composer2.W(onBack) | composer2.W(videoPath);
                    Object remembered2 = composer2.g();
                    if (changed || remembered2 == q_2.a.a()) {
                        l_2 function1 = fragmentArg -> {
                            VideoPlayerFragment videoPlayerFragment = (VideoPlayerFragment) fragmentArg;
                            p_2.h(videoPlayerFragment, "fragment");
                            videoPlayerFragment.setOnBack(() -> {
                                onBack.a();
                                return x_2.a;
                            });
                            videoPlayerFragment.setOnError(errorArg -> {
                                PlaybackException playbackException = (PlaybackException) errorArg;
                                p_2.h(playbackException, "error");
                                VideoPlayerScreenKt.setPlaybackError(playbackError, playbackException);
                                return x_2.a;
                            });
                            videoPlayerFragment.setOnProgress(resultArg -> {
                                PlaybackResult playbackResult = (PlaybackResult) resultArg;
                                p_2.h(playbackResult, "playbackResult");
                                // Progress results are sent with -1 and videoPath, not with
                                // videoUri.
                                AnimationDownloadItem.Companion.reportError(-1, playbackResult, videoPath);
                                return x_2.a;
                            });
                            return x_2.a;
                        };
                        composer2.M(function1);
                        remembered2 = function1;
                    }
                    composer2.f(1765406104);
                    g5.a_2.a(VideoPlayerFragment.class, modifier, d_2.b(composer2, 0), bundle, (l_2) remembered2, composer2, 48, 0);
                    composer2.S();
                    if (s_2.k()) {
                        s_2.n();
                    }
                } else {
                    composer2.C();
                }
                return x_2.a;
            }, p, 54), p, ((i2 >> 6) & 14) | 432, 0);
            // The dialog is shown only while the holder contains an exception, and each branch
            // passes its own key to X before the shared L call.
            if (getPlaybackError(playbackError) == null)
                p.X(1178563010);
             else {
                p.X(1178563011);
                String message = g_2.a(R.string.popup_unknown_problem_main_content, p, 6);
                // (i2 >> 3) & 112 moves onBack's 128/256 bits to 16/32, the slot of the dialog's
                // second argument, where onBack is passed; for example 256 becomes 32.
                GarageDialogsKt.informationalDialog(ErrorCode.AnimationPlayback.withErrorCode(message), onBack, p, (i2 >> 3) & 112);
            }
            p.L();
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            p.C();
        }
        // When z() returns a scope, it receives a lambda that calls restartVideoPlayerScreen with
        // the same three arguments and the original i.
        z4_2 scopeUpdateScope = p.z();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.a((composerArg, changedArg) -> restartVideoPlayerScreen(videoUri, videoPath, onBack, i, (q_2) composerArg, (Integer) changedArg));
        }
    }

    private static final PlaybackException getPlaybackError(y2_2 playbackError) {
        return (PlaybackException) playbackError.getValue();
    }

    private static final x_2 restartVideoPlayerScreen(String str, String str2, hi.a_2 actionCallback, int i, q_2 composer, int i2) {
        // Re-enters VideoPlayerScreen with i | 1 passed through e4_2.a, so the restart keeps the
        // caller's flags and adds bit 1.
        VideoPlayerScreen(str, str2, actionCallback, composer, e4_2.a(i | 1));
        return x_2.a;
    }

    /**
     * The value set here is what the composable reads back through getPlaybackError to decide
     * whether to show the dialog.
     */
    private static final void setPlaybackError(y2_2 playbackError, PlaybackException playbackException) {
        playbackError.setValue(playbackException);
    }
}
