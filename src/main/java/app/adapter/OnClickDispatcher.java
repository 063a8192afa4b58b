package app.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mitano.employee.bean.InspectionWorkBean;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.db.entity.PeriodicityWorkResultEntity;
import com.mitano.employee.db.entity.QuestionChoicesEntity;
import com.mitano.employee.model.request.StopIdentityRequest;
import com.mitano.employee.ui.colleague.ExamineEmployeeActivity;
import com.mitano.employee.utils.ActivityUtils;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.List;

import app.api.resource.ColleagueRepository;
import app.api.resource.StopIdentityQueryResource;
import app.colleague.ColleagueDetailViewModel;
import app.colleague.ErrorHandler;
import app.colleague.ResultHandler;
import app.databinding.ActivityExamineEmployeeBinding;
import app.mine.CallbackDispatcher;
import app.rx.FlowableSource;
import app.rx.functions.ActionCallback;
import app.rx.functions.ValueConsumer;
import app.rx.internal.EmptyFunctions;
import app.rx.operators.FinallyFlowable;
import app.rx.operators.LifecycleFlowable;
import app.ui.region.ResultDispatcher;
import app.util.disposable.DisposableSet;
import recycler.BaseViewHolder;

/**
 * One click listener serves several targets. `type` decides how `target` and `data` are cast: 0
 * means ComplaintLogAdapter and String, 1 means ChoiceAdapter and BaseViewHolder, and any other
 * value means ExamineEmployeeActivity and UserInfoBean. Passing a mismatched pair throws a
 * ClassCastException.
 */
public final class OnClickDispatcher implements View.OnClickListener {

  public final int type;

  public final Object target, data;

  public OnClickDispatcher(Object target, Object data, int type) {
    this.type = type;
    this.target = target;
    this.data = data;
  }

  @Override
  public final void onClick(View view) {
    switch (type) {
    // Every type other than 0 and 1 lands here. The reason typed in the activity is sent along
    // with the user's audit-permission flag.
    default: {
      ExamineEmployeeActivity activity = (ExamineEmployeeActivity) target;
      UserInfoBean userInfo = (UserInfoBean) data;
      ColleagueDetailViewModel viewModel = activity.viewModel;
      int userId = activity.userId;
      String reason = ((ActivityExamineEmployeeBinding) activity.binding).etReason.getText().toString();
      int isHaveAuditPermission = userInfo.getIsHaveAuditPermission();
      StopIdentityRequest request = new StopIdentityRequest(userId, 0, reason, isHaveAuditPermission);
      DisposableSet disposables = viewModel.disposables;
      ColleagueRepository repository = viewModel.repository;
      FlowableSource source = new StopIdentityQueryResource(repository, repository.apiService, request).asFlowable();
      androidx.lifecycle.n_2<Boolean> loading = viewModel.loading;
      CallbackDispatcher subscribeCallback = new CallbackDispatcher(loading, 15);
      ValueConsumer requestConsumer = EmptyFunctions.NO_OP_CONSUMER;
      ActionCallback cancelAction = EmptyFunctions.NO_OP_ACTION;
      // The loading LiveData is handed to both the subscribe-side and finally-side callbacks.
      LifecycleFlowable lifecycleFlowable = new LifecycleFlowable<>(source, subscribeCallback, requestConsumer, cancelAction);
      ResultDispatcher finallyAction = new ResultDispatcher(loading, 25);
      // The subscription goes into the view model's disposable set, so it ends with them. It
      // requests items without a bound.
      disposables.add(new FinallyFlowable<>(lifecycleFlowable, finallyAction)
          .subscribe(new ResultHandler(viewModel, 4), new ErrorHandler(viewModel, 3), EmptyFunctions.NO_OP_ACTION,
              FlowableInternalHelper.RequestMax.INSTANCE));
    } break;

    case 1: {
      ChoiceAdapter  target =  (ChoiceAdapter) this.target;
      RecyclerView.ViewHolder holder = (BaseViewHolder) data;

      // The selection is stored before notifying, so rebound rows see the new choice. The same
      // position is then read back for the answer.
      target.selectedPosition = holder.getLayoutPosition();
      target.notifyDataSetChanged();
      ChoiceAdapter.OnChoiceListener listener = target.listener;
      int position = target.selectedPosition;
      ChoiceSelectedListener selectedListener = (ChoiceSelectedListener) listener;
      InspectionQuestionAdapter questionAdapter = (InspectionQuestionAdapter) selectedListener.adapter;
      InspectionWorkBean workBean = (InspectionWorkBean) selectedListener.workBean;
      List choices = (List) selectedListener.choices;
      PeriodicityWorkResultEntity resultEntity = workBean.resultEntity;
      // The first pick creates the result entity. Later picks overwrite both index and text. For
      // example, picking the third choice stores resultIndexs "2" and that choice's content. The
      // position must fall inside `choices`.
      if (resultEntity == null) {
        workBean.resultEntity = new PeriodicityWorkResultEntity(workBean.sysStandardItemId, workBean.workOrderNo,
            workBean.workOrderItemId, ((QuestionChoicesEntity) choices.get(position)).content, String.valueOf(position),
            (int) workBean.questionEntity.id, "");
      } else {
        resultEntity.resultIndexs = String.valueOf(position);
        workBean.resultEntity.results = ((QuestionChoicesEntity) choices.get(position)).content;
      }
      // The question adapter is told only after the result is stored.
      questionAdapter.notifyResultChanged();
    } break;

    case 0: {
      ComplaintLogAdapter adapter = (ComplaintLogAdapter) target;
      String text = (String) data;
      // The log adapter's context is cast to Activity, so it must have been built with an
      // Activity.
      ActivityUtils.handleTextClick((Activity) adapter.context, adapter.tag, text);
    } break;
    }
  }
}
