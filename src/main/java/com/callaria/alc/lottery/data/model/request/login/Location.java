/*
 * Holds a position as two strings; the constructor takes y first, then x.
 */
package com.callaria.alc.lottery.data.model.request.login;

public class Location {

    private String yPosition;
    private String xPosition;

    public Location(String yPosition, String xPosition) {
        this.yPosition = yPosition;
        this.xPosition = xPosition;
    }
}
