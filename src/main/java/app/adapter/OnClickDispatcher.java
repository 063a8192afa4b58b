/*
 * Handles clicks for three unrelated screens through one listener class. The default branch sends
 * a stop-identity request for an employee and drives the view model's loading LiveData while it
 * runs. Type 1 records a single-choice answer into an inspection question and notifies that
 * question's adapter. Type 0 passes a string to CommonUtils.callPhone.
 */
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
import com.mitano.employee.utils.CommonUtils;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.List;

import app.api.resource.AuthRepository;
import app.api.resource.StopIdentityQueryResource;
import app.colleague.ColleagueDetailViewModel;
import app.colleague.ErrorHandler;
import app.colleague.LoginDataHandler;
import app.databinding.SuggestAltBaseBinding;
import io.reactivex.Flowable;
import io.reactivex.functions.Action;
import io.reactivex.functions.LongConsumer;
import io.reactivex.internal.functions.Functions;
import app.ui.region.ResultDispatcher;
import app.util.disposable.DisposableSet;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.mine.CallbackDispatcher;

/**
 * One click listener serves several targets. `type` decides how `target` and `data` are cast: 0
 * means ComplaintLogAdapter and String, 1 means SingleChoiceAdapter and BaseViewHolder, and any other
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
    default: {
      ExamineEmployeeActivity activity = (ExamineEmployeeActivity) target;
      UserInfoBean userInfo = (UserInfoBean) data;
      ColleagueDetailViewModel viewModel = activity.viewModel;
      int userId = activity.empId;
      // The reason is read from the suggestion field at click time, so the request carries
      // whatever text is present when the click happens.
      String reason = ((SuggestAltBaseBinding) activity.binding).etSuggest.getText().toString();
      int isHaveAuditPermission = userInfo.getIsHaveAuditPermission();
      // The request is built from the activity's empId, 0, the typed reason and the user's
      // audit-permission flag.
      StopIdentityRequest request = new StopIdentityRequest(userId, 0, reason, isHaveAuditPermission);
      DisposableSet disposables = viewModel.disposables;
      AuthRepository repository = viewModel.state;
      Flowable source = new StopIdentityQueryResource(repository, repository.app, request).asFlowable();
      androidx.lifecycle.MutableLiveData<Boolean> loading = viewModel.loading;
      // The same loading LiveData goes to two ResultDispatcher instances. One runs on subscribe
      // and the other in doFinally, so loading is touched when the request starts and again when
      // it ends by success, error or cancellation.
      ResultDispatcher subscribeCallback = new ResultDispatcher(loading, 15);
      LongConsumer requestConsumer = Functions.EMPTY_LONG_CONSUMER;
      Action cancelAction = Functions.EMPTY_ACTION;
      Flowable lifecycleFlowable = source.doOnLifecycle(subscribeCallback, requestConsumer, cancelAction);
      ResultDispatcher finallyAction = new ResultDispatcher(loading, 25);
      // The subscription is added to the view model's DisposableSet, and RequestMax requests an
      // unbounded number of items. LoginDataHandler with 4 receives items and ErrorHandler with 3
      // receives errors.
      disposables.add(lifecycleFlowable.doFinally(finallyAction)
          .subscribe(new LoginDataHandler(viewModel, 4), new ErrorHandler(viewModel, 3), Functions.EMPTY_ACTION,
              FlowableInternalHelper.RequestMax.INSTANCE));
    } break;

    case 1: {
      SingleChoiceAdapter  target =  (SingleChoiceAdapter) this.target;
      RecyclerView.ViewHolder holder = (BaseViewHolder) data;

      // The selection must be stored before position is read back below. notifyDataSetChanged then
      // rebinds every row against the new selectedPosition.
      target.selectedPosition = holder.getLayoutPosition();
      target.notifyDataSetChanged();
      SingleChoiceAdapter.OnChoiceListener listener = target.listener;
      int position = target.selectedPosition;
      // The listener is cast to ClickActionHandler, whose owner, data and extra are read as the
      // question adapter, the work bean and the choice list. Any other listener type throws a
      // ClassCastException.
      ClickActionHandler selectedListener = (ClickActionHandler) listener;
      InspectionWorkAdapter questionAdapter = (InspectionWorkAdapter) selectedListener.owner;
      InspectionWorkBean workBean = (InspectionWorkBean) selectedListener.data;
      List choices = (List) selectedListener.extra;
      PeriodicityWorkResultEntity resultEntity = workBean.resultEntity;
      // With no saved result, a new entity is built from the chosen content, the index as a string
      // and an empty last field. Otherwise only the index and the result text are overwritten.
      // Example: clicking the third row stores "2" and the content of choices.get(2).
      if (resultEntity == null) {
        workBean.resultEntity = new PeriodicityWorkResultEntity(workBean.sysStandardItemId, workBean.workOrderNo,
            workBean.workOrderItemId, ((QuestionChoicesEntity) choices.get(position)).content, String.valueOf(position),
            (int) workBean.questionEntity.id, "");
      } else {
        resultEntity.resultIndexs = String.valueOf(position);
        workBean.resultEntity.results = ((QuestionChoicesEntity) choices.get(position)).content;
      }
      // Runs after the bean is updated, so the question adapter is notified only once the new
      // answer is stored.
      questionAdapter.postChangedEvent();
    } break;

    case 0: {
      ComplaintLogAdapter adapter = (ComplaintLogAdapter) target;
      String text = (String) data;
      // The adapter's context must be an Activity for this cast. The adapter's dialog and the
      // clicked string are passed along unchanged.
      CommonUtils.callPhone((Activity) adapter.context, adapter.dialog, text);
    } break;
    }
  }
}
