/*
 * Lays out the player screen in code: a black frame holding one ExoPlayerRecyclerView, which fills
 * it in both directions and carries the tag exoPlayerRecyclerView.
 */
package yt.DeepHost.Swipe_VideoPlayer.Layout;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import yt.DeepHost.Swipe_VideoPlayer.Unit.ui.ExoPlayerRecyclerView;

public class activity_main {
    public static class layout extends FrameLayout {
        public layout(Context context) {
            super(context);
            setBackgroundColor(Color.BLACK);
            ExoPlayerRecyclerView recyclerView = new ExoPlayerRecyclerView(context);
            recyclerView.setTag("exoPlayerRecyclerView");
            addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}
