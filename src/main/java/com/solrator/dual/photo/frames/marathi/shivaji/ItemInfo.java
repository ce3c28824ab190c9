/*
 * Immutable holder for one slot index, built by StickerView when it reports a tap to its listener.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

/**
 * Where a tapped item sits: the photo slot of the frame (-1 when the item is in no slot).
 */
public class ItemInfo {
    private final int slot;

    public ItemInfo(int slot) {
        this.slot = slot;
    }

    /**
     * Returns the slot number, not a position in any list.
     */
    public int getIndex() {
        return slot;
    }
}
