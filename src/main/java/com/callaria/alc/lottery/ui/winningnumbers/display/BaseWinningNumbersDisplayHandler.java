/*
 * Builds the on-screen rows of drawn numbers inside a container that the caller supplies.
 * addWinningNumbers makes one horizontal row, attaches it to the container, then inflates one ball
 * view per number into that row. addBonusNumber inflates a single ball into whatever group the
 * caller passes. Subclasses change the result through protected hooks: the tablet layout step, the
 * layout that is inflated, and how each number's view is filled.
 */
package com.callaria.alc.lottery.ui.winningnumbers.display;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callaria.alc.lottery.R;

import java.util.List;

public class BaseWinningNumbersDisplayHandler implements WinningNumbersDisplayHandler {

    /**
     * Outer view that receives every row; on tablets the tablet hook overwrites its layout params
     * and gravity.
     */
    protected LinearLayout winningNumbersContainer;
    /**
     * Serves as the context for new views, as the source of the inflater service and for the
     * tablet resource check.
     */
    protected FragmentActivity activity;

    public BaseWinningNumbersDisplayHandler(LinearLayout winningNumbersContainer, FragmentActivity activity) {
        this.winningNumbersContainer = winningNumbersContainer;
        this.activity = activity;
    }

    @Override
    public void addWinningNumbers(List<String> listOfWinningNumbers) {
        LinearLayout winningNumbersLinearLayout = getWinningNumbersLinearLayout(activity);
        winningNumbersContainer.addView(winningNumbersLinearLayout);

        for(String winningNumber : listOfWinningNumbers) {
            addWinningNumber(winningNumber, winningNumbersLinearLayout);
        }
    }

    private LinearLayout getWinningNumbersLinearLayout(FragmentActivity activity) {
        LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        // The is_tablet boolean resource decides this case; on other devices the row keeps its
        // default params and gravity.
        if(activity.getResources().getBoolean(R.bool.is_tablet)) {
            linearLayout = getWinningNumberTabletLinearLayout(linearLayout);
        }

        return linearLayout;
    }

    /**
     * Makes the container wrap its content and align it to the left, and also left-aligns the new
     * row; subclasses override this to change tablet alignment.
     */
    protected LinearLayout getWinningNumberTabletLinearLayout(LinearLayout linearLayout) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        winningNumbersContainer.setLayoutParams(layoutParams);
        winningNumbersContainer.setGravity(Gravity.LEFT);
        linearLayout.setGravity(Gravity.LEFT);
        return linearLayout;
    }

    private void addWinningNumber(String winningNumber, ViewGroup viewGroup) {
        final View viewToAdd = createWinningNumberLayout(viewGroup);
        setWinningNumberLayoutContent(winningNumber, viewToAdd);
        viewGroup.addView(viewToAdd);
    }

    @Override
    public void addBonusNumber(String bonusNumber, ViewGroup viewGroup) {
        final View bonusNumberLayout = createWinningNumberLayout(viewGroup);
        setBonusNumberLayoutContent(bonusNumber, bonusNumberLayout);
        viewGroup.addView(bonusNumberLayout);
    }

    protected View createWinningNumberLayout(ViewGroup viewGroup) {
        // With attachToRoot false, the parent only supplies layout params and the caller adds the
        // view itself. With true, inflate would return the parent instead of the new view.
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.winning_numbers_circle, viewGroup, false);
    }

    protected void setWinningNumberLayoutContent(String winningNumber, View viewToAdd) {
        TextView textView = setTextInWinningNumberLayout(winningNumber, viewToAdd);
        setImageInWinningNumberLayout(textView, R.drawable.winning_numbers_ball);
    }

    private void setImageInWinningNumberLayout(TextView textView, int winningNumbersBall) {
        textView.setBackgroundResource(winningNumbersBall);
    }

    @NonNull
    private TextView setTextInWinningNumberLayout(String winningNumber, View viewToAdd) {
        // The inflated layout must contain a view with this id.
        final TextView textView = viewToAdd.findViewById(R.id.winning_numbers_text_view);
        textView.setText(winningNumber);
        return textView;
    }

    protected void setBonusNumberLayoutContent(String bonusNumber, View viewToAdd) {
        TextView textView = setTextInWinningNumberLayout(bonusNumber, viewToAdd);
        // Uses the same circle layout as a winning number; only the background drawable differs.
        setImageInWinningNumberLayout(textView, R.drawable.winning_numbers_bonus_ball);
    }
}
