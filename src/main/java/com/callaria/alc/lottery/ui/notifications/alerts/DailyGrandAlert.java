/*
 * Sets up alerts for Monday and Thursday draws, Calendar.MONDAY paired with alert id 4 and
 * Calendar.THURSDAY with id 5, matched by array position.
 */
package com.callaria.alc.lottery.ui.notifications.alerts;

import java.util.Calendar;

public class DailyGrandAlert extends BaseAlert {

    public static final int DG_ALERT_ID_MONDAY = 4;
    public static final int DG_ALERT_ID_THURSDAY = 5;

    public DailyGrandAlert() {
        super();
        drawDays = new int[] {Calendar.MONDAY, Calendar.THURSDAY};
        alertIds = new int[] { DG_ALERT_ID_MONDAY, DG_ALERT_ID_THURSDAY };
    }
}
