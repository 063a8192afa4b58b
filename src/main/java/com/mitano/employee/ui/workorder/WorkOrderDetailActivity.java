/*
 * Shows the detail screen of one work order and the actions allowed on it. initView reads the
 * entry type, order type and order number from the launching Intent, asks the view model to load
 * the order and sets up the list, the delay-hour picker and the retry button. observeData connects
 * view-model LiveData and RxBus codes to WorkOrderDetailCallback and WorkOrderDetailEventListener
 * objects, which call back into this activity and read its public fields. updateAdapter rebuilds
 * the detail sections and decides whether they are editable. updateButtons chooses and lays out
 * the bottom actions. onDestroy removes the locally cached order when updateAdapter marked it for
 * deletion.
 */
package com.mitano.employee.ui.workorder;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.WorkOrderDetailAdapter;
import app.api.ApiResult;
import app.common.ColorDividerDecoration;
import app.common.ImageLoader;
import app.common.RxBus;
import androidx.core.content.ContextCompat;
import app.meter.IndexedErrorConsumer;
import app.databinding.MultiStateBaseBinding;
import app.data.workorder.WorkOrderDao;
import app.event2.ActionDispatcher;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import app.data.fetch.DataTypeResource;
import app.data.fetch.WorkOrderRepository;
import io.reactivex.Flowable;
import io.reactivex.internal.functions.Functions;
import app.util.AppHelper;
import app.workorder.WorkOrderDetailCallback;
import app.workorder.WorkOrderDetailClickListener;
import app.workorder.WorkOrderDetailClickListener2;
import app.workorder.WorkOrderDetailEventListener;
import app.workorder.WorkOrderViewModel3;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.EvaluateBean;
import com.mitano.employee.bean.MaterialStatisticBean;
import com.mitano.employee.bean.NonPeriodicityResultBean;
import com.mitano.employee.bean.PatrolWorkBean;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.bean.WorkOrderBaseDetailBean;
import com.mitano.employee.bean.WorkOrderDelayBean;
import com.mitano.employee.bean.WorkOrderDisposeEmployeeBean;
import com.mitano.employee.bean.WorkOrderEventDescriptionBean;
import com.mitano.employee.bean.WorkOrderLogsBean;
import com.mitano.employee.bean.WorkOrderMaterialStatisticBean;
import com.mitano.employee.db.entity.DataTypeEnity;
import com.mitano.employee.db.entity.EvaluateEntity;
import com.mitano.employee.db.entity.MaterialResultEntity;
import com.mitano.employee.db.entity.PeriodicityWorkEntity;
import com.mitano.employee.db.entity.PeriodicityWorkResultEntity;
import com.mitano.employee.db.entity.PeriodicityWorkResultEntity_;
import com.mitano.employee.db.entity.WorkOrderEntity;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;
import com.mitano.employee.utils.EnumUtil.EvaluateTypeEnum;
import com.mitano.employee.utils.EnumUtil.WorkOrderButtonStatus;
import com.mitano.employee.utils.EnumUtil.WorkOrderEntryEnum;
import com.mitano.employee.utils.EnumUtil.WorkOrderProgressStatus;
import com.mitano.employee.utils.EnumUtil.WorkOrderStatusEnum;
import com.mitano.employee.utils.EnumUtil.WorkOrderTypeEnum;
import com.mitano.employee.utils.UserInfoStore;
import com.mitano.employee.widget.datepicker.DelayHourPicker;

import io.objectbox.query.QueryBuilder;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The public fields are shared state, read and written by the listener and callback objects that
 * this activity creates with a reference to itself.
 */
public class WorkOrderDetailActivity extends BaseActivity<WorkOrderViewModel3, MultiStateBaseBinding> {

