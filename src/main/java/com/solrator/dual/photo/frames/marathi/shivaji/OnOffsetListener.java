/*
 * Callback that receives two int values, m and n, when an offset changes.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

public interface OnOffsetListener {
    void onOffsetChanged(int m,int n);
}
