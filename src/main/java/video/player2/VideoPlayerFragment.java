/*
 * Plays one video, named by the "Video Path" string argument, in an ExoPlayer shown by the
 * layout's PlayerView, and forwards playback events to three callback fields set by the host. t0
 * inflates the binding, O0 restores the saved position from "playerPosition" and calls
 * startPlayback, which builds the media source and the player and attaches a listener through the
 * view; L0 writes the current position back under the same key. w0 reports progress, detaches the
 * view, calls a() on the player and clears both references, so another startPlayback call is
 * needed before a new player exists.
 */
package video.player2;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.sysalio.driversguidecore.model.data.PlaybackResult;

import video.player.FragmentVideoPlayerBinding;

import h6.d0_2;

import hi.l_2;

import ii.p_2;

import t5.c0_2;
import t5.w_2;

import w5.r0_2;

import y5.j_2;

public final class VideoPlayerFragment extends Fragment {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private FragmentVideoPlayerBinding binding;
    private ExoPlayer player;
    /**
     * Position handed to the view's player on start; it is 0 unless O0 found a saved
     * "playerPosition" value.
     */
    private long playbackPosition;

    /**
     * Callbacks invoked when playback ends, when it fails and when progress is reported.
     */
     private hi.a_2 onBack;
     private l_2 onError;
     private l_2 onProgress;

    /**
     * Create the player for the provided video path and attach it to the player view.
     */
    private final void startPlayback(String videoPath) {
        // q1() supplies the context used for the user agent and the data source, and its
        // application context is used to build the player.
        Context context = q1();
        p_2.g(context, "requireContext(...)");

        // Build the data source with the user agent
        j_2.b_2 factory = new j_2.b_2().c(r0_2.s0(context, context.getApplicationInfo().name));
        p_2.g(factory, "setUserAgent(...)");
        y5.h_2.a_2 itemFactory = new y5.h_2.a_2(context, factory);

        // create from URI
        w_2 mediaItem = w_2.a(Uri.parse(videoPath));
        p_2.g(mediaItem, "fromUri(...)");
        d0_2 videoSource = new d0_2.b_2(itemFactory).b(mediaItem);
        p_2.g(videoSource, "createMediaSource(...)");

        // Initialize the player
        ExoPlayer playerBuilder = new ExoPlayer.b_2(context.getApplicationContext()).e();
        playerBuilder.J(videoSource);
        playerBuilder.b();
        // The player is stored before the binding check, so w0 can still call a() on it even when
        // there was no binding or PlayerView to attach it to.
        this.player = playerBuilder;

        // Setup player view
        FragmentVideoPlayerBinding view = this.binding;
        if (view != null) {
            PlayerView playerView = view.playerView;
            if (playerView != null) {
                playerView.setPlayer(playerBuilder);
                // Once setPlayer has run, getPlayer is read again for each step: the saved
                // playbackPosition goes to w, then A(true) and the listener are applied to that
                // same player.
                c0_2 playerSeek = playerView.getPlayer();
                if (playerSeek != null) {
                    playerSeek.w(this.playbackPosition);
                }
                c0_2 player = playerView.getPlayer();
                if (player != null) {
                    player.A(true);
                }

                playerView.setUseController(true);
                c0_2 playerController = playerView.getPlayer();
                if (playerController != null) {
                    // The listener is registered only when both the binding and its PlayerView
                    // exist; without them neither onBack nor onError is ever invoked.
                    playerController.x(new c0_2.d_2() {
                        @Override
                        public void K(int j) {
                            c0_2.d_2.super.K(j);
                            // Any other value only reaches the super call; onBack is looked up
                            // through getOnBack when the event arrives, so a callback set after
                            // start is still used.
                            if (j == 4) { // Playback is ended
                                hi.a_2 onBack = VideoPlayerFragment.this.getOnBack();
                                if (onBack != null) {
                                    onBack.a();
                                }
                            }
                        }

                        @Override
                        public void p0(PlaybackException error) {
                            p_2.h(error, "error");
                            c0_2.d_2.super.p0(error);
                            // super.p0 runs first, then the exception is passed unchanged to
                            // onError.
                            l_2 onError = VideoPlayerFragment.this.getOnError();
                            if (onError != null) {
                                onError.c(error);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Report the position and duration of the video playback to the progress callback.
     */
    private final void reportProgress() {
        // With no player both values fall back to 0, so a report made without a player would be
        // PlaybackResult(0, 0).
        c0_2 player = this.player;
        long currentPosition = player != null ? player.getCurrentPosition() : 0L;
        c0_2 player2 = this.player;
        long duration = player2 != null ? player2.getDuration() : 0L;
        PlaybackResult playbackResult = new PlaybackResult(currentPosition, duration);
        l_2 onProgress = this.onProgress;
        if (onProgress != null) {
            onProgress.c(playbackResult);
        }
    }

    public final l_2 getOnError() {
        return this.onError;
    }

    public final hi.a_2 getOnBack() {
        return this.onBack;
    }

    /**
     * Each setter replaces the stored callback; a null callback means the matching event is
     * dropped, since every call site checks for null first.
     */
    public final void setOnError(l_2 function1) {
        this.onError = function1;
    }

    public final void setOnProgress(l_2 onProgressCallback) {
        this.onProgress = onProgressCallback;
    }

    @Override
    public void L0(Bundle outState) {
        p_2.h(outState, "outState");
        super.L0(outState);
        c0_2 player = this.player;
        // Without a player the saved position is 0, which O0 then restores as 0.
        outState.putLong("playerPosition", player != null ? player.getCurrentPosition() : 0L);
    }

    public final void setOnBack(hi.a_2 actionCallback) {
        this.onBack = actionCallback;
    }

    @Override
    public void O0(View view, Bundle bundle) {
        p_2.h(view, "view");
        super.O0(view, bundle);
        // A missing bundle gives position 0; this has to be set before startPlayback reads it
        // below.
        this.playbackPosition = bundle != null ? bundle.getLong("playerPosition") : 0L;
        Bundle arguments = s();
        String videoPath = arguments != null ? arguments.getString("Video Path") : null;
        // With no "Video Path" argument no player is created, and w0 later only reports
        // PlaybackResult(0, 0) and clears the binding.
        if (videoPath != null) {
            mk.a_2.a.j("[VIDEO] Preparing to play video at path: " + videoPath);
            startPlayback(videoPath);
        }
    }

    @Override
    public View t0(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        p_2.h(inflater, "inflater");
        FragmentVideoPlayerBinding inflate = FragmentVideoPlayerBinding.inflate(inflater, viewGroup, false);
        this.binding = inflate;
        p_2.e(inflate);
        ConstraintLayout root = inflate.getRoot();
        p_2.g(root, "getRoot(...)");
        return root;
    }

    @Override
    public void w0() {
        super.w0();
        // Progress is reported only while p1().isChangingConfigurations() is false, and it has to
        // run before the player is cleared below, or it would find no player and send zeros.
        if (!p1().isChangingConfigurations()) {
            reportProgress();
        }
        FragmentVideoPlayerBinding binding = this.binding;
        if (binding != null) {
            PlayerView playerView = binding.playerView;
            if (playerView != null) {
                // The view is detached first, then a() is called on the player, and finally both
                // references are dropped.
                playerView.setPlayer(null);
            }
        }
        ExoPlayer player = this.player;
        if (player != null) {
            player.a();
        }
        this.player = null;
        this.binding = null;
    }

    /**
     * Holds only constructors; the second takes an ii.h_2 marker and delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(ii.h_2 marker) {
            this();
        }
    }
}
