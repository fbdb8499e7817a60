/*
 * One promotion entry: content link, frequency and recency counts, a from-to date window, splash
 * and banner flags held as strings, and a target game and screen. isValidSplash and isValidBanner
 * each combine a flag with a check that the date window is open at the moment of the call.
 * getDeeplink builds a Deeplink from the screen, game and content URL.
 */
package com.callaria.alc.lottery.data.model.response.promotion;

import com.callaria.alc.lottery.data.Deeplink;

import java.util.Calendar;

public class Promotion
{
    private String promoId;
    private String promotionTitle;
    private String promotionDescription;
    private String promotionContentURL;
    private int frequency;
    private int recentcy;
    private String dateFrom;
    private String dateTo;
    private String splash;
    private String banner;
    private String img;
    private String game;
    private String screen;
    private String iPhoneGA;
    private String iPadGA;

    public String getPromotionContentURL()
    {
        return promotionContentURL;
    }

    public int getFrequency()
    {
        return frequency;
    }

    public int getRecentcy()
    {
        return recentcy;
    }

    public String getDateTo()
    {
        return dateTo;
    }

    public String getSplash()
    {
        return splash;
    }

    public String getBanner()
    {
        return banner;
    }

    public String getImg()
    {
        return img;
    }

    public String getGame()
    {
        return game;
    }

    public String getScreen()
    {
        return screen;
    }

    /**
     * Passes its arguments to Deeplink.make in the order screen, game, content URL.
     */
    public Deeplink getDeeplink()
    {
        return Deeplink.make(getScreen(), getGame(), getPromotionContentURL());
    }

    public void setPromotionContentURL(String promotionContentURL)
    {
        this.promotionContentURL = promotionContentURL;
    }

    public void setFrequency(int frequency)
    {
        this.frequency = frequency;
    }

    public void setRecentcy(int recentcy)
    {
        this.recentcy = recentcy;
    }

    public void setDateTo(String dateTo)
    {
        this.dateTo = dateTo;
    }

    public void setDateFrom(String dateFrom)
    {
        this.dateFrom = dateFrom;
    }

    public void setSplash(String splash)
    {
        this.splash = splash;
    }

    public void setBanner(String banner)
    {
        this.banner = banner;
    }

    public void setGame(String game)
    {
        this.game = game;
    }

    public void setScreen(String screen)
    {
        this.screen = screen;
    }

    /**
     * True only for the exact text "true"; values such as "TRUE" or "1" give false, and a null
     * splash throws NullPointerException.
     */
    public boolean isSplash()
    {
        return getSplash().equals("true");
    }

    /**
     * Same exact-match rule as isSplash, applied to the banner field.
     */
    public boolean isBanner()
    {
        return getBanner().equals("true");
    }

    /**
     * A new calculator is built on each call, so the window is checked against the clock at the
     * time of that call.
     */
    private boolean isValidDate()
    {
        PromotionDateCalculator calculator = new PromotionDateCalculator();
        return calculator.isValidDate(dateFrom, dateTo);
    }

    /**
     * The flag is tested first, so the date strings are parsed only for promotions marked as
     * splash.
     */
    public boolean isValidSplash()
    {
        return isSplash() && isValidDate();
    }

    public boolean isValidBanner()
    {
        return isBanner() && isValidDate();
    }

    /**
     * Returns a new Calendar for the default time zone and locale, set to the current time.
     */
    Calendar getCalendar()
    {
        return Calendar.getInstance();
    }
}
