/*
 * Raw comparator with two shared instances: INSTANCE orders strings naturally and FOLDER_INSTANCE
 * orders media folders, any mode other than 0 taking the folder path; passing the wrong type
 * throws ClassCastException.
 */
package app.common;

import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.Comparator;
import com.luck.picture.lib.utils.SortUtils;

public final class SortComparator implements Comparator {
    public static final SortComparator INSTANCE = new SortComparator(0);
    public static final SortComparator FOLDER_INSTANCE = new SortComparator(1);
    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return ((String) obj).compareTo((String) obj2);
            default:
                // The folder order of SortUtils.sortFolder: more pictures first; folders without
                // data count as equal.
                LocalMediaFolder lhs = (LocalMediaFolder) obj;
                LocalMediaFolder rhs = (LocalMediaFolder) obj2;
                if (lhs.getData() == null || rhs.getData() == null) {
                    return 0;
                }
                // Arguments are swapped for descending order; e.g. folders of 10 and 3 items give
                // Integer.compare(3, 10) = -1, so the larger comes first.
                return Integer.compare(rhs.getFolderTotalNum(), lhs.getFolderTotalNum());
        }
    }
}
