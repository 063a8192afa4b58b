package app.common;

import android.util.SparseArray;

import java.util.HashMap;

public class RxBus {
    public final static RxBus instance = new RxBus();

    public static final SparseArray<e7.a_2> subjects = new SparseArray<>();

    public static final HashMap<Object, l6.a_2> disposables = new HashMap<>();

    public final e7.a_2 getSubject(int type) {
        e7.a_2 subject = subjects.get(type);
        if (subject == null) {
            subject = new e7.a_2<>();
            subject.j(k6.a_2.a());
            subjects.put(type, subject);
        }
        return subject;
    }

    public final void register(int type, Object key, n6.e_2 consumer) {
        l6.b_2 disposable = getSubject(type).h(consumer, p6.a_2.e, p6.a_2.c, p6.a_2.d);
        l6.a_2 set = disposables.get(key);
        if (set == null) {
            set = new l6.a_2();
            disposables.put(key, set);
        }
        set.c(disposable);
    }

    public final void post(int type, Object obj) {
        e7.a_2 subject = getSubject(type);
        subject.onNext(obj);
    }

    public final void unregister(Object key) {
        l6.a_2 disposable = disposables.remove(key);
        if (disposable != null) {
            disposable.dispose();
        }
    }

}
