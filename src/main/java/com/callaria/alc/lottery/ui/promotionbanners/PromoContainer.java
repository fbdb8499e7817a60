package com.callaria.alc.lottery.ui.promotionbanners;

/**
 * The size, in pixels, of the view a promotion image is shown in.
 */
public class PromoContainer {

    private final int width;

    private final int height;

    public PromoContainer(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
