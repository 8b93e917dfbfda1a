package yt.DeepHost.Swipe_VideoPlayer.libary.viewpager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/** A fling moves one item at most: items are as tall as the list, so two at most are visible. */
public class SnapHelperOneByOne extends LinearSnapHelper {
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
        int velocity = manager.canScrollVertically() ? velocityY : velocityX;
        if (velocity == 0) {
            return super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        }
        return velocity > 0 ? manager.findLastVisibleItemPosition() : manager.findFirstVisibleItemPosition();
    }
}
