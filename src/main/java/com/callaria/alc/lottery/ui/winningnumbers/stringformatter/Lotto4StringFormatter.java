package com.callaria.alc.lottery.ui.winningnumbers.stringformatter;

import java.util.List;

class Lotto4StringFormatter extends StringFormatter {

    @Override
    public List<String> getListOfWinningNumbers(String winningNumbers) {
        // The lookahead splits between every pair of characters, so "123" gives ["1","2","3"],
        // which padding turns into ["0","1","2","3"].
        List<String> listOfWinningNumbers = getListOfWinningNumbersFromStringWithRegex(winningNumbers, "(?!^)");
        addLeadingZerosIfLessThan4Digits(listOfWinningNumbers);
        return listOfWinningNumbers;
    }

    private void addLeadingZerosIfLessThan4Digits(List<String> listOfWinningNumbers) {
        while (listOfWinningNumbers.size() < 4) {
            listOfWinningNumbers.add(0, "0");
        }
    }

    @Override
    public String formatCurrentGame(String currentGame) {
        return "LOTTO 4";
    }
}
