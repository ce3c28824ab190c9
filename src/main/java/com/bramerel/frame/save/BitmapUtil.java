/*
 * Decodes a picture from a file path or a content Uri into a bitmap bounded by a requested size.
 * The first decode reads only the dimensions; they fix a power-of-two sample size for the second
 * decode, which reads the pixels, and exactFit adds a final scale down. Every failure ends in null
 * rather than an exception.
 */
package com.bramerel.frame.save;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

public class BitmapUtil {

	/**
	 * Decodes the file at path, or the image at uri when path is null, sampled down by a power of
	 * two so that it is no more than twice maxWidth x maxHeight. With exactFit the result is then
	 * scaled, keeping its shape, to fit inside maxWidth x maxHeight; without it the sampled image
	 * is returned as it is, which keeps more detail. Returns null when nothing can be decoded.
	 */
	public static Bitmap loadBitmap(Context context, int maxWidth, int maxHeight, boolean exactFit, Uri uri, String path) {
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			decode(context, uri, path, options);
			// A bounds-only decode returns no bitmap and fills outWidth and outHeight; a value of
			// zero or less there means the source could not be read as an image.
			if (options.outWidth <= 0 || options.outHeight <= 0)
				return null;

			int sample = 1;
			// 4000x3000 with a maximum of 1000x1000: 4000 / 2 and 4000 / 4 are still at least
			// 1000, 4000 / 8 and 3000 / 8 are not, so sample stops at 4 and the decode is about
			// 1000x750.
			while (options.outWidth / (sample * 2) >= maxWidth || options.outHeight / (sample * 2) >= maxHeight)
				sample *= 2;
			options.inJustDecodeBounds = false;
			options.inSampleSize = sample;
			Bitmap bitmap = decode(context, uri, path, options);
			if (bitmap == null || !exactFit)
				return bitmap;

			// For a 1500x1500 decode and a 1000x1000 box, scale is 0.667 and the result is
			// 1000x1000; a scale of 1 or more returns the bitmap unchanged, so it is never
			// enlarged.
			float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
			if (scale >= 1)
				return bitmap;
			Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
					Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
			// The unscaled bitmap is freed only when a separate scaled one was made; recycling the
			// returned object would break the caller.
			if (scaled != bitmap)
				bitmap.recycle();
			return scaled;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static Bitmap decode(Context context, Uri uri, String path, BitmapFactory.Options options) throws Exception {
		if (path != null)
			return BitmapFactory.decodeFile(path, options);
		// A Uri is reopened on each call because the bounds pass has already consumed the first
		// stream.
		InputStream in = context.getContentResolver().openInputStream(uri);
		try {
			return BitmapFactory.decodeStream(in, null, options);
		} finally {
			in.close();
		}
	}
}
