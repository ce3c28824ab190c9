/*
 * Reports a tapped font sample to the adapter's FrameSelectListener, passing the cell's tag, which
 * TextAdapter set to the font's asset path.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.view.View;
import android.widget.TextView;

class FontClickListener implements View.OnClickListener {

	final TextAdapter adapter;
	private final TextView view;

	FontClickListener(final TextAdapter adapter, final TextView view) {
		this.adapter = adapter;
		this.view = view;
	}

	@Override
	public void onClick(final View v) {

		// Passes the tag Object unchanged; here it is the asset path String.
		adapter.callback.onFontSelected(view.getTag());
	}

}
