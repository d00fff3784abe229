/*
 * A single shared instance turns class-path resources into bitmaps.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** Reads PNG images from the class path; a missing image gives null. */
public class ImageLoader {
    private static final ImageLoader instance = new ImageLoader();

    public static ImageLoader getInstance() {
        return instance;
    }

    public Bitmap load(String path, ResourceContext context) {
        InputStream in = ImageLoader.class.getResourceAsStream(path);
        if (in == null) {
            return null;
        }
        // The stream is closed in finally, whether decoding succeeds or throws. A close failure is
        // only printed.
        try {
            // decodeStream returns null for data it cannot decode, so callers get null for both
            // missing and unreadable images.
            return BitmapFactory.decodeStream(in);
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
