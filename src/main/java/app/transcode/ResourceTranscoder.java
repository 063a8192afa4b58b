/*
 * Converts a resource of one type into another, with options passed alongside.
 */
package app.transcode;

import app.engine.Resource;

import app.resource2.Options;

public interface ResourceTranscoder<Z, R> {
	Resource<R> transcode(Resource<Z> toTranscode, Options options);
}
