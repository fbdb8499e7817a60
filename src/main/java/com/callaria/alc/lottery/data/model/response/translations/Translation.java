package com.callaria.alc.lottery.data.model.response.translations;

/**
 * One translated text; unit and pluralUnits fill the unit placeholders of its value.
 */
public class Translation {

    private String id;

    private String value;

    private String unit;

    private String pluralUnits;

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }

    public String getPluralUnits() {
        return pluralUnits;
    }
}
