package com.solrator.dual.photo.frames.marathi.shivaji;

/**
 * Direction passed to Act_Photo_in_Frame_Port.flip; SaveFlipClickListener passes Aaadis.
 */
public enum FlipDirection2 {
	Ubhais, Aaadis
}
