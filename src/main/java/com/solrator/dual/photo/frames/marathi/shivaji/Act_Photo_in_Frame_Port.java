/*
 * Runs the portrait editor, which draws a frame bitmap with photo slots in a StickerView, under a
 * strip of frame thumbnails and a strip of textures, with a text dialog and a save button. Tapping
 * a slot stores it in selectedPhoto before anything else. onActivityResult later reads that slot
 * to decide whether a picked photo replaces a sticker or fills an empty slot. Switching frames
 * carries each slot's photo over by index. frameImage, set by showFrame during onCreate, sizes
 * every colour, texture and mask bitmap, so those helpers need a frame to have been shown first.
 * The colour, font and theme callbacks write to the text dialog views held in fields, so they act
 * on whichever dialog was opened last.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bramerel.frame.save.LoadingDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Portrait editor: the frame (extra "frame", a drawable id) with two photo slots from the
 * PhotoFrameApp tables (600x600 design canvas), photos clipped to their slots, a frame strip,
 * a texture strip, text stickers and saving.
 */
public class Act_Photo_in_Frame_Port extends Activity implements FrameSelectListener, OnItemClickListener, View.OnClickListener {

    // Fonts of the text dialog, as asset paths
    final String[] fontPaths = {"fonts/DejaVuSans.ttf", "fonts/DejaVuSans-Bold.ttf", "fonts/DejaVuSerif.ttf"};

    StickerView stickerView;
    /**
     * The decoded bitmap of the current frame; its width and height size every bitmap made by fill
     * and createTexture.
     */
    private Bitmap frameImage;
    // The slot of the tapped photo or empty slot
    ItemInfo selectedPhoto;
    Bitmap sourceBitmap;
    String tempPath;
    boolean tempSaved;
    LoadingDialog flipProgress;
    private InterstitialAd interstitialAd;

