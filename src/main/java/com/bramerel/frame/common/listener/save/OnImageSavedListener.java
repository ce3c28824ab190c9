/*
 * Callback through which a finished save task reports the path of the PNG it wrote.
 */
package com.bramerel.frame.common.listener.save;

/**
 * Told the path of the PNG that a save task wrote.
 */
public interface OnImageSavedListener {
	void onImageSaved(String path);
}
