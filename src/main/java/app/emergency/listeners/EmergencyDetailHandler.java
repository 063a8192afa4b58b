/*
 * Drives the emergency detail screen from one loaded EmergencyEventDetailModel. When detailData
 * changes, onChanged records a look-up for the event. It then picks which action buttons to show
 * from the event status, the viewer's action type, whether they have dealt with the event and
 * whether they reported it, and rebuilds the adapter's section list. The item-child clicks copy
 * the loaded detail's update infos or event logs into beans for the list screens. accept posts
 * RxBus event 53 and then either reloads or closes.
 */
package app.emergency.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.loganservice.employee.R;
import com.mitano.employee.bean.ComplaintEventDetailLogBean;
import com.mitano.employee.bean.ComplaintEventDetailLogsBean;
import com.mitano.employee.bean.EmergencyEventDetailBean;
import com.mitano.employee.bean.EmergencyUpdateInfoLogBean;
import com.mitano.employee.bean.EmergencyUpdateInfoLogsBean;
import com.mitano.employee.model.request.LookUpRequest;
import com.mitano.employee.model.response.EmergencyEventDetailModel;
import com.mitano.employee.ui.complaint.ComplaintEventLogsActivity;
import com.mitano.employee.ui.emergency.EmergencyEventDetailActivity;
import com.mitano.employee.ui.emergency.EmergencyUpdateInfosActivity;
import com.mitano.employee.utils.EnumUtil;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.common.RxBus;
import app.community.data.EmployeeRepository;
import app.community.data.LookUpFetcher;
import androidx.core.content.ContextCompat;
import app.util.disposable.DisposableSet;
import io.reactivex.functions.Consumer;
import io.reactivex.Flowable;
import app.api.ApiResult;
import io.reactivex.internal.functions.Functions;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/*
 * 紧急事件详情页的回调
 */
