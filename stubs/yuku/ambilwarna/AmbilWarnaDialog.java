// Stand-in for the AmbilWarna colour picker library (yuku.ambilwarna), which is not rebuilt here:
// a small colour dialog of its own with the same entry points (constructor, show(), OnAmbilWarnaListener).
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * An AlertDialog with hue, saturation and value bars (plus alpha when asked for) and a preview of
 * the colour. OK reports the colour through onOk; Cancel or Back reports onCancel.
 */
public class AmbilWarnaDialog {

	public interface OnAmbilWarnaListener {
		void onCancel(AmbilWarnaDialog dialog);

		void onOk(AmbilWarnaDialog dialog, int color);
	}

	private static final int HUE = 0, SATURATION = 1, VALUE = 2, ALPHA = 3;

	private final OnAmbilWarnaListener listener;
	private final float[] hsv = new float[3];
	private int alpha;
	private final View preview;
	private final AlertDialog dialog;

	public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha,
			OnAmbilWarnaListener listener) {
		this.listener = listener;
		Color.colorToHSV(color, hsv);
		alpha = supportsAlpha ? Color.alpha(color) : 0xff;

		int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setPadding(pad, pad, pad, pad);
		preview = new View(context);
		layout.addView(preview, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, pad * 3));
		// Labelled seek bars replace the real picker's hue strip and saturation-value square; once
		// moved, hue snaps to whole degrees and saturation and value to hundredths.
		addBar(layout, "Hue", 359, Math.round(hsv[0]), HUE);
		addBar(layout, "Saturation", 100, Math.round(hsv[1] * 100), SATURATION);
		addBar(layout, "Value", 100, Math.round(hsv[2] * 100), VALUE);
		if (supportsAlpha) {
			addBar(layout, "Alpha", 255, alpha, ALPHA);
		}
		preview.setBackgroundColor(getColor());

		dialog = new AlertDialog.Builder(context)
				.setView(layout)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						AmbilWarnaDialog.this.listener.onOk(AmbilWarnaDialog.this, getColor());
					}
				})
				.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						AmbilWarnaDialog.this.listener.onCancel(AmbilWarnaDialog.this);
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface d) {
						AmbilWarnaDialog.this.listener.onCancel(AmbilWarnaDialog.this);
					}
				})
				.create();
	}

	private void addBar(LinearLayout layout, String label, int max, int progress, final int part) {
		TextView title = new TextView(layout.getContext());
		title.setText(label);
		layout.addView(title);
		SeekBar bar = new SeekBar(layout.getContext());
		bar.setMax(max);
		bar.setProgress(progress);
		bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
				if (part == ALPHA) {
					alpha = value;
				} else {
					hsv[part] = part == HUE ? value : value / 100f;
				}
				preview.setBackgroundColor(getColor());
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
		layout.addView(bar);
	}

	private int getColor() {
		return Color.HSVToColor(alpha, hsv);
	}

	/**
	 * Only show() is exposed; the real class also offers getDialog() for the underlying
	 * AlertDialog.
	 */
	public void show() {
		dialog.show();
	}
}