  public static final int DEFAULT_INDEX = 0;
  /**
   * 返回时是否删除缓存
   */
  public boolean needDeleteCacheWhenBack = false;
  /**
   * 工单入口类型
   */
  public WorkOrderEntryEnum entryType = WorkOrderEntryEnum.OTHER;
  /**
   * 工单号
   */
  public String workOrderNo;
  /**
   * 工单类型：非周期性工单、周期性工单
   */
  public int workOrderType;
  /**
   * 工单实体
   */
  public WorkOrderEntity workOrder;
  public int selectedIndex;
  /**
   * 按钮状态权限集合
   */
  public List<WorkOrderButtonStatus> buttonStatuses;

  /**
   * 详情列表数据源
   */
  public List<MultiItemEntity> items2 = new ArrayList<>();

  /**
   * 详情列表适配器
   */
  public WorkOrderDetailAdapter adapter;

  /**
   * updateSubmitButton returns at once while both hasPendingRefresh and hasPendingSubmit are
   * false, so at least one must be true for the pass button to be updated.
   */
  public boolean hasPendingRefresh = false;
  public boolean hasPendingSubmit = false;
  /**
   * 选择延迟时间
   */
  public String delayText;
  /**
   * Built in initView from the hour list in CommonUtils.getDelayHours, with a
   * WorkOrderDetailCallback as its result handler.
   */
  public DelayHourPicker optionPicker;
  public String selectedDisposeType;
  /**
   * Despite its name, this holds an RxPermissions instance bound to this activity, created in
   * initView.
   */
  public RxPermissions loadingDialog;

  /**
   * The entry enum is stored as its integer code, and initView maps it back with
   * getWorkOrderEntryEnum. The extra keys here must match the keys initView reads, or initView
   * falls back to its defaults.
   */
  public static void start(Activity activity, WorkOrderEntryEnum entryEnum, int workOrderType, String workOrderNumber) {
    Intent intent = new Intent(activity, WorkOrderDetailActivity.class);
    intent.putExtra("work_order_entry", entryEnum.code);
    intent.putExtra("work_order_no", workOrderNumber);
    intent.putExtra("work_order_type", workOrderType);
    activity.startActivity(intent);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_work_order_detail;
  }

