/*
 * Loads translation lists from JSON and checks how getLocalisedString fills a string's
 * placeholders. It also checks what the method returns for a missing key or before any list is
 * loaded. load parses the JSON with Gson into a TranslationList and hands it to the manager.
 */
package com.callaria.alc.lottery.data;

import com.google.gson.Gson;
import com.callaria.alc.lottery.data.model.response.translations.TranslationList;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class TranslationManagerTest {

    private final TranslationManager translations = new TranslationManager();

    private void load(String json) {
        translations.setTranslationList(new Gson().fromJson(json, TranslationList.class));
    }

    @Test
    public void placeholdersAreFilledInOrderAndTheUnitFollowsTheCount() {
        // The arguments fill placeholders in order: the first goes to ${count|unit} and the second
        // to ${game}. ${unit} becomes unit or pluralUnits, chosen by that count.
        load("{\"translationList\":[{\"id\":\"draws\",\"value\":\"${count|unit} ${unit} left for ${game}\","
                + "\"unit\":\"draw\",\"pluralUnits\":\"draws\"}]}");

        // A count of "1" gives the singular draw; "12" gives draws.
        assertEquals("1 draw left for Lotto Max", translations.getLocalisedString("draws", "1", "Lotto Max"));
        assertEquals("12 draws left for Lotto Max", translations.getLocalisedString("draws", "12", "Lotto Max"));
    }

    @Test
    public void anUnknownKeyOrNoListIsMissing() {
        // Before any list is loaded, a lookup gives STRING_NOT_FOUND.
        assertEquals(TranslationManager.STRING_NOT_FOUND, translations.getLocalisedString("lbl_play_now"));

        load("{\"translationList\":[{\"id\":\"lbl_play_now\",\"value\":\"Play now\"}]}");
        assertEquals("Play now", translations.getLocalisedString("lbl_play_now"));
        // With a list loaded, a key not in it still gives STRING_NOT_FOUND.
        assertEquals(TranslationManager.STRING_NOT_FOUND, translations.getLocalisedString("lbl_other"));
    }
}
