/*
 * Holds one shared integer constant, set to 0 in a static initializer.
 */
package app.resource3;

public class ResourceDefaults {

    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }
}
