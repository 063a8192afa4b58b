/*
 * Contract for writing a value to a File under given Options, returning a boolean.
 */
package app.resource2;

import java.io.File;

public interface FileEncoder<T> {
    boolean encode(T data, File file, Options options);
}
