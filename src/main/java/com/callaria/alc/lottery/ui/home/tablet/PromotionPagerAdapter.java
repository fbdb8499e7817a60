/*
 * Supplies ViewPager pages for promotion banners. Each page is inflated from pager_layout, and its
 * image is loaded with Picasso from a URL sized for the given PromoContainer. Tapping the image
 * opens the promotion's content URL in a web view and logs an analytics event. The navigation
 * manager and event logger are injected through the application's component in the constructor, so
 * the context's application must be an ALCLotteryApplication. The promotions list is read by
 * position whenever a page is built or tapped, and its size is the page count.
 */
package com.callaria.alc.lottery.ui.home.tablet;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.callaria.alc.lottery.ALCLotteryApplication;
import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.data.analytics.EventLogger;
import com.callaria.alc.lottery.data.model.response.promotion.Promotion;
import com.callaria.alc.lottery.ui.NavigationManager;
import com.callaria.alc.lottery.ui.promotionbanners.PromoContainer;
import com.callaria.alc.lottery.ui.promotionbanners.PromoImageUrlGenerator;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import javax.inject.Inject;

public class PromotionPagerAdapter extends PagerAdapter {

    @Inject
    NavigationManager navigationManager;

    @Inject
    EventLogger eventLogger;

    private LayoutInflater inflater;

    /**
     * Read by index both when a page is built and again when it is tapped, so a click uses
     * whatever promotion is at that position at tap time.
     */
    private ArrayList<Promotion> promotions;

    private Context context;

    private PromoContainer bannerContainer;


    /**
     * The adapter is created with new, so it requests its own field injection here. The
     * application-context cast throws ClassCastException for any other Application type.
     */
    public PromotionPagerAdapter(Context context, ArrayList<Promotion> promotions,
                                 PromoContainer bannerContainer) {
        this.context = context;
        this.promotions = promotions;
        this.bannerContainer = bannerContainer;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ((ALCLotteryApplication) context.getApplicationContext())
                .getComponent().inject(this);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        ViewGroup pageView;
        // Inflated with attachToRoot false and added to the container explicitly below, as
        // PagerAdapter expects.
        pageView = (ViewGroup) inflater.inflate(R.layout.pager_layout, container, false);

        ImageView bannerImage = pageView.findViewById(R.id.banner_promotion_image);
        // The listener goes on the banner image, so only taps on the image react.
        setOnClickListener(bannerImage, position);
        // The stored image reference is adapted to bannerContainer before loading, so the fetched
        // image matches the banner's size.
        String responsiveUrl = PromoImageUrlGenerator
                .getResponsiveUrl(promotions.get(position).getImg(), bannerContainer);
        Picasso.get()
                .load(responsiveUrl)
                .placeholder(R.drawable.ic_settings)
                .fit()
                .into(bannerImage);

        container.addView(pageView);

        // The page view itself is the key object, which is why isViewFromObject compares by
        // identity and destroyItem can remove it directly.
        return pageView;
    }

    private void setOnClickListener(View pageView, final int position) {
        pageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String promotionContentURL = promotions.get(position).getPromotionContentURL();

                // An empty content URL makes the banner inert: nothing is opened and no event is
                // logged.
                if((promotionContentURL.equals(""))) {
                    // Do nothing
                } else {
                    Bundle bundle = new Bundle();
                    // The web view screen reads the URL from this key.
                    bundle.putString("PROMOTION_URL_KEY", promotionContentURL);

                    navigationManager.navigateToWebView(context, bundle);

                    eventLogger.logEvent("Launch_Promo");
                }

            }
        });
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object other) {
        // other is the page view returned by instantiateItem, so it can be removed as a View.
        container.removeView((View) other);
    }

    @Override
    public int getCount() {
        return promotions.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object other) {
        return view == other;
    }
}
