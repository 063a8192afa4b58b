package app.cache.key;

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
  public static final ConcurrentMap<String, l2.b_2> CACHE = new ConcurrentHashMap<>();
}
