package app.cache.key;

import java.security.MessageDigest;

/**
 * A immutable signature that is a noop.
 */
//什么都不做的Key
public final class EmptySignature implements l2.b_2 {
  /**
   * Shared single instance, since the class holds no state.
   */
  public static final EmptySignature INSTANCE = new EmptySignature();

  /**
   * Writes nothing, so it adds no bytes to any digest it joins.
   */
  @Override
  public void a(MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
