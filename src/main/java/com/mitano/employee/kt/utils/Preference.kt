/*
 * Property delegate that keeps one value in the app's SharedPreferences under a fixed key. It
 * picks the typed getter from defaultValue and the typed putter from the assigned value.
 */
package com.mitano.employee.kt.utils

import android.content.SharedPreferences
import com.mitano.employee.App
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class Preference<T>(private val key: String, private val defaultValue: T) : ReadWriteProperty<Any?, T> {

    /**
     * Fetched again on every access instead of being cached.
     */
    private val prefs: SharedPreferences
        get() = App.instance.preferences

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return with(prefs) {
            // A null default or an unsupported type such as Double throws. For example,
            // Preference("k", 0) reads getInt("k", 0).
            val res: Any? = when (defaultValue) {
                is Int -> getInt(key, defaultValue)
                is Float -> getFloat(key, defaultValue)
                is Long -> getLong(key, defaultValue)
                is Boolean -> getBoolean(key, defaultValue)
                is String -> getString(key, defaultValue)
                else -> throw IllegalArgumentException("SharedPreference can't be get this type")
            }
            res as T
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        with(prefs.edit()) {
            // apply() writes asynchronously; an unsupported type throws before anything is
            // written.
            when (value) {
                is Int -> putInt(key, value)
                is Float -> putFloat(key, value)
                is Long -> putLong(key, value)
                is Boolean -> putBoolean(key, value)
                is String -> putString(key, value)
                else -> throw IllegalArgumentException("SharedPreference can't be save this type")
            }.apply()
        }
    }
}