    /**
     * Set anew by each showTextDialog call; the colour, theme and font callbacks below use these
     * fields, so they expect showTextDialog to have run at least once.
     */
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
     * Last background colour chosen for the text; the colour picker opens from it, and when
     * applied its alpha is replaced by the opacity seek bar's value.
     */
    int backgroundColor = Color.TRANSPARENT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_photo_in_frame_port);
        stickerView = (StickerView) findViewById(R.id.stickerView);
        stickerView.setOnItemClickListener(this);
        findViewById(R.id.btnText).setOnClickListener(this);
        findViewById(R.id.btnSave).setOnClickListener(this);
        showFrame(getIntent().getIntExtra("frame", PhotoFrameApp.landFrameIds[0]));

        // Fills frameLayout with the frame thumbnails, passing this activity as the callback.
        StickerThumbLoader.populateThumbnails(this, (LinearLayout) findViewById(R.id.frameLayout), this, 0);
        LinearLayout textureLayout = (LinearLayout) findViewById(R.id.textureLayout);
        // getDimension returns pixels as a float and the cast truncates, so 95.6 px becomes 95.
        int textureSize = (int) getResources().getDimension(R.dimen.textureSize);
        for (int i = 0; i < PhotoFrameApp.dummyTextureIds.length; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(textureSize, textureSize);
            // Margins are raw pixels, not density-scaled.
            params.setMargins(5, 5, 5, 5);
            ImageView textureView = new ImageView(this);
            textureView.setLayoutParams(params);
            textureView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            textureView.setImageResource(PhotoFrameApp.dummyTextureIds[i]);
            // FrameItemClickListener reads the view id as the index into dummyTextureIds
            textureView.setId(i);
            textureView.setOnClickListener(new FrameItemClickListener(this));
            textureLayout.addView(textureView);
        }

        // The ad object is created before loadInterstitial, which dereferences it.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.int_ads));
        interstitialAd.setAdListener(new AdCloseListener(this));
        loadInterstitial();
    }

    /**
     * Requests an ad only when none is loaded, so an ad that is already ready is kept for
     * closeEditor instead of being replaced; every request is tagged for child-directed treatment.
     */
    void loadInterstitial() {
        if (!interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }

    /** Called once the creation is saved: shows the interstitial when one is ready and closes. */
    void closeEditor() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        // finish runs whether or not the ad was shown.
        finish();
    }

    // Shows the frame and its slots; photos already in a slot move to the same slot of the new frame
    private void showFrame(int id) {
        // The slot stickers are read before the new frame's slots are set, while they still belong
        // to the old frame.
        Sticker[] photos = new Sticker[stickerView.getSlotCount()];
        for (int i = 0; i < photos.length; i++) {
            photos[i] = stickerView.getSlotSticker(i);
        }
        frameImage = BitmapFactory.decodeResource(getResources(), id);
        stickerView.setImage(frameImage);
        stickerView.setSlots(PhotoFrameApp.getPolygonsForFrame(id), new PhotoFrameApp().getPositionsForFrame(id), 600, 600);
        // Bounded by both slot counts: going from two slots to one keeps only photo 0, and going
        // from one slot to two leaves slot 1 empty.
        for (int i = 0; i < photos.length && i < stickerView.getSlotCount(); i++) {
            if (photos[i] != null) {
                // The sticker's label serves as the photo path, and the old sticker is passed so
                // the new one takes its place instead of being added beside it.
                placePhoto(photos[i].getLabel(), i, photos[i]);
            }
        }
        // One redraw after all photos are re-placed.
        stickerView.invalidate();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnText) {
            showTextDialog();
        } else if (v.getId() == R.id.btnSave) {
            // No selection outline in the saved picture
            stickerView.setSelectionEnabled(false);
            // The bitmap is captured only after the selection outline is turned off, using the
            // landscape editor's viewToBitmap.
            new SaveCreationTask(this, this, Act_Photo_in_Frame_Land.viewToBitmap(stickerView)).execute();
        }
    }

    private void showTextDialog() {
        // A new dialog is built on every call, so no state carries over from an earlier text
        // besides what the fields below are reset to.
        textDialog = new Dialog(this);
        textDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        textDialog.setContentView(R.layout.dialog_text_port);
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
        // Each new text starts centred on a transparent background; the align toggle and the theme
        // picks change these fields afterwards.
        alignment = 1;
        backgroundColor = Color.TRANSPARENT;
        kbImage.setOnClickListener(new TextInputClickListener(this));
        typefaceImage.setOnClickListener(new ShowItemListClickListener(this));
        colorImage.setOnClickListener(new ShowFramesClickListener(this));
        texturesImage.setOnClickListener(new ShowItemsClickListener(this));
        alignImage.setOnClickListener(new GravityToggleClickListener(this));
        doneImage.setOnClickListener(new AddTextDoneClickListener(this));
        opacitySeekBar.setOnSeekBarChangeListener(new OpacityChangeListener(this));
        textDialog.show();
    }

    @Override
    public void onItemClicked(Object item, ItemInfo itemInfo, int index) {
        // Stored before branching because onActivityResult reads selectedPhoto.getIndex() when the
        // gallery returns.
        selectedPhoto = itemInfo;
        if (item == null) {
            // An empty slot: pick a photo for it
            startActivityForResult(new Intent(this, Act_Gallery.class), 105);
            return;
        }
        // An occupied slot or a text sticker gets the action dialog; each listener receives the
        // dialog so it can close it.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_photo_port);
        dialog.findViewById(R.id.btnPhotoClose).setOnClickListener(new CloseDialogClickListener(this, dialog));
        dialog.findViewById(R.id.btnPhotoChange).setOnClickListener(new OpenGalleryClickListener2(this, dialog));
        dialog.findViewById(R.id.btnPhotoFilter).setOnClickListener(new OpenFilterClickListener2(this, dialog, item));
        dialog.findViewById(R.id.btnPhotoFlip).setOnClickListener(new SaveFlipClickListener(this, dialog, item));
        dialog.findViewById(R.id.btnPhotoRemove).setOnClickListener(new ApplyItemClickListener(this, item, dialog));
        dialog.findViewById(R.id.btnPhotoCancel).setOnClickListener(new CancelDialogClickListener(this, dialog));
        if (((Sticker) item).getLabel() == null) {
            // A text sticker has no photo to change, filter or flip
            dialog.findViewById(R.id.btnPhotoChange).setVisibility(View.GONE);
            dialog.findViewById(R.id.btnPhotoFilter).setVisibility(View.GONE);
            dialog.findViewById(R.id.btnPhotoFlip).setVisibility(View.GONE);
        }
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 105) {
            String path = data.getStringExtra("path");
            // An occupied slot goes to LoadFrameTask, which replaces the photo; an empty slot goes
            // to LoadPictureTask2, which adds one.
            if (stickerView.getSlotSticker(selectedPhoto.getIndex()) != null) {
                new LoadFrameTask(this, path).execute(new String[]{path});
            } else {
                new LoadPictureTask2(this).execute(new String[]{path});
            }
        } else if (requestCode == 101) {
            // A result for request 101 carries its file under "savepath", which ReloadFrameTask
            // loads.
            new ReloadFrameTask(this, data.getStringExtra("savepath")).execute(new String[]{});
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
            new AmbilWarnaDialog(this, backgroundColor, true, new BackgroundColorListener(this)).show();
            return;
        }
        // Stored so the next colour picker opens from this colour.
        backgroundColor = color;
        // The alpha comes from the seek bar's progress and the RGB from the colour, so progress
        // 128 gives a half-transparent background whatever alpha the chosen colour had.
        textEditText.setBackgroundColor(Color.argb(opacitySeekBar.getProgress(), Color.red(color), Color.green(color), Color.blue(color)));
    }

    @Override
    public void onColorSelected(int color) {
        // The first text colour swatch opens the colour picker
        if (color == ColorList.colors[0]) {
            // The picker opens at the current text colour.
            new AmbilWarnaDialog(this, textEditText.getCurrentTextColor(), true, new TextColorListener(this)).show();
            return;
        }
        textEditText.setTextColor(color);
    }

    @Override
    public void onFontSelected(Object font) {
        // The font is an asset path such as the entries of fontPaths, and a new Typeface is
        // created on every pick.
        textEditText.setTypeface(Typeface.createFromAsset(getAssets(), (String) font));
    }

    Point getDisplaySize() {
        Point point = new Point();
        // getSize fills the point with the display's width and height in pixels.
        getWindowManager().getDefaultDisplay().getSize(point);
        return point;
    }

    /** A frame-sized bitmap tiled with the texture. */
    Bitmap getTextureBitmap(int textureId) {
        Paint paint = new Paint();
        // REPEAT on both axes tiles the texture from the top-left corner, so a 100 by 100 texture
        // on a 600 by 400 frame repeats 6 times across and 4 times down.
        paint.setShader(new BitmapShader(BitmapFactory.decodeResource(getResources(), textureId), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        return fill(paint);
    }

    /** A frame-sized bitmap of one colour. */
    Bitmap getColorBitmap(int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        return fill(paint);
    }

    private Bitmap fill(Paint paint) {
        // The bitmap is frame-sized and ARGB_8888, so whatever the paint leaves untouched stays
        // transparent.
        Bitmap result = Bitmap.createBitmap(frameImage.getWidth(), frameImage.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(result).drawPaint(paint);
        return result;
    }

    /** The frame's shape filled with the given bitmap. */
    Bitmap createTexture(Bitmap fill) {
        Bitmap result = Bitmap.createBitmap(frameImage.getWidth(), frameImage.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // The frame is drawn first as the destination. SRC_IN then keeps fill pixels only where
        // the frame has alpha, so opaque frame areas take the fill and transparent areas stay
        // transparent. The fill is drawn unscaled at the origin, so it should be frame-sized, as
        // the bitmaps from fill() are.
        canvas.drawBitmap(frameImage, 0, 0, null);
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(fill, 0, 0, paint);
        return result;
    }

    /** Puts the photo at path into the empty slot the user tapped. */
    void loadImageInFrame(String path) {
        // Passing no old sticker makes placePhoto add the photo instead of replacing one.
        placePhoto(path, selectedPhoto.getIndex(), null);
    }

    /** Puts the photo at path in place of the photo in slot index (photo: the tapped slot). */
    void loadBitmapInFrame(String path, int index, ItemInfo photo) {
        // Looks up the slot's current sticker so the new photo replaces it in place; if the slot
        // is empty, the photo is added.
        placePhoto(path, index, stickerView.getSlotSticker(index));
    }

    // The photo covering slot, in oldSticker's place or added
    private void placePhoto(String path, int slot, Sticker oldSticker) {
        Sticker sticker = stickerView.createSlotSticker(path, slot);
        // When createSlotSticker returns null, the slot is left as it was.
        if (sticker == null) {
            return;
        }
        if (oldSticker == null) {
            stickerView.addSticker(sticker);
        } else {
            stickerView.replaceSticker(oldSticker, sticker);
        }
    }
}
