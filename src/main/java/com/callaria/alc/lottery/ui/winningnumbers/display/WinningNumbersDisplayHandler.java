/*
 * Contract for showing a draw: one call adds a row of numbers, another adds one bonus number.
 */
package com.callaria.alc.lottery.ui.winningnumbers.display;

import android.view.ViewGroup;

import java.util.List;

public interface WinningNumbersDisplayHandler {
    void addWinningNumbers(List<String> listOfWinningNumbers);
    void addBonusNumber(String bonusNumber, ViewGroup viewGroup);
}
