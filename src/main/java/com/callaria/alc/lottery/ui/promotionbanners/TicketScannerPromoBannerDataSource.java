/*
 * Supplies ticket scanner banner promotions from DataManager's ticket checker promo list. It
 * returns an empty list while that list is absent, so the base class sends nothing to the view.
 */
package com.callaria.alc.lottery.ui.promotionbanners;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.response.promotion.Promotion;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TicketScannerPromoBannerDataSource extends PromotionBannerDataSource {

    private DataManager dataManager;

    @Inject
    public TicketScannerPromoBannerDataSource(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    protected List<Promotion> getPromotionList() {
        List<Promotion> promotions = new ArrayList<>();

        if (dataManager.getTicketCheckerPromoList() != null) {
            // Null or empty results pass through and are filtered by fetchPromotions.
            promotions = dataManager.getTicketCheckerPromoList().getActiveBannerPromotions();
        }

        return promotions;
    }

}
