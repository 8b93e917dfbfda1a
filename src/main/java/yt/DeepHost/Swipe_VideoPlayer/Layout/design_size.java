/*
 * Multiplies by the activity's display density and rounds to the nearest pixel; for example, 16 dp
 * at density 2.75 gives 44.
 */
package yt.DeepHost.Swipe_VideoPlayer.Layout;

import android.app.Activity;

/** Design sizes in dp to pixels. */
public class design_size {
    private final float density;

    public design_size(Activity activity) {
        density = activity.getResources().getDisplayMetrics().density;
    }

    public int getPixels(int size) {
        return Math.round(size * density);
    }
}
