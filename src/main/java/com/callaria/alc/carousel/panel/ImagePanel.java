/*
 * Carousel panel that builds one full-size image view on construction, adds it to the container
 * its parent prepared, and then shows a drawable resource when given its id.
 */
package com.callaria.alc.carousel.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Carousel panel that shows a single image stretched to fill the panel.
 */
public class ImagePanel extends BasePanel
{
  private ImageView smImageViewHolder;

  public ImagePanel(Context context)
  {
    this(context, null);
  }

  public ImagePanel(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }

  public ImagePanel(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);

    // Runs after super, which has already set smPanelContainer; adding the view any earlier would
    // find the container null.
    initImagePanel();
  }

  private void initImagePanel()
  {
    smImageViewHolder = new ImageView(getContext());
    // FIT_XY scales both axes independently, so the image's aspect ratio is not kept.
    smImageViewHolder.setScaleType(ImageView.ScaleType.FIT_XY);

    LayoutParams pms
        = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    smImageViewHolder.setLayoutParams(pms);

    smPanelContainer.addView(smImageViewHolder);
  }


  public void setImageResId(int aResId)
  {
    smImageViewHolder.setImageResource(aResId);
  }


}
