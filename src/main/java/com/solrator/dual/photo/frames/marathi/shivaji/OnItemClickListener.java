/*
 * Callback that receives the clicked object, its ItemInfo and its index.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

public interface OnItemClickListener {
    void onItemClicked(Object item, ItemInfo itemInfo, int index);
}
