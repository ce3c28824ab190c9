/*
 * Runs the landscape frame editor. onCreate builds the frame and texture strips and shows the
 * frame named by the launching intent; after that, user actions arrive through the listener
 * methods. A tap on a slot stores selectedSlot and selectedSticker, then either opens Act_Gallery
 * for an empty slot or shows an action sheet; the gallery's answer comes back through
 * onActivityResult, which starts a load task for the chosen path. The text dialog's views are
 * fields that the colour, theme and font callbacks write to, so those callbacks rely on
 * showTextDialog having built them. Saving renders the sticker view into a bitmap and hands it to
 * SaveImageTask.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.graphics.Point;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bramerel.frame.save.LoadingDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Landscape editor: the frame (extra "frame", a drawable id) with two photo slots from the
 * FrameApplication tables (800x480 design canvas), photos clipped to their slots, a frame strip,
 * a texture strip, text stickers and saving.
 */
public class Act_Photo_in_Frame_Land extends Activity implements FrameSelectListener, OnItemClickListener, View.OnClickListener {

    // Fonts of the text dialog, as asset paths
    final String[] fontPaths = {"fonts/DejaVuSans.ttf", "fonts/DejaVuSans-Bold.ttf", "fonts/DejaVuSerif.ttf"};

    /**
     * Holds the frame, its slots and the stickers; adding, replacing and saving all go through
     * this view.
     */
    StickerView stickerView;
    /**
     * The decoded current frame; fillFrame uses its size and alpha as the shape that textures and
     * colours fill.
     */
    private Bitmap frameImage;
    /**
     * Index of the last tapped slot, set in onItemClicked and read later by addSticker.
     */
    private int selectedSlot;
    /**
     * Null when the tapped slot was empty; onActivityResult uses that to choose between
     * FrameLoadTask and LoadPictureTask.
     */
    Sticker selectedSticker;
    /**
     * The tapped sticker's label, used as its photo path; null marks a sticker without a photo.
     */
    String selectedPath;
    Bitmap sourceBitmap;
    boolean tempSaved;
    LoadingDialog flipProgress;
    private InterstitialAd interstitialAd;

