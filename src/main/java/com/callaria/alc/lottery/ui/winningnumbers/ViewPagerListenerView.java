/*
 * Callbacks WinningNumberPageListener fires when particular home pager pages become selected.
 */
package com.callaria.alc.lottery.ui.winningnumbers;

public interface ViewPagerListenerView {

    void handleViewChange();

    void handleCarouselViewChange();

}
