/*
 * Shows the selected category's name in the category label; selectedCategory must not be null.
 */
package com.tools.calculator.ui.activity

internal fun CreateNewTransactionActivity.updateCategoryLabel() {
    binding.tvCategory.text = selectedCategory!!.name
}
