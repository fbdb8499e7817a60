/*
 * Keeps the current translation list, indexes it by id and builds display strings from a key plus
 * arguments. setTranslationList must run first, because it stores the list and rebuilds the id map
 * that every lookup reads. Lookup fills each ${...} placeholder in order from the arguments, then
 * replaces ${unit} with singular or plural unit text.
 */
package com.callaria.alc.lottery.data.model.response.translations;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TranslationManager {

    public static final String STRING_NOT_FOUND = "TRANSLATION MISSING";
    /**
     * Matches ${name} or ${name|name}, and needs at least two word characters inside the braces.
     */
    private static final Pattern REGEX_PATTERN = Pattern.compile("\\$\\{[\\w]+\\|?[\\w]+\\}");
    private TranslationList translationList;
    private Map<String, Translation> translationMap;

    public void setTranslationList(TranslationList translationList) {
        this.translationList = translationList;
        generateTranslationMap();
    }

    @Inject
    public TranslationManager() {
    }

    public List<Translation> getTranslationList() {
        return translationList.getTranslationList();
    }

    public Map<String, Translation> getTranslationMap() {
        return translationMap;
    }

    private void generateTranslationMap() {
        // A new map is built on each call, and when ids repeat the later entry in the list wins.
        translationMap = new HashMap<>();
        for (Translation translation : translationList.getTranslationList()) {
            translationMap.put(translation.getId(), translation);
        }
    }

    /**
     * Returns STRING_NOT_FOUND when no list has been set yet or when the key is absent.
     */
    public String getLocalisedString(String translationKey, String... replaceValues) {
        Translation translation = getLocalisedString(translationKey);
        return translation == null ? STRING_NOT_FOUND : replaceValues(translation, replaceValues);
    }

    private String replaceValues(Translation translation, String... replaceValues) {
        String stringToReturn = translation.getValue();
        int unit = 0;
        int currentReplaceableValueIndex = 0;

        List<String> replaceableStringCollection = getReplaceableValues(stringToReturn);

        for (String replaceableString: replaceableStringCollection) {
            // The argument paired with a ${name|unit} placeholder must parse as an int, and it is
            // also substituted as text below; for example, "${count|unit} ${unit}" with "3" gives
            // "3 " followed by the plural unit.
            if (replaceableString.contains("|unit"))
                unit = Integer.parseInt(replaceValues[currentReplaceableValueIndex]);

            // A bare ${unit} takes no argument, so the index moves on only for other placeholders,
            // and fewer arguments than placeholders throws.
            if (!replaceableString.equals("${unit}")) {
                stringToReturn = stringToReturn.replace(replaceableString, replaceValues[currentReplaceableValueIndex]);
                currentReplaceableValueIndex++;
            }
        }

        stringToReturn = replaceUnit(translation, stringToReturn, unit);

        return stringToReturn;
    }

    private String replaceUnit(Translation translation, String translationValue, int unit) {
        if (translationValue.contains("${unit}")) {
            // The singular form is used only when the count is exactly 1. Without a |unit
            // placeholder the count stays 0, so the plural form is chosen.
            String replacementString = hasSingleUnit(unit) ? translation.getUnit() : translation.getPluralUnits();
            return translationValue.replace("${unit}", replacementString);
        }
        return translationValue;
    }

    private boolean hasSingleUnit(int defaultUnit) {
        return defaultUnit == 1;
    }

    private List<String> getReplaceableValues(String replaceableString) {
        Matcher matcher = REGEX_PATTERN.matcher(replaceableString);
        List<String> replaceableStringCollection = new ArrayList<>();
        while (matcher.find()) {
            replaceableStringCollection.add(matcher.group());
        }
        return replaceableStringCollection;
    }


    private Translation getLocalisedString(String translationKey) {
        Translation localisedString = null;

        if (translationMap != null)
            localisedString = translationMap.get(translationKey);

        return localisedString;
    }
}
