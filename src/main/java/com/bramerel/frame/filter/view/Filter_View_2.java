/*
 * Builds a horizontally scrolling strip of square filter buttons, one for each entry in
 * AppConstants.filterTypes, inside a single horizontal LinearLayout. populate clears any earlier
 * content and inflates one cell per filter. It tags each button with its FilterItem and hands
 * thumbnail loading to the given ThumbnailLoader. It then reports index 0 to the listener as the
 * starting selection. Each button gets its own ItemClickListener built with this view, and
 * setOnItemLockedListener has to run before populate.
 */
package com.bramerel.frame.filter.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.solrator.dual.photo.frames.marathi.shivaji.AppConstants;
import com.solrator.dual.photo.frames.marathi.shivaji.R;
import com.bramerel.frame.filter.model.FilterItem;

import java.util.ArrayList;

public class Filter_View_2 extends HorizontalScrollView {


    private Context context;
    private ThumbnailLoader loader;
    private Bitmap placeholder;
    private Bitmap thumbnail;
    private Point screenSize;
    private ArrayList items = null;
    private long startTime = System.currentTimeMillis();
    
    /**
     * Index reported to the listener; populate sets it to 0 both before and after building the
     * strip.
     */
    int selectedIndex = 0;
    OnItemLockedListener itemLockedListener;
    
    public Filter_View_2(Context context) {
        super(context);
    }

    public Filter_View_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Filter_View_2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
	
    /**
     * filterTypes needs at least AppConstants.filterTypes.length entries. setOnItemLockedListener
     * must be called first, or the final callback throws.
     */
    public void populate(final Context context, ThumbnailLoader loader, Bitmap placeholder, Bitmap thumbnail, ArrayList items, Point screenSize, FilterItem[] filterTypes) {
        this.context = context;
        this.loader = loader;
        this.placeholder = placeholder;
        this.items = items;
        this.thumbnail = thumbnail;
        this.screenSize = screenSize;

        selectedIndex = 0;
        // Clearing first makes a repeated populate replace the strip instead of adding a second
        // child, since a HorizontalScrollView may hold only one direct child.
        this.removeAllViews();

        LinearLayout layout = new LinearLayout(getContext());
        layout.setLayoutParams(new FrameLayout.LayoutParams(
                LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
        layout.setOrientation(LinearLayout.HORIZONTAL);

        addView(layout);

        // Each cell is a square one sixth of the screen width, in integer pixels: a screen 1080 px
        // wide gives 180 x 180 cells, so about six fit on screen at once.
        int itemSize = screenSize.x / 6;
        for (int i = 0; i <= AppConstants.filterTypes.length - 1; i++) {
        	
        	RelativeLayout rLayout = (RelativeLayout) View.inflate(getContext(), R.layout.dialog_loading2, null);
        	rLayout.setLayoutParams(new ViewGroup.LayoutParams(itemSize, itemSize));
            
        	ImageButton btn = (ImageButton) rLayout.findViewById(R.id.item_imageview2);
        	ProgressBar progressBar = (ProgressBar) rLayout.findViewById(R.id.progressBar9);
            // The loop index becomes the button id, so code that has only the clicked view can
            // read the position back with getId.
            btn.setId(i);
            btn.setOnClickListener(new ItemClickListener(this));
            btn.setImageBitmap(placeholder);
            FilterItem filterItem =  filterTypes[i];
            // Tagging the button with its FilterItem lets code that holds only the button find out
            // which filter it shows.
            btn.setTag(filterItem);
            // The placeholder set above stays until the loader supplies a thumbnail; the loader
            // decides whether this cell's progress bar shows.
            loader.showThumbnail(filterItem, "", context, btn, progressBar);

            layout.addView(rLayout);
        }
        
        selectedIndex = 0;
		itemLockedListener.onFilterSelected(selectedIndex);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setOnItemLockedListener(OnItemLockedListener listener) {
        this.itemLockedListener = listener;
    }

}
