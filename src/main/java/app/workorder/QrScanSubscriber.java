package app.workorder;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import app.check.AppCheckResult;
import app.flowable.Subscriber;
import app.util.disposable.Disposable;

import cn.bertsir.zbar.QrConfig;
import cn.bertsir.zbar.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Subscriber that, when an access check reports granted, sets up the QR scanner and runs the
 * camera and storage permission flow. When not granted, nothing happens.
 */
public class QrScanSubscriber implements Subscriber {
    public final WorkOrderFragment fragment;

    public QrScanSubscriber(WorkOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object event) {
        // Each event must be an AppCheckResult; any other type throws ClassCastException.
        AppCheckResult result = (AppCheckResult) event;
        if (result.granted) {
            QrConfig config = new QrConfig();
            config.title_text = "扫描二维码";
            config.show_light = true; // 显示手电筒按钮
            config.CORNER_COLOR = Color.WHITE; // 设置扫描框颜色
            config.LINE_COLOR = Color.WHITE; // 设置扫描线颜色
            config.line_speed = 2000; // 设置扫描线速度
            config.scan_type = 1; // 设置扫码类型
            config.scan_view_type = 1; // 设置扫描框类型
            config.custombarcodeformat = 25;
            config.play_sound = true;
            config.show_album = false; // 是否显示相册
            config.only_center = false;
            config.TITLE_BACKGROUND_COLOR = Color.BLACK;
            config.TITLE_TEXT_COLOR = Color.WHITE;
            config.show_zoom = false;
            config.auto_zoom = false;
            config.finger_zoom = false;
            config.SCREEN_ORIENTATION = 1;
            config.double_engine = false; // 是否开启双引擎识别
            config.loop_scan = false;
            config.loop_wait_time = 5000;
            config.line_style = 1;
            config.auto_light = false;
            config.show_vibrator = false;
            cn.bertsir.zbar.c_2 manager = cn.bertsir.zbar.c_2.a();
            manager.a = config;
            FragmentActivity activity = fragment.getActivity();
            QrScanCallback callback = new QrScanCallback(this);
            if (manager.a == null) {
                manager.a = new QrConfig();
            }
            // Camera and storage permissions are requested before the scan starts
            String[] permissions = {"android.permission-group.CAMERA", "android.permission-group.STORAGE"};
            PermissionUtils.j = activity;
            String packageName = activity.getPackageName();
            PackageManager packageManager = PermissionUtils.j.getPackageManager();
            List list;
            try {
                list = Arrays.asList(packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS).requestedPermissions);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                list = Collections.emptyList();
            }
            PermissionUtils.h = list;
            PermissionUtils permissionUtils = new PermissionUtils(permissions);
            permissionUtils.a = new cn.bertsir.zbar.b_2(manager);
            permissionUtils.b = new cn.bertsir.zbar.a_2(manager, activity);
            permissionUtils.e = new ArrayList<>();
            permissionUtils.d = new ArrayList<>();
            // Below API 23 permissions are granted at install time, so every requested permission
            // goes into e and c() runs without asking.
            if (Build.VERSION.SDK_INT < 23) {
                permissionUtils.e.addAll(permissionUtils.c);
                permissionUtils.c();
            } else {
                // From API 23 each permission is sorted into e or d by PermissionUtils.b. d() runs
                // only when d is non-empty; otherwise c() runs.
                for (String permission : permissionUtils.c) {
                    (PermissionUtils.b(permission) ? permissionUtils.e : permissionUtils.d).add(permission);
                }
                if (!permissionUtils.d.isEmpty()) {
                    permissionUtils.d();
                } else {
                    permissionUtils.c();
                }
            }
            manager.b = callback;
        }
    }

    @Override
    public void onError(Throwable t) {
    }

    @Override
    public void onComplete() {
    }
}
