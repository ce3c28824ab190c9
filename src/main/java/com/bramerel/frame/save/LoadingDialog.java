/*
 * Wraps a non-cancelable, untitled, translucent Dialog that shows a frame animation and an
 * optional message. The constructor builds everything at once. show starts the animation and opens
 * the dialog unless it is already showing; dismiss stops the animation, then closes the dialog.
 */
package com.bramerel.frame.save;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrator.dual.photo.frames.marathi.shivaji.R;

public class LoadingDialog {
	private Context context;
	private Dialog dialog;
	private TextView textView;
	private AnimationDrawable animation;
	private ImageView imageView;

	public LoadingDialog(Context context) {
		this.context = context;
		this.initDialog();
	}

	@SuppressLint("InflateParams")
	private void initDialog() {
		// The context must be an Activity, because the layout inflater below comes from a cast to
		// Activity.
		dialog = new Dialog(context, android.R.style.Theme_Translucent);
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Must be requested before setContentView.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(((Activity) context).getLayoutInflater()
				.inflate(R.layout.dialog_loading,
						null));
		// The back button cannot close it, so callers have to call dismiss.
		dialog.setCancelable(false);
		imageView = (ImageView) dialog
				.findViewById(R.id.imageview_process);
		textView = (TextView) dialog
				.findViewById(R.id.textview_process);
		// The image in dialog_loading must be an AnimationDrawable, or this cast throws;
		// setVisible with restart true rewinds it to its first frame.
		animation = (AnimationDrawable) imageView.getDrawable();
		animation.setCallback(imageView);
		animation.setVisible(true, true);
	}

	public void show() {
		// The isShowing check stops a second show from restarting the animation on an open dialog.
		if ((animation != null) && (!dialog.isShowing())) {
			animation.start();
			dialog.show();
		}
	}

	public void setMessage(String message) {
		if (this.textView != null) {
			this.textView.setVisibility(View.VISIBLE);
			this.textView.setText(message);
		}
	}

	public void dismiss() {
		if (this.animation != null) {
			this.animation.stop();
		}
		this.dialog.dismiss();
	}
}
