/*
 * Records a check box's state in PhotoAdapter.checkedStates under the box's tag.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.widget.CompoundButton;

class PhotoCheckChangeListener implements CompoundButton.OnCheckedChangeListener {

	final PhotoAdapter adapter;

	PhotoCheckChangeListener(final PhotoAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
		// The tag must be an Integer; a missing tag throws on unboxing and a tag of another type
		// throws on the cast.
		adapter.checkedStates.put((Integer) buttonView.getTag(), isChecked);
	}
}
