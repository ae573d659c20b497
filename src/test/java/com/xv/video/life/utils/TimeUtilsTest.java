/*
 * Checks that TimeUtils.dataDiff counts whole minutes since a date, across days and hours.
 */
package com.xv.video.life.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Date;

public class TimeUtilsTest {

    @Test
    public void dataDiffCountsAllMinutesSinceTheTime() {
        // The expected value is 1565 minutes, so the half minute is dropped.
        long ago = ((26 * 60) + 5) * 60_000L + 30_000L; // 1 day, 2 hours, 5½ minutes
        assertEquals(26 * 60 + 5, TimeUtils.dataDiff(new Date(System.currentTimeMillis() - ago)));
    }
}
