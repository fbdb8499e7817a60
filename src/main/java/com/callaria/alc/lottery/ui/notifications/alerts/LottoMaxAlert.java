/*
 * Sets up alerts for Tuesday and Friday draws, Calendar.TUESDAY paired with alert id 0 and
 * Calendar.FRIDAY with id 1, matched by array position.
 */
package com.callaria.alc.lottery.ui.notifications.alerts;

import java.util.Calendar;

public class LottoMaxAlert extends BaseAlert {

    public static final int LOTTO_MAX_ALERT_ID_TUESDAY = 0;
    public static final int LOTTO_MAX_ALERT_ID_FRIDAY = 1;

    public LottoMaxAlert() {
        super();
        drawDays = new int[] {Calendar.TUESDAY, Calendar.FRIDAY};
        alertIds = new int[] { LOTTO_MAX_ALERT_ID_TUESDAY, LOTTO_MAX_ALERT_ID_FRIDAY };
    }
}
