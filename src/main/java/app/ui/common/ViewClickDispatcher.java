/*
 * Routes view clicks for many screens through one listener class. Each instance holds a target
 * object and an integer type, and onClick casts the target to the class that type expects and runs
 * the matching action. Most types finish the screen or go back; others post a selection on the
 * RxBus, start a follow-up activity, reload data or run the login request. The target must be of
 * the class paired with its type, otherwise the cast throws a ClassCastException when the view is
 * clicked.
 */
package app.ui.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.base.BaseEditActivity;
import com.mitano.employee.bean.ChooseScopeHouseBean;
import com.mitano.employee.kt.ui.WebActivity;
import com.mitano.employee.kt.weiget.CommonDialog;
import com.mitano.employee.ui.auditPosts.AuditedPostsActivity;
import com.mitano.employee.ui.auditedskills.AuditedSkillsActivity;
import com.mitano.employee.ui.choosestations.ChooseStationsActivity;
import com.mitano.employee.ui.commoninput.CommonInputActivity;
import com.mitano.employee.ui.complaint.ComplaintDelayActivity;
import com.mitano.employee.ui.complaint.ComplaintInnormalAuditActivity;
import com.mitano.employee.ui.complaint.ComplaintInnormalCloseActivity;
import com.mitano.employee.ui.emergency.EmergencyEventDetailActivity;
import com.mitano.employee.ui.emergency.EmergencyEventHandleActivity;
import com.mitano.employee.ui.emergency.EmergencyEventLogsActivity;
import com.mitano.employee.ui.emergency.EmergencyUpdateInfosActivity;
import com.mitano.employee.ui.event.ChildEventTypeChooseActivity;
import com.mitano.employee.ui.event.EventHouseChooseActivity;
import com.mitano.employee.ui.event.EventAlriLixActivity;
import com.mitano.employee.ui.event.EventGardaNixActivity;
import com.mitano.employee.ui.event.EventTypeChooseActivity;
import com.mitano.employee.ui.login.LoginActivity;
import com.mitano.employee.ui.login.ProtocolActivity;
import com.mitano.employee.ui.meter.info.MeterInfoActivity;
import com.mitano.employee.ui.meter.input.WatermarkPhotoActivity;
import com.mitano.employee.ui.meter.record.MeterRecordActivity;
import com.mitano.employee.ui.meter.record.RecordDetailActivity;
import com.mitano.employee.ui.mine.EditPhoneActivity;
import com.mitano.employee.ui.mine.EntryPostActivity;
import com.mitano.employee.ui.mine.OrganizationalNewItemActivity;
import com.mitano.employee.ui.report.ReportActivity;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;
import com.luck.picture.lib.utils.ToastUtils;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import app.common.RxBus;
import app.common.ToastUtils2;

import io.reactivex.internal.functions.Functions;
import io.reactivex.functions.LongConsumer;
import io.reactivex.functions.Action;

import app.ui.region.ResultDispatcher;

import io.reactivex.Flowable;

import app.databinding.FormBinding;
import app.databinding.SearchInputBinding;

import app.login.LoginErrorConsumer;
import app.login.LoginResultConsumer;
import app.login.LoginViewModel;
import app.login.fetch.AppTaskContext;
import app.login.fetch.LoginTask;

import app.event2.ColleagueFragment;
import app.event2.EventListFragment;

import app.util.disposable.DisposableSet;

/**
 * Click listener that dispatches to the behaviour selected by {@code type} on {@code target}.
 */
public final class ViewClickDispatcher implements android.view.View.OnClickListener
{

	/**
	 * Selects the branch in onClick; values outside 0 to 28 fall through to the default branch.
	 */
	public final int type;
	/**
	 * Held as Object and cast in each branch, so one class serves all these screens.
	 */
	public final Object target;

	public ViewClickDispatcher(Object target, int type)
	{
		this.type = type;
		this.target = target;
	}

