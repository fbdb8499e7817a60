package com.callaria.alc.carousel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import java.util.Arrays;

/**
 * A ring of panels seen from the front: the child views are placed around a circle, the one in
 * front largest and drawn on top. Dragging turns the ring, a fling spins it, and it always comes to
 * rest with one panel in front, which the scroll listener is told about. A tap on the front panel
 * is reported as a click; a tap on another panel turns that one to the front.
 */
public class CarouselView extends ViewGroup implements GestureDetector.OnGestureListener
{
  /**
   * Told the position of the panel in front each time the ring comes to rest, and the position of
   * the front panel when it is tapped.
   */
  public interface CarouselScrollListener
  {
    void onPositionChanged(int position);

    void onPositionClicked(int position);
  }

  /**
   * Fling speed, in pixels per second, that turns the ring by one panel.
   */
  private static final float VELOCITY_PER_PANEL = 864f;
  private static final float MIN_SCALE = 0.5f;
  private static final long SETTLE_MILLIS = 300;
  private static final long MILLIS_PER_PANEL = 150;

  private final GestureDetector smGestureDetector;
  private CarouselScrollListener smCarouselScrollListener;
  private ValueAnimator smAnimator;

  /**
   * The ring's turn, in panels: the panel at this (rounded) index is in front.
   */
  private float smOffset;
  private boolean smScrolling;

