/*
 * Base class for banner data sources: a screen attaches itself as the view, then fetchPromotions
 * pulls a list from the subclass and forwards it. A null or empty list is dropped, so the view
 * only ever receives at least one promotion.
 */
package com.callaria.alc.lottery.ui.promotionbanners;

import com.callaria.alc.lottery.data.model.response.promotion.Promotion;

import java.util.List;

public abstract class PromotionBannerDataSource {

    private PromoBannerView bannerView;

    public void attachView(PromoBannerView bannerView) {
        this.bannerView = bannerView;
    }

    public void fetchPromotions() {
        List<Promotion> promotions = getPromotionList();
        if (promotions != null && promotions.size() > 0) {
            // attachView must come first; with no view attached, a non-empty list reaches a null
            // bannerView here.
            bannerView.updateBannerPromotion(promotions);
        }
    }

    abstract List<Promotion> getPromotionList();

}
