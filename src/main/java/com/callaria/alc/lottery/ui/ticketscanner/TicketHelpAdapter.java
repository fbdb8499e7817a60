/*
 * Adapter that shows a list of Ticket help entries. It inflates one list-item layout per row and
 * lets TicketHelpViewHolder fill in the title, image and description for the ticket at each
 * position.
 */
package com.callaria.alc.lottery.ui.ticketscanner;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callaria.alc.lottery.R;

import java.util.ArrayList;
import java.util.List;

public class TicketHelpAdapter extends RecyclerView.Adapter<TicketHelpViewHolder> {
    List<Ticket> tickets = new ArrayList<>();
    Context context;

    public TicketHelpAdapter(Context context, List<Ticket> tickets) {
        // The list is kept by reference, so changes the caller makes to it show only after the
        // adapter is notified; a null list makes getItemCount throw.
        this.tickets = tickets;
        this.context = context;
    }

    @Override
    public TicketHelpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_scan_help_list_item, parent, false);
        return new TicketHelpViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(TicketHelpViewHolder holder, int position) {
        holder.setTicketContent(tickets.get(position));
    }

    @Override
    public int getItemCount() {
        return tickets.size();
    }
}
