/*
 * Presents a form for acting on an emergency event, where the sections shown depend on the action
 * type passed in. start stores the id, action type and isEvent flag, and initView reads them back
 * to choose section visibility and the title. It then labels the header and starts loading the
 * event type list, whose result arrives through the view model's eventTypes stream observed in
 * observeData. Input changes, the header icon, the back button and the footer are wired to
 * listener objects constructed with this activity.
 */
package com.mitano.employee.ui.emergency;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.EmergencyEventDetailLogsBean;
import com.mitano.employee.model.request.EmpRequest;
import com.mitano.employee.model.response.EmergencyEventTypeModel;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;
import com.mitano.employee.widget.datepicker.DelayHourPicker;

import io.reactivex.functions.Action;
import io.reactivex.functions.LongConsumer;
import app.common.RxBus;
import androidx.core.content.ContextCompat;
import app.community.data.EmergencyEventTypeListFetcher;
import app.community.data.EmployeeRepository;
import app.databinding.EditFormBinding;
import io.reactivex.internal.functions.Functions;
import app.util.disposable.DisposableSet;
import app.emergency.listeners.EmergencyEventTypeObserver;
import app.emergency.listeners.EmergencyExaminsTextWatcher;
import app.emergency.listeners.ExamineCallback;
import app.emergency.listeners.ExamineClickListener;
import app.mine.CallbackDispatcher;
import app.ui.region.ResultDispatcher;
import io.reactivex.Flowable;
import app.util.AppHelper;
import app.report.EmergencyEventViewModel;
import app.report.ViewModelErrorHandler;
import app.report.ViewModelResultHandler;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;

public class EmergencyEventExaminsActivity extends BaseActivity<EmergencyEventViewModel, EditFormBinding> {

    public Long emergencyId;//应急事件id
    public String defaultType;
    public String selectedType;
    public DelayHourPicker picker;
    public String eventTypeName;
    public String typeId;

    public static void start(Context context, long id, int actionType, boolean isEvent) {
        Intent intent = new Intent(context, EmergencyEventExaminsActivity.class);
        intent.putExtra("actionType", actionType);
        intent.putExtra("isEvent", isEvent);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public static final int REQUEST_CODE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_emergency_event_examins;
    }

    @Override
    public void observeData() {
        viewModel.eventTypes.observe(this, new ExamineCallback(this, 0));
        RxBus.INSTANCE.register(14, this, new EmergencyEventTypeObserver(this));
        viewModel.success.observe(this, new ExamineCallback(this, 1));
        viewModel.errorMessage.observe(this, new EmergencyEventTypeObserver(this));
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Starts false and is overwritten in initView from the isEvent extra.
     */
    public boolean isEvent = false;
    public int actionType;
    public boolean validated = false;
    public ArrayList<EmergencyEventTypeModel> eventTypes = new ArrayList<>();

    @Override
    public void initView() {
        EmergencyEventDetailLogsBean logsBean = (EmergencyEventDetailLogsBean) getIntent().getSerializableExtra("log_data");
        isEvent = getIntent().getBooleanExtra("isEvent", false);
        actionType = getIntent().getIntExtra("actionType", 0);
        emergencyId = getIntent().getLongExtra("id", 0);

        // Only the three listed action types change visibility. Any other value, including 0 when
        // the extra is missing, leaves both layouts as the layout file defines them. JUDGE removes
        // contentLayout entirely, while INSTRUCTION makes bottomLayout INVISIBLE, so it still
        // takes up space.
        if (EnumUtil.EmergencyEventActionTypeEnum.JUDGE.status == actionType) {
            binding.contentLayout.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
        } else if (EnumUtil.EmergencyEventActionTypeEnum.INSTRUCTION.status == actionType) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.INVISIBLE);
        } else if (EnumUtil.EmergencyEventActionTypeEnum.JUDGEINSTRUCTION.status == actionType) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
        }

        // isEvent false, which is also the default, selects the work-order log title.
        if (isEvent) {
            binding.toolbarLayout.titleText.setText(R.string.emergency_examine_title);
        } else {
            binding.toolbarLayout.titleText.setText(R.string.workorder_detail_log);
        }

        binding.toolbarLayout.backButton.setOnClickListener(new ExamineClickListener(this, 0));

        binding.headerInclude.timeText.setText(R.string.emergency_event_type);
        binding.headerInclude.timeText.setTextColor(ContextCompat.getColor(this, R.color.text_gray));
        // The header title starts empty, and the label beside it shows the event-type caption in
        // text_gray.
        binding.headerInclude.titleText.setText("");
        CommonUtils.init();

        // Loads the event type list, toggling the loading state around the request
        EmergencyEventViewModel eventViewModel = viewModel;
        DisposableSet disposables = eventViewModel.disposables;
        EmployeeRepository repository = eventViewModel.state;
        EmpRequest request = new EmpRequest("");
        Flowable source = new EmergencyEventTypeListFetcher(repository, repository.app, request).asFlowable();
        MutableLiveData<Boolean> loading = eventViewModel.loading;
        // doOnLifecycle runs onSubscribe when the subscription starts, before any items are
        // requested. The request and cancel hooks are no-ops.
        CallbackDispatcher onSubscribe = new CallbackDispatcher(loading, 15);
        LongConsumer onRequest = Functions.EMPTY_LONG_CONSUMER;
        Action onCancel = Functions.EMPTY_ACTION;
        Flowable lifecycleSource = source.doOnLifecycle(onSubscribe, onRequest, onCancel);
        // doFinally runs once after completion, error or disposal, so ResultDispatcher is reached
        // on every exit path. Both dispatchers share the same loading LiveData but get different
        // codes, 15 and 25.
        ResultDispatcher onTerminate = new ResultDispatcher(loading, 25);
        // Because the Flowable is raw, no generic type checks apply here. Results and errors go to
        // the view model handlers with code 9, RequestMax subscribes without bound, and the
        // disposable joins the view model's set.
        disposables.add(lifecycleSource.doFinally(onTerminate)
                .subscribe(new ViewModelResultHandler(eventViewModel, 9), new ViewModelErrorHandler(eventViewModel, 9),
                        Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));

        binding.inputField.addTextChangedListener(new EmergencyExaminsTextWatcher(this));

        binding.headerInclude.firstIcon.setOnClickListener(new ExamineClickListener(this, 1));

        // Footer clicks go to ExamineCallback index 3. Indexes 0 and 1 of the same class serve
        // eventTypes and success, so each index stays tied to one source.
        AppHelper.subscribeThrottledClicks(binding.footerText, new ExamineCallback(this,3));
    }

}
