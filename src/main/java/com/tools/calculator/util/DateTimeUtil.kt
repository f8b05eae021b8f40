/*
 * Formats epoch milliseconds as "dd/MM/yyyy | HH:mm:ss" and cuts date or time pieces back out of
 * such strings. The slicing methods read fixed character positions, so they only work on text laid
 * out exactly as getDate produces it.
 */
package com.tools.calculator.util

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Locale

object DateTimeUtil {
    fun getDayFormat(strDay: String?): String {
        // Day, month and year sit at positions 0–1, 3–4 and 6–9; a null or shorter input throws.
        val d1 = strDay!!.substring(0, 2)
        val m1 = strDay.substring(3, 5)
        val y1 = strDay.substring(6, 10)
        return "$d1/$m1/$y1"
    }

    fun getHourFormat(strDay: String?): String {
        // Characters 13–14 hold HH in the getDate layout.
        val hourText = strDay?.substring(13, 15)
        // Drop the leading zero of the hour
        val hour = if (hourText!!.startsWith("0")) {
            hourText[1].toString()
        } else {
            hourText
        }
        // Minutes sit at positions 16–17, so "09:07" becomes "9:07".
        val minutes = strDay?.substring(16, 18)
        Log.e("hour", hourText)
        Log.e("minutes", minutes!!)
        return "$hour:$minutes"
    }

    fun getDate(milliSeconds: Long): String {
        // Create a DateFormatter object for displaying date in specified format.
        val formatter = SimpleDateFormat("dd/MM/yyyy | HH:mm:ss", Locale.getDefault())

        Log.e("aferFormat", formatter.format(milliSeconds))
        return formatter.format(milliSeconds)
    }
}