    Dialog textDialog;
    EditText textEditText;
    TextView kbImage;
    TextView typefaceImage;
    TextView colorImage;
    TextView texturesImage;
    ImageView alignImage;
    TextView doneImage;
    GridView textStyleGrid;
    GridView colorGrid;
    GridView paletteGrid;
    LinearLayout colorsLayout;
    SeekBar opacitySeekBar;
    TextAdapter fontAdapter;
    ImageAdapter imageAdapter;
    ThemeAdapter paletteAdapter;
    // Alignment state of the text: 1 centre, 2 left, 3 right
    int alignment = 1;
    /**
     * Stored as picked; the alpha actually shown comes from the opacity bar.
     */
    int backgroundColor = Color.TRANSPARENT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_photo_in_frame_land);
        stickerView = (StickerView) findViewById(R.id.stickerView);
        stickerView.setOnItemClickListener(this);
        findViewById(R.id.btnText).setOnClickListener(this);
        findViewById(R.id.btnSave).setOnClickListener(this);
        // Runs after stickerView is found, because showFrame reads and fills it; without a frame
        // extra the first entry of FrameApplication.frameResources is used.
        showFrame(getIntent().getIntExtra("frame", FrameApplication.frameResources[0]));

        FrameThumbLoader.populateThumbnails(this, (LinearLayout) findViewById(R.id.frameLayout), this, 0);
        LinearLayout textureLayout = (LinearLayout) findViewById(R.id.textureLayout);
        // getDimension returns pixels as a float; the cast truncates the fraction.
        int textureSize = (int) getResources().getDimension(R.dimen.textureSize);
        for (int i = 0; i < FrameApplication.textureResources.length; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(textureSize, textureSize);
            // These margins are raw pixels, not density-scaled.
            params.setMargins(5, 5, 5, 5);
            ImageView textureView = new ImageView(this);
            textureView.setLayoutParams(params);
            textureView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            textureView.setImageResource(FrameApplication.textureResources[i]);
            // FrameOptionClickListener reads the view id as the index into textureResources
            textureView.setId(i);
            // Every texture view gets its own listener, which tells the views apart by the id set
            // just above.
            textureView.setOnClickListener(new FrameOptionClickListener(this));
            textureLayout.addView(textureView);
        }

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.int_ads));
        // Loading begins at creation, so an ad can already be ready when showInterstitial is
        // called.
        loadInterstitial();
    }

    private void loadInterstitial() {
        if (!interstitialAd.isLoaded()) {
            // Requests are flagged for child-directed treatment.
            interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }

    void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            // When no ad is ready the call starts a load and shows nothing this time.
            loadInterstitial();
        }
    }

    // Shows the frame and its slots; photos already in a slot move to the same slot of the new frame
    private void showFrame(int id) {
        // The current slot photos are read before the new frame's slots are set, so each can be
        // moved to the slot with the same index.
        Sticker[] photos = new Sticker[stickerView.getSlotCount()];
        for (int i = 0; i < photos.length; i++) {
            photos[i] = stickerView.getSlotSticker(i);
        }
        frameImage = BitmapFactory.decodeResource(getResources(), id);
        stickerView.setImage(frameImage);
        // Slot polygons and offsets are given in the 800x480 design space.
        stickerView.setSlots(FrameApplication.getFramePolygons(id), ((FrameApplication) getApplication()).getFrameOffsets(id), 800, 480);
        // Both counts bound the loop: photos in slots the new frame lacks are not moved.
        for (int i = 0; i < photos.length && i < stickerView.getSlotCount(); i++) {
            if (photos[i] != null) {
                // The slot is passed as the exact Path object from getSlotPath, because
                // replaceSticker finds the slot by reference.
                replaceSticker(this, photos[i].getLabel(), stickerView.getSlotPath(i), photos[i]);
            }
        }
        stickerView.invalidate();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnText) {
            showTextDialog();
        } else if (v.getId() == R.id.btnSave) {
            // No selection outline in the saved picture
            stickerView.setSelectionEnabled(false);
            // The view is drawn into a bitmap here, on the UI thread, before the task starts.
            new SaveImageTask(this, this, viewToBitmap(stickerView)).execute(new Void[0]);
        }
    }

    private void showTextDialog() {
        textDialog = new Dialog(this);
        textDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        textDialog.setContentView(R.layout.dialog_text_land);
        textEditText = (EditText) textDialog.findViewById(R.id.textEditText);
        kbImage = (TextView) textDialog.findViewById(R.id.kbImage);
        typefaceImage = (TextView) textDialog.findViewById(R.id.typefaceImage);
        colorImage = (TextView) textDialog.findViewById(R.id.colorImage);
        texturesImage = (TextView) textDialog.findViewById(R.id.texturesImage);
        alignImage = (ImageView) textDialog.findViewById(R.id.alignImage);
        doneImage = (TextView) textDialog.findViewById(R.id.doneImage);
        textStyleGrid = (GridView) textDialog.findViewById(R.id.textStyleGrid);
        colorGrid = (GridView) textDialog.findViewById(R.id.colorGrid);
        paletteGrid = (GridView) textDialog.findViewById(R.id.paletteGrid);
        colorsLayout = (LinearLayout) textDialog.findViewById(R.id.colorsLayout);
        opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.opacitySeekBar);
        // Alignment and background colour start from their defaults each time the dialog opens.
        alignment = 1;
        backgroundColor = Color.TRANSPARENT;
        // Each listener gets the activity and works through its fields.
        kbImage.setOnClickListener(new LandKeyboardClickListener(this));
        typefaceImage.setOnClickListener(new LandFontClickListener(this));
        colorImage.setOnClickListener(new LandTextColorClickListener(this));
        texturesImage.setOnClickListener(new ShowFrameListClickListener(this));
        alignImage.setOnClickListener(new GravityToggleListener(this));
        doneImage.setOnClickListener(new DoneTextClickListener(this));
        opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaListener(this));
        textDialog.show();
    }

    @Override
    public void onItemClicked(Object item, ItemInfo itemInfo, int index) {
        // The slot is recorded even for an empty slot, because addSticker reads it only after the
        // gallery returns.
        selectedSlot = itemInfo.getIndex();
        selectedSticker = (Sticker) item;
        if (item == null) {
            // An empty slot: pick a photo for it
            startActivityForResult(new Intent(this, Act_Gallery.class), 105);
            return;
        }
        selectedPath = selectedSticker.getLabel();
        Dialog sheet = new Dialog(this);
        sheet.requestWindowFeature(Window.FEATURE_NO_TITLE);
        sheet.setContentView(R.layout.dialog_photo_land);
        sheet.findViewById(R.id.btnPhotoClose).setOnClickListener(new DismissListener(this, sheet));
        sheet.findViewById(R.id.btnPhotoChange).setOnClickListener(new OpenGalleryClickListener(this, sheet));
        // The tapped item goes to the filter, flip and remove listeners so they act on this
        // sticker.
        sheet.findViewById(R.id.btnPhotoFilter).setOnClickListener(new OpenFilterClickListener(this, sheet, item));
        sheet.findViewById(R.id.btnPhotoFlip).setOnClickListener(new ImageFlipClickListener(this, sheet, item));
        sheet.findViewById(R.id.btnPhotoRemove).setOnClickListener(new DismissAndApplyListener(this, item, sheet));
        sheet.findViewById(R.id.btnPhotoCancel).setOnClickListener(new DismissClickListener(this, sheet));
        if (selectedPath == null) {
            // A text sticker has no photo to change, filter or flip
            sheet.findViewById(R.id.btnPhotoChange).setVisibility(View.GONE);
            sheet.findViewById(R.id.btnPhotoFilter).setVisibility(View.GONE);
            sheet.findViewById(R.id.btnPhotoFlip).setVisibility(View.GONE);
        }
        sheet.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing intent changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 105) {
            String path = data.getStringExtra("path");
            // A tapped sticker has its photo replaced; an empty slot gets a new one.
            if (selectedSticker != null) {
                new FrameLoadTask(this, path).execute(new String[]{path});
            } else {
                new LoadPictureTask(this).execute(new String[]{path});
            }
        } else if (requestCode == 101) {
            // Result 101 carries a savepath extra, which is passed to ImageLoadTask.
            new ImageLoadTask(this, data.getStringExtra("savepath")).execute(new String[]{});
        }
    }

    @Override
    public void onFrameSelected(int id) {
        showFrame(id);
    }

    @Override
    public void onThemeSelected(int color) {
        // The second background swatch opens the colour picker
        if (color == ColorList.colors[1]) {
            // The picker opens at the current background colour.
            new AmbilWarnaDialog(this, backgroundColor, true, new BackgroundColorPicker(this)).show();
            return;
        }
        backgroundColor = color;
        // Only valid while the text dialog is open: textEditText and opacitySeekBar are set in
        // showTextDialog, and the bar's progress is used as the alpha.
        textEditText.setBackgroundColor(Color.argb(opacitySeekBar.getProgress(), Color.red(color), Color.green(color), Color.blue(color)));
    }

    @Override
    public void onColorSelected(int color) {
        // The first text colour swatch opens the colour picker
        if (color == ColorList.colors[0]) {
            // The picker opens at the text's current colour.
            new AmbilWarnaDialog(this, textEditText.getCurrentTextColor(), true, new TextColorPicker(this)).show();
            return;
        }
        textEditText.setTextColor(color);
    }

    @Override
    public void onFontSelected(Object font) {
        // font must be an asset path String, such as an entry of fontPaths.
        textEditText.setTypeface(Typeface.createFromAsset(getAssets(), (String) font));
    }

    Point getScreenSize() {
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        return point;
    }

    /** The frame's shape filled with the tiled texture. */
    Bitmap applyTexture(int textureId) {
        Paint paint = new Paint();
        // The texture is decoded again on every call.
        Bitmap texture = BitmapFactory.decodeResource(getResources(), textureId);
        // REPEAT tiles the texture from the canvas origin across the whole frame.
        paint.setShader(new BitmapShader(texture, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        return fillFrame(paint);
    }

    /** The frame's shape filled with one colour. */
    Bitmap createColorBitmap(int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        return fillFrame(paint);
    }

    private Bitmap fillFrame(Paint paint) {
        Bitmap result = Bitmap.createBitmap(frameImage.getWidth(), frameImage.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(frameImage, 0, 0, null);
        // The frame is drawn first because SRC_IN keeps the paint only where the frame has alpha:
        // an opaque frame pixel takes the full fill and a pixel with alpha 128 takes it at half
        // strength, while transparent areas stay clear.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawRect(0, 0, result.getWidth(), result.getHeight(), paint);
        return result;
    }

    /** The bitmap over a half-transparent black copy of its shape, moved 4 px down and right. */
    Bitmap createShadow(Bitmap bitmap) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint shadowPaint = new Paint();
        // Alpha 128 black: the shadow lets half of the background through.
        shadowPaint.setColor(0x80000000);
        // extractAlpha gives a mask that is painted in the paint's colour; since result is no
        // larger than the source, the 4 px offset is cut at the right and bottom edges.
        canvas.drawBitmap(bitmap.extractAlpha(), 4, 4, shadowPaint);
        // Drawn after the shadow, so the bitmap covers it wherever they overlap.
        canvas.drawBitmap(bitmap, 0, 0, null);
        return result;
    }

    /** Puts the photo at path into the slot the user tapped. */
    static void addSticker(Act_Photo_in_Frame_Land activity, String path) {
        int slot = activity.selectedSlot;
        Sticker sticker = activity.stickerView.createSlotSticker(path, slot);
        // A null sticker from createSlotSticker leaves the slot unchanged.
        if (sticker != null) {
            activity.stickerView.addSticker(sticker);
        }
    }

    /** Puts the photo at path in place of oldSticker, in the slot whose outline is clipPath. */
    static void replaceSticker(Act_Photo_in_Frame_Land activity, String path, Path clipPath, Sticker oldSticker) {
        for (int slot = 0; slot < activity.stickerView.getSlotCount(); slot++) {
            // The match is by reference, so clipPath must be the object getSlotPath returns, not
            // an equal copy.
            if (activity.stickerView.getSlotPath(slot) == clipPath) {
                Sticker sticker = activity.stickerView.createSlotSticker(path, slot);
                if (sticker != null) {
                    activity.stickerView.replaceSticker(oldSticker, sticker);
                }
            }
        }
    }

    /** Mirrors the bitmap: Aaadis left to right, Ubhais top to bottom. */
    public static Bitmap flipBitmap(Bitmap bitmap, FlipDirection direction) {
        Matrix matrix = new Matrix();
        if (direction == FlipDirection.Aaadis) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            matrix.preScale(1.0f, -1.0f);
        }
        // With the matrix this returns a new, mirrored bitmap at the same size; the source is left
        // as it is.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** The view as drawn, in a bitmap of its size. */
    public static Bitmap viewToBitmap(View view) {
        // The view must already be laid out: createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Hides the soft keyboard for the window that view is attached to.
     */
    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Writes the bitmap as dcim/<folderName>/<folder>/<FrameApplication.savedImageName>.PNG on
     * external storage ("" for folder writes it in the app's folder itself); false if it fails.
     */
    public static boolean saveToGallery(String folder, int quality, Bitmap bitmap) {
        // A failed mkdirs is not checked; the FileOutputStream below then throws and the method
        // returns false.
        File dir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConstants.folderName + "/" + folder);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The file name does not change between calls, so each save overwrites the previous file
        // of that name in the folder.
        try (FileOutputStream out = new FileOutputStream(new File(dir, FrameApplication.savedImageName + ".PNG"))) {
            // PNG is lossless, so the quality argument has no effect on the output.
            boolean saved = bitmap.compress(Bitmap.CompressFormat.PNG, quality, out);
            out.flush();
            return saved;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
