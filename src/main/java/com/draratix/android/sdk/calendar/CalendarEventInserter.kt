/*
 * Turns a JSON calendar event string into a map keyed by Calendar Provider column and extra names,
 * then opens the calendar app's insert screen with those values as intent extras. addToCalendar
 * calls parseEvent, which reads the JSON into a CalendarEvent, requires a title and a start time,
 * and converts times to epoch milliseconds through the companion's parseDate. It also maps
 * transparency to availability and builds an RRULE string from the recurrence. parseEvent signals
 * bad input with IllegalArgumentException, and addToCalendar turns that into a false return and a
 * log line; no state is kept between calls.
 */
package com.draratix.android.sdk.calendar

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import com.draratix.android.sdk.api.data.CalendarEvent
import com.draratix.android.sdk.api.data.RecurrenceRule
import com.draratix.android.sdk.utility.DraraTixLog
import com.draratix.android.sdk.utility.Result
import com.draratix.android.sdk.utility.getStringOrNull
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import org.json.JSONException
import org.json.JSONObject

class CalendarEventInserter {

    companion object {
        /**
         * Patterns are tried in list order and the first one that parses wins.
         * DateFormat.parse(String) can stop before the end of the text, so longer patterns must
         * come before their shorter prefixes: if "yyyy-MM-dd'T'HH:mm" came first, "...T10:00:30"
         * would parse and silently drop the 30 seconds.
         */
        val dateFormats = listOf(
            "yyyy-MM-dd'T'HH:mm:ss.SSSX","yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            "yyyy-MM-dd'T'HH:mm:ssX","yyyy-MM-dd'T'HH:mm:ssZ",
            "yyyy-MM-dd'T'HH:mmX","yyyy-MM-dd'T'HH:mmZ",
            "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm",
            "yyyyMMdd'T'HH:mm:ss.SSSX","yyyyMMdd'T'HH:mm:ss.SSSZ",
            "yyyyMMdd'T'HH:mm:ssX","yyyyMMdd'T'HH:mm:ssZ",
            "yyyyMMdd'T'HH:mmX","yyyyMMdd'T'HH:mmZ",
            "yyyyMMdd'T'HH:mm:ss.SSS", "yyyyMMdd'T'HH:mm:ss", "yyyyMMdd'T'HH:mm",

            "yyyy-MM-dd'T'HHmmss.SSSX","yyyy-MM-dd'T'HHmmss.SSSZ",
            "yyyy-MM-dd'T'HHmmssX","yyyy-MM-dd'T'HHmmssZ",
            "yyyy-MM-dd'T'HHmmX","yyyy-MM-dd'T'HHmmZ",
            "yyyy-MM-dd'T'HHmmss.SSS", "yyyy-MM-dd'T'HHmmss", "yyyy-MM-dd'T'HHmm",
            "yyyyMMdd'T'HHmmss.SSSX","yyyyMMdd'T'HHmmss.SSSZ",
            "yyyyMMdd'T'HHmmssX","yyyyMMdd'T'HHmmssZ",
            "yyyyMMdd'T'HHmmX","yyyyMMdd'T'HHmmZ",
            "yyyyMMdd'T'HHmmss.SSS", "yyyyMMdd'T'HHmmss", "yyyyMMdd'T'HHmm")

        // Attempt a handful of date formats on a passed in date string
        private fun parseDate(dateString: String): Date? {
            var parsedDate: Date? = null
            var finalDateFormat: String? = null
            for (dateFormat in dateFormats) {
                try {
                    // A new parser is built on each attempt because SimpleDateFormat instances are
                    // not thread-safe and each one holds a single pattern.
                    val parser = SimpleDateFormat(dateFormat, Locale.US)
                    // UTC is used only for patterns with no offset field; patterns ending in X or
                    // Z take the offset from the text, so "10:00+02:00" becomes 08:00 UTC.
                    parser.timeZone = TimeZone.getTimeZone("UTC")
                    // A pattern that does not match throws ParseException, which is swallowed so
                    // the next pattern can be tried.
                    parsedDate = parser.parse(dateString)
                } catch (e: IllegalArgumentException) {
                } catch (e: ParseException) {}

                if (parsedDate != null) {
                    finalDateFormat = dateFormat
                    break
                }
            }

            // Null means no pattern matched; callers turn that into an IllegalArgumentException.
            return if (parsedDate == null) {
                DraraTixLog.d("No parser for $dateString")
                null
            } else {
                DraraTixLog.d("$dateString parsed with $finalDateFormat")
                parsedDate
            }
        }
    }

