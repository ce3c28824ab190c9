package com.solrator.dual.photo.frames.marathi.shivaji;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenFilterClickListener implements View.OnClickListener {
    final Act_Photo_in_Frame_Land activity;
    private final Dialog textStickerBottomSheet;
    private final Object textSticker;

    OpenFilterClickListener(Act_Photo_in_Frame_Land activity, Dialog dialog, Object obj) {
        this.activity = activity;
        this.textStickerBottomSheet = dialog;
        this.textSticker = obj;
    }

    @Override
    public void onClick(View v) {
        this.textStickerBottomSheet.dismiss();
        Intent intent = new Intent(this.activity, Act_Filter.class);
        // textSticker must be a Sticker; its label is sent as the "inputpath" extra.
        intent.putExtra("inputpath", ((Sticker) this.textSticker).getLabel());
        // Request code 101 identifies this result when Act_Filter returns to the activity.
        this.activity.startActivityForResult(intent, 101);
    }
}
