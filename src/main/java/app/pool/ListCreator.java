/*
 * Pool creator that returns a new, empty ArrayList on each create call.
 */
package app.pool;

import java.util.ArrayList;

public class ListCreator implements Pools.Creator {
  @Override
  public Object create() {
    return new ArrayList<>();
  }
}
