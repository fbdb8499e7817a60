/*
 * Contract a presenter uses to hand its view an error message that is ready to display.
 */
package com.callaria.alc.lottery.ui.base;

public interface MvpView {

    void showError(String message);
}
