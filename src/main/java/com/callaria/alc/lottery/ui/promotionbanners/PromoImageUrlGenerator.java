/*
 * Builds banner image URLs sized to the container they will fill.
 */
package com.callaria.alc.lottery.ui.promotionbanners;

public class PromoImageUrlGenerator {

    private static final String WIDTH_PREFIX = "?width=";
    private static final String HEIGHT_PREFIX = "&height=";

    /**
     * Example: "banner.png" with a 640 by 200 container gives "banner.png?width=640&height=200".
     * The query always starts with "?".
     */
    public static String getResponsiveUrl(String currentUrl, PromoContainer container) {
        return currentUrl + WIDTH_PREFIX + container.getWidth() +  HEIGHT_PREFIX + container.getHeight();
    }

}
