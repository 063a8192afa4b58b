/*
 * Holds the showInitDialog flag, stored through Preference and defaulting to true.
 */
package com.mitano.employee.kt.utils

object SpUtils {
    @JvmStatic
    var showInitDialog: Boolean by Preference("showInitDialog", true)
}