	@Override
	public final void onClick(View v)
	{
		switch (type)
		{
			// Types 0 and 1 both finish but cast to different classes, so the target must match
			// the type exactly.
			case 0:
				((BaseActivity) target).finish();
				break;
			case 1:
				((BaseEditActivity) target).finish();
				break;
			case 2:
				// Web and dialog screens choose the action from the clicked view inside their own
				// handleViewClick.
				WebActivity.handleViewClick((WebActivity) target, v);
				break;
			case 3:
				CommonDialog.handleViewClick((CommonDialog) target, v);
				break;
			case 4:
				((AuditedPostsActivity) target).onBackPressed();
				break;
			case 5:
				((AuditedSkillsActivity) target).onBackPressed();
				break;
			case 6:
			{
				ChooseStationsActivity activity = (ChooseStationsActivity) target;
				// The selection is posted under event code 49 before the screen finishes.
				RxBus.instance.post(49, activity.selectedPosts);
				activity.finish();
				break;
			}
			case 7:
				((SearchInputBinding) ((CommonInputActivity) target).binding).inputField.setText("");
				break;
			case 8:
				((ComplaintDelayActivity) target).finish();
				break;
			case 9:
				((ComplaintInnormalAuditActivity) target).finish();
				break;
			case 10:
				((ComplaintInnormalCloseActivity) target).finish();
				break;
			case 11:
				((EmergencyEventDetailActivity) target).loadDetail();
				break;
			case 12:
				((EmergencyEventHandleActivity) target).finish();
				break;
			case 13:
				((EmergencyEventLogsActivity) target).finish();
				break;
			case 14:
				((EmergencyUpdateInfosActivity) target).finish();
				break;
			case 15:
				((ChildEventTypeChooseActivity) target).finish();
				break;
			case 16:
			{
				EventHouseChooseActivity activity = (EventHouseChooseActivity) target;
				ChooseScopeHouseBean data = activity.scopeData;
				// The chosen scope is passed on under the key choose_data, and this screen
				// finishes so it does not stay on the back stack.
				Intent intent = new Intent(activity, EventAlriLixActivity.class);
				intent.putExtra("choose_data", data);
				// FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
				intent.addFlags(335544320);
				activity.startActivity(intent);
				activity.finish();
				break;
			}
			case 17:
			{
				EventAlriLixActivity activity = (EventAlriLixActivity) target;
				ChooseScopeHouseBean data = activity.scopeData;
				// Same hand-off as the previous branch, moving the scope on to the next screen.
				Intent intent = new Intent(activity, EventGardaNixActivity.class);
				intent.putExtra("choose_data", data);
				// FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
				intent.addFlags(335544320);
				activity.startActivity(intent);
				activity.finish();
				break;
			}
			case 18:
				((EventTypeChooseActivity) target).loadEventTypes();
				break;
			case 19:
			{
				LoginActivity activity = (LoginActivity) target;
				// Checks run in order: agreement box unchecked, then empty phone, invalid phone,
				// empty code, and only the first failure is shown. For example, a valid phone with
				// an empty code sends no request and shows the enter-code message.
				if (!((FormBinding) activity.binding).checkBox.isChecked())
				{
					ToastUtils.showToast(activity,
							"\u8bf7\u9605\u8bfb\u5e76\u540c\u610f" + activity.getString(R.string.login_protocol_name));
				}
				else
				{
					String phone = ((FormBinding) activity.binding).inputOne.getText().toString().trim();
					String code = ((FormBinding) activity.binding).inputTwo.getText().toString().trim();
					int messageId;
					if (TextUtils.isEmpty(phone))
					{
						messageId = R.string.login_input_phone;
					}
					else if (!CommonUtils.isPhoneNumber(phone))
					{
						messageId = R.string.login_phone_invalid;
					}
					else
					{
						// With every check passed the request is subscribed, and the break skips
						// the toast below, which runs only after a failed check.
						if (!TextUtils.isEmpty(code))
						{
							LoginViewModel viewModel = activity.viewModel;
							DisposableSet disposables = viewModel.disposables;
							AppTaskContext repository = viewModel.state;
							// The login task is built from the view model's state and its app
							// field and exposed as a Flowable.
							Flowable source = new LoginTask(repository, repository.app, phone, code).asFlowable();
							MutableLiveData<Boolean> loading = viewModel.loading;
							ResultDispatcher onSubscribe = new ResultDispatcher(loading, 15);
							LongConsumer onRequest = Functions.EMPTY_LONG_CONSUMER;
							Action onCancel = Functions.EMPTY_ACTION;
							// ResultDispatcher updates the loading flag at subscription with code
							// 15, and the doFinally dispatcher with code 25 runs on completion,
							// error or cancellation.
							Flowable lifecycleFlowable = source.doOnLifecycle(onSubscribe, onRequest, onCancel);
							ResultDispatcher onFinally = new ResultDispatcher(loading, 25);
							// The subscription joins the view model's disposable set, so clearing
							// the model cancels a pending login; RequestMax requests items without
							// a bound.
							disposables.add(lifecycleFlowable.doFinally(onFinally)
									.subscribe(new LoginResultConsumer(viewModel, 1), new LoginErrorConsumer(viewModel, 1),
											Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
							break;
						}
						messageId = R.string.login_please_input_sms_code;
					}
					ToastUtils2.showToast(activity, activity.getString(messageId));
				}
				break;
			}
			case 20:
				((ProtocolActivity) target).onBackPressed();
				break;
			case 21:
			{
				ColleagueFragment fragment = (ColleagueFragment) target;
				// A tabIndex of 0 leaves the fragment unchanged.
				if (fragment.tabIndex != 0)
				{
					fragment.showTab(true);
				}
				break;
			}
			case 22:
			{
				// The report screen is started from the fragment's context, with the client event
				// code under report_event_code.
				Context context = ((EventListFragment) target).getContext();
				String code = EnumUtil.ReportEventTypeEnum.CLIENT.code;
				Intent intent = new Intent(context, ReportActivity.class);
				intent.putExtra("report_event_code", code);
				context.startActivity(intent);
				break;
			}
			case 23:
			{
				MeterInfoActivity activity = (MeterInfoActivity) target;
				activity.startActivity(new Intent(activity, MeterRecordActivity.class));
				break;
			}
			case 24:
				((WatermarkPhotoActivity) target).finish();
				break;
			case 25:
			{
				MeterRecordActivity activity = (MeterRecordActivity) target;
				// The filter dialog is shown on the activity's fragment manager with no tag.
				activity.filter.show(activity.getSupportFragmentManager(), null);
				break;
			}
			case 26:
				((RecordDetailActivity) target).onBackPressed();
				break;
			case 27:
				((EditPhoneActivity) target).openIdCardCamera();
				break;
			case 28:
				((EntryPostActivity) target).loadPostTypes();
				break;
			// Every type not listed above ends here and casts the target to
			// OrganizationalNewItemActivity.
			default:
				((OrganizationalNewItemActivity) target).initData();
				break;
		}
	}
}
