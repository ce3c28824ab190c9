/*
 * Opens Act_Delete_Share for the saved creation tapped in Act_Creation's list. The tapped item's
 * file path goes to that screen.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bramerel.frame.common.data.model.SavedImageInfo;

class CreationItemClickListener implements AdapterView.OnItemClickListener {
    final Act_Creation activity;

    CreationItemClickListener(Act_Creation activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(this.activity, Act_Delete_Share.class);
        // The position indexes activity.imageList, whose entries are cast to SavedImageInfo. The
        // same path goes both into the static imagePath and into the "imgPath" extra, and both are
        // set before startActivity.
        Act_Delete_Share.imagePath = ((SavedImageInfo) this.activity.imageList.get(position)).getPath();
        intent.putExtra("imgPath", ((SavedImageInfo) this.activity.imageList.get(position)).getPath());
        this.activity.startActivity(intent);
    }
}
