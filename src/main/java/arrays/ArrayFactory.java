package arrays;

/**
 * Holder of the ordinal arrays used for the int-based enum states in MiscUtils and VisibilityUtils.
 */
public final class ArrayFactory {

    /**
     * Returns the states 1..n in order.
     */
    public static int[] values(int n) {
        int[] states = new int[n];
        for (int i = 0; i < n; i++) {
            states[i] = i + 1;
        }
        return states;
    }
}
