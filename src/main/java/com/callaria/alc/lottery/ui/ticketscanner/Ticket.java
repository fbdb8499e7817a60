package com.callaria.alc.lottery.ui.ticketscanner;

/**
 * One ticket type on the scan help screen: its title, barcode image and description.
 */
public class Ticket {

    private final String title;

    private final int image;

    private final String description;

    public Ticket(String title, int image, String description) {
        this.title = title;
        this.image = image;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }
}
