/*
 * Shows a read-only list of log entries passed in through the "log_data" extra. The "isEvent" flag
 * picks the title: an event update log or a work-order log. The stored user's name and phone are
 * drawn as a watermark behind the list.
 */
package com.mitano.employee.ui.emergency;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseNoViewModelActivity;
import com.mitano.employee.bean.EmergencyUpdateInfoLogsBean;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.utils.UserInfoStore;

import java.util.ArrayList;

import app.adapter.EmergencyUpdateLogAdapter;

import app.common.WatermarkDrawable;

import app.databinding.ListLayoutBinding;

import app.ui.common.ViewClickDispatcher;

public class EmergencyUpdateInfosActivity
        extends BaseNoViewModelActivity<ListLayoutBinding> {

    public EmergencyUpdateInfoLogsBean logData;
    public String reporterName;
    public String reporterPhone;
    public boolean isEvent = false;

    public static final int DEFAULT_FLAG = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_emergency_event_detail_logs;
    }

    @Override
    public void initView() {
        // log_data must be present, because its getLogList feeds the adapter below.
        logData = (EmergencyUpdateInfoLogsBean) getIntent().getSerializableExtra("log_data");
        // A missing extra defaults to false, which gives the work-order title.
        isEvent = getIntent().getBooleanExtra("isEvent", false);
        UserInfoBean userInfo = UserInfoStore.getUserInfo();
        if (userInfo != null) {
            reporterName = userInfo.getName();
            reporterPhone = userInfo.getPhone();
        }

        ArrayList<String> messages = new ArrayList<>();
        // Name and phone are joined with no separator. With no stored user both are null, and the
        // watermark text is empty, as each null is taken as "".
        reporterName = reporterName == null ? "" : reporterName;
        reporterPhone = reporterPhone == null ? "" : reporterPhone;
        messages.add(reporterName + reporterPhone);

        // The watermark takes the single joined string plus two fixed numbers and covers the whole
        // container layout.
        binding.containerLayout.setBackground(new WatermarkDrawable(this, messages, -30, 14));

        if (isEvent) {
            binding.toolbarBinding.titleText.setText(R.string.emergency_update_log);
        } else {
            binding.toolbarBinding.titleText.setText(R.string.workorder_detail_log);
        }
        // The back button is handled by a shared click dispatcher selected by index 14.
        binding.toolbarBinding.backButton.setOnClickListener(new ViewClickDispatcher(this, 14));

        // Vertical list with one row per entry of the log list.
        EmergencyUpdateLogAdapter listAdapter = new EmergencyUpdateLogAdapter(this, R.layout.item_emergency_updateinfo_detail_log, logData.getLogList());
        binding.recyclerView.setAdapter(listAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }
}
