/*
 * Handles the complaint update screen's image batch, its check-apply request and two result
 * callbacks. accept rebuilds the picture list from picked paths. call sends a CheckApplyRequest
 * through the view model's pipeline. onChanged, by type, saves a ComplaintResultEntity built from
 * the two text fields, the useful flag and the picture paths, then toasts success and closes the
 * screen. Type 1 acts only when maxPictures is 3; other types save straight away.
 */
package app.complaint.listener;

import androidx.lifecycle.Observer;

import com.loganservice.employee.R;
import com.mitano.employee.db.entity.ComplaintResultEntity;
import com.mitano.employee.model.request.CheckApplyRequest;
import com.mitano.employee.ui.complaint.ComplaintUpdateActivity;
import com.mitano.employee.utils.CommonUtils;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import app.common.RxBus;
import app.common.ToastUtils2;
import app.community.data.CheckApplyFetcher;
import app.community.data.EmployeeRepository;
import app.databinding.SuggestFormBindingBase;
import app.report.EmergencyEventViewModel;
import app.report.ViewModelErrorHandler;
import app.report.ViewModelResultHandler;
import app.util.disposable.DisposableSet;
import io.reactivex.functions.Consumer;
import io.reactivex.Flowable;
import app.api.ApiResult;
import io.reactivex.internal.functions.Functions;

public final class ComplaintUpdateConsumer implements Consumer, Observer, Action1 {

    /**
     * Chooses the onChanged branch: 1 for the boolean result, any other value for the list result.
     */
    public final int type;

    public final ComplaintUpdateActivity activity;

    public ComplaintUpdateConsumer(ComplaintUpdateActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) {
        ComplaintUpdateActivity complaintUpdateActivity = this.activity;
        List list = (List) obj;
        int i = ComplaintUpdateActivity.DEFAULT_ID;
        // The batch replaces the list: each path adds one image bean, then one add-entry follows
        // while fewer than 9 items exist.
        complaintUpdateActivity.imageList.clear();
        for (String str : (ArrayList<String>) list) {
            android.support.v4.media.MiscUtils.addImageBean(str, complaintUpdateActivity.imageList);
        }
        if (complaintUpdateActivity.imageList.size() < 9) {
            android.support.v4.media.VisibilityUtilsKt.addAddBean(complaintUpdateActivity.imageList);
        }
        complaintUpdateActivity.pictureAdapter.setNewData(complaintUpdateActivity.imageList);
    }

