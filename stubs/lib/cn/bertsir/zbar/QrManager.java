// Stand-in for the zbar scanner library's QrManager (cn.bertsir.zbar). The camera scan is a device:
// startScan only keeps the callback, and a run or a test delivers the scanned text with deliver().
package cn.bertsir.zbar;

import android.app.Activity;

import cn.bertsir.zbar.Qr.ScanResult;

public class QrManager {

    public interface OnScanResultCallback {
        void onScanSuccess(ScanResult result);
    }

    private static QrManager instance;

    private QrConfig options;
    private OnScanResultCallback pending;

    public static synchronized QrManager getInstance() {
        if (instance == null) {
            instance = new QrManager();
        }
        return instance;
    }

    public QrManager init(QrConfig options) {
        this.options = options;
        return this;
    }

    public QrConfig getOptions() {
        return options;
    }

    public void startScan(Activity activity, OnScanResultCallback callback) {
        if (options == null) {
            options = new QrConfig();
        }
        pending = callback;
    }

    /** Hands a scanned code to the callback of the last startScan; false when no scan is waiting. */
    public static boolean deliver(String content) {
        QrManager manager = getInstance();
        OnScanResultCallback callback = manager.pending;
        if (callback == null) {
            return false;
        }
        manager.pending = null;
        ScanResult result = new ScanResult();
        result.setContent(content);
        result.setType(ScanResult.CODE_QR);
        callback.onScanSuccess(result);
        return true;
    }
}