public final class EmergencyDetailHandler implements OnItemChildClickListener, Consumer,
		Observer {
	public final int mode;
	public final EmergencyEventDetailActivity activity;

	public EmergencyDetailHandler(EmergencyEventDetailActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	/**
	 * Only the two "more" links react; clicks on any other child view fall through to default and
	 * do nothing.
	 */
	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		final EmergencyEventDetailActivity activity = this.activity;
		switch (view.getId()) {
			case R.id.tv_more_updateInfos: //点击事件的追加描述更多的点击

				// Both item clicks read the detail currently held in detailData, so they rely on a
				// detail having been loaded before the list is shown.
				EmergencyEventDetailModel detailModel = activity.viewModel.detailData.getValue();

				List<EmergencyUpdateInfoLogBean> listLog = new ArrayList<>();

				// Each update entry is copied field by field into a bean that goes into the intent
				// under log_data, with isEvent true passed along to the target screen.
				for (EmergencyEventDetailModel.EmergencyUpdateResult log : detailModel.getUpdateInfos()) {
					EmergencyUpdateInfoLogBean logBean = new EmergencyUpdateInfoLogBean(log.getUpdateId(),
							log.getUpdateTime(), log.getUpdateContent(), log.getPicUrls());
					listLog.add(logBean);
				}
				EmergencyUpdateInfoLogsBean logData = new EmergencyUpdateInfoLogsBean();
				logData.setLogList(listLog);
				//点击查看更多追加描述
				Intent moreIntent = new Intent(activity, EmergencyUpdateInfosActivity.class);
				moreIntent.putExtra("log_data", logData);
				moreIntent.putExtra("isEvent", true);
				activity.startActivity(moreIntent);
				break;
			case R.id.tv_more_logs: //事件日志 查看更多

				EmergencyEventDetailModel logDetailModel = activity.viewModel.detailData.getValue();

				List<ComplaintEventDetailLogBean> logs = new ArrayList<>();
				// Event logs are put into the complaint log bean types and opened in the complaint
				// log list screen, flagged with isEvent.
				for (EmergencyEventDetailModel.EmergenceEventLogs log : logDetailModel.getEventLogs()) {
					ComplaintEventDetailLogBean logBean = new ComplaintEventDetailLogBean(log.getPrefix(),
							log.getSuffix(), log.getLogTime(), log.getEmpList());
					logs.add(logBean);
				}
				ComplaintEventDetailLogsBean complaintEventDetailLogsBean = new ComplaintEventDetailLogsBean();
				complaintEventDetailLogsBean.setLogList(logs);
				//点击查看更多事件日志
				Intent intent = new Intent(activity, ComplaintEventLogsActivity.class);
				intent.putExtra("log_data", complaintEventDetailLogsBean);
				intent.putExtra("isEvent", true);
				activity.startActivity(intent);
				break;
			default:
				break;
		}
	}

	@Override
	public void accept(Object o) {
		// Both modes post refresh event 53 first; mode 1 then closes the screen, and other modes
		// reload the detail in place.
		switch (mode) {
			case 1: {
				final Activity act = this.activity;
				RxBus.INSTANCE.post(53, true); //发送刷新通知
				act.finish();
				break;
			}
			default: {
				EmergencyEventDetailActivity activity = this.activity;
				RxBus.INSTANCE.post(53, true); //发送刷新通知
				activity.loadDetail();
				break;
			}
		}
	}

	@Override
	public void onChanged(Object o) {
		final EmergencyEventDetailActivity activity = this.activity;
		final EmergencyEventDetailModel detail = (EmergencyEventDetailModel) o;
		// A null detail skips the look-up and the buttons and shows state view 2; state 0 is set
		// only once a detail arrives.
		if (detail != null) {
			//提交查阅记录
			final EmergencyDetailViewModel viewModel = activity.viewModel;
			final String requestId = activity.eventId;
			final String actionType = String.valueOf(detail.getActionType());
			final DisposableSet disposables = viewModel.disposables;
			final EmployeeRepository repository = viewModel.state;
			// The look-up carries the activity's event id and the viewer's action type, sent as
			// its decimal string.
			final LookUpRequest lookUpRequest = new LookUpRequest(requestId, actionType);
			final Flowable<ApiResult<Object>> lookUpSource = new LookUpFetcher(repository,
					repository.app, lookUpRequest).asFlowable();
			// The request runs through createPipeline with the view model's loading state. Its
			// Boolean result lands in successData through result handler mode 1. Its errors reach
			// errorMessage only for ApiException, through error handler mode 1. The subscription
			// is kept in the view model's disposables.
			disposables.add(android.support.v4.media.VisibilityUtilsKt.createPipeline(viewModel.loading, lookUpSource)
					.subscribe(new EmergencyDetailResultHandler(viewModel, 1),
							new EmergencyDetailErrorHandler(viewModel, 1), Functions.EMPTY_ACTION,
							FlowableInternalHelper.RequestMax.INSTANCE));

			// Both button rows start hidden on each load; the branch that offers actions shows its
			// row again.
			activity.binding.llOneButton.setVisibility(View.GONE);
			activity.binding.llTwoButtons.setVisibility(View.GONE);
			//审批中
			if (EnumUtil.EmergencyEventStatusEnum.EXAMINING.status == detail.getEventStatus()) {
				if (EnumUtil.EmergencyEventActionTypeEnum.JUDGE.status == detail.getActionType() ||
						EnumUtil.EmergencyEventActionTypeEnum.INSTRUCTION.status == detail.getActionType() ||
						EnumUtil.EmergencyEventActionTypeEnum.JUDGEINSTRUCTION.status == detail.getActionType()) {
					if (detail.getIsDeal() == 0) {
						//区分是否为上报人
						if (detail.getIsReporter() == EnumUtil.YyNnEnum.Y.value) {
							activity.binding.llTwoButtons.setVisibility(View.VISIBLE);
							activity.binding.llOneButton.setVisibility(View.GONE);
							activity.binding.tvHandle.setText(R.string.handle_examine);
							activity.binding.tvHandle.setBackgroundResource(R.drawable.btn_button_brown_short_new);
							activity.binding.tvHandle.setOnClickListener(new DetailClickListener(activity, detail, 0));
							activity.binding.tvHandle2.setText(R.string.handle_update_message);
							activity.binding.tvHandle2.setTextColor(ContextCompat.getColor(activity, R.color.text_red));
							activity.binding.tvHandle2.setBackgroundResource(R.drawable.btn_button_white_short_new);
							activity.binding.tvHandle2.setOnClickListener(new DetailUpdateClickListener(activity, detail, 3));
						} else {
							// A non-reporter who still has to act gets only the examine button, in
							// the single-button row (DetailClickListener mode 4).
							activity.binding.llOneButton.setVisibility(View.VISIBLE);
							activity.binding.llTwoButtons.setVisibility(View.GONE);
							activity.binding.tvHandle3.setText(R.string.handle_examine);
							activity.binding.tvHandle3.setBackgroundResource(R.drawable.btn_button_brown_short_new);
							activity.binding.tvHandle3.setOnClickListener(new DetailClickListener(activity, detail, 4));
						}
					} else {
						//区分是否为上报人
						if (detail.getIsReporter() == EnumUtil.YyNnEnum.Y.value) {
							// Once the event is dealt with, a reporter keeps only update message
							// in the single-button row (DetailUpdateClickListener mode 4), and
							// others see no buttons.
							activity.binding.llTwoButtons.setVisibility(View.GONE);
							activity.binding.llOneButton.setVisibility(View.VISIBLE);
							activity.binding.tvHandle3.setText(R.string.handle_update_message);
							activity.binding.tvHandle3.setTextColor(ContextCompat.getColor(activity, R.color.text_red));
							activity.binding.tvHandle3.setBackgroundResource(R.drawable.btn_button_white_short_new);
							activity.binding.tvHandle3.setOnClickListener(new DetailUpdateClickListener(activity, detail, 4));
						} else {
							activity.binding.llOneButton.setVisibility(View.GONE);
							activity.binding.llTwoButtons.setVisibility(View.GONE);
						}
					}

				} else if (EnumUtil.EmergencyEventActionTypeEnum.CC.status != detail.getActionType()) {
					activity.binding.llOneButton.setVisibility(View.VISIBLE);
					activity.binding.llTwoButtons.setVisibility(View.GONE);
					activity.binding.tvHandle3.setText(R.string.handle_update_message);
					activity.binding.tvHandle3.setTextColor(ContextCompat.getColor(activity, R.color.text_red));
					activity.binding.tvHandle3.setBackgroundResource(R.drawable.btn_button_white_short_new);
					activity.binding.tvHandle3.setOnClickListener(new DetailClickListener(activity, detail, 7));
				} else {
					// The CC viewer follows the same pattern as the examine branch. While isDeal
					// is 0 they get the CC button, paired with update message for the reporter.
					// After dealing, only the reporter keeps update message.
					if (detail.getIsDeal() == 0) {
						if (detail.getIsReporter() == EnumUtil.YyNnEnum.Y.value) {
							activity.binding.llTwoButtons.setVisibility(View.VISIBLE);
							activity.binding.llOneButton.setVisibility(View.GONE);
							activity.binding.tvHandle.setText(R.string.handle_CC);
							activity.binding.tvHandle.setBackgroundResource(R.drawable.btn_button_brown_short_new);
							activity.binding.tvHandle.setOnClickListener(new DetailClickListener(activity, detail, 5));
							activity.binding.tvHandle2.setText(R.string.handle_update_message);
							activity.binding.tvHandle2.setTextColor(ContextCompat.getColor(activity, R.color.text_red));
							activity.binding.tvHandle2.setBackgroundResource(R.drawable.btn_button_white_short_new);
							activity.binding.tvHandle2.setOnClickListener(new DetailUpdateClickListener(activity, detail, 5));
						} else {
							activity.binding.llOneButton.setVisibility(View.VISIBLE);
							activity.binding.llTwoButtons.setVisibility(View.GONE);
							activity.binding.tvHandle3.setText(R.string.handle_CC);
							activity.binding.tvHandle3.setTextColor(ContextCompat.getColor(activity, R.color.text_red));
							activity.binding.tvHandle3.setBackgroundResource(R.drawable.btn_button_white_short_new);
							activity.binding.tvHandle3.setOnClickListener(new DetailClickListener(activity, detail, 6));
						}
					} else {
						//区分是否为上报人
						if (detail.getIsReporter() == EnumUtil.YyNnEnum.Y.value) {
							activity.binding.llTwoButtons.setVisibility(View.GONE);
							activity.binding.llOneButton.setVisibility(View.VISIBLE);
							activity.binding.tvHandle3.setText(R.string.handle_update_message);
							activity.binding.tvHandle3.setTextColor(ContextCompat.getColor(activity, R.color.text_red));
							activity.binding.tvHandle3.setBackgroundResource(R.drawable.btn_button_white_short_new);
							activity.binding.tvHandle3.setOnClickListener(new DetailUpdateClickListener(activity, detail, 6));
						} else {
							activity.binding.llOneButton.setVisibility(View.GONE);
							activity.binding.llTwoButtons.setVisibility(View.GONE);
						}
					}
				}
			} else if (EnumUtil.EmergencyEventStatusEnum.PENDING.status == detail.getEventStatus()) {
				if (EnumUtil.EmergencyEventActionTypeEnum.CC.status == detail.getActionType()) {
					// Here both buttons use DetailUpdateClickListener, in modes 7 and 0, while the
					// non-reporter's single CC button uses DetailClickListener mode 1.
					if (detail.getIsReporter() == EnumUtil.YyNnEnum.Y.value) {
						activity.binding.llTwoButtons.setVisibility(View.VISIBLE);
						activity.binding.llOneButton.setVisibility(View.GONE);
						activity.binding.tvHandle.setText(R.string.handle_CC);
						activity.binding.tvHandle.setBackgroundResource(R.drawable.btn_button_brown_short_new);
						activity.binding.tvHandle.setOnClickListener(new DetailUpdateClickListener(activity, detail, 7));
						activity.binding.tvHandle2.setText(R.string.handle_update_message);
						activity.binding.tvHandle2.setTextColor(ContextCompat.getColor(activity, R.color.text_red));
						activity.binding.tvHandle2.setBackgroundResource(R.drawable.btn_button_white_short_new);
						activity.binding.tvHandle2.setOnClickListener(new DetailUpdateClickListener(activity, detail, 0));
					} else {
						activity.binding.llOneButton.setVisibility(View.VISIBLE);
						activity.binding.llTwoButtons.setVisibility(View.GONE);
						activity.binding.tvHandle3.setText(R.string.handle_CC);
						activity.binding.tvHandle3.setTextColor(ContextCompat.getColor(activity, R.color.text_red));
						activity.binding.tvHandle3.setBackgroundResource(R.drawable.btn_button_white_short_new);
						activity.binding.tvHandle3.setOnClickListener(new DetailClickListener(activity, detail, 1));
					}
				} else if (EnumUtil.EmergencyEventActionTypeEnum.MANAGER.status == detail.getActionType()) {
					// Only listeners are set here, so tvHandle and tvHandle2 keep whatever text
					// and background they last had, from the layout or from an earlier load of
					// this screen.
					activity.binding.llOneButton.setVisibility(View.GONE);
					activity.binding.llTwoButtons.setVisibility(View.VISIBLE);
					activity.binding.tvHandle2.setOnClickListener(new DetailUpdateClickListener(activity, detail, 1));
					activity.binding.tvHandle.setOnClickListener(new DetailClickListener(activity, detail, 2));
				} else {
					//区分是否为上报人
					if (detail.getIsReporter() == EnumUtil.YyNnEnum.Y.value) {
						// The reporter gets DetailUpdateClickListener mode 2 on tvHandle2 and
						// DetailClickListener mode 3 on tvHandle, again keeping their previous
						// labels; non-reporters see nothing.
						activity.binding.llOneButton.setVisibility(View.GONE);
						activity.binding.llTwoButtons.setVisibility(View.VISIBLE);
						activity.binding.tvHandle2.setOnClickListener(new DetailUpdateClickListener(activity, detail, 2));
						activity.binding.tvHandle.setOnClickListener(new DetailClickListener(activity, detail, 3));
					} else {
						activity.binding.llOneButton.setVisibility(View.GONE);
						activity.binding.llTwoButtons.setVisibility(View.GONE);
					}
				}
			} else if (EnumUtil.EmergencyEventStatusEnum.HAS_CLOSED.status == detail.getEventStatus()) {
				//已关闭
				if (EnumUtil.EmergencyEventActionTypeEnum.CC.status == detail.getActionType()) {
					//抄送为抄送按钮
					activity.binding.llOneButton.setVisibility(View.GONE);
					// For a closed CC event both rows stay hidden; the CC label goes on tvHandle3
					// but is not shown. Closed events with other action types, and statuses not
					// matched above, show no buttons, because of the reset above.
					activity.binding.llTwoButtons.setVisibility(View.GONE);
					activity.binding.tvHandle3.setText(R.string.handle_CC);
				}
			}

			// Sections are rebuilt on each change. items is cleared, the basic info section is
			// always added, and each later section only when present; the update and log sections
			// also need hasLogs. E.g. a detail with a description, no result, logs and no updates
			// yields three items: base, description, logs.
			EmergencyEventDetailBean bean = new EmergencyEventDetailBean(detail);
			activity.binding.stateView.setViewState(0);
			activity.items.clear();

			//（一）基本信息
			activity.items.add(bean.getBaseDetailBean());

			//（二）描述内容
			if (bean.getDescriptionBean() != null) {
				activity.items.add(bean.getDescriptionBean());
			}

			//（三）结果反馈
			if (bean.getResultDescriptionBean() != null) {
				activity.items.add(bean.getResultDescriptionBean());
			}

			//（四）追加描述
			if (bean.getUpdatesBean() != null && bean.getUpdatesBean().hasLogs()) {
				activity.items.add(bean.getUpdatesBean());
			}

			//（五）事件日志
			if (bean.getLogsBean() != null && bean.getLogsBean().hasLogs()) {
				activity.items.add(bean.getLogsBean());
			}
			activity.adapter.setList(activity.items);
		} else {
			activity.binding.stateView.setViewState(2);
		}
	}

}
