/*
 * Comparator whose kind picks the ordering. Kind 0 (byKey) orders Map entries by ascending Integer
 * key. Any other kind (byLocalMedia) orders LocalMedia items by their added time.
 */
package app.adapter;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.Comparator;
import java.util.Map;
import com.luck.picture.lib.utils.SortUtils;

/**
 * 排序
 */
public final class OrderComparator implements Comparator {
    /**
     * Map 根据key排序
     */
    public static final OrderComparator byKey = new OrderComparator(0);
    /**
     * LocalMedia 排序
     */
    public static final OrderComparator byLocalMedia = new OrderComparator(1);

    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object x, Object y) {
        switch (kind) {
            case 0:
                Map.Entry<Integer, ?> entryFir = (Map.Entry<Integer, ?>) x;
                Map.Entry<Integer, ?> entrySec = (Map.Entry<Integer, ?>) y;
                // Keys 3 and 7 give a negative result, so 3 sorts first. Because the Comparator is
                // raw, an element of the wrong type fails here with ClassCastException.
                return (entryFir.getKey()).compareTo(entrySec.getKey());
            default:
                // Newest first, by the time each item was added.
                return Long.compare(((LocalMedia) y).getDateAddedTime(), ((LocalMedia) x).getDateAddedTime());
        }
    }
}
