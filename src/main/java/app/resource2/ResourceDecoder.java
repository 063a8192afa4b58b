/*
 * handles checks a source; decode turns it into a Resource at the requested size.
 */
package app.resource2;

import java.io.IOException;

import app.engine.Resource;

public interface ResourceDecoder<T, Z> {
    boolean handles(T source, Options options) throws IOException;

    Resource<Z> decode(T source, int width, int height, Options options) throws IOException;
}
