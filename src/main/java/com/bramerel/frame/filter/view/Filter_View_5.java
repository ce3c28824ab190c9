/*
 * An ImageView that keeps a reference to the bitmap it was given, so the filter screen can show a
 * filtered photo and later take a private copy of it to save.
 */
package com.bramerel.frame.filter.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The large preview of the filter screen: shows the filtered photo and hands it out for saving.
 */
public class Filter_View_5 extends ImageView {
	private Bitmap bitmap;

	public Filter_View_5(Context context) {
		super(context);
	}

	public Filter_View_5(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public Filter_View_5(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * The field and the view hold the same object, so getResultBitmap copies exactly what is
	 * drawn.
	 */
	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
		setImageBitmap(bitmap);
	}

	/**
	 * A copy of the shown photo, since the save task recycles what it is given while this view
	 * still draws its own.
	 */
	public Bitmap getResultBitmap() {
		// setBitmap must have run first: with no bitmap set the field is null and copy throws
		// NullPointerException.
		return bitmap.copy(Bitmap.Config.ARGB_8888, false);
	}
}
