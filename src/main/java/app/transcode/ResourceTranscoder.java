package app.transcode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * Converts a resource of one type into another; implementations may return null.
 */
public interface ResourceTranscoder<Z, R> {
	Resource<R> transcode(Resource<Z> toTranscode, Options options);
}
