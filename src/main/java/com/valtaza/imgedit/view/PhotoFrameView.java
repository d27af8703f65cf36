/*
 * Shows a photo set inside a frame bitmap. setPhotoFrame stores the frame, a photo region in
 * reference coordinates and a rotation. rebuildResult then draws the current drawable into that
 * region, rotated, with the frame painted behind it, into resultBitmap at the frame's pixel size.
 * onDraw centers resultBitmap when it exists, and setImageBitmap either rebuilds it or drops it.
 */
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ImageUtils;

import stark.common.basic.utils.BitmapUtil;
import stark.common.basic.utils.RectUtil;

public class PhotoFrameView extends AppCompatImageView {

    /**
     * Composite owned by this view; it is recycled each time it is rebuilt or dropped.
     */
    public Bitmap resultBitmap;
    public Bitmap frameBitmap;
    public float refWidth;
    public float refHeight;
    public RectF frameRect;
    public float rotation;

    public PhotoFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Bitmap getRetBitmap() {
        return (resultBitmap != null) ? resultBitmap : ImageUtils.drawable2Bitmap(getDrawable());
    }

    /**
     * Draws the framed result centered in the view when present, otherwise the plain image.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (resultBitmap != null && !resultBitmap.isRecycled()) {
            RectF dst = new RectF();
            // Centers the bitmap and clamps each edge to the view. A 600x400 bitmap in a 1000x800
            // view gives (200,200,800,600), and a 1200-wide bitmap clamps to 0..1000 and is scaled
            // to fit.
            dst.left = Math.max(0, (getWidth() - resultBitmap.getWidth()) / 2f);
            dst.right = Math.min(getWidth(), (getWidth() + resultBitmap.getWidth()) / 2f);
            dst.top = Math.max(0, (getHeight() - resultBitmap.getHeight()) / 2f);
            dst.bottom = Math.min(getHeight(), (getHeight() + resultBitmap.getHeight()) / 2f);
            canvas.drawBitmap(resultBitmap, null, dst, null);
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // A new image rebuilds only when a composite already exists, and a null image drops the
        // composite so onDraw falls back to the plain drawable.
        if (resultBitmap != null && bm != null) {
            rebuildResult();
        } else {
            BitmapUtil.recycle(resultBitmap);
            resultBitmap = null;
        }
    }

    public void setPhotoFrame(Bitmap frame, RectF frameRect, float refWidth, float refHeight, float rotation) {
        frameBitmap = frame;
        this.frameRect = frameRect;
        this.refWidth = refWidth;
        this.refHeight = refHeight;
        this.rotation = rotation;
        rebuildResult();
    }

    private void rebuildResult() {
        // Rebuild the framed result with the new image
        Bitmap frame = frameBitmap;

        if (frame == null) {
            BitmapUtil.recycle(resultBitmap);
            resultBitmap = null;
            invalidate();
            return;
        }

        // The old composite is freed before the image check, so a rebuild that throws leaves
        // resultBitmap null.
        BitmapUtil.recycle(resultBitmap);
        resultBitmap = null;

        int destWidth = frame.getWidth();
        int destHeight = frame.getHeight();
        Bitmap imgBitmap = ImageUtils.drawable2Bitmap(getDrawable());
        if (imgBitmap == null) {
            throw new RuntimeException("setPhotoFrame: you have to set image first.");
        }
        resultBitmap = Bitmap.createBitmap(destWidth, destHeight, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(resultBitmap);

        Paint p = new Paint();
        p.setAntiAlias(true);

        // Maps reference units to frame pixels: a 1000-px frame with refWidth 500 gives 2. A
        // refWidth of zero gives Infinity, because float division does not throw.
        float widthRatio = destWidth / refWidth;
        float heightRatio = destHeight / refHeight;
        RectF realImgRegion = RectUtil.scaleRect(frameRect, widthRatio, heightRatio);
        c.save();
        // Rotates about the region's center, and save/restore keeps the rotation off the frame
        // drawn next.
        c.rotate(rotation, realImgRegion.left + realImgRegion.width() / 2,
                realImgRegion.top + realImgRegion.height() / 2);
        c.drawBitmap(imgBitmap, null, realImgRegion, p);
        c.restore();
        // DST_OVER paints the frame beneath pixels already drawn, so the photo stays on top and
        // the frame shows only where the canvas is still transparent.
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        c.drawBitmap(frame, 0, 0, p);

        invalidate();
    }
}
