/*
 * Lets the user request a deadline extension for one work order, loaded from WorkOrderDao by the
 * "workOrderNo" extra. The screen shows the order's status, its original finish time and a
 * remaining-time label. That label is refreshed by a time-tick receiver registered in initView and
 * unregistered in onDestroy. The submit button becomes usable only once an extension time and a
 * non-blank reason are both present. Image picks, picker choices, view-model results and two RxBus
 * events are handled by ApplyDelayHandler and ApplyDelayListener instances that receive this
 * activity.
 */
package com.mitano.employee.ui.workorder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseEditActivity;
import com.mitano.employee.bean.GirdImageAddBean;
import com.mitano.employee.db.entity.WorkOrderEntity;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;
import com.mitano.employee.widget.datepicker.DelayHourPicker;

import app.mine.ClickActionListener;

import app.adapter.GridImageAdapter;

import app.common.RxBus;

import app.data.workorder.WorkOrderDao;

import app.databinding.SuggestFormBaseBinding;

import app.event2.ActionClickListener;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.util.AppHelper;

import app.workorder.ApplyDelayHandler;
import app.workorder.ApplyDelayListener;
import app.workorder.ApplyDelayTextWatcher;
import app.workorder.DelayApplyViewModel;

import org.devio.takephoto.model.TResult;

import java.util.ArrayList;
import java.util.List;

public class ApplyDelayActivity extends BaseEditActivity<DelayApplyViewModel, SuggestFormBaseBinding> {
   public GridImageAdapter adapter;
   public List<MultiItemEntity> images = new ArrayList<>();
   public WorkOrderEntity workOrder;

   public String workOrderNo;
   public String reason;
   public String extensionDate;
   public DelayHourPicker datePicker;

   public IntentFilter timeFilter = new IntentFilter();
   /**
    * Time-tick broadcasts arrive once a minute and are delivered only to receivers registered at
    * runtime like this one, so the remaining time updates minute by minute while the screen
    * exists.
    */
   public BroadcastReceiver timeReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
         if (Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
            updateRemainingTime();
         } else if (Intent.ACTION_TIME_CHANGED.equals(intent.getAction())) {
         }
      }
   };

   @Override
   public void initView() {
      workOrderNo = getIntent().getStringExtra("workOrderNo");
      // The order must exist in the local database; every later use of workOrder assumes it is
      // non-null.
      workOrder = new WorkOrderDao().getWorkOrderDetail(workOrderNo);
      // The grid starts with one GirdImageAddBean entry before any picked image.
      images.add(new GirdImageAddBean());
      adapter = new GridImageAdapter(images);
      binding.rvList.setAdapter(adapter);
      binding.rvList.setLayoutManager(new GridLayoutManager(this, 3));
      adapter.setOnItemChildClickListener(new ApplyDelayListener(this));
      binding.toolbar.titleText.setText(R.string.apply_delay);
      binding.toolbar.backButton.setImageResource(R.mipmap.ic_cancel);
      setBackClick(binding.toolbar.backButton);

      String finishDate = AppHelper.formatDateTime(workOrder.endDate, true);
      binding.tvStatus.setText(EnumUtil.getWorkOrderStatus(workOrder.status).name);
      // Once the deadline has passed, the status turns red and the indicator orange, matching the
      // orange remaining-time color below.
      if (System.currentTimeMillis() > workOrder.endDate) {
         binding.tvStatus.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.text_red));
         binding.imageView.setBackgroundResource(R.drawable.circle_orange);
      }
      updateRemainingTime();
      binding.tvOriginalExceptedCompleteTime.setText(String.format(getString(R.string.original_excepted_complete_time), finishDate));
      binding.itemFormSecond.titleText.setText(R.string.extension_time);
      binding.itemFormSecond.timeText.setText(getString(R.string.hint_select));
      binding.itemFormFirst.titleText.setText(R.string.extension_complete_date);
      binding.itemFormFirst.timeText.setText(finishDate);
      binding.etSuggest.addTextChangedListener(new ApplyDelayTextWatcher(this));
      binding.itemFormSecond.timeText.setOnClickListener(new ClickActionListener(this, 15));

      binding.itemFormFirst.timeText.setOnClickListener(ActionClickListener.APPLY_DELAY_CLICK);
      AppHelper.subscribeThrottledClicks(binding.tvSummit, new ApplyDelayHandler(this, 3));
      // reason starts as the first entry of the delay-hours list, which must be non-empty; the
      // same list feeds the picker.
      List<String> reasons = CommonUtils.getDelayHours();
      reason = reasons.get(0);

      datePicker = new DelayHourPicker(this, new ApplyDelayListener(this), reasons);
      timeFilter.addAction(Intent.ACTION_TIME_TICK);
      // Must stay paired with unregisterReceiver in onDestroy, or the receiver would outlive the
      // activity.
      registerReceiver(timeReceiver, timeFilter);
      // extensionDate is still null here, so the button starts disabled.
      updateSubmitState();
   }

   @Override
   public void onCropFinished(String imagePath) {
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_apply_delay;
   }

   /**
    * Both the extension date and the trimmed reason text must be non-empty. A reason of only
    * spaces trims to "" and keeps the button disabled.
    */
   public final void updateSubmitState() {
      boolean isEffectiveDate = !TextUtils.isEmpty(extensionDate) && !TextUtils.isEmpty(binding.etSuggest.getText().toString().trim());
      binding.tvSummit.setEnabled(isEffectiveDate);
      binding.tvSummit.setBackgroundResource(isEffectiveDate ? R.drawable.btn_next : R.drawable.ic_next_disabled_selector);
   }

   public final void updateRemainingTime() {
      // A negative difference means the deadline has passed and selects the orange color; zero or
      // more selects green.
      long remainingTime = workOrder.endDate - System.currentTimeMillis();
      binding.tvRemainingTime.setText(AppHelper.formatRemainingTime(workOrder.endDate, this));
      binding.tvRemainingTime.setTextColor(androidx.core.content.ContextCompat.getColor(this, remainingTime < 0 ? R.color.text_orange : R.color.text_green));
   }

   @Override
   public void observeData() {
      // RxBus events 26 and 25 are registered with this activity as owner.
      RxBus.instance.register(26, this, new ApplyDelayHandler(this, 0));
      RxBus.instance.register(25, this, new ApplyDelayListener(this));
      viewModel.imageUrls.observe(this, new ApplyDelayHandler(this, 1));
      viewModel.message.observe(this, new ApplyDelayListener(this));
      viewModel.loading8.observe(this, new ApplyDelayHandler(this, 2));
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      unregisterReceiver(timeReceiver);
      // Releases the images held by the adapter after the receiver is unregistered.
      CommonUtils.releaseImages(adapter);
   }

   @Override
   public void takeFail(TResult result, String msg) {
      super.takeFail(result, msg);
   }

   @Override
   public void takeSuccess(TResult result) {
      // A successful photo goes to the photo-edit flow rather than straight into the grid.
      openPhotoEdit(this, result);
   }
}
