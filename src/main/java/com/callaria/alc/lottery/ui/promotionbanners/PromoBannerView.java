/*
 * Callback through which a banner data source hands a non-empty promotion list to the screen that
 * shows it.
 */
package com.callaria.alc.lottery.ui.promotionbanners;

import com.callaria.alc.lottery.data.model.response.promotion.Promotion;

import java.util.List;

public interface PromoBannerView {
    void updateBannerPromotion(List<Promotion> promotions);
}
