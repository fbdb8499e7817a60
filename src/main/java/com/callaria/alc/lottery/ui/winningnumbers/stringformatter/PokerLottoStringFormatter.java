package com.callaria.alc.lottery.ui.winningnumbers.stringformatter;

class PokerLottoStringFormatter extends StringFormatter {

    /**
     * Fixed display title. The currentGame argument is ignored.
     */
    @Override
    public String formatCurrentGame(String currentGame) {
        return "POKER LOTTO";
    }
}
