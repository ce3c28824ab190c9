/*
 * Portrait frame picker that reuses the landscape picker's layout and its ten thumbnail ids, with
 * no ads. Each thumbnail gets its own click listener class built with this activity.
 * onFrameSelected opens Act_Photo_in_Frame_Port with "type" set to
 * ReversedFrameIds.reversedFrameIds and "frame" taken from PhotoFrameApp.landFrameIds at the given
 * index.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

public class Act_Frame_Port extends Activity{
  private ImageView thumbnail1;
  private ImageView thumbnail2;
  private ImageView thumbnail3;
  private ImageView thumbnail4;
  private ImageView thumbnail5;
  private ImageView thumbnail6;
  private ImageView thumbnail7;
  private ImageView thumbnail8;
  private ImageView thumbnail9;
  private ImageView thumbnail10;

  
  protected void onFrameSelected(int indexValue)
  {
    // indexValue must be from 0 to landFrameIds.length - 1, or the array access throws.
    int[] frames = PhotoFrameApp.landFrameIds;
    Intent intent = new Intent();
    intent.putExtra("type", ReversedFrameIds.reversedFrameIds);
    intent.putExtra("frame", frames[indexValue]);
    intent.setClass(Act_Frame_Port.this, Act_Photo_in_Frame_Port.class);
    // No ad is shown here, unlike the landscape picker.
    startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // The same layout as Act_Frame_Land, so the imgSmall1 to imgSmall10 ids below must exist in
    // it.
    setContentView(R.layout.act_select_frame);
    this.thumbnail1 = ((ImageView)findViewById(R.id.imgSmall1));
    this.thumbnail2 = ((ImageView)findViewById(R.id.imgSmall2));
    this.thumbnail3 = ((ImageView)findViewById(R.id.imgSmall3));
    this.thumbnail4 = ((ImageView)findViewById(R.id.imgSmall4));
    this.thumbnail5 = ((ImageView)findViewById(R.id.imgSmall5));
    this.thumbnail6 = ((ImageView)findViewById(R.id.imgSmall6));
    this.thumbnail7 = ((ImageView)findViewById(R.id.imgSmall7));
    this.thumbnail8 = ((ImageView)findViewById(R.id.imgSmall8));
    this.thumbnail9 = ((ImageView)findViewById(R.id.imgSmall9));
    this.thumbnail10 = ((ImageView)findViewById(R.id.imgSmall10));
    this.thumbnail1.setOnClickListener(new PortThumb1Click(this));
    this.thumbnail2.setOnClickListener(new PortThumb2Click(this));
    this.thumbnail3.setOnClickListener(new PortThumb3Click(this));
    this.thumbnail4.setOnClickListener(new PortThumb4Click(this));
    this.thumbnail5.setOnClickListener(new PortThumb5Click(this));
    this.thumbnail6.setOnClickListener(new PortThumb6Click(this));
    this.thumbnail7.setOnClickListener(new PortThumb7Click(this));
    this.thumbnail8.setOnClickListener(new PortThumb8Click(this));
    this.thumbnail9.setOnClickListener(new PortThumb9Click(this));
    this.thumbnail10.setOnClickListener(new PortThumb10Click(this));
  }
}
