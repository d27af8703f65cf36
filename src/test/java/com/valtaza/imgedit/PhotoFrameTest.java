/*
 * Tests PhotoFrameView and the activity that hosts it, with native graphics so pixels can be read
 * back: framing a photo loaded from a file URI, closing without one, rebuilding the framed result
 * when the image changes, and rejecting a frame set before any image.
 */
package com.valtaza.imgedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.view.ViewGroup;

import com.valtaza.imgedit.view.PhotoFrameView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoFrameTest {
    private final PhotoFrameView view = new PhotoFrameView(RuntimeEnvironment.getApplication(), null);

    private static Bitmap solid(int size, int color) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    @Test
    public void screenFramesThePhotoHandedIn() throws Exception {
        // A 20-pixel blue PNG in the cache dir gives the activity a real file URI to load.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            solid(20, Color.BLUE).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(file));
        PhotoFrameActivity activity = Robolectric.buildActivity(PhotoFrameActivity.class, intent).setup().get();
        PhotoFrameView frame = (PhotoFrameView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        Bitmap result = frame.getRetBitmap();
        assertEquals(40, result.getWidth());
        assertEquals(Color.BLUE, result.getPixel(20, 20));
        // (5,5) lies outside the photo area, so the magenta there is expected to come from the
        // bundled frame.
        assertEquals(Color.MAGENTA, result.getPixel(5, 5));
        // Clearing the image must also drop the cached framed result.
        frame.setImageBitmap(null);
        assertNull(frame.resultBitmap);
    }

    @Test
    public void screenClosesWithoutAPhoto() {
        assertTrue(Robolectric.buildActivity(PhotoFrameActivity.class).setup().get().isFinishing());
    }

    @Test
    public void newImageRebuildsTheScaledFramedResultOrDropsItWithoutFrame() {
        view.setImageBitmap(solid(20, Color.BLUE));
        view.setPhotoFrame(solid(80, Color.MAGENTA), new RectF(10, 10, 30, 30), 40, 40, 0);
        // Replacing the image after a frame is set must rebuild the result at the frame's 80-pixel
        // size, with green at the centre (40,40) and the frame's magenta at (15,15), outside the
        // scaled window.
        view.setImageBitmap(solid(20, Color.GREEN));
        Bitmap result = view.getRetBitmap();
        assertEquals(80, result.getWidth());
        assertEquals(Color.GREEN, result.getPixel(40, 40));
        assertEquals(Color.MAGENTA, result.getPixel(15, 15));

        // With the frame field cleared, the view is expected to hand back the very bitmap it was
        // given.
        view.frameBitmap = null;
        Bitmap plain = solid(20, Color.RED);
        view.setImageBitmap(plain);
        assertSame(plain, view.getRetBitmap());
    }

    @Test(expected = RuntimeException.class)
    public void setPhotoFrameWithoutImageThrows() {
        view.setPhotoFrame(solid(40, Color.MAGENTA), new RectF(10, 10, 30, 30), 40, 40, 0);
    }
}
