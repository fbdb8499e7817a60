/*
 * Response that lists promotions under the JSON key "promolist". It picks the first promotion that
 * is a valid splash right now and collects every banner that is valid right now. Both scans go
 * through the list in order and need it to be non-null.
 */
package com.callaria.alc.lottery.data.model.response.promotion;

import com.google.gson.annotations.SerializedName;
import com.callaria.alc.lottery.data.model.response.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class PromotionList extends BaseResponse
{
    @SerializedName("promolist")
    private List<Promotion> promotionList;

    public List<Promotion> getPromotionList()
    {
        return promotionList;
    }

    public void setPromotionList(List<Promotion> promotionList)
    {
        this.promotionList = promotionList;
    }

    /**
     * Returns null when no entry qualifies. When several splashes are valid, list order decides
     * which one is returned.
     */
    public Promotion getCurrentSplashPromotion()
    {
        // Returns the first valid splash promotion, if any
        for (Promotion promotion : promotionList)
        {
            if (promotion.isValidSplash())
            {
                return promotion;
            }
        }
        return null;
    }

    public List<Promotion> getActiveBannerPromotions()
    {
        // Builds a new list on each call, empty when nothing qualifies, so its contents depend on
        // the time of the call.
        List<Promotion> banners = new ArrayList<>();

        for (Promotion promotion : promotionList)
        {
            if (promotion.isValidBanner())
            {
                banners.add(promotion);
            }
        }
        return banners;
    }
}
