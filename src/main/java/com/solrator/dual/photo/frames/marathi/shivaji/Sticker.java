/*
 * Keeps a bitmap's on-screen rectangle, either derived from a centre, scale and rotation or taken
 * from a destination, and draws and hit-tests it. Every placement goes through trySetPosition or
 * trySetPositionAndBounds, which refuse a rectangle lying wholly within 100 px of a screen edge or
 * beyond it, and in that case leave all state unchanged. Screen size is reread from Resources by
 * each placing call. bitmapWidth and bitmapHeight are filled only by updatePosition, centerOn and
 * centerOnWithPath, so until one of those runs, applyTransform sees a 0 by 0 bitmap and collapses
 * the rectangle to its centre point.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.DisplayMetrics;

public class Sticker {
    private Bitmap bitmap;
    private float left;
    private float top;
    private float right;
    private float bottom;
    private float centerX;
    private float centerY;
    private float scaleX;
    private float scaleY;
    /**
     * Stored in radians. draw converts it to degrees, so a value of π/2 turns the sticker by 90°.
     */
    private float rotation;
    private RectF bounds;
    private Path clipPath;
    private boolean bordered;
    private boolean selected;
    private Transform transform;
    /**
     * Only the bit with value 2 is tested, in applyTransform. The starting value 1 leaves it
     * clear, so scaling stays uniform.
     */
    private int flags = 1;
    /**
     * In pixels, with width and height assigned by updateScreenSize according to the current
     * orientation.
     */
    private int screenWidth;
    private int screenHeight;
    private String label;
    /**
     * These stay 0 until updatePosition, centerOn or centerOnWithPath reads them from the bitmap.
     */
    private int bitmapWidth;
    private int bitmapHeight;
    private boolean dirty = false;
    private Paint paint = new Paint();
    /**
     * True until the first call to updatePosition, centerOn or centerOnWithPath. That first call
     * skips the clamp that pulls the centre back on screen.
     */
    private boolean initial;
    private boolean clipToPath = true;
    /**
     * How many pixels the white border reaches beyond the bitmap on each side when the sticker is
     * bordered.
     */
    public int borderWidth = 5;

    public Sticker(Bitmap bitmap, Resources resources) {
        this.bitmap = bitmap;
        initial = true;
        updateScreenSize(resources);
    }

    /**
     * Builds the rectangle from centre and scale, and commits all nine fields only if it reaches
     * past x and y of 100 and starts before screenWidth-100 and screenHeight-100. bitmapWidth / 2
     * is integer division, so a width of 201 at scale 2 gives a half width of 200. Example with a
     * 1080 px wide screen and a 200 px bitmap at scale 1: a centre x of 1150 gives a left edge of
     * 1050, which is above 980, so the call returns false and nothing changes.
     */
    private boolean trySetPosition(float cX, float cY, float sX, float sY, float rot) {
        float halfWidth = bitmapWidth / 2 * sX;
        float halfHeight = bitmapHeight / 2 * sY;
        float l = cX - halfWidth;
        float t = cY - halfHeight;
        float r = cX + halfWidth;
        float b = cY + halfHeight;
        if ((l > screenWidth - 100) || (r < 100) || (t > screenHeight - 100) || (b < 100)) {
            return false;
        }
        centerX = cX;
        centerY = cY;
        scaleX = sX;
        scaleY = sY;
        rotation = rot;
        left = l;
        top = t;
        right = r;
        bottom = b;
        return true;
    }

    /**
     * Applies the same test as trySetPosition, but uses the rectangle the caller passes in. Only
     * when all four given edges are 0 is the rectangle rebuilt from centre and scale. The
     * parameters run left, right, top, bottom.
     */
    private boolean trySetPositionAndBounds(float cX, float cY, float sX, float sY, float rot, float l, float r, float t, float b) {
        float halfWidth = bitmapWidth / 2 * sX;
        float halfHeight = bitmapHeight / 2 * sY;
        if (l == 0 && r == 0 && t == 0 && b == 0) {
            l = cX - halfWidth;
            t = cY - halfHeight;
            r = cX + halfWidth;
            b = cY + halfHeight;
        }
        if ((l > screenWidth - 100) || (r < 100) || (t > screenHeight - 100) || (b < 100)) {
            return false;
        }
        centerX = cX;
        centerY = cY;
        scaleX = sX;
        scaleY = sY;
        rotation = rot;
        left = l;
        top = t;
        right = r;
        bottom = b;
        return true;
    }

    /**
     * Orientation, not the order of the metrics, decides which side counts as the width: metrics
     * of 1080x1920 in landscape give screenWidth 1920 and screenHeight 1080.
     */
    private void updateScreenSize(Resources resources) {
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            screenWidth = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        } else {
            screenWidth = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        }
        if (resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            screenHeight = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        } else {
            screenHeight = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        }
    }

    /**
     * Always resets rotation to 0. The result of trySetPosition is ignored, so a refused placement
     * keeps the previous one.
     */
    public void updatePosition(Resources resources) {
        float tx, ty, sx, sy;
        updateScreenSize(resources);
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        if (initial) {
            tx = screenWidth / 2;
            ty = screenHeight / 2;
            // The first placement's scale is the larger screen side divided by the larger bitmap
            // side, times 0.3, plus 0.2. For a 1080x1920 screen and an 800x600 bitmap: 1920 / 800
            // = 2.4, 2.4 * 0.3 = 0.72, and 0.72 + 0.2 = 0.92.
            sx = (float) ((float) Math.max(screenWidth, screenHeight) / Math.max(bitmapWidth, bitmapHeight) * 1.0 * 0.3 + 0.2);
            sy = sx;
            initial = false;
        } else {
            tx = centerX;
            ty = centerY;
            sx = scaleX;
            sy = scaleY;
            // Later calls keep the centre and scale, but move the centre to 100, or to the screen
            // side minus 100, when the last rectangle lay wholly outside that band.
            if (right < 100) {
                tx = 100;
            } else if (left > screenWidth - 100) {
                tx = screenWidth - 100;
            }
            if (bottom < 100) {
                ty = 100;
            } else if (top > screenHeight - 100) {
                ty = screenHeight - 100;
            }
        }
        trySetPosition(tx, ty, sx, sy, 0);
    }

    /**
     * Places the bitmap at its natural size, with scale 1 and rotation 0, centred on the centre of
     * destinationBounds. The bitmap is not resized to fit the destination.
     */
    public void centerOn(Resources resources, RectF destinationBounds) {
        float newRight = destinationBounds.centerX() + (bitmap.getWidth() / 2);
        float newBottom = destinationBounds.centerY() + (bitmap.getHeight() / 2);
        float newLeft = destinationBounds.centerX() - (bitmap.getWidth() / 2);
        float newTop = destinationBounds.centerY() - (bitmap.getHeight() / 2);
        float tx = destinationBounds.centerX();
        float ty = destinationBounds.centerY();
        updateScreenSize(resources);
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        if (initial) {
            initial = false;
        } else {
            // This clamp checks the previous rectangle and changes only the centre that is passed
            // on. The new edges still come from destinationBounds.
            if (right < 100) {
                tx = 100;
            } else if (left > screenWidth - 100) {
                tx = screenWidth - 100;
            }
            if (bottom < 100) {
                ty = 100;
            } else if (top > screenHeight - 100) {
                ty = screenHeight - 100;
            }
        }
        // The result is ignored. If the destination centre lies so far out that the rectangle
        // fails the 100 px test, the earlier placement stays.
        trySetPositionAndBounds(tx, ty, 1, 1, 0, newLeft, newRight, newTop, newBottom);
    }

    /**
     * Works like centerOn, but first stores destinationPath as the clip path used by draw and
     * contains. The path is kept even if the placement is refused.
     */
    public void centerOnWithPath(Resources resources, RectF destinationBounds, Path destinationPath) {
        clipPath = destinationPath;
        float newRight = destinationBounds.centerX() + (bitmap.getWidth() / 2);
        float newBottom = destinationBounds.centerY() + (bitmap.getHeight() / 2);
        float newLeft = destinationBounds.centerX() - (bitmap.getWidth() / 2);
        float newTop = destinationBounds.centerY() - (bitmap.getHeight() / 2);
        float tx = destinationBounds.centerX();
        float ty = destinationBounds.centerY();
        updateScreenSize(resources);
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        if (initial) {
            initial = false;
        } else {
            if (right < 100) {
                tx = 100;
            } else if (left > screenWidth - 100) {
                tx = screenWidth - 100;
            }
            if (bottom < 100) {
                ty = 100;
            } else if (top > screenHeight - 100) {
                ty = screenHeight - 100;
            }
        }
        trySetPositionAndBounds(tx, ty, 1, 1, 0, newLeft, newRight, newTop, newBottom);
    }

    public void draw(Canvas canvas) {
        canvas.save();
        // The midpoint of the stored rectangle, used as the pivot for rotation.
        float mx = (right + left) / 2;
        float my = (bottom + top) / 2;
        if (bitmap == null) {
            canvas.setBitmap(Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888));
        } else {
            Rect destinationBounds = new Rect((int) left, (int) top, (int) right, (int) bottom);
            // The clip is applied before rotating, so the path is in unrotated canvas coordinates
            // and does not turn with the sticker.
            if (clipToPath) {
                if (clipPath != null) {
                    canvas.clipPath(clipPath);
                }
            }
            canvas.translate(mx, my);
            canvas.rotate(rotation * 180.0F / (float) Math.PI);
            canvas.translate(-mx, -my);
            // The border is drawn beneath the bitmap and inside the rotation, so it turns together
            // with the bitmap.
            if (isBordered()) {
                Paint p = new Paint();
                p.setColor(Color.WHITE);
                canvas.drawRect(new Rect((int) left - borderWidth, (int) top - borderWidth, (int) right + borderWidth, (int) bottom + borderWidth), p);
            }
            Paint paint = new Paint();
            paint.setStrokeWidth(20);
            paint.setColor(Color.GRAY);
            // The whole bitmap is stretched into the truncated int rectangle and drawn with the
            // field paint.
            canvas.drawBitmap(bitmap, null, destinationBounds, this.paint);
            // Matches the earlier save, so the clip and rotation do not carry over into later
            // drawing on this canvas.
            canvas.restore();
        }
    }

    public void setBounds(RectF bounds) {
        this.bounds = bounds;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setBordered(boolean bordered) {
        this.bordered = bordered;
    }

    public boolean isBordered() {
        return this.bordered;
    }

    /**
     * With clipToPath on and a clip path set, the hit test uses the clip path instead of the
     * rectangle. Region.setPath
     * needs a clip region, so the path's own bounds are used. Touch coordinates are truncated to
     * int.
     */
    public boolean contains(float x, float y) {
        if (clipToPath && clipPath != null) {
            Region region = new Region();
            RectF pathBounds = new RectF();
            clipPath.computeBounds(pathBounds, true);
            region.setPath(clipPath, new Region((int) pathBounds.left, (int) pathBounds.top, (int) pathBounds.right, (int) pathBounds.bottom));
            return region.contains((int) x, (int) y);
        }
        // Edges count as inside. Rotation is ignored, so a rotated sticker is hit-tested as its
        // unrotated rectangle.
        if (x < left || x > right) return false;
        if (y < top || y > bottom) return false;
        return true;
    }

    /**
     * Keeps the transform even if the placement is refused. The transform's rotation is 0 while
     * it is disabled.
     */
    public boolean applyTransform(Transform transform) {
        // With flags at 1, 1 & 2 is 0, so both axes take getScaleX. With the bit of value 2 set,
        // the X axis takes getScaleY and the Y axis takes getScaleZ.
        this.transform = transform;
        // bit 2 of flags selects separate X/Y scale instead of the uniform one
        return trySetPosition(transform.getCenterX(), transform.getCenterY(), (flags & 2) != 0 ? transform.getScaleY() : transform.getScaleX(), (flags & 2) != 0 ? transform.getScaleZ() : transform.getScaleX(), transform.getRotation());
    }

    public float getCenterX() {
        return centerX;
    }

    /**
     * When this is off, draw skips the clip and contains falls back to the rectangle test. The
     * stored path is kept either way.
     */
    public void setClipToPath(boolean clipToPath) {
        this.clipToPath = clipToPath;
    }

    public float getCenterY() {
        return centerY;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getRotation() {
        return rotation;
    }

    public String getLabel() {
        return label;
    }

    public Path getClipPath() {
        return clipPath;
    }

    public boolean isSelected() {
        return selected;
    }

    public Transform getTransform() {
        return transform;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
