/*
 * Frames a photo, passed as the launching intent's data URI, in a PhotoFrameView that fills the
 * screen, using the bundled photo_frame drawable.
 */
package com.valtaza.imgedit;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;

import com.valtaza.imgedit.view.PhotoFrameView;

import can.magic.domatic.R;

public class PhotoFrameActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri photo = getIntent().getData();
        // Without a data URI there is nothing to frame, so the screen closes at once, before any
        // view is built.
        if (photo == null) {
            finish();
            return;
        }
        PhotoFrameView photoFrameView = new PhotoFrameView(this, null);
        photoFrameView.setImageURI(photo);
        photoFrameView.setPhotoFrame(BitmapFactory.decodeResource(getResources(), R.drawable.photo_frame),
                new RectF(10, 10, 30, 30), 40, 40, 0);
        setContentView(photoFrameView);
    }
}
