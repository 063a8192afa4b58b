// Stands in for ObjectBox's native-backed QueryBuilder on machines without its native library
// (in-memory, for runs and tests). Conditions are joined by AND and tested on the box's rows; a
// property without a value (a null) matches no condition.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.Comparator;
import java.util.Map;
import java.util.function.Predicate;

public class QueryBuilder<T> {

    public enum StringOrder {
        CASE_INSENSITIVE,
        CASE_SENSITIVE
    }

    /** The order flag for descending order. */
    public static final int DESCENDING = 1;

    private final Box<T> box;
    private Predicate<Map<Integer, Object>> filter = row -> true;
    private Comparator<Map<Integer, Object>> order;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    private QueryBuilder<T> where(Property<T> property, Predicate<Object> condition) {
        filter = filter.and(row -> condition.test(row.get(property.id)));
        return this;
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        return where(property, stored -> stored instanceof Long && (Long) stored == value);
    }

    public QueryBuilder<T> notEqual(Property<T> property, long value) {
        return where(property, stored -> stored instanceof Long && (Long) stored != value);
    }

    public QueryBuilder<T> equal(Property<T> property, boolean value) {
        return equal(property, value ? 1 : 0);
    }

    public QueryBuilder<T> equal(Property<T> property, String value, StringOrder stringOrder) {
        return where(property, stored -> stored instanceof String && (stringOrder == StringOrder.CASE_SENSITIVE
                ? stored.equals(value) : ((String) stored).equalsIgnoreCase(value)));
    }

    /** Orders by the property, ascending or with DESCENDING; ties keep id order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public QueryBuilder<T> order(Property<T> property, int flags) {
        Comparator<Map<Integer, Object>> by = Comparator.comparing(row -> (Comparable) row.get(property.id),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        if ((flags & DESCENDING) != 0) {
            by = by.reversed();
        }
        order = order == null ? by : order.thenComparing(by);
        return this;
    }

    public Query<T> build() {
        return new Query<>(box, filter, order);
    }
}
