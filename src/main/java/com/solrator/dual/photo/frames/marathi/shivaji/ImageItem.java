package com.solrator.dual.photo.frames.marathi.shivaji;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * A bitmap drawn centred on a point, with touch bounds around that point.
 */
public class ImageItem {
    // Bitmap of the image
    public Bitmap bitmap;

    // Translation matrix, moved to the top-left of the bounds
    public Matrix matrix = new Matrix();

    public Matrix tempMatrix = new Matrix();

    public float scale = 1f;

    public Boolean locked = false;

    private Paint paint = new Paint();

    public float centerX;

    public float centerY;

    public float top;

    public float bottom;

    public float left;

    public float right;

    // Touch bounds: the centre point extended by the full bitmap size on each side
    public RectF bounds = new RectF();

    public float drawX;
    public float drawY;

    public int zIndex = 0;

    public int order = 0;

    public boolean dirty = false;

    /**
     * Bounds reach the full bitmap size out from the centre, twice the drawn area. A 100x60 bitmap
     * at (200,150) gets bounds 100..300 by 90..210 but is drawn from (150,120).
     */
    public ImageItem(Bitmap bitmap, float cX, float cY) {
        this.bitmap = bitmap;
        centerX = cX;
        centerY = cY;

        left = cX - bitmap.getWidth();
        top = cY - bitmap.getHeight();
        right = (cX + bitmap.getWidth());
        bottom = (cY + bitmap.getHeight());

        this.bounds.set(left, top, right, bottom);

        drawX = cX - (bitmap.getWidth() / 2.0f);
        drawY = cY - (bitmap.getHeight() / 2.0f);

        updateMatrix();
    }

    /**
     * Determines whether the touch location is inside the bounds
     *
     * @param x touch x coordinate
     * @param y touch y coordinate
     * @return true if the touch is inside the bounds, false otherwise
     */
    public Boolean contains(float x, float y) {
        // RectF.contains counts the left and top edges but not the right and bottom ones.
        return bounds.contains(x, y);
    }

    /**
     * The matrix holds only the bounds' top-left offset; draw places the bitmap by drawX and
     * drawY, not by this matrix.
     */
    public void updateMatrix() {
        matrix.reset();

        matrix.postTranslate(left, top);
    }

    public void draw(Canvas canvas) {
        paint.setAntiAlias(true);
        canvas.save();
        canvas.drawBitmap(bitmap, drawX, drawY, paint);
        canvas.restore();
    }
}
