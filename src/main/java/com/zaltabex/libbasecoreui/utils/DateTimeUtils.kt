/*
 * Date and time helpers built on epoch-millisecond timestamps. They parse and format "yyyy-M-d"
 * day strings, read year, month and day, add days, measure day gaps and compare instants, all in
 * the device's default time zone. They also convert second and millisecond counts to clock
 * strings. Each call creates its own `SimpleDateFormat` or `Calendar`, so calls share no state.
 * `compareDates` depends on `toDate` to decide whether two timestamps fall on the same day.
 */
package com.zaltabex.libbasecoreui.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object DateTimeUtils {

    /**
     * Result of `compareDates`. `Today` means both timestamps format to the same date string,
     * `After` means the compared timestamp is later, and `Before` means it is earlier.
     */
    enum class TimeType {
        Today,
        After,
        Before
    }

    /**
     * 将日期字符串转换为时间戳
     */
    fun String.toTimestamp(): Long {
        // For "2022-1-18" this gives local midnight of that day, and "2022-01-18" parses the same
        // way. A string that does not match throws `ParseException`; the `0L` fallback covers only
        // a null result.
        val dateFormat = SimpleDateFormat("yyyy-M-d", Locale.getDefault()) // 可根据实际日期格式进行修改
        val date = dateFormat.parse(this)
        return date?.time ?: 0L
    }

    /**
     * 将时间戳转换成日期字符串
     * @return Date string example：2022-1-18
     */
    fun Long.toDate():String{
        // Formats in the default time zone without zero-padding, so 8 January 2022 prints as
        // "2022-1-8". `compareDates` relies on this exact output for its same-day test.
        val dateFormat = SimpleDateFormat("yyyy-M-d", Locale.getDefault())
        val date = Date(this)
        return dateFormat.format(date)
    }

    /**
     * 计算两个时间戳相隔的天数
     */
    fun calculateTimeDifferenceToDate(currentTimestamp: Long, pastTimestamp: Long): String {
        // `toDays` truncates toward zero. For example, 47 hours gives 1 day and minus 47 hours
        // gives -1.
        val differenceInMillis = currentTimestamp - pastTimestamp
        val differenceInDays = TimeUnit.MILLISECONDS.toDays(differenceInMillis)
        return when {
            // Uses 365-day years and 30-day months with integer division, and drops the sign, so
            // past and future read alike. For example, 400 days gives 1 year, 59 days gives 1
            // month, and 25 days gives 25 days.
            abs(differenceInDays) >= 365 -> {
                "${abs(differenceInDays) / 365}年"
            }
            abs(differenceInDays) >= 30 -> {
                "${abs(differenceInDays) / 30}月"
            }
            // Zero means the timestamps are less than 24 hours apart, not that they share a
            // calendar date. Two times 23 hours apart across midnight still get the today label.
            differenceInDays == 0L -> {
                "今天"
            }
            else -> {
                "${abs(differenceInDays)}天"
            }
        }
    }

    /**
     * 计算两个日期相隔多少天
     */
    fun calculateTimeDifference(currentTimestamp: Long, pastTimestamp: Long): Long {
        // Same truncation toward zero as above; the result is then made non-negative.
        val differenceInMillis = currentTimestamp - pastTimestamp
        val differenceInDays = TimeUnit.MILLISECONDS.toDays(differenceInMillis)
        return abs(differenceInDays)
    }


    /**
     * 获取年份
     */
    fun currentYear(): Int {
        // `Calendar.getInstance` uses the device's default time zone and locale, so these
        // current-date values follow device settings.
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.YEAR)
    }

    /**
     * 获取月份
     */
    fun currentMonth(): Int {
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.MONTH) + 1 // 月份从0开始，需要加1
    }

    /**
     * 获取日期
     */
    fun currentDay(): Int {
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.DAY_OF_MONTH)
    }


    /**
     * 获取时间戳的天
     */
    fun Long.toDay(): Int {
        // The same timestamp can give a different day, month or year on a device set to another
        // time zone.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = this
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * 获取时间戳的月
     */
    fun Long.toMonth(): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = this
        // `Calendar.MONTH` is zero-based, so adding 1 yields 1 to 12, matching `currentMonth`.
        return calendar.get(Calendar.MONTH) + 1
    }

    /**
     * 获取时间戳的年
     */
    fun Long.toYear(): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = this
        return calendar.get(Calendar.YEAR)
    }

    /**
     * 添加天数
     * */
    fun Long.addDays(days: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = this
        // Adding to `DAY_OF_YEAR` rolls into the next month or year, so 31 December plus 1 gives 1
        // January. A negative count subtracts days, and the local clock time is kept.
        calendar.add(Calendar.DAY_OF_YEAR, days)
        return calendar.timeInMillis
    }

    fun timeStringToSeconds(time: String): Int {
        // Needs at least three numeric parts separated by colons, and any extra parts are ignored.
        // For example, "01:02:03" gives 3723. Fewer parts throw `IndexOutOfBoundsException`, and
        // non-digits throw `NumberFormatException`.
        val parts = time.split(":")
        val hours = parts[0].toInt()
        val minutes = parts[1].toInt()
        val seconds = parts[2].toInt()
        return hours * 3600 + minutes * 60 + seconds
    }

    fun secondsToTimeString(seconds: Int): String {
        // For example, 3723 splits into 1, 2 and 3, giving "01:02:03". An input of 125 gives
        // "02:05" because the hour field is left out when it is zero.
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60
        return if (hours == 0) {
            "%02d:%02d".format(minutes, remainingSeconds)
        } else {
            "%02d:%02d:%02d".format(hours, minutes, remainingSeconds)
        }
    }

    fun msToTimeString(ms: Long): String {
        // Leftover milliseconds are dropped, so 3723999 gives "01:02:03". Hours do not wrap at 24.
        val seconds = ms / 1000
        val minutes = seconds / 60
        val hours = minutes / 60
        val remainingMinutes = minutes % 60
        val remainingSeconds = seconds % 60
        return if (hours == 0L) {
            "%02d:%02d".format(remainingMinutes, remainingSeconds)
        } else {
            "%02d:%02d:%02d".format(hours, remainingMinutes, remainingSeconds)
        }
    }

    /**
     * 比较两个时间戳的日期，currentTimestamp与timestamp比较
     * @param[currentTimestamp] 当前日期
     * @param[timestamp] 待比较的日期
     * @return TimeType
     */
    fun compareDates(currentTimestamp: Long, timestamp: Long): TimeType {
        val currentCalendar = Calendar.getInstance()
        currentCalendar.timeInMillis = currentTimestamp

        val compareCalendar = Calendar.getInstance()
        compareCalendar.timeInMillis = timestamp

        return when {
            // Two timestamps on the same local date count as `Today` even when their hours differ.
            // Only different dates reach the exact-instant checks below.
            currentTimestamp.toDate() == timestamp.toDate() -> TimeType.Today
            // Direction: `After` means `timestamp` is later than `currentTimestamp`.
            compareCalendar.after(currentCalendar) -> TimeType.After
            compareCalendar.before(currentCalendar) -> TimeType.Before
            else -> TimeType.Today
        }
    }

    /**
     * currentTimestamp时间在timestamp时间之后吗
     * @param[currentTimestamp] 当前日期
     * @param[timestamp] 待比较的日期
     * @return Boolean
     */
    fun isAfter(currentTimestamp: Long, timestamp: Long):Boolean{
        val currentCalendar = Calendar.getInstance()
        currentCalendar.timeInMillis = currentTimestamp

        val compareCalendar = Calendar.getInstance()
        compareCalendar.timeInMillis = timestamp
        // Compares exact millisecond instants, and equal timestamps reach the last branch and give
        // false.
        return if (currentCalendar.after(compareCalendar)){
            true
        }else if (currentCalendar.before(compareCalendar)){
            false
        }else{
            false
        }
    }

    /**
     * currentTimestamp时间在timestamp时间之前吗
     * @param[currentTimestamp] 当前日期
     * @param[timestamp] 待比较的日期
     * @return Boolean
     */
    fun isBefore(currentTimestamp: Long, timestamp: Long):Boolean{
        // Equal timestamps give true, so this is always the opposite of isAfter.
        val currentCalendar = Calendar.getInstance()
        currentCalendar.timeInMillis = currentTimestamp

        val compareCalendar = Calendar.getInstance()
        compareCalendar.timeInMillis = timestamp
        return if (currentCalendar.after(compareCalendar)){
            false
        }else if (currentCalendar.before(compareCalendar)){
            true
        }else{
            true
        }
    }
}
