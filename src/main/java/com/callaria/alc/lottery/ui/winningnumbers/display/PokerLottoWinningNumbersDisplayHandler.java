/*
 * Shows Poker Lotto draws as card images instead of numbered balls. It inherits the row building
 * and the centred tablet layout, swaps the inflated layout for a card layout, and fills each card
 * by parsing the number and looking up its drawable.
 */
package com.callaria.alc.lottery.ui.winningnumbers.display;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.callaria.alc.lottery.R;

public class PokerLottoWinningNumbersDisplayHandler extends NoBonusBallWinningNumbersDisplayHandler {

    public PokerLottoWinningNumbersDisplayHandler(LinearLayout winningNumbersContainer, FragmentActivity activity) {
        super(winningNumbersContainer, activity);
    }

    @Override
    protected View createWinningNumberLayout(ViewGroup viewGroup) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.winning_numbers_card, viewGroup, false);
    }

    @Override
    protected void setWinningNumberLayoutContent(String winningNumber, View viewToAdd) {
        final ImageView imageView = viewToAdd.findViewById(R.id.winning_numbers_card);
        // Each number must be a decimal integer from 1 to 52. parseInt throws
        // NumberFormatException on other text, and the mapper rejects values outside that range.
        imageView.setImageResource(PokerLottoCardsMapper.getCardAsset(Integer.parseInt(winningNumber)));
    }
}
