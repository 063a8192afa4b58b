package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2) without any dialog: each permission is
 * answered with the grant state the platform reports (ContextCompat.checkSelfPermission).
 */
public class RxPermissions {

    public static final Object TRIGGER = new Object();

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    private Activity getActivity() {
        return activity != null ? activity : fragment.requireActivity();
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    private Permission check(String permission) {
        boolean granted = isGranted(permission);
        return new Permission(permission, granted,
                !granted && ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission));
    }

    /** One Permission per name, in order. */
    public Observable<Permission> requestEach(String... permissions) {
        List<Permission> results = new ArrayList<>();
        for (String permission : permissions) {
            results.add(check(permission));
        }
        // Grant states are read once, when requestEach is called; RxPermissions itself waits for
        // subscription before asking, so resubscribing this Observable replays the same answers.
        return Observable.fromIterable(results);
    }

    /** true when every permission is granted. */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).all(permission -> permission.granted).toObservable();
    }

    public <T> ObservableTransformer<T, Boolean> ensure(String... permissions) {
        return upstream -> upstream.flatMap(trigger -> request(permissions));
    }
}