  public CarouselView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    smGestureDetector = new GestureDetector(context, this);
    setChildrenDrawingOrderEnabled(true);
  }

  public void setCarouselScrollListener(CarouselScrollListener carouselScrollListener)
  {
    smCarouselScrollListener = carouselScrollListener;
  }

  /**
   * Call after panels were added or removed: they are laid out again around the ring.
   */
  public void notifyDataSetChanged()
  {
    smOffset = getChildCount() == 0 ? 0 : wrap(Math.round(smOffset));
    requestLayout();
    invalidate();
  }

  /**
   * A spin does not outlive the screen: its end would report to a listener that has gone.
   */
  @Override
  protected void onDetachedFromWindow()
  {
    if (smAnimator != null)
    {
      smAnimator.cancel();
    }
    super.onDetachedFromWindow();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
    int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
    int panelWidth = width / 2;
    int panelHeight = height * 4 / 5;
    for (int i = 0; i < getChildCount(); i++)
    {
      getChildAt(i).measure(MeasureSpec.makeMeasureSpec(panelWidth, MeasureSpec.EXACTLY),
          MeasureSpec.makeMeasureSpec(panelHeight, MeasureSpec.EXACTLY));
    }
    setMeasuredDimension(width, height);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom)
  {
    placePanels();
  }

  private void placePanels()
  {
    int count = getChildCount();
    float radius = (getWidth() - getWidth() / 2f) / 2f;
    for (int i = 0; i < count; i++)
    {
      View panel = getChildAt(i);
      double angle = angleOf(i);
      int panelWidth = panel.getMeasuredWidth();
      int panelHeight = panel.getMeasuredHeight();
      int centerX = getWidth() / 2 + (int) Math.round(Math.sin(angle) * radius);
      int centerY = getHeight() / 2;
      panel.layout(centerX - panelWidth / 2, centerY - panelHeight / 2,
          centerX + panelWidth / 2, centerY + panelHeight / 2);
      float scale = MIN_SCALE + (1 - MIN_SCALE) * (float) (Math.cos(angle) + 1) / 2;
      panel.setScaleX(scale);
      panel.setScaleY(scale);
    }
    invalidate();
  }

  /**
   * Angle of panel i from the front, in radians, between -PI and PI.
   */
  private double angleOf(int i)
  {
    int count = getChildCount();
    double distance = i - smOffset;
    distance -= Math.floor(distance / count + 0.5) * count;
    return distance * 2 * Math.PI / count;
  }

  /**
   * Back panels are drawn first, the front panel last.
   */
  @Override
  protected int getChildDrawingOrder(int childCount, int drawingPosition)
  {
    Integer[] order = new Integer[childCount];
    for (int i = 0; i < childCount; i++)
    {
      order[i] = i;
    }
    Arrays.sort(order, (a, b) -> Double.compare(Math.cos(angleOf(a)), Math.cos(angleOf(b))));
    return order[drawingPosition];
  }

  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    boolean handled = smGestureDetector.onTouchEvent(event);
    if (event.getActionMasked() == MotionEvent.ACTION_UP && smScrolling)
    {
      smScrolling = false;
      turnTo(Math.round(smOffset));
    }
    return handled || super.onTouchEvent(event);
  }

  @Override
  public boolean onDown(MotionEvent e)
  {
    if (smAnimator != null)
    {
      smAnimator.cancel();
    }
    return true;
  }

  @Override
  public void onShowPress(MotionEvent e)
  {
  }

  @Override
  public boolean onSingleTapUp(MotionEvent e)
  {
    int tapped = panelAt((int) e.getX(), (int) e.getY());
    if (tapped < 0)
    {
      return false;
    }
    if (tapped == frontPosition() && smCarouselScrollListener != null)
    {
      smCarouselScrollListener.onPositionClicked(tapped);
    }
    else
    {
      turnTo((int) Math.round(smOffset + angleOf(tapped) * getChildCount() / (2 * Math.PI)));
    }
    return true;
  }

  @Override
  public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
  {
    if (getChildCount() == 0 || getWidth() == 0)
    {
      return false;
    }
    smScrolling = true;
    smOffset += distanceX / (getWidth() / 2f);
    placePanels();
    return true;
  }

  @Override
  public void onLongPress(MotionEvent e)
  {
  }

  /**
   * Spins the ring as a fling of the given horizontal speed would, then lets it come to rest.
   * The events may be null (a programmatic spin).
   */
  @Override
  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
  {
    smScrolling = false;
    turnTo(Math.round(smOffset - velocityX / VELOCITY_PER_PANEL));
    return true;
  }

  private void turnTo(final int target)
  {
    if (getChildCount() == 0 || !isAttachedToWindow())
    {
      return;
    }
    if (smAnimator != null)
    {
      smAnimator.cancel();
    }
    smAnimator = ValueAnimator.ofFloat(smOffset, target);
    smAnimator.setDuration(SETTLE_MILLIS + (long) (Math.abs(target - smOffset) * MILLIS_PER_PANEL));
    smAnimator.setInterpolator(new DecelerateInterpolator());
    smAnimator.addUpdateListener(animation ->
    {
      smOffset = (float) animation.getAnimatedValue();
      placePanels();
    });
    smAnimator.addListener(new AnimatorListenerAdapter()
    {
      private boolean smCancelled;

      @Override
      public void onAnimationCancel(Animator animation)
      {
        smCancelled = true;
      }

      @Override
      public void onAnimationEnd(Animator animation)
      {
        if (smCancelled)
        {
          return;
        }
        smOffset = wrap(target);
        placePanels();
        if (smCarouselScrollListener != null)
        {
          smCarouselScrollListener.onPositionChanged(frontPosition());
        }
      }
    });
    smAnimator.start();
  }

  private int frontPosition()
  {
    return wrap(Math.round(smOffset));
  }

  private int wrap(int position)
  {
    int count = getChildCount();
    return ((position % count) + count) % count;
  }

  /**
   * The front-most panel under the point, or -1.
   */
  private int panelAt(int x, int y)
  {
    Rect hit = new Rect();
    for (int drawing = getChildCount() - 1; drawing >= 0; drawing--)
    {
      int i = getChildDrawingOrder(getChildCount(), drawing);
      getChildAt(i).getHitRect(hit);
      if (hit.contains(x, y))
      {
        return i;
      }
    }
    return -1;
  }
}
