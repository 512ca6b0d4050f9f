/*
 * Tests the DateTimeUtils extensions and helpers in the default time zone. It covers date strings
 * to timestamps and back, day arithmetic, day differences in words, clock strings and day
 * comparisons.
 */
package com.zaltabex.libbasecoreui.utils

import com.zaltabex.libbasecoreui.utils.DateTimeUtils.TimeType.*
import org.junit.Assert.*
import org.junit.Test
import java.text.ParseException
import java.util.Calendar

class DateTimeUtilsTest {
    private val hour = 3_600_000L
    private val day = 24 * hour

    @Test
    fun datesConvertAndAddDaysAcrossTheYear(): Unit = with(DateTimeUtils) {
        val t = "2022-12-31".toTimestamp()
        // Calendar months start at 0, so 11 is December, and clear() removes the time of day,
        // making this local midnight.
        assertEquals(Calendar.getInstance().apply { clear(); set(2022, 11, 31) }.timeInMillis, t)
        val next = t.addDays(1)
        // Adding one day rolls the year over, and the date text has no leading zeros.
        assertEquals(listOf("2023-1-1", 2023, 1, 1), listOf(next.toDate(), next.toYear(), next.toMonth(), next.toDay()))
        assertThrows(ParseException::class.java) { "31/12/2022".toTimestamp() }
    }

    @Test
    fun differencesTruncateToWholeDaysAndDropTheSign(): Unit = with(DateTimeUtils) {
        // 23 h is under a day, so it reads as today. 47 h truncates to 1 day whichever way round
        // it is taken. 59 days gives 1 month and 400 days gives 1 year.
        assertEquals(listOf("今天", "1天", "1天", "1月", "1年"), listOf(23 * hour, 47 * hour, -47 * hour, 59 * day, 400 * day)
            .map { calculateTimeDifferenceToDate(it, 0) })
        assertEquals(1L, calculateTimeDifference(0, 47 * hour))
    }

    @Test
    fun timeStringsConvertBothWays(): Unit = with(DateTimeUtils) {
        // 1 h 2 min 3 s is 3600 + 120 + 3 = 3723 seconds.
        assertEquals(3723, timeStringToSeconds("01:02:03"))
        assertThrows(IndexOutOfBoundsException::class.java) { timeStringToSeconds("02:03") }
        // 125 s is 2 min 5 s and has no hour part. 61 999 ms truncates to 61 s, shown as 01:01.
        assertEquals(listOf("01:02:03", "02:05", "01:01", "01:02:03"), listOf(secondsToTimeString(3723),
            secondsToTimeString(125), msToTimeString(61_999), msToTimeString(3_723_000)))
    }

    @Test
    fun comparisonsCountOneCalendarDayAsToday(): Unit = with(DateTimeUtils) {
        val morning = "2024-5-1".toTimestamp() + hour
        val night = morning + 22 * hour
        // morning is 01:00 and night 23:00 of 1 May, so night still counts as the same day.
        assertEquals(listOf(Today, After, Before), listOf(night, night + day, morning - day).map { compareDates(morning, it) })
        assertEquals(listOf(true, false, true), listOf(isAfter(night, morning), isAfter(morning, morning), isBefore(morning, morning)))
    }
}
