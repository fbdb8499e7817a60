/*
 * FrameLayout base that, on construction, inflates a shared panel layout into itself and keeps a
 * handle that subclasses fill with their own views.
 */
package com.callaria.alc.carousel.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.callaria.alc.carousel.R;

/**
 * Base panel for the carousel.
 */
class BasePanel extends FrameLayout
{
  ViewGroup smPanelContainer;

  BasePanel(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    initPanelContainer();
  }

  private void initPanelContainer()
  {
    final LayoutInflater inflater = LayoutInflater.from(getContext());

    // With attachToRoot true, inflate returns the root passed in, so this field holds the panel
    // itself.
    smPanelContainer = (ViewGroup)inflater.inflate(
        R.layout.carousel_base_panel, this, true);
  }
}
