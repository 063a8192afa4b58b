/*
 * Click listener that forwards each click to its Subscriber as a null onNext. Clicks that arrive
 * after the subscriber's subscriptions are unsubscribed are dropped.
 */
package app.click;

import android.view.View;

import app.reactive.Subscriber;

public class ClickEmitter implements View.OnClickListener {

  public final Subscriber observer;

  public ClickEmitter(ClickOnSubscribe parent, Subscriber observer) {
    this.observer = observer;
  }

  @Override public void onClick(View v) {
    if (!observer.subscriptions.unsubscribed) {
      observer.onNext(null);
    }
  }
}
