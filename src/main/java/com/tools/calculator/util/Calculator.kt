package com.tools.calculator.util

/**
 * Global mutable flags shared by every caller; they hold whatever was last set.
 */
var division_by_0 = false

var domain_error = false

var syntax_error = false
