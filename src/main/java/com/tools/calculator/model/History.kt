/*
 * Holds one calculator history entry, and Gson maps each string field to a JSON key of the same
 * name.
 */
package com.tools.calculator.model

import com.google.gson.annotations.SerializedName

data class History(
    @SerializedName("calculation") val calculation: String,
    @SerializedName("result") val result: String,
    @SerializedName("time") val time: String
)
