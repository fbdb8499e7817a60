/*
 * Holds the Translation entries; the getter hands back the stored list itself, not a copy.
 */
package com.callaria.alc.lottery.data.model.response.translations;

import java.util.List;

public class TranslationList {

    private List<Translation> translationList;

    public List<Translation> getTranslationList() {
        return translationList;
    }
}
