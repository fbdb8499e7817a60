/*
 * Holds the three views of one help row, which ButterKnife binds through the generated binding
 * class, and copies a Ticket's title, image resource and description into them.
 */
package com.callaria.alc.lottery.ui.ticketscanner;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callaria.alc.lottery.R;

class TicketHelpViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ticket_help_image)
    ImageView ticketImage;

    @BindView(R.id.ticket_help_title)
    TextView ticketTitle;

    @BindView(R.id.ticket_help_description)
    TextView ticketDescription;

    public TicketHelpViewHolder(View itemView, Context context) {
        super(itemView);
        // Binding must happen here, before setTicketContent, because the annotated fields stay
        // unset until then.
        ButterKnife.bind(this, itemView);
    }


    public void setTicketContent(Ticket ticket) {
        ticketTitle.setText(ticket.getTitle());
        ticketImage.setImageResource(ticket.getImage());
        ticketDescription.setText(ticket.getDescription());
    }
}
