/*
 * Non-cancelable progress dialog that uploads a list of meter records one at a time. onViewCreated
 * resets currentIndex and starts uploadNext, which shows the position, builds a MeterSubmitRequest
 * from the current record and runs it through an Rx chain bound to this fragment. Once
 * currentIndex reaches the list size, it shows a completion toast and dismisses.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.mitano.employee.db.entity.MeterRecordEntity;
import com.mitano.employee.model.request.MeterSubmitRequest;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.io.File;
import java.util.List;

import app.adapter.ActionCallback;
import app.adapter.ClickActionHandler;
import app.certification.callback.ClickDispatcher;
import app.common.ToastUtils2;
import app.databinding.TwoTextBinding;
import app.mine.CallbackDispatcher;
import app.repository.UserRepository;
import com.rxjava.rxlife.FlowableLife;
import com.rxjava.rxlife.RxLife;
import app.util.AppHelper;

public class MeterUploadDialog extends DialogFragment {

    public static final int DEFAULT_FLAG;

    public UserRepository uploadService;

    /**
     * Must be set before onViewCreated runs. Null or empty closes the dialog at once, and
     * uploadService is used only when an image still has to be uploaded.
     */
    public List<MeterRecordEntity> records;
    public int currentIndex = 0;

    public TwoTextBinding binding;
    public DialogInterface.OnDismissListener dismissListener;

    /**
     * A single TRUE item goes through MeterUploadStep, which yields the image URL or an error,
     * then through ActionCallback with code 12. RxLife.as(this) binds the subscription to this
     * fragment. Results go to ClickActionHandler code 4 and errors to CallbackDispatcher code 26.
     */
    public final void uploadNext() {
        // With 3 records, indices 0 to 2 upload and a call at index 3 ends the run. This method
        // reads currentIndex but never changes it.
        if (currentIndex >= records.size()) {
            ToastUtils2.showAsyncToast("上传完成");
            dismiss();
            return;
        }
        // Shows the 1-based position, so currentIndex 0 of 3 records gives 正在上传(1/3).
        binding.titleText.setText(new StringBuilder("正在上传(").append(currentIndex + 1).append("/").append(records.size()).append(")").toString());
        // 记录下标为 currentIndex
        final MeterRecordEntity record = records.get(currentIndex);
        final MeterSubmitRequest request = new MeterSubmitRequest();
        request.id = record.taskId;
        request.meterId = record.meterId;
        request.meterNo = record.meterNo;
        request.meterName = record.meterName;
        request.remark = record.remark;
        request.meterType = record.meterType;
        request.readingCurrent = record.readingCurrent;
        request.readingCurrentCommit = record.readingCurrentCommit;
        request.recUrl = record.url;
        // localUrl may be null, and then the file is null too, for example when
        // record.url is already set.
        final File file = record.localUrl != null ? new File(record.localUrl) : null;

        ((FlowableLife) io.reactivex.Flowable.just(Boolean.TRUE)
                .flatMap(new MeterUploadStep(this, record, file, request))
                .flatMap(new ActionCallback(this, request, 12))
                .as(RxLife.as(this)))
                .subscribe(new ClickActionHandler(this, record, request, 4), new CallbackDispatcher(this, 26), io.reactivex.internal.functions.Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TwoTextBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The back key and outside touches do not close the dialog during an upload.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        binding.subtitleText.setOnClickListener(new ClickDispatcher(this, 16));

        currentIndex = 0;
        if (null == records || records.isEmpty()) {
            dismiss();
            return;
        }
        uploadNext();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Width is fixed at 300 dp converted to pixels and the height wraps the content. This
            // is done in onStart, by which point the dialog window exists.
            getDialog().getWindow().setLayout(AppHelper.dpToPx(getContext(), 300.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (getDialog() != null && dismissListener != null) {
            getDialog().setOnDismissListener(dismissListener);
        }
    }

    /**
     * androidx's DialogFragment takes the dialog's own dismiss listener off when it dismisses the
     * dialog, and calls this instead; so the listener set in onStart is called from here.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
