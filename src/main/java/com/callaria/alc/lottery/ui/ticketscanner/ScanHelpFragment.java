/*
 * Shows scanning help: a title, a description, and a fixed three-entry list for lotto, scratch and
 * proline tickets. Each entry has a localised title, a localised description and a barcode icon.
 * All text comes from the injected translation manager. The list is built once when the view is
 * created and handed to a TicketHelpAdapter. Tapping the title replaces this screen in the
 * scanning container with a new ScanFragment.
 */
package com.callaria.alc.lottery.ui.ticketscanner;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ScanHelpFragment extends Fragment {

    @Inject
    TranslationManager translationManager;

    @BindView(R.id.scan_help_title)
    TextView scanHelpTitle;
    @BindView(R.id.scan_help_description)
    TextView scanHelpDescription;

    @BindView(R.id.lotto_ticket_recycler)
    RecyclerView lottoRecycler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scan_help, container, false);
        ButterKnife.bind(this, view);
        lottoRecycler.setHasFixedSize(true);
        // Vertical scrolling is turned off, so the RecyclerView itself never scrolls its rows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        lottoRecycler.setLayoutManager(linearLayoutManager);
        ((BaseActivity) getActivity()).activityComponent().inject(this);
        // Injection must precede createTickets, which reads translationManager; moving it after
        // this line would throw a NullPointerException.
        TicketHelpAdapter mAdapter = new TicketHelpAdapter(getContext(), createTickets());
        lottoRecycler.setAdapter(mAdapter);
        return view;
    }

    /**
     * List order is the order given to the adapter; only the scratch entry uses the portrait
     * barcode icon.
     */
    private List<Ticket> createTickets() {
        List<Ticket> tickets = new ArrayList<>();

        tickets.add(generateTicket("lbl_scan_lotto_ticket_title", R.drawable.ic_barcode_landscape,
                "lbl_scan_lotto_ticket_description"));

        tickets.add(generateTicket("lbl_scan_scratch_ticket_title", R.drawable.ic_barcode_portrait,
                "lbl_scan_scratch_ticket_description"));

        tickets.add(generateTicket("lbl_scan_proline_ticket_title", R.drawable.ic_barcode_landscape,
                "lbl_scan_proline_ticket_description"));

        return tickets;
    }

    private Ticket generateTicket(String titleKey, int icon, String descriptionKey) {
        // Keys are resolved here, so each Ticket holds final display text, not keys.
        String titleText = translationManager.getLocalisedString(titleKey);
        String descriptionText = translationManager.getLocalisedString(descriptionKey);
        return new Ticket(titleText, icon, descriptionText);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView, so injection has already happened.
        scanHelpTitle.setText(translationManager.getLocalisedString("lbl_scan_help_title"));
        scanHelpDescription.setText(translationManager.getLocalisedString("lbl_scan_help_description"));

    }

    @OnClick(R.id.scan_help_title)
    public void returnToScanOnClick() {
        // A new ScanFragment replaces this one with no tag. Since nothing is added to the back
        // stack, back does not return to help.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.scanning, new ScanFragment()).commit();
    }

}
