package com.solrator.dual.photo.frames.marathi.shivaji;

/**
 * Passed to flipBitmap; the flip button in ImageFlipClickListener uses Aaadis.
 */
public enum FlipDirection {
    Ubhais,
    Aaadis
}
