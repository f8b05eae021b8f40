/*
 * Builds fallback category values: a fixed expense category and grey colors used for display when
 * no specific category applies.
 */
package com.tools.calculator.util

import android.content.Context
import android.graphics.Color
import com.tools.calculator.R
import com.tools.calculator.constaint.Constants
import com.tools.calculator.model.Category

object CategoryUtil {
    fun getDefaultCategory(context: Context): Category {
        // Id -1 marks this built-in default; its name comes from string resources, so it follows
        // the app language.
        return Category(ct_id = -1,
            ct_name = context.getString(R.string.default_category),
            ct_resource = R.drawable.category_1,
            ct_color = Color.parseColor("#C0C0C0"),
            ct_type = Constants.EXPENSE_MN)
    }
    // Lấy mã màu xám
    fun getOthersColor(context: Context): Int {
        // Returns the same constant whatever context is passed, a slightly darker grey than the
        // default category's color.
        return Color.parseColor("#A2A2A2")
    }
}
