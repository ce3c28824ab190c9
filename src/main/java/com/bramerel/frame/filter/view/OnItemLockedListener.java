/*
 * Callback that reports the strip position the user picked.
 */
package com.bramerel.frame.filter.view;

/**
 * Told which cell of the filter strip was chosen (its position in AppConstants.filterTypes).
 */
public interface OnItemLockedListener {
	void onFilterSelected(int position);
}
