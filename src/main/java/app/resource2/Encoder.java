/*
 * An encoder of Resource values that also reports a Glide EncodeStrategy.
 */
package app.resource2;

import com.bumptech.glide.load.EncodeStrategy;

import app.engine.Resource;

public interface Encoder<T> extends FileEncoder<Resource<T>> {
    EncodeStrategy getEncodeStrategy(Options options);
}
