/*
 * Lets a view attach to and detach from its presenter; BasePresenter keeps the view reference only
 * between the two calls.
 */
package com.callaria.alc.lottery.ui.base;

public interface Presenter<V extends MvpView> {

    void attachView(V view);

    void detachView();
}
