package app.cache.key;

import com.bumptech.glide.load.Key;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * A cache for signature keys.
 */
//签名缓存cache
public final class SignatureCache {
  /**
   * Static and concurrent, so all callers share one map without extra locking.
   */
  public static final ConcurrentMap<String, Key> CACHE = new ConcurrentHashMap<>();
}
