/*
 * Presenter for the promotion splash. It only records the attached view, which detachView clears,
 * and keeps the CMS service and data manager it was built with.
 */
package com.callaria.alc.lottery.ui.splashpromotion;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.remote.service.ALCLotteryCMSService;
import com.callaria.alc.lottery.ui.base.Presenter;

import javax.inject.Inject;

public class PromotionPresenter implements Presenter<PromotionView> {

    private ALCLotteryCMSService cmsService;
    private DataManager dataManager;

    PromotionView view;

    @Inject
    public PromotionPresenter(ALCLotteryCMSService cmsService,
                              DataManager dataManager) {
        this.cmsService = cmsService;
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(PromotionView view) {
        this.view = view;
    }

    /**
     * After this, view stays null until attachView is called again.
     */
    @Override
    public void detachView() {
        view = null;
    }
}
