/*
 * Handles a QR scan result by parsing the content as JSON into a scan-point bean; a non-empty code
 * opens the work order list in the DOING entry mode for that code.
 */
package app.workorder;

import android.text.TextUtils;
import android.util.Log;

import app.common.ToastUtils2;
import cn.bertsir.zbar.QrManager;
import cn.bertsir.zbar.Qr.ScanResult;

import com.google.gson.Gson;
import com.mitano.employee.bean.ScanPointCodeBean;
import com.mitano.employee.ui.workorder.WorkOrderBaseListActivity;
import com.mitano.employee.utils.EnumUtil;

public class QrScanCallback implements QrManager.OnScanResultCallback {
    private final QrScanSubscriber host;

    public QrScanCallback(QrScanSubscriber host) {
        this.host = host;
    }

    @Override
    public void onScanSuccess(ScanResult result) {
        Log.d("TAG", android.support.v4.media.VisibilityUtilsKt.newBuilder("onScanSuccess: scancode=").append(result.getContent()).toString());
        // Empty content is ignored with no message, while malformed JSON, a null bean or a missing
        // code all show the same invalid-code toast.
        if (!TextUtils.isEmpty(result.getContent())) {
            try {
                ScanPointCodeBean scanPointBean = new Gson().fromJson(result.getContent(), ScanPointCodeBean.class);
                if (scanPointBean != null && !TextUtils.isEmpty(scanPointBean.getCode())) {
                    // The activity comes from the fragment held by the subscriber that owns this
                    // callback.
                    WorkOrderBaseListActivity.start(host.fragment.getActivity(), EnumUtil.WorkOrderEntryEnum.DOING, scanPointBean.getCode());
                } else {
                    ToastUtils2.showToast(host.fragment.getContext(), "无效二维码！");
                }
            } catch (Exception e) {
                ToastUtils2.showToast(host.fragment.getContext(), "无效二维码！");
            }
        }
    }
}
