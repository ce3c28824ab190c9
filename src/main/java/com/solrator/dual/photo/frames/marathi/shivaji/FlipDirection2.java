package com.solrator.dual.photo.frames.marathi.shivaji;

/**
 * Same values as FlipDirection, which SaveFlipClickListener passes to Act_Photo_in_Frame_Land.flipBitmap.
 */
public enum FlipDirection2 {
	Ubhais, Aaadis
}
