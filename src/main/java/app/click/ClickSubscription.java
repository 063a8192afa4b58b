/*
 * Main-thread subscription that ClickOnSubscribe adds to each subscriber, holding a reference to
 * that source.
 */
package app.click;

import app.mainthread.MainThreadSubscription;

public class ClickSubscription extends MainThreadSubscription {

  public final ClickOnSubscribe parent;

  public ClickSubscription(ClickOnSubscribe parent) {
    this.parent = parent;
  }

}
