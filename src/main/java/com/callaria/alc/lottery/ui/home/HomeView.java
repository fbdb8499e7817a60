/*
 * Marker view for HomePresenter that declares nothing beyond MvpView.
 */
package com.callaria.alc.lottery.ui.home;

import com.callaria.alc.lottery.ui.base.MvpView;

public interface HomeView extends MvpView {

}
