/*
 * Supplies the home screen banner promotions from DataManager's promotion list. It yields an empty
 * list when DataManager holds no list yet, and the base class then skips the update.
 */
package com.callaria.alc.lottery.ui.promotionbanners;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.response.promotion.Promotion;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomePromoBannerDataSource extends PromotionBannerDataSource {
    private DataManager dataManager;

    @Inject
    public HomePromoBannerDataSource(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    protected List<Promotion> getPromotionList() {
        List<Promotion> promotions = new ArrayList<>();

        if (dataManager.getPromotionList() != null) {
            // The result may itself be null or empty; fetchPromotions in the base class filters
            // both cases.
            promotions = dataManager.getPromotionList().getActiveBannerPromotions();
        }

        return promotions;
    }

}
