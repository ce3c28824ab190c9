/*
 * Turns a tap on a strip cell into a selection: the cell's view id is the position.
 */
package com.bramerel.frame.filter.view;

import android.view.View;

/**
 * A tap on a strip cell: the cell's id is its position, which becomes the selection.
 */
class ItemClickListener implements View.OnClickListener {
	final Filter_View_2 filterView;

	ItemClickListener(Filter_View_2 filterView) {
		this.filterView = filterView;
	}

	@Override
	public void onClick(View v) {
		// selectedIndex is set before the listener runs, so the listener already sees the new
		// selection.
		filterView.selectedIndex = v.getId();
		filterView.itemLockedListener.onFilterSelected(filterView.selectedIndex);
	}
}
