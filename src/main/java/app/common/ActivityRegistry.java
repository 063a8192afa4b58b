/*
 * Static map from activity class to instance, kept in insertion order.
 */
package app.common;

import android.app.Activity;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class ActivityRegistry {
    public static HashMap<Class<?>, Activity> activities = new LinkedHashMap<>();
}
