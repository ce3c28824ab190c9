/*
 * Reports each choice as a single call that returns nothing. Font choices arrive as Object, so
 * implementers must cast the value themselves.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

/**
 * Choices made in the editors' strips and grids: a frame (its drawable id), a text background
 * colour, a text colour, and a font (its asset path).
 */
public interface FrameSelectListener {
    void onFrameSelected(int frameId);

    void onThemeSelected(int color);

    void onColorSelected(int color);

    void onFontSelected(Object font);
}