    /**
     * Parse a calendar event json string and return a map of parameters expected by the Calendar
     * Provider.
     * @param calEventString the calendar event json string
     * @return map of calendar event params expected by the Calendar Provider
     * @throws IllegalArgumentException if the calendar event json string is malformed
     */
    @Throws(IOException::class)
    fun parseEvent(calEventString: String): Map<String, Any> {
        // Only JSONException is caught here and turned into a Failure; the Failure is rethrown
        // below as IllegalArgumentException, so malformed JSON never escapes as JSONException.
        val calEventResult = try {
            val o = JSONObject(calEventString)

            val id = o.getStringOrNull("id")
            val description = o.getStringOrNull("description")
            val location = o.getStringOrNull("location")
            val summary = o.getStringOrNull("summary")
            val start = o.getStringOrNull("start")
            val end = o.getStringOrNull("end")
            val status = o.getStringOrNull("status")
            val transparency = o.getStringOrNull("transparency")
            var recurrenceResult: Result<RecurrenceRule>? = null
            // Recurrence is parsed only when the key exists; when it is absent, recurrenceResult
            // stays null and the event has no rule.
            if (o.has("recurrence")) {
                recurrenceResult = RecurrenceRule.parse(o.getStringOrNull("recurrence"))
            }
            // A recurrence that is present but fails to parse rejects the whole event instead of
            // dropping the rule.
            if (recurrenceResult is Result.Failure) {
                Result.Failure("Exception parsing repeat rule.", 0, null)
            } else {
                // The safe cast gives null when no recurrence key was present.
                val rule = (recurrenceResult as? Result.Success)?.value
                Result.Success(
                    CalendarEvent(
                        id = id, description = description, location = location, title = summary, start = start,
                        end = end, status = status, transparency = transparency, recurrence = rule
                    )
                )
            }
        } catch (e: JSONException) {
            Result.Failure("Exception parsing calendar event.", 0, e)
        }

        val eventStartTime: Long
        val calendarTitle: String
        val map = HashMap<String, Any>()
        val calEvent = when (calEventResult) {
            is Result.Success -> calEventResult.value
            is Result.Failure -> {
                DraraTixLog.e("Unable to parse calendar event")
                throw IllegalArgumentException("Unable to parse calendar event")
            }
        }
        // The title comes from the JSON "summary" field; both it and "start" must be present.
        // Smart casts below rely on this null check.
        if (calEvent.title == null || calEvent.start == null) {
            throw IllegalArgumentException("missing description or start fields")
        } else {
            calendarTitle = calEvent.title
        }

        map[CalendarContract.Events.TITLE] = calendarTitle

        // An empty start string is rejected separately, because parseDate would not match it
        // anyway.
        if (calEvent.start.isEmpty()) {
            throw IllegalArgumentException("calendar start is null")
        } else {
            // Start is stored as epoch milliseconds (Long), which addToCalendar passes through as
            // a long extra.
            eventStartTime = parseDate(calEvent.start)?.time
                ?: throw IllegalArgumentException("calendar start time is malformed")
        }

        map[CalendarContract.EXTRA_EVENT_BEGIN_TIME] = eventStartTime

        // End is optional, but when present and non-empty it must parse, or the whole event is
        // rejected.
        if (!calEvent.end.isNullOrEmpty()) {
            val eventEndTime = parseDate(calEvent.end)?.time
                ?: throw IllegalArgumentException("calendar end time is malformed")

            map[CalendarContract.EXTRA_EVENT_END_TIME] = eventEndTime
        }

        calEvent.location?.let { map[CalendarContract.Events.EVENT_LOCATION] = it }
        calEvent.description?.let { map[CalendarContract.Events.DESCRIPTION] = it }
        // Only the exact string "transparent" maps to free; any other value, such as "opaque",
        // maps to busy.
        calEvent.transparency?.let { map[CalendarContract.Events.AVAILABILITY] = if (it == "transparent") CalendarContract.Events.AVAILABILITY_FREE else CalendarContract.Events.AVAILABILITY_BUSY }

        // set recurrence rule
        val recurRule = StringBuilder()
        // The RRULE entry is added whenever a recurrence exists. If frequency is null, the builder
        // stays empty and RRULE is set to an empty string.
        calEvent.recurrence?.let { recurrence ->
            recurrence.frequency?.let { frequency ->
               val interval = recurrence.interval.takeIf { it > 0 } ?: -1

                // Each clause ends with ";", so the finished rule keeps a trailing semicolon. Any
                // frequency other than the four lower-case names throws.
                when (frequency) {
                    "weekly" -> {
                        recurRule.append("FREQ=WEEKLY;")
                        if (interval != -1) recurRule.append("INTERVAL=$interval;")
                        // A weekly rule needs at least one day; an empty daysInWeek throws at this
                        // point.
                        val daysOfTheWeek = recurrence.daysInWeek.takeIf { it.isNotEmpty() }
                            ?: throw IllegalArgumentException("invalid daysInWeek")

                        if (daysOfTheWeek.isNotEmpty()){
                            recurRule.append("BYDAY=${daysOfTheWeek.joinToString(",") { it.dayOfWeek }};")
                        } else {
                            throw IllegalArgumentException("must have at least 1 day of the week")
                        }
                    }

                    "daily" -> {
                        recurRule.append("FREQ=DAILY;")
                        if (interval != -1) recurRule.append("INTERVAL=$interval;")
                    }

                    "monthly" -> {
                        recurRule.append("FREQ=MONTHLY;")
                        if (interval != -1) recurRule.append("INTERVAL=$interval;")
                        // A monthly rule needs at least one day of the month; an empty daysInMonth
                        // throws here.
                        val daysOfTheMonth = recurrence.daysInMonth.takeIf { it.isNotEmpty() }
                            ?: throw IllegalArgumentException("invalid daysInMonth")

                        if (daysOfTheMonth.isNotEmpty()) {
                            recurRule.append("BYMONTHDAY=${daysOfTheMonth.joinToString(",") { it.numDay }};")
                        } else {
                            throw IllegalArgumentException("must have at least 1 day of the month")
                        }
                    }

                    "yearly" -> {
                        recurRule.append("FREQ=YEARLY;")
                        if (interval != -1) recurRule.append("INTERVAL=$interval;")
                        // For yearly rules, BYYEARDAY and BYMONTH are each optional. With neither,
                        // the rule is just FREQ (plus INTERVAL if set).
                        if (recurrence.daysInYear.isNotEmpty()) {
                            if (recurrence.daysInYear.isNotEmpty()) {
                                recurRule.append("BYYEARDAY=${recurrence.daysInYear.joinToString(",") { it.numDay }};")
                            } else {
                                throw IllegalArgumentException("must have at least 1 day of the year")
                            }
                        }

                        if (recurrence.monthsInYear.isNotEmpty()) {
                            if (recurrence.monthsInYear.isNotEmpty()){
                                recurRule.append("BYMONTH=${recurrence.monthsInYear.joinToString(",") { it.numMonth.toString() }};")
                            } else {
                                throw IllegalArgumentException("must have at least 1 month of the year")
                            }
                        }
                    }

                    else ->
                        throw IllegalArgumentException("unsupported frequency: $frequency")
                }

                // The until value goes through the same pattern list as start and end, then is
                // re-emitted in the compact UTC form that RRULE UNTIL uses.
                recurrence.until?.let { until ->
                    val expireTime = parseDate(until)
                        ?: throw IllegalArgumentException("calendar recurrence expiration time is malformed")
                    var recurrenceDateString: String? = null

                    try {
                        // The literal 'Z' is correct only because the formatter's zone is set to
                        // UTC on the next line.
                        val recurrenceParser = SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US)
                        recurrenceParser.timeZone = TimeZone.getTimeZone("UTC")
                        recurrenceDateString = recurrenceParser.format(expireTime)
                    } catch (e: Exception) {
                        DraraTixLog.e(e.message)
                    }

                    // If formatting failed, the exception was only logged, so the null string is
                    // turned into the same error as an unparseable until.
                    if (recurrenceDateString != null) {
                        recurRule.append("UNTIL=$recurrenceDateString;")
                    } else {
                        throw IllegalArgumentException("calendar recurrence expiration time is malformed")
                    }
                }
            }

            map[CalendarContract.Events.RRULE] = recurRule.toString()
        }

