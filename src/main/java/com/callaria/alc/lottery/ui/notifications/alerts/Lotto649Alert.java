/*
 * Sets up alerts for Wednesday and Saturday draws, Calendar.WEDNESDAY paired with alert id 2 and
 * Calendar.SATURDAY with id 3; these ids sit between the other alert types' ids, so none repeat.
 */
package com.callaria.alc.lottery.ui.notifications.alerts;

import java.util.Calendar;

public class Lotto649Alert extends BaseAlert {
    public static final int LOTTO649_ALERT_ID_WEDNESDAY = 2;
    public static final int LOTTO649_ALERT_ID_SATURDAY = 3;

    public Lotto649Alert() {
        super();
        // Saturday and Wednesday
        drawDays = new int[] {Calendar.WEDNESDAY, Calendar.SATURDAY};
        alertIds = new int[] { LOTTO649_ALERT_ID_WEDNESDAY, LOTTO649_ALERT_ID_SATURDAY };
    }
}
