/*
 * Three constants, FIRST, LAST and ALL, with no fields or methods.
 */
package com.mitano.employee.utils;

public enum SpanUtil$Which {
    FIRST, LAST, ALL
}
