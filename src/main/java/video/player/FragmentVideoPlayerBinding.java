/*
 * View binding for the video player fragment layout. inflate inflates the layout and passes it to
 * bind, which looks up the PlayerView by id and keeps it together with the root view cast to
 * ConstraintLayout.
 */
package video.player;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.mini.driversguide.china.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentVideoPlayerBinding {
    private final ConstraintLayout rootView;

    public final PlayerView playerView;

    private FragmentVideoPlayerBinding(ConstraintLayout layoutRoot, PlayerView playerView) {
        this.rootView = layoutRoot;
        this.playerView = playerView;
    }

    public static FragmentVideoPlayerBinding bind(View root) {
        PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(root, R.id.video_player_view);
        // A missing player view fails at bind time, and the message names the view id's resource
        // name.
        if (playerView == null) {
            String missingId = root.getResources().getResourceName(R.id.video_player_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new FragmentVideoPlayerBinding(
                (ConstraintLayout) root,
                playerView
        );
    }

    public static FragmentVideoPlayerBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with false uses viewGroup only for layout parameters; attaching is then done
        // explicitly when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_video_player, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return FragmentVideoPlayerBinding.bind(view);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

}
