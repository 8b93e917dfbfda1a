/*
 * Decodes a bitmap from an app asset by name and closes the stream afterwards.
 */
package yt.DeepHost.Swipe_VideoPlayer.Layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class asset_image {
    public static Bitmap load(Context context, String name) {
        try (InputStream image = context.getAssets().open(name)) {
            // Returns null when the asset is not a decodable image; a missing asset surfaces as
            // IllegalArgumentException.
            return BitmapFactory.decodeStream(image);
        } catch (IOException e) {
            throw new IllegalArgumentException("No image " + name + " in the assets", e);
        }
    }
}
