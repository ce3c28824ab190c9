package com.solrator.dual.photo.frames.marathi.shivaji;

import android.app.Dialog;
import android.view.View;

class DismissAndApplyListener implements View.OnClickListener {
    final Act_Photo_in_Frame_Land activity;
    private final Object textSticker;
    private final Dialog textStickerBottomSheet;

    DismissAndApplyListener(Act_Photo_in_Frame_Land activity, Object obj, Dialog dialog) {
        this.activity = activity;
        this.textSticker = obj;
        this.textStickerBottomSheet = dialog;
    }

    @Override
    public void onClick(View v) {
        // The sticker is removed before invalidate so the redraw no longer shows it; the sheet
        // closes last.
        this.activity.stickerView.removeSticker(this.textSticker);
        this.activity.stickerView.invalidate();
        this.textStickerBottomSheet.dismiss();
    }
}
