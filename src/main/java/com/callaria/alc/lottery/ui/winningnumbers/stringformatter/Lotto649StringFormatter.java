package com.callaria.alc.lottery.ui.winningnumbers.stringformatter;

class Lotto649StringFormatter extends StringFormatter {

    /**
     * Fixed display title. The currentGame argument is ignored.
     */
    @Override
    public String formatCurrentGame(String currentGame) {
        return "Lotto 6/49";
    }
}
