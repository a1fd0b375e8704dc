package com.draratix.android.sdk.api.data

/** A calendar event as read from its JSON object; the title is the JSON "summary". */
data class CalendarEvent(
    val id: String?,
    val description: String?,
    val location: String?,
    val title: String?,
    val start: String?,
    val end: String?,
    val status: String?,
    val transparency: String?,
    val recurrence: RecurrenceRule?
)
