/*
 * Draws the frame image fitted and centred in the view, then each sticker in list order. Touches
 * select, drag, pinch-scale and rotate the topmost sticker under the finger. Photo slots arrive as
 * polygons in design coordinates, and buildSlotPaths scales them onto the drawn image rectangle. A
 * slot photo belongs to its slot only because it holds that exact Path object as its clip path;
 * slotOf, getSlotSticker and onSizeChanged all compare by reference. Paths are rebuilt only in
 * setSlots and onSizeChanged, so a new image with different proportions needs setSlots again. Text
 * stickers wait in unplaced until layoutStickers positions them.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bramerel.frame.save.BitmapUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The editors' canvas: the frame image drawn fitted and centred in the view, then the stickers in
 * the order they were added, each clipped to its path. The frame's photo slots are polygons on a
 * design canvas scaled onto the drawn image. A tap reports the sticker under the finger (or an
 * empty slot, with a null item) to the OnItemClickListener; a drag moves the touched sticker, two
 * fingers scale and rotate it.
 */
public class StickerView extends View {
    /**
     * May be null, in which case drawnImageRect treats the whole view as the image.
     */
    private Bitmap image;
    /**
     * Drawing and hit-test order: later entries are drawn on top and stickerAt finds them first.
     * Copy-on-write, so loops in onDraw and onTouchEvent iterate over a snapshot even if stickers
     * are added or removed meanwhile.
     */
    private final List<Sticker> stickers = new CopyOnWriteArrayList<Sticker>();
    /**
     * Stickers waiting for layoutStickers. Every access synchronizes on this list.
     */
    private final List<Sticker> unplaced = new ArrayList<Sticker>();
    private OnItemClickListener onItemClickListener;
    /**
     * Turned off by setSelectionEnabled(false) and turned back on by ACTION_DOWN on a sticker. It
     * gates only the drawn outline.
     */
    private boolean selectionEnabled = true;
    private float[][][] slotPolygons;
    /**
     * One design-space point per slot, indexed like slotPolygons.
     */
    private float[][] slotCenters;
    private int designWidth;
    private int designHeight;
    /**
     * Starts empty, so getSlotCount is 0 and slot lookups find nothing until setSlots runs.
     */
    private Path[] slotPaths = new Path[0];
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint selectionPaint = new Paint();
    /**
     * Movement in pixels below which a touch still counts as a tap.
     */
    private final int touchSlop;
    /**
     * Sticker under the current gesture. It is set on ACTION_DOWN and cleared on UP or CANCEL.
     */
    private Sticker touched;
    private boolean moved;
    /**
     * Set when a finger is added or lifted, so the next move takes a new snapshot. Without it, the
     * focus point would jump from one finger to the midpoint of two, and the sticker with it.
     */
    private boolean restartGesture;
    private float downX, downY, startFocusX, startFocusY, startDistance, startAngle;
    /**
     * Snapshot taken by startGesture. moveSticker always applies the fingers' total change
     * relative to it, rather than adding step by step.
     */
    private float startCenterX, startCenterY, startScale, startRotation;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // White 3-pixel stroke used to outline the selected sticker.
        selectionPaint.setStyle(Paint.Style.STROKE);
        selectionPaint.setStrokeWidth(3);
        selectionPaint.setColor(Color.WHITE);
    }

    public Bitmap getImage() {
        return image;
    }

    /** Replaces the frame image. */
    public void setImage(Bitmap bitmap) {
        // Slot paths are not rebuilt here. They keep the geometry from the last setSlots or
        // onSizeChanged.
        image = bitmap;
        invalidate();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void addSticker(Sticker sticker) {
        // Added last, so the new sticker is drawn on top and wins hit tests.
        stickers.add(sticker);
        // Also queued for layoutStickers. Slot stickers queued here are skipped there, but still
        // removed from the queue.
        synchronized (unplaced) {
            unplaced.add(sticker);
        }
    }

    public void removeSticker(Object sticker) {
        // Removal compares with equals. No slot bookkeeping needs updating, because slots are
        // found only through the stickers' clip paths.
        stickers.remove(sticker);
        synchronized (unplaced) {
            unplaced.remove(sticker);
        }
    }

    /** Puts newSticker in oldSticker's place in the drawing order (at the end if oldSticker is gone). */
    public void replaceSticker(Sticker oldSticker, Sticker newSticker) {
        // The new sticker is not queued in unplaced, so layoutStickers never repositions it.
        int index = stickers.indexOf(oldSticker);
        if (index < 0) {
            stickers.add(newSticker);
        } else {
            stickers.set(index, newSticker);
        }
    }

    /**
     * Off clears every selection and hides the selection outline (for example before the view is
     * rendered for saving); touching a sticker selects it and turns it back on.
     */
    public void setSelectionEnabled(boolean enabled) {
        selectionEnabled = enabled;
        if (!enabled) {
            // Every sticker is deselected, so after turning selection back on nothing is
            // highlighted until a sticker is touched.
            for (Sticker sticker : stickers) {
                sticker.setSelected(false);
            }
        }
        invalidate();
    }

    /**
     * Places the stickers added since the last call that have no clip path (text stickers) with
     * Sticker.updatePosition; with centerOnImage they are then centred on the frame image of
     * imageSize as drawn in this view, otherwise they stay centred on the screen.
     */
    public void layoutStickers(Activity activity, boolean centerOnImage, int[] imageSize) {
        // Worked out once from imageSize rather than from the current frame image, so the caller
        // decides which image the text is centred on.
        RectF imageRect = imageRect(imageSize[0], imageSize[1]);
        synchronized (unplaced) {
            for (Sticker sticker : unplaced) {
                // Slot photos were already placed by createSlotSticker, so only stickers without a
                // clip path are moved here.
                if (sticker.getClipPath() != null) {
                    continue;
                }
                sticker.updatePosition(activity.getResources());
                if (centerOnImage) {
                    // Passes the sticker's current scale and rotation back in, together with the
                    // centre of the image rectangle.
                    Transform transform = new Transform();
                    transform.setParamsWithFlags(imageRect.centerX(), imageRect.centerY(), true, sticker.getScaleX(),
                            false, 1, 1, true, sticker.getRotation());
                    sticker.applyTransform(transform);
                }
            }
            // Cleared even when stickers were skipped, so each queued sticker is handled at most
            // once.
            unplaced.clear();
        }
    }

    /**
     * Sets the frame's photo slots: closed polygons, and the point each slot's photo is centred
     * on, on a designWidth x designHeight canvas that is scaled onto the frame image as drawn.
     */
    public void setSlots(float[][][] polygons, float[][] centers, int designWidth, int designHeight) {
        // The arrays are kept, not copied. centers[i] must belong to polygons[i], and centers
        // needs at least as many entries as polygons.
        this.slotPolygons = polygons;
        this.slotCenters = centers;
        this.designWidth = designWidth;
        this.designHeight = designHeight;
        // Built from the current size. Before layout the view is 0x0, so every vertex lands at 0,0
        // until onSizeChanged rebuilds the paths.
        slotPaths = buildSlotPaths();
    }

    public int getSlotCount() {
        return slotPaths.length;
    }

    public Path getSlotPath(int slot) {
        // Returns the shared Path itself. Editing it changes the slot's outline and every clip
        // that uses it, while still matching by reference.
        return slotPaths[slot];
    }

    public RectF getSlotBounds(int slot) {
        // A new RectF on every call, so callers may change it.
        RectF bounds = new RectF();
        slotPaths[slot].computeBounds(bounds, true);
        return bounds;
    }

    public PointF getSlotCenter(int slot) {
        // Maps a design point the same way the polygons are mapped. With the image drawn at left
        // 40 and 1000 wide, and a design 2000 wide, a centre x of 500 lands at 40 + 500*1000/2000
        // = 290.
        RectF rect = drawnImageRect();
        return new PointF(rect.left + slotCenters[slot][0] * rect.width() / designWidth,
                rect.top + slotCenters[slot][1] * rect.height() / designHeight);
    }

    /**
     * The photo at path scaled to cover the slot around the slot's centre, clipped to the slot and
     * labelled with its file path; null when the file cannot be decoded.
     */
    public Sticker createSlotSticker(String path, int slot) {
        RectF bounds = getSlotBounds(slot);
        PointF center = getSlotCenter(slot);
        // Takes the larger distance from the centre to either side, so a rectangle around an
        // off-middle centre still covers the slot. Bounds from 100 to 300 with the centre at 150
        // give halfWidth 150, a 300-wide cover.
        float halfWidth = Math.max(center.x - bounds.left, bounds.right - center.x);
        float halfHeight = Math.max(center.y - bounds.top, bounds.bottom - center.y);
        // Requested at the cover size, 2*halfWidth by 2*halfHeight, truncated to whole pixels.
        Bitmap source = BitmapUtil.loadBitmap(getContext(), (int) (2 * halfWidth), (int) (2 * halfHeight), false, null, path);
        if (source == null) {
            return null;
        }
        // The larger ratio makes the photo cover both sides, with the excess cropped by the clip.
        // A 400x300 photo for a 300x300 cover scales by max(0.75, 1.0) = 1.0 and stays 400x300.
        float scale = Math.max(2 * halfWidth / source.getWidth(), 2 * halfHeight / source.getHeight());
        // Rounding up keeps the scaled size from falling a pixel short of the cover.
        Bitmap bitmap = Bitmap.createScaledBitmap(source, (int) Math.ceil(source.getWidth() * scale), (int) Math.ceil(source.getHeight() * scale), true);
        Sticker sticker = new Sticker(bitmap, getResources());
        sticker.setLabel(path);
        // Passing the slot's own Path object is what ties the sticker to this slot for
        // getSlotSticker, slotOf and onSizeChanged.
        sticker.centerOnWithPath(getResources(), new RectF(center.x - halfWidth, center.y - halfHeight, center.x + halfWidth, center.y + halfHeight),
                slotPaths[slot]);
        return sticker;
    }

    /** The photo clipped to the given slot, or null when the slot is empty. */
    public Sticker getSlotSticker(int slot) {
        // Matches only the exact Path object for this slot. If several stickers share it, the one
        // lowest in drawing order is returned.
        for (Sticker sticker : stickers) {
            if (sticker.getClipPath() == slotPaths[slot]) {
                return sticker;
            }
        }
        return null;
    }

    private int slotOf(Sticker sticker) {
        for (int i = 0; i < slotPaths.length; i++) {
            if (sticker.getClipPath() == slotPaths[i]) {
                return i;
            }
        }
        return -1;
    }

    private int slotAt(float x, float y) {
        // Slots are tried in order, so where polygons overlap the lower index wins.
        for (int i = 0; i < slotPaths.length; i++) {
            RectF bounds = getSlotBounds(i);
            Region region = new Region();
            // A Region built from the path and clipped to its bounds gives an exact
            // point-in-polygon test. Both the bounds and the touch point are truncated to whole
            // pixels.
            region.setPath(slotPaths[i], new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
            if (region.contains((int) x, (int) y)) {
                return i;
            }
        }
        return -1;
    }

    private Path[] buildSlotPaths() {
        if (slotPolygons == null) {
            return new Path[0];
        }
        RectF rect = drawnImageRect();
        // Separate x and y factors. They are equal only when the design canvas has the same
        // proportions as the frame image.
        float sx = rect.width() / designWidth;
        float sy = rect.height() / designHeight;
        Path[] paths = new Path[slotPolygons.length];
        for (int i = 0; i < slotPolygons.length; i++) {
            Path path = new Path();
            for (int p = 0; p < slotPolygons[i].length; p++) {
                float x = rect.left + slotPolygons[i][p][0] * sx;
                float y = rect.top + slotPolygons[i][p][1] * sy;
                // The first vertex starts the outline, and close() joins the last vertex back to
                // it, so polygons need not repeat their first point.
                if (p == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            paths[i] = path;
        }
        return paths;
    }

    private RectF drawnImageRect() {
        // With no image, the view is fitted to itself, so slots map onto the whole view.
        return image == null ? imageRect(getWidth(), getHeight()) : imageRect(image.getWidth(), image.getHeight());
    }

    /** Where an image of the given size is drawn: fitted to the view and centred. */
    private RectF imageRect(int width, int height) {
        // Empty sizes or an unmeasured view fall back to the view's own bounds, which also avoids
        // dividing by zero.
        if (width <= 0 || height <= 0 || getWidth() == 0 || getHeight() == 0) {
            return new RectF(0, 0, getWidth(), getHeight());
        }
        // For a 1000x500 image in a 600x600 view, the scale is min(0.6, 1.2) = 0.6. The image is
        // drawn 600x300 with left 0 and top (600 - 300) / 2 = 150.
        float scale = Math.min((float) getWidth() / width, (float) getHeight() / height);
        float left = (getWidth() - width * scale) / 2;
        float top = (getHeight() - height * scale) / 2;
        return new RectF(left, top, left + width * scale, top + height * scale);
    }

    /** Keeps the slots on the drawn image when the view is resized, moving their photos along. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The old paths are kept so that stickers can still be matched to their slot by reference
        // after slotPaths is replaced.
        Path[] oldPaths = slotPaths;
        slotPaths = buildSlotPaths();
        for (Sticker sticker : stickers) {
            for (int i = 0; i < oldPaths.length && i < slotPaths.length; i++) {
                if (sticker.getClipPath() == oldPaths[i]) {
                    PointF center = getSlotCenter(i);
                    // Hands the sticker the new Path, so it stays tied to its slot, along with a
                    // zero-size rectangle at the slot's new centre.
                    sticker.centerOnWithPath(getResources(), new RectF(center.x, center.y, center.x, center.y), slotPaths[i]);
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (image != null) {
            // Drawn into the same rectangle the slots are mapped onto, so slot outlines line up
            // with the frame.
            canvas.drawBitmap(image, null, imageRect(image.getWidth(), image.getHeight()), paint);
        }
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
            // Slot photos are outlined along their clip path. Free stickers get a rectangle the
            // size of their scaled bitmap, rotated about their centre.
            if (selectionEnabled && sticker.isSelected() && sticker.getClipPath() != null) {
                canvas.drawPath(sticker.getClipPath(), selectionPaint);
            } else if (selectionEnabled && sticker.isSelected() && sticker.getBitmap() != null) {
                float scale = sticker.getScaleX();
                float halfWidth = sticker.getBitmap().getWidth() / 2 * scale;
                float halfHeight = sticker.getBitmap().getHeight() / 2 * scale;
                canvas.save();
                // getRotation is in radians, while Canvas.rotate takes degrees, hence the 180/PI
                // factor.
                canvas.rotate(sticker.getRotation() * 180.0F / (float) Math.PI, sticker.getCenterX(), sticker.getCenterY());
                canvas.drawRect(sticker.getCenterX() - halfWidth, sticker.getCenterY() - halfHeight,
                        sticker.getCenterX() + halfWidth, sticker.getCenterY() + halfHeight, selectionPaint);
                canvas.restore();
            }
        }
    }

    private Sticker stickerAt(float x, float y) {
        // Searches from the end, so the sticker drawn on top is the one found.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Sticker sticker = stickers.get(i);
            if (sticker.contains(x, y)) {
                return sticker;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                moved = false;
                touched = stickerAt(downX, downY);
                for (Sticker sticker : stickers) {
                    // Selecting a sticker clears all others, and touching empty space clears every
                    // selection.
                    sticker.setSelected(sticker == touched);
                }
                if (touched != null) {
                    // Touching a sticker turns outlines back on after setSelectionEnabled(false).
                    selectionEnabled = true;
                    startGesture(event);
                }
                invalidate();
                // Returning true for DOWN is what makes the view receive the rest of the gesture.
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // A second finger rules out a tap. The flag makes the next move take a new
                // snapshot at the new focus point.
                moved = true;
                restartGesture = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Jitter within touchSlop keeps the touch a possible tap. Once the slop is
                // exceeded, moved stays true until the next DOWN.
                if (!moved && Math.hypot(event.getX() - downX, event.getY() - downY) < touchSlop) {
                    return true;
                }
                moved = true;
                // Dragging empty space changes nothing.
                if (touched != null) {
                    if (restartGesture) {
                        startGesture(event);
                    }
                    moveSticker(event);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    // Only a touch that never moved is a click. performClick runs first so that
                    // accessibility services see the click too.
                    performClick();
                    reportClick(downX, downY);
                }
                touched = null;
                return true;
            case MotionEvent.ACTION_CANCEL:
                touched = null;
                return true;
        }
        // Any other action is left to View's own handling.
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        // Overridden only to declare click handling for accessibility; it defers entirely to View.
        return super.performClick();
    }

    private void reportClick(float x, float y) {
        if (onItemClickListener == null) {
            return;
        }
        // Hit-tests again at the down point. A sticker wins over the slot beneath it, and is
        // reported with its slot (-1 for a text sticker) and its drawing index.
        Sticker sticker = stickerAt(x, y);
        if (sticker != null) {
            onItemClickListener.onItemClicked(sticker, new ItemInfo(slotOf(sticker)), stickers.indexOf(sticker));
            return;
        }
        // An empty slot is reported with a null sticker and index -1. A tap outside every sticker
        // and slot is not reported.
        int slot = slotAt(x, y);
        if (slot >= 0) {
            onItemClickListener.onItemClicked(null, new ItemInfo(slot), -1);
        }
    }

    private void startGesture(MotionEvent event) {
        restartGesture = false;
        startCenterX = touched.getCenterX();
        startCenterY = touched.getCenterY();
        startScale = touched.getScaleX();
        startRotation = touched.getRotation();
        startFocusX = focusX(event);
        startFocusY = focusY(event);
        // distance and angle read pointer 1, so they are measured only when a second finger is
        // down.
        if (event.getPointerCount() > 1) {
            startDistance = distance(event);
            startAngle = angle(event);
        }
    }

    private void moveSticker(MotionEvent event) {
        float scale = startScale;
        float rotation = startRotation;
        // The startDistance > 0 check prevents dividing by zero when the fingers started at one
        // point. For example, fingers 100 pixels apart at the start and 150 now give 1.5 times the
        // starting scale, and the change in angle is added to the starting rotation in radians.
        if (event.getPointerCount() > 1 && startDistance > 0) {
            scale = startScale * distance(event) / startDistance;
            rotation = startRotation + angle(event) - startAngle;
        }
        Transform transform = new Transform();
        // The centre moves by how far the focus point has travelled since the snapshot, so the
        // sticker follows one finger, or the midpoint of two.
        transform.setParamsWithFlags(startCenterX + focusX(event) - startFocusX, startCenterY + focusY(event) - startFocusY,
                true, scale, false, 1, 1, true, rotation);
        touched.applyTransform(transform);
    }

    private static float focusX(MotionEvent event) {
        // With more than two pointers, only the first two count.
        return event.getPointerCount() > 1 ? (event.getX(0) + event.getX(1)) / 2 : event.getX();
    }

    private static float focusY(MotionEvent event) {
        return event.getPointerCount() > 1 ? (event.getY(0) + event.getY(1)) / 2 : event.getY();
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
    }

    private static float angle(MotionEvent event) {
        return (float) Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0));
    }
}
