package com.draratix.android.sdk.utility

import org.json.JSONObject

/** The value under [key] as text, or null when the key is missing or JSON null. */
fun JSONObject.getStringOrNull(key: String): String? = if (isNull(key)) null else getString(key)
