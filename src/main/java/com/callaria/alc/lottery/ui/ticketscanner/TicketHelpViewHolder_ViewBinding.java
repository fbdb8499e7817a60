/*
 * ButterKnife binding for TicketHelpViewHolder. The constructor looks up the image, title and
 * description views in the row and assigns them to the holder's fields, and unbind clears those
 * fields and drops the holder reference.
 */
package com.callaria.alc.lottery.ui.ticketscanner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callaria.alc.lottery.R;

public class TicketHelpViewHolder_ViewBinding implements Unbinder {
  private TicketHelpViewHolder target;

  @UiThread
  public TicketHelpViewHolder_ViewBinding(TicketHelpViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type, so the row layout
    // must contain all three ids with matching view types.
    target.ticketImage = Utils.findRequiredViewAsType(source, R.id.ticket_help_image, "field 'ticketImage'", ImageView.class);
    target.ticketTitle = Utils.findRequiredViewAsType(source, R.id.ticket_help_title, "field 'ticketTitle'", TextView.class);
    target.ticketDescription = Utils.findRequiredViewAsType(source, R.id.ticket_help_description, "field 'ticketDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketHelpViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ticketImage = null;
    target.ticketTitle = null;
    target.ticketDescription = null;
  }
}
