package app.workorder;

import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import cn.bertsir.zbar.QrConfig;
import cn.bertsir.zbar.QrManager;
import android.os.Build;

/**
 * Observer that, when the camera permission is granted, sets up the QR scanner and starts the
 * scan. When not granted, nothing happens.
 */
public class QrScanSubscriber implements Observer {
    public final WorkOrderFragment fragment;

    public QrScanSubscriber(WorkOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object event) {
        // Each event must be a Permission; any other type throws ClassCastException.
        Permission result = (Permission) event;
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
            FragmentActivity activity = fragment.getActivity();
            QrScanCallback callback = new QrScanCallback(this);
            // The scanner asks for the camera and storage permissions itself before it starts.
            QrManager.getInstance().init(config).startScan(activity, callback);
        }
    }

    @Override
    public void onError(Throwable t) {
    }

    @Override
    public void onComplete() {
    }
}
