/*
 * Event bus keyed by integer type, with one lazily created PublishSubject per type. register
 * subscribes a consumer and files its subscription under a key chosen by the caller, post pushes a
 * value to the subscribers of that type that exist at that moment, and unregister disposes every
 * subscription filed under a key. Values posted before a register are not replayed, and all state
 * lives in static maps shared by both instance fields.
 */
package app.common;

import android.util.SparseArray;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.subjects.PublishSubject;

public class RxBus {
    public final static RxBus instance = new RxBus();
    public final static RxBus INSTANCE = instance;

    public static final SparseArray<PublishSubject<Object>> subjects = new SparseArray<>();

    public static final HashMap<Object, CompositeDisposable> disposables = new HashMap<>();

    public final PublishSubject<Object> getSubject(int type) {
        PublishSubject<Object> subject = subjects.get(type);
        if (subject == null) {
            subject = PublishSubject.create();
            subject.subscribeOn(AndroidSchedulers.mainThread());
            subjects.put(type, subject);
        }
        return subject;
    }

    public final void register(int type, Object key, Consumer consumer) {
        Disposable disposable = getSubject(type).subscribe(consumer, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        // Several registrations under the same key share one CompositeDisposable, so a single
        // unregister disposes all of them.
        CompositeDisposable set = disposables.get(key);
        if (set == null) {
            set = new CompositeDisposable();
            disposables.put(key, set);
        }
        set.add(disposable);
    }

    public final void post(int type, Object obj) {
        PublishSubject<Object> subject = getSubject(type);
        subject.onNext(obj);
    }

    public final void unregister(Object key) {
        // Removing the entry means later registrations under this key start a fresh set; an
        // unknown key does nothing.
        CompositeDisposable disposable = disposables.remove(key);
        if (disposable != null) {
            disposable.dispose();
        }
    }

}
