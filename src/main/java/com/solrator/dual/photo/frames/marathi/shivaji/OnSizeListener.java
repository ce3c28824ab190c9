/*
 * Callback that receives a new width and height as ints.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

public interface OnSizeListener {
    void onSizeChanged(int width,int height);
}