    @Override
    public void call(Object obj) {
        ComplaintUpdateActivity complaintUpdateActivity = this.activity;
        int i = ComplaintUpdateActivity.DEFAULT_ID;
        EmergencyEventViewModel viewModel = complaintUpdateActivity.viewModel;
        int maxPictures = complaintUpdateActivity.maxPictures;
        long id = complaintUpdateActivity.id;
        // The request pairs the record id with maxPictures, the same field that later gates the
        // type 1 branch of onChanged.
        CheckApplyRequest request = new CheckApplyRequest(id, maxPictures);
        DisposableSet disposables = viewModel.disposables;
        EmployeeRepository repository = viewModel.state;
        Flowable<ApiResult<Object>> flowable = new CheckApplyFetcher(repository, repository.app, request).asFlowable();
        // createPipeline ties the Flowable to the view model's loading state. Results and errors
        // go to handlers built with tag 10, and the subscription is tracked in the view model's
        // disposables.
        disposables.add(android.support.v4.media.VisibilityUtilsKt.createPipeline(viewModel.loading, flowable)
                .subscribe(new ViewModelResultHandler(viewModel, 10), new ViewModelErrorHandler(viewModel, 10), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.type) {
            case 1: {
                ComplaintUpdateActivity complaintUpdateActivity = this.activity;
                Boolean result = (Boolean) obj;
                // When maxPictures is anything but 3, the boolean arrives but nothing is saved,
                // toasted or closed.
                if (3 == complaintUpdateActivity.maxPictures) {
                    // A size above 1 means real pictures exist besides the add-entry, so their
                    // paths are joined. Otherwise an empty string is stored as the pictures value.
                    if (complaintUpdateActivity.pictureAdapter.getData().size() > 1) {
                        Boolean useful = Boolean.FALSE;
                        // checkStatus 1 maps to true; 2, 0 or any other value maps to false.
                        if (1 == complaintUpdateActivity.checkStatus) {
                            useful = Boolean.TRUE;
                        }
                        String pictures = CommonUtils.joinToString(CommonUtils.getImagePaths(complaintUpdateActivity.pictureAdapter));
                        Long complaintId = complaintUpdateActivity.complaintId;
                        EmergencyEventViewModel viewModel = complaintUpdateActivity.viewModel;
                        // A null complaintId selects the five-argument constructor without it. A
                        // present id is passed first, to the six-argument form.
                        if (complaintId == null) {
                            viewModel.saveComplaintResult(new ComplaintResultEntity(complaintUpdateActivity.id.longValue(), ((SuggestFormBindingBase) complaintUpdateActivity.binding).etSuggest.getText().toString(), ((SuggestFormBindingBase) complaintUpdateActivity.binding).etCusSuggest.getText().toString(), useful, pictures));
                        } else {
                            viewModel.saveComplaintResult(new ComplaintResultEntity(complaintId, complaintUpdateActivity.id.longValue(), ((SuggestFormBindingBase) complaintUpdateActivity.binding).etSuggest.getText().toString(), ((SuggestFormBindingBase) complaintUpdateActivity.binding).etCusSuggest.getText().toString(), useful, pictures));
                        }
                    } else {
                        Boolean useful = Boolean.FALSE;
                        if (1 == complaintUpdateActivity.checkStatus) {
                            useful = Boolean.TRUE;
                        }
                        Long complaintId = complaintUpdateActivity.complaintId;
                        EmergencyEventViewModel viewModel = complaintUpdateActivity.viewModel;
                        if (complaintId == null) {
                            viewModel.saveComplaintResult(new ComplaintResultEntity(complaintUpdateActivity.id.longValue(), ((SuggestFormBindingBase) complaintUpdateActivity.binding).etSuggest.getText().toString(), ((SuggestFormBindingBase) complaintUpdateActivity.binding).etCusSuggest.getText().toString(), useful, ""));
                        } else {
                            viewModel.saveComplaintResult(new ComplaintResultEntity(complaintId, complaintUpdateActivity.id.longValue(), ((SuggestFormBindingBase) complaintUpdateActivity.binding).etSuggest.getText().toString(), ((SuggestFormBindingBase) complaintUpdateActivity.binding).etCusSuggest.getText().toString(), useful, ""));
                        }
                    }
                    // Only this maxPictures 3 path posts codes 46 and 45, after the save call and
                    // before finish().
                    ToastUtils2.showToast(complaintUpdateActivity, complaintUpdateActivity.getString(R.string.complaint_upload_success));
                    RxBus rxBus = RxBus.instance;
                    rxBus.post(46, "processing");
                    rxBus.post(45, "processing");
                    complaintUpdateActivity.finish();
                }
                return;
            }
            default: {
                List list = (List) obj;
                ComplaintUpdateActivity complaintUpdateActivity2 = this.activity;
                // Same mapping as type 1: only checkStatus 1 gives true.
                Boolean bValueOf = 1 == complaintUpdateActivity2.checkStatus ? Boolean.TRUE : Boolean.FALSE;
                // Unlike type 1, this branch checks neither maxPictures nor the list size, and it
                // posts no RxBus events.
                String pictures = CommonUtils.joinToString(CommonUtils.getImagePaths(complaintUpdateActivity2.pictureAdapter));
                // The else branch passes null in the first slot of the same six-argument
                // constructor, instead of using the five-argument form.
                if (complaintUpdateActivity2.complaintId != null) {
                    ((EmergencyEventViewModel) complaintUpdateActivity2.viewModel).saveComplaintResult(new ComplaintResultEntity(complaintUpdateActivity2.complaintId, complaintUpdateActivity2.id.longValue(), ((SuggestFormBindingBase) complaintUpdateActivity2.binding).etSuggest.getText().toString(), ((SuggestFormBindingBase) complaintUpdateActivity2.binding).etCusSuggest.getText().toString(), bValueOf, pictures));
                } else {
                    ((EmergencyEventViewModel) complaintUpdateActivity2.viewModel).saveComplaintResult(new ComplaintResultEntity(null, complaintUpdateActivity2.id.longValue(), ((SuggestFormBindingBase) complaintUpdateActivity2.binding).etSuggest.getText().toString(), ((SuggestFormBindingBase) complaintUpdateActivity2.binding).etCusSuggest.getText().toString(), bValueOf, pictures));
                }
                ToastUtils2.showToast(complaintUpdateActivity2, complaintUpdateActivity2.getString(R.string.complaint_upload_success));
                complaintUpdateActivity2.finish();
                return;
            }
        }
    }
}