        return map
    }

    /**
     * Returns true once the insert screen has been started, not when the user saves the event. Any
     * failure returns false and is only logged.
     */
    fun addToCalendar(calEventString: String, context: Context): Boolean {

        var errorMsg = "Error creating calendar event."
        var result = true
        try {
            val calEventMap = parseEvent(calEventString)
            // ACTION_INSERT with the event item MIME type opens the calendar app's editor
            // prefilled with the extras; nothing is written to the provider directly.
            val intent = Intent(Intent.ACTION_INSERT)
                .setType("vnd.android.cursor.item/event")
            // Values are Long for the begin and end times, Int for the availability constants, and
            // String otherwise. Any other type fails the String cast and falls to the generic
            // catch.
            calEventMap.keys.forEach { key ->
                when(val value = calEventMap[key]) {
                    is Long -> intent.putExtra(key, value)
                    is Int -> intent.putExtra(key, value)
                    else -> intent.putExtra(key, value as String)
                }
            }

            // start the calendar intent
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity, such as an
            // application context.
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            errorMsg = "Calendar app not installed."
            result = false
        } catch (e: IllegalArgumentException) {
            // All validation errors from parseEvent end up here, including JSON and recurrence
            // parse failures.
            errorMsg = "Invalid params for calendar event."
            result = false
        } catch (e: Exception) {
            // Other exceptions keep the default error message.
            result = false
        }

        // Failures are logged at debug level only; callers learn only the boolean.
        if (!result) DraraTixLog.d(errorMsg)
        return result
    }
}
