/*
 * Callback that receives the selected object, its ItemInfo and its index.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

public interface OnItemActionListener {
    void onItemSelected(Object selectedItem, ItemInfo itemInfo, int index);
}
