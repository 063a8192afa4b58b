/*
 * Observable source of clicks on one View. On subscribe, it installs a ClickEmitter as the view's
 * click listener and adds a ClickSubscription to the subscriber.
 */
package app.click;

import android.os.Looper;
import android.view.View;

import app.reactive.Observable;
import app.reactive.Subscriber;

public final class ClickOnSubscribe implements Observable.OnSubscribe {

  public final View view;

  public ClickOnSubscribe(View view) {
    this.view = view;
  }

  @Override
  public void call(Object o) {
    Subscriber observer = (Subscriber) o;
    // View listeners must be set on the main thread, so a subscription made from any other thread
    // fails here with the thread's name.
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException(
          "Expected to be called on the main thread but was " + Thread.currentThread().getName());
    }

    View.OnClickListener listener = new ClickEmitter(this, observer);
    observer.add(new ClickSubscription(this));
    // This replaces any click listener already set on the view, so only the latest subscriber
    // receives clicks.
    view.setOnClickListener(listener);
  }
}
