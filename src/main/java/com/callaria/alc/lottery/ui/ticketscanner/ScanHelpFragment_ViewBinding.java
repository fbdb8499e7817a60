/*
 * Connects a ScanHelpFragment to its inflated layout. The constructor looks up the recycler and
 * two text views by id and stores them in the fragment's fields. It also hooks a debounced click
 * on the return button to returnToScanOnClick. unbind must run once after the constructor: it
 * nulls those fields and removes the listener, so the fragment no longer holds the views.
 */
package com.callaria.alc.lottery.ui.ticketscanner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callaria.alc.lottery.R;

public class ScanHelpFragment_ViewBinding implements Unbinder {
  private ScanHelpFragment target;

  /**
   * Kept only so unbind can remove the click listener that the constructor set.
   */
  private View view2131296741;

  @UiThread
  public ScanHelpFragment_ViewBinding(final ScanHelpFragment target, View source) {
    this.target = target;

    View view;
    target.lottoRecycler = Utils.findRequiredViewAsType(source, R.id.lotto_ticket_recycler, "field 'lottoRecycler'", RecyclerView.class);
    target.scanHelpTitle = Utils.findRequiredViewAsType(source, R.id.scan_help_title, "field 'scanHelpTitle'", TextView.class);
    target.scanHelpDescription = Utils.findRequiredViewAsType(source, R.id.scan_help_description, "field 'scanHelpDescription'", TextView.class);
    // findRequiredView fails when the id is missing from source, so the layout must contain the
    // return button.
    view = Utils.findRequiredView(source, R.id.return_to_scan_button, "method 'returnToScanOnClick'");
    view2131296741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.returnToScanOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanHelpFragment target = this.target;
    // A second unbind call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lottoRecycler = null;
    target.scanHelpTitle = null;
    target.scanHelpDescription = null;

    view2131296741.setOnClickListener(null);
    view2131296741 = null;
  }
}
