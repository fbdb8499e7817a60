/*
 * Looks up the scan fragment's views in an inflated layout, assigns them to its fields, and wires
 * the three clickable ones to its click handlers. The constructor fails fast through the
 * required-view lookups if an id is missing or has the wrong type, with a message naming the
 * field. unbind reverses this once: it clears the target's fields and detaches the listeners from
 * the three views it kept. A second call throws.
 */
package com.callaria.alc.lottery.ui.ticketscanner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callaria.alc.lottery.R;

public class ScanFragment_ViewBinding implements Unbinder {
  private ScanFragment target;

  /**
   * References to the three clicked views are kept only so unbind can remove their listeners.
   */
  private View view2131296765;

  private View view2131296766;

  private View view2131296698;

  @UiThread
  public ScanFragment_ViewBinding(final ScanFragment target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.scanner_blurb_button, "field 'blurbButton' and method 'onClickBlurbButton'");
    target.blurbButton = Utils.castView(view, R.id.scanner_blurb_button, "field 'blurbButton'", ImageView.class);
    view2131296765 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBlurbButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.scanner_flash_button, "field 'flashButton' and method 'onClickFlash'");
    target.flashButton = Utils.castView(view, R.id.scanner_flash_button, "field 'flashButton'", ImageView.class);
    view2131296766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFlash();
      }
    });
    // Views without click handlers are looked up and cast in one step, and nothing is kept for
    // unbind.
    target.cameraFrame = Utils.findRequiredViewAsType(source, R.id.code_reader_frame, "field 'cameraFrame'", ImageView.class);
    target.instructionsTextView = Utils.findRequiredViewAsType(source, R.id.ticket_checker_instructions, "field 'instructionsTextView'", TextView.class);
    target.permissionDeniedView = Utils.findRequiredView(source, R.id.permission_denied_view, "field 'permissionDeniedView'");
    target.enablePermissionsText = Utils.findRequiredViewAsType(source, R.id.permission_denied_description, "field 'enablePermissionsText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.permission_denied_button, "field 'enablePermissionsButton' and method 'onClickRequestPermissions'");
    target.enablePermissionsButton = Utils.castView(view, R.id.permission_denied_button, "field 'enablePermissionsButton'", TextView.class);
    view2131296698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRequestPermissions();
      }
    });
    target.ticketTitle = Utils.findRequiredViewAsType(source, R.id.ticket_checker_title, "field 'ticketTitle'", TextView.class);
    target.disclaimerLabel = Utils.findRequiredViewAsType(source, R.id.label_disclaimer, "field 'disclaimerLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanFragment target = this.target;
    // A null target means unbind already ran; the exception makes a repeated call fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent, which the check above relies on.
    this.target = null;

    target.blurbButton = null;
    target.flashButton = null;
    target.cameraFrame = null;
    target.instructionsTextView = null;
    target.permissionDeniedView = null;
    target.enablePermissionsText = null;
    target.enablePermissionsButton = null;
    target.ticketTitle = null;
    target.disclaimerLabel = null;

    // Removing the listeners stops the views from holding references back to the fragment.
    view2131296765.setOnClickListener(null);
    view2131296765 = null;
    view2131296766.setOnClickListener(null);
    view2131296766 = null;
    view2131296698.setOnClickListener(null);
    view2131296698 = null;
  }
}
