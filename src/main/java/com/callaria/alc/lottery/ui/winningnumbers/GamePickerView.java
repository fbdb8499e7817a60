/*
 * Callback GamePickerDialog uses to report which game configuration was tapped.
 */
package com.callaria.alc.lottery.ui.winningnumbers;

import com.callaria.alc.lottery.data.games.GameConfiguration;

public interface GamePickerView {

    void gameSelected(GameConfiguration gameConfiguration);

}
