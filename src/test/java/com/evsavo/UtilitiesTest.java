/*
 * Plain JUnit checks of the Utilities time helpers, with no Android runtime. 3725000 ms is 1 h 2
 * min 5 s, shown as "1:2:05"; 45500 of 180000 ms gives 25.
 */
package com.evsavo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UtilitiesTest {

    private final Utilities utilities = new Utilities();

    @Test
    public void convertsAsTheCommentsShow() {
        assertEquals("1:2:05", utilities.milliSecondsToTimer(3725000));
        assertEquals(25, utilities.getProgressPercentage(45500, 180000));
        // 45000 rather than 45499 shows that the result is in whole seconds.
        assertEquals(45000, utilities.progressToTimer(25, 181999));
    }

    @Test
    public void timerLeavesOutHoursAndPadsOnlyOneDigitSeconds() {
        // 9999 ms gives "0:09": partial seconds are dropped and minutes are not padded.
        assertEquals("0:09", utilities.milliSecondsToTimer(9999));
        assertEquals("59:59", utilities.milliSecondsToTimer(3599999));
    }

    @Test
    public void progressOfATotalUnderOneSecondDividesByZero() {
        assertEquals(0, utilities.getProgressPercentage(0, 999));
        assertEquals(Integer.MAX_VALUE, utilities.getProgressPercentage(1000, 999));
    }
}