  @Override
  public void initView() {
    binding.content.titleText.setText("工单详情");
    setBackClick(binding.content.backButton);
    loadingDialog = new RxPermissions(this);
    // Missing extras fall back to the OTHER entry and the non-periodic order type, while
    // workOrderNo stays null; all three are passed on to loadWorkOrderDetail.
    entryType = WorkOrderEntryEnum.getWorkOrderEntryEnum(getIntent().getIntExtra("work_order_entry", WorkOrderEntryEnum.OTHER.code));
    workOrderType = getIntent().getIntExtra("work_order_type", WorkOrderTypeEnum.NON_PERIODICITY.type);
    workOrderNo = getIntent().getStringExtra("work_order_no");
    // The loaded order comes back through the LiveData that observeData observes, not through a
    // return value.
    viewModel.loadWorkOrderDetail(entryType, workOrderType, workOrderNo);
    //加载处理类型字典
    WorkOrderRepository repository = (WorkOrderRepository) viewModel.state;
    Flowable<ApiResult<List<DataTypeEnity>>> disposeTypes = new DataTypeResource(repository, repository.app, "dispose_type").asFlowable();
    // The dispose-type dictionary is fetched with no completion action, and RequestMax asks for an
    // unbounded number of items on subscribe. The Disposable is kept in viewModel.disposables.
    viewModel.disposables.add(android.support.v4.media.VisibilityUtilsKt.createPipeline(viewModel.loading, disposeTypes)
        .subscribe(IndexedErrorConsumer.defaultError, ActionDispatcher.ignoreErrorA, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    // The adapter is built over items2 itself, so updateAdapter refills that same list before
    // calling setList.
    adapter = new WorkOrderDetailAdapter(this, items2, entryType);
    binding.recyclerView.setAdapter(adapter);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    // The gap height is 8.3 dp converted to pixels for this screen's density.
    ColorDividerDecoration itemDecoration = new ColorDividerDecoration(1, ContextCompat.getColor(this, R.color.default_background), AppHelper.dpToPx(this, 8.3F));
    binding.recyclerView.addItemDecoration(itemDecoration);
    adapter.setOnItemChildClickListener(new WorkOrderDetailEventListener(this, 10));
    optionPicker = new DelayHourPicker(this, new WorkOrderDetailCallback(this, 10), CommonUtils.getDelayHours());
    // Looks up the retry button inside page 1 of the state view and attaches its click handler.
    View errorView = binding.stateView.getView(1);
    errorView.findViewById(R.id.tv_error_retry).setOnClickListener(new WorkOrderDetailClickListener2(this, 1));
  }

  @Override
  public void observeData() {
    RxBus bus = RxBus.INSTANCE;
    // Each RxBus registration pairs an integer code with a handler and passes this activity as the
    // owner.
    bus.register(64, this, new WorkOrderDetailCallback(this, 0));
    bus.register(31, this, new WorkOrderDetailEventListener(this, 5));
    bus.register(32, this, new WorkOrderDetailCallback(this, 6));
    bus.register(33, this, new WorkOrderDetailEventListener(this, 6));
    bus.register(29, this, new WorkOrderDetailCallback(this, 7));
    bus.register(28, this, new WorkOrderDetailEventListener(this, 7));
    // LiveData observers are tied to this activity's lifecycle, so they only fire while it is at
    // least started and are removed when it is destroyed.
    viewModel.workOrder.observe(this, new WorkOrderDetailCallback(this, 8));
    viewModel.finished.observe(this, new WorkOrderDetailEventListener(this, 8));
    viewModel.message.observe(this, new WorkOrderDetailCallback(this, 9));
    viewModel.submitted.observe(this, new WorkOrderDetailEventListener(this, 9));
    viewModel.refreshing.observe(this, new WorkOrderDetailEventListener(this, 0));
    viewModel.reasonState.observe(this, new WorkOrderDetailCallback(this, 1));
    bus.register(34, this, new WorkOrderDetailEventListener(this, 1));
    viewModel.loading9.observe(this, new WorkOrderDetailCallback(this, 2));
    viewModel.closed.observe(this, new WorkOrderDetailEventListener(this, 2));
    viewModel.saved.observe(this, new WorkOrderDetailCallback(this, 3));
    viewModel.remark.observe(this, new WorkOrderDetailEventListener(this, 3));
    viewModel.detail.observe(this, new WorkOrderDetailCallback(this, 4));
    viewModel.deleted.observe(this, new WorkOrderDetailEventListener(this, 4));
    viewModel.empty.observe(this, new WorkOrderDetailCallback(this, 5));
  }

  /**
   * 工单详情
   *
   * @param entity 工单实体
   */
  public void updateAdapter(WorkOrderEntity entity) {
    // editable can become true only for a DOING order that is not uploading, or for an
    // UPDATE_FAILED order with no unuploaded local images. In both cases the entry must also be
    // OTHER or DOING.
    boolean editable = false;
    // Reads the field workOrder rather than the entity argument, so workOrder must already be set
    // when this runs.
    if (workOrder.status == WorkOrderStatusEnum.DOING.status) {
      //工单正在执行，判断是否被他人领用
      UserInfoBean userInfoBean = UserInfoStore.getUserInfo();
      if (userInfoBean != null) {
        // The cache is deleted on exit when another employee holds the order. Without stored user
        // info it is kept.
        needDeleteCacheWhenBack = workOrder.disposeEmployeeId != userInfoBean.getUserId();
      } else {
        needDeleteCacheWhenBack = false;
      }
      Log.i("WorkOrderDetail", "updateAdapter  entity.status=" + workOrder.status + "  entity.disposeEmployeeId=" + workOrder.disposeEmployeeId + "  userInfoBean.getUserId()=" + (userInfoBean != null ? String.valueOf(userInfoBean.getUserId()) : "null"));

    } else {
      //工单不在执行中，返回时删除缓存
      needDeleteCacheWhenBack = true;
    }

    // This log line reports the decision whichever branch above set it.
    Log.i("WorkOrderDetail", "updateAdapter  entity.status=" + workOrder.status + "  needDeleteCacheWhenBack=" + needDeleteCacheWhenBack);

    // For example, a delayTime of 24 gives "24小时".
    delayText = entity.delayTime + "小时";
    String resultWorkOrderNo = entity.workOrderNo;
    // Queries the local ObjectBox result box for this order number (case-sensitive match) and
    // skips rows whose questionId is 0.
    QueryBuilder<PeriodicityWorkResultEntity> builder = WorkOrderDao.periodicityWorkResultBox.query();
    builder.equal(PeriodicityWorkResultEntity_.workOrderNo, resultWorkOrderNo, QueryBuilder.StringOrder.CASE_SENSITIVE);
    builder.notEqual(PeriodicityWorkResultEntity_.questionId, 0);
    List<PeriodicityWorkResultEntity> resultEntities = builder.build().find();
    Iterator<PeriodicityWorkResultEntity> iterable = resultEntities.iterator();
    List<PeriodicityWorkResultEntity> questionUpdating = new ArrayList<>();
    // A result is collected when any of its picture paths is non-empty and not relative. The inner
    // break stops after the first such path, so each result is added at most once.
    while (iterable.hasNext()) {
      PeriodicityWorkResultEntity workResultEntity = iterable.next();
      List<String> images = CommonUtils.parsePictures(workResultEntity.resultPictures);
      if (images != null) {
        Iterator<String> stringIterator = images.iterator();
        while (stringIterator.hasNext()) {
          String path = stringIterator.next();
          if (!TextUtils.isEmpty(path) && !ImageLoader.isRelativePath(path)) {
            //含有未上传的本地图片
            questionUpdating.add(workResultEntity);
            break;
          }
        }
      }
    }
    // In the DOING state, UPDATING or UPDATE_FAILED forces editable to false here. The next check
    // can turn it back on.
    if (entity.status == WorkOrderStatusEnum.DOING.status) {
      if (entity.resultStatus == WorkOrderProgressStatus.UPDATING.status || entity.resultStatus == WorkOrderProgressStatus.UPDATE_FAILED.status) {
        editable = false;
      } else {
        editable = entryType == WorkOrderEntryEnum.OTHER || entryType == WorkOrderEntryEnum.DOING;
      }
    }
    // This check also applies to orders that are not DOING. For example, an UPDATE_FAILED order
    // opened from the DOING entry, with an empty questionUpdating list, becomes editable.
    if (entity.resultStatus == WorkOrderProgressStatus.UPDATE_FAILED.status) {
      //上传失败且没有未上传图片的工单可编辑
      if (questionUpdating.size() == 0) {
        editable = entryType == WorkOrderEntryEnum.OTHER || entryType == WorkOrderEntryEnum.DOING;
      }
    }
    // The adapter's flags are set before setList, so rows bound for the new list see the current
    // values.
    adapter.editable = editable;
    adapter.workOrderStatus = EnumUtil.getWorkOrderStatus(entity.status);

    // The list is rebuilt in a fixed order: base info, dispose employee, evaluations, event
    // description, handling result, delay info, logs, material statistics, then patrol work.
    items2.clear();
    items2.add(new WorkOrderBaseDetailBean(entity));

    boolean nonPeriodicityWorkOrder = entity.workOrderType == WorkOrderTypeEnum.NON_PERIODICITY.type;

    // The condition uses the field workOrder's status, while the rest of the method reads the
    // entity argument.
    if (entryType == WorkOrderEntryEnum.WAIT_CHECK && workOrder.status == WorkOrderStatusEnum.WAITING_CHECK.status) {
      items2.add(new WorkOrderDisposeEmployeeBean(entity.disposeEmployeeName, entity.disposeAvatar, entity.disposeEmployeeEntryPostName));
    }

    //评价数据
    List<EvaluateEntity> adapterEvaluateEntityList = new ArrayList<>();
    List<EvaluateEntity> customerEvaluateEntityList = new ArrayList<>();
    List<EvaluateEntity> auditEvaluateEntityList = new ArrayList<>();
    List<EvaluateEntity> homekeeperEvaluateEntityList = new ArrayList<>();
    // Evaluations of any other type are dropped, and each group keeps its original order. For
    // example, [audit A, customer C, housekeeper H, customer D] is shown as C, D, A, H.
    List<EvaluateEntity> evaluateEntityList = entity.evaluateList;
    if (evaluateEntityList != null) {
      for (EvaluateEntity evaluateEntity : evaluateEntityList) {
        if (evaluateEntity.evaluateType == EvaluateTypeEnum.CUSTOMER_EVALUATION.status) {
          customerEvaluateEntityList.add(evaluateEntity);
        } else if (evaluateEntity.evaluateType == EvaluateTypeEnum.AUDIT_EVALUATION.status) {
          auditEvaluateEntityList.add(evaluateEntity);
        } else if (evaluateEntity.evaluateType == EvaluateTypeEnum.HOUSEKEEPER_EVALUATION.status) {
          homekeeperEvaluateEntityList.add(evaluateEntity);
        }
      }
    }

    adapterEvaluateEntityList.addAll(customerEvaluateEntityList);
    adapterEvaluateEntityList.addAll(auditEvaluateEntityList);
    adapterEvaluateEntityList.addAll(homekeeperEvaluateEntityList);
    for (EvaluateEntity evaluateEntity : adapterEvaluateEntityList) {
      items2.add(new EvaluateBean(evaluateEntity));
    }

    // Event descriptions appear only on non-periodic orders.
    if (nonPeriodicityWorkOrder && entity.hasEventDescription()) {
      items2.add(new WorkOrderEventDescriptionBean(entity.eventDescription, CommonUtils.parsePictures(entity.eventPictures), entity.source));
    }

    // Periodic orders show the result only in the CANNOT_DO state. The last argument is false
    // exactly when the order is CANNOT_DO.
    if (entity.hasNonPeriodicityResult() && (nonPeriodicityWorkOrder || entity.status == WorkOrderStatusEnum.CANNOT_DO.status)) {
      items2.add(new NonPeriodicityResultBean(entity.disposeDescription, entity.disposeName, CommonUtils.parsePictures(entity.disposePictures), entity.status != WorkOrderStatusEnum.CANNOT_DO.status));
    }

    // Delay reason and pictures are shown only when the screen was opened from the WAIT_CHECK
    // entry.
    if (entryType == WorkOrderEntryEnum.WAIT_CHECK && entity.hasDelayInfo()) {
      items2.add(new WorkOrderDelayBean(entity.delayReason, CommonUtils.parsePictures(entity.delayPictures)));
    }

    if (entity.hasLogs()) {
      items2.add(new WorkOrderLogsBean(entity.workOrderLogList));
    }

    //保养工单，显示领料统计
    if (entity.isMaintenanceWorkOrder) {
      // Because && binds tighter than ||, a DOING order is skipped only while hasFillMaintenance
      // is false. A DOING order that has been filled reaches the else branch.
      if (entity.status == WorkOrderStatusEnum.CREATED.status ||
          entity.status == WorkOrderStatusEnum.WAITING_ACCEPT.status ||
          entity.status == WorkOrderStatusEnum.WAITING_GRAB.status ||
          entity.status == WorkOrderStatusEnum.DOING.status && !entity.hasFillMaintenance) {
        //待领取和未填报料的执行中工单，不需要加载领料信息
      } else {
        // The statistics section is added only when the adapter reports that it needs a status
        // refresh.
        if (adapter.needsStatusRefresh()) {
          List<MultiItemEntity> items = this.items2;
          // The lookup uses the workOrderNo that came from the Intent, not entity.workOrderNo.
          List<MaterialResultEntity> resultEntityList = ((WorkOrderDao) ((WorkOrderRepository) viewModel.state).dao).getMaterialResultList(this.workOrderNo);
          Map<String, MaterialStatisticBean> statisticBeanMap = new HashMap<>();
          // Counts are summed per material code, and rows with a count of zero or less are
          // ignored. The first row seen for a code supplies its name. For example, M1:2, M1:3 and
          // M2:0 give a single bean, M1 with a total of 5.
          for (MaterialResultEntity materialResultEntity : resultEntityList) {
            if (materialResultEntity.getCount() > 0) {
              if (statisticBeanMap.containsKey(materialResultEntity.getMaterialCode())) {
                MaterialStatisticBean viewBean = statisticBeanMap.get(materialResultEntity.getMaterialCode());
                viewBean.allCount += materialResultEntity.getCount();
              } else {
                statisticBeanMap.put(materialResultEntity.getMaterialCode(), new MaterialStatisticBean(materialResultEntity.getMaterialCode(), materialResultEntity.getMaterialName(), materialResultEntity.getCount()));
              }
            }
          }
          // The section is added even when no material has a positive count. Its bean order
          // follows HashMap iteration, which is not defined.
          items.add(new WorkOrderMaterialStatisticBean(new ArrayList<>(statisticBeanMap.values())));
        }
      }
    }
    // Patrol work is shown only for periodic orders that have tasks.
    if (!nonPeriodicityWorkOrder && entity.hasPeriodicityWork()) {
      items2.add(new PatrolWorkBean(entity.eventDescription, entity.periodicityWorkList, entity.distanceException));
    }
    adapter.setList(items2);
  }

  /**
   * 底部按钮栏
   *
   * @param entity 工单实体
   */
  public void updateButtons(WorkOrderEntity entity) {
    // Opening from the ALL entry skips the switch entirely, so no action buttons are shown.
    WorkOrderEntryEnum entryEnum = entryType;
    List<WorkOrderButtonStatus> statuses = new ArrayList<>();
    WorkOrderStatusEnum statusEnum = EnumUtil.getWorkOrderStatus(entity.status);
    if (entryEnum != WorkOrderEntryEnum.ALL) {
      switch (statusEnum) {
        case WAITING_ACCEPT: {
          UserInfoBean userInfoBean = UserInfoStore.getUserInfo();
          //非周期性工单只有处理人本人可接单
          if (!(userInfoBean != null && entity.workOrderType == WorkOrderTypeEnum.NON_PERIODICITY.type
              && entity.disposeEmployeeId != userInfoBean.getUserId())) {
            statuses.add(WorkOrderButtonStatus.WAIT_ACCEPT);
          }
          break;
        }
        case WAITING_GRAB:
          if (entryEnum == WorkOrderEntryEnum.EXCEPTION) {
            statuses.add(WorkOrderButtonStatus.ASSIGN);
          } else {
            statuses.add(WorkOrderButtonStatus.WAIT_GRAB);
          }
          break;
        // For DOING orders, the EXCEPTION and WAIT_CHECK entries take priority over the order
        // type. Only the remaining entries branch on periodic versus non-periodic.
        case DOING:
          if (entryEnum == WorkOrderEntryEnum.EXCEPTION) {
            statuses.add(WorkOrderButtonStatus.CONTACT_STAFF);
            statuses.add(WorkOrderButtonStatus.RE_ASSIGN);
          } else if (entryEnum == WorkOrderEntryEnum.WAIT_CHECK) {
            statuses.add(WorkOrderButtonStatus.AGREE);
            statuses.add(WorkOrderButtonStatus.DISAGREE);
          } else if (entity.isPeriodicityWorkOrder()) {
            if (entity.isMaintenanceWorkOrder) {
              // For an unfilled maintenance order, setValue on closed immediately notifies the
              // observer registered in observeData, while this method is still running.
              if (!entity.hasFillMaintenance) {
                statuses.add(WorkOrderButtonStatus.FILL_MATERIAL);
                statuses.add(WorkOrderButtonStatus.CANNOT_DO);
                viewModel.closed.setValue(Boolean.TRUE);
              } else if (entity.resultStatus != WorkOrderProgressStatus.UPDATING.status) {
                statuses.add(WorkOrderButtonStatus.UPLOAD_RESULT);
                viewModel.saved.setValue(Boolean.TRUE);
              }
            } else if (entity.resultStatus == WorkOrderProgressStatus.UPDATE_FAILED.status) {
              statuses.add(WorkOrderButtonStatus.UPLOAD_RESULT);
            } else if (entity.resultStatus != WorkOrderProgressStatus.UPDATING.status) {
              statuses.add(WorkOrderButtonStatus.UPLOAD_RESULT);
              statuses.add(WorkOrderButtonStatus.CANNOT_DO);
              viewModel.saved.setValue(Boolean.TRUE);
            }
          } else {
            // Non-periodic orders are mapped by progress: CACHED offers fill plus cannot-do,
            // FILLED_RESULT or UPDATE_FAILED offers upload, and every other progress offers
            // nothing.
            switch (WorkOrderProgressStatus.getWorkOrderProgressStatus(entity.resultStatus)) {
              case CACHED:
                statuses.add(WorkOrderButtonStatus.FILL_RESULT);
                statuses.add(WorkOrderButtonStatus.CANNOT_DO);
                break;
              case FILLED_RESULT:
              case UPDATE_FAILED:
                statuses.add(WorkOrderButtonStatus.UPLOAD_RESULT);
                break;
              default:
                break;
            }
          }
          break;
        case WAITING_CHECK:
        case CHECKED:
          // Scoring is offered only to users who opened the order from the WAIT_CHECK entry.
          if (entryEnum == WorkOrderEntryEnum.WAIT_CHECK) {
            statuses.add(WorkOrderButtonStatus.SCORE);
          }
          break;
        case WAITING_ASSIGN:
          if (entryEnum == WorkOrderEntryEnum.EXCEPTION) {
            statuses.add(WorkOrderButtonStatus.ASSIGN);
          }
          break;
        default:
          break;
      }
    }
    // Zero buttons hide the panel. One button uses a single slot. Two or more use the two toolbar
    // slots, and only the first two are shown.
    buttonStatuses = statuses;
    if (buttonStatuses.isEmpty()) {
      binding.searchPanel.setVisibility(View.GONE);
      //已转单的工单显示转单详情入口
      if (workOrder.status <= 7 || TextUtils.isEmpty(workOrder.transferDetailUrl)) {
        binding.bottomPanel.setVisibility(View.GONE);
      } else {
        binding.bottomPanel.setVisibility(View.VISIBLE);
        binding.titleText.setOnClickListener(new WorkOrderDetailClickListener(this, 2));
      }
    } else {
      binding.searchPanel.setVisibility(View.VISIBLE);
      // A single button hides the two-slot toolbar. A WAIT_ACCEPT on a non-periodic order uses the
      // footer layout, with a second action tagged ASSIGN.
      if (buttonStatuses.size() == 1) {
        binding.stateToolbar.rootLayout.setVisibility(View.INVISIBLE);
        if (buttonStatuses.get(0).status == WorkOrderButtonStatus.WAIT_ACCEPT.status && entity.workOrderType == WorkOrderTypeEnum.NON_PERIODICITY.type) {
          binding.secondaryText.setVisibility(View.INVISIBLE);
          binding.toolbarLayout.setVisibility(View.VISIBLE);
          binding.footerText.setText(buttonStatuses.get(0).name);
          // Each clickable view carries its WorkOrderButtonStatus as a tag and shares
          // buttonClickListener.
          binding.footerText.setTag(buttonStatuses.get(0));
          binding.footerText.setOnClickListener(buttonClickListener);
          binding.actionText.setTag(WorkOrderButtonStatus.ASSIGN);
          binding.actionText.setOnClickListener(buttonClickListener);
        } else {
          binding.secondaryText.setVisibility(View.VISIBLE);
          binding.secondaryText.setText(buttonStatuses.get(0).name);
          binding.secondaryText.setTag(buttonStatuses.get(0));
          binding.secondaryText.setOnClickListener(buttonClickListener);
        }
      } else {
        binding.stateToolbar.rootLayout.setVisibility(View.VISIBLE);
        binding.secondaryText.setVisibility(View.INVISIBLE);
        binding.toolbarLayout.setVisibility(View.INVISIBLE);
        binding.stateToolbar.tvPass.setText(buttonStatuses.get(0).name);
        binding.stateToolbar.tvPass.setTag(buttonStatuses.get(0));
        binding.stateToolbar.tvPass.setOnClickListener(buttonClickListener);
        binding.stateToolbar.tvNotPass.setText(buttonStatuses.get(1).name);
        binding.stateToolbar.tvNotPass.setTag(buttonStatuses.get(1));
        binding.stateToolbar.tvNotPass.setOnClickListener(buttonClickListener);
        // When the first action is fill result, upload result or fill material on a DOING order, a
        // third ASSIGN action is shown in tvAssign.
        if (buttonStatuses.get(0).status == WorkOrderButtonStatus.FILL_RESULT.status
            || buttonStatuses.get(0).status == WorkOrderButtonStatus.UPLOAD_RESULT.status
            || buttonStatuses.get(0).status == WorkOrderButtonStatus.FILL_MATERIAL.status) {
          if (entity.status == WorkOrderStatusEnum.DOING.status) {
            binding.stateToolbar.tvAssign.setText(R.string.assign);
            binding.stateToolbar.tvAssign.setVisibility(View.VISIBLE);
            binding.stateToolbar.tvAssign.setTag(WorkOrderButtonStatus.ASSIGN);
            binding.stateToolbar.tvAssign.setOnClickListener(buttonClickListener);
          }
        }
      }
    }

    // From the EXCEPTION entry, a DOING order shows the current handler's name and avatar, with
    // the default avatar as the fallback image.
    if (entryType == WorkOrderEntryEnum.EXCEPTION && workOrder.status == WorkOrderStatusEnum.DOING.status) {
      binding.contentPanel.setVisibility(View.VISIBLE);
      binding.subtitleText.setText(workOrder.disposeEmployeeName);
      ImageLoader.loadTransformedImage(workOrder.disposeAvatar, R.mipmap.ic_default_avatar, binding.emptyImage);

    } else {
      binding.contentPanel.setVisibility(View.GONE);
    }
  }

  /**
   * Assigned during construction, so it is already set when initView and updateButtons attach it
   * to views.
   */
  public View.OnClickListener buttonClickListener = new WorkOrderDetailClickListener2(this, 0);

  /**
   * 提交按钮可用性
   */
  public final void updateSubmitButton() {
    WorkOrderEntity workOrderEntity = workOrder;
    // Both flags must be false for this early return; if either one is true, the method continues.
    if (!hasPendingRefresh && !hasPendingSubmit) {
      return;
    }
    // cache stays true unless some periodic task has status 1. A null order or a null task list
    // also leaves it true.
    boolean cache = true;
    if (workOrderEntity != null && workOrderEntity.periodicityWorkList != null) {
      for (PeriodicityWorkEntity periodicityWorkEntity : workOrderEntity.periodicityWorkList) {
        if (periodicityWorkEntity.status == 1) {
          cache = false;
          break;
        }
      }
    }
    if (workOrder != null) {
      // For non-maintenance orders with no task at status 1, the order is marked FILLED_RESULT and
      // written back to workOrderBox.
      if (!workOrder.isMaintenanceWorkOrder) {
        if (cache) {
          workOrder.resultStatus = WorkOrderProgressStatus.FILLED_RESULT.status;
          WorkOrderDao.workOrderBox.put(workOrder);
        }
      }
    }
    // For example, task statuses [2, 1] make cache false, so the pass button is disabled, turned
    // gray, and nothing is stored.
    binding.stateToolbar.tvPass.setEnabled(cache);
    binding.stateToolbar.tvPass.setBackgroundResource(cache ? R.drawable.btn_button_brown_short : R.drawable.btn_button_gray_short);
  }

  @Override
  public void onDestroy() {
    // The superclass teardown runs first, then the local order is deleted by number only if
    // updateAdapter set the flag. If updateAdapter never ran, the flag stays false and nothing is
    // deleted.
    super.onDestroy();
    if (needDeleteCacheWhenBack) {
      ((WorkOrderDao) ((WorkOrderRepository) viewModel.state).dao).deleteWorkOrder(workOrderNo);
    }
  }
}
