/*
 * Read-only list of log entries for an event or a work order. initView takes the log bean from the
 * log_data extra and picks the title from the isEvent flag. It draws a watermark of the stored
 * user's name and phone behind the content and hands the bean's log list to a vertical
 * ComplaintLogAdapter. There is no view model; everything comes from the intent and the stored
 * user info.
 */
package com.mitano.employee.ui.complaint;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseNoViewModelActivity;
import com.mitano.employee.bean.ComplaintEventDetailLogsBean;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.kt.ui.ActionClickListener;
import com.mitano.employee.utils.UserInfoStore;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ComplaintLogAdapter;
import app.common.WatermarkDrawable;
import app.databinding.ListLayoutBinding;

public class ComplaintEventLogsActivity extends BaseNoViewModelActivity<ListLayoutBinding> {

    
    /**
     * Stays false unless the launcher passes isEvent as true. It chooses between the event title
     * and the work-order title.
     */
    public boolean isEvent = false;
    public ComplaintEventDetailLogsBean eventDetailLogs;
    public static final int DEFAULT_ACTION = 0;
    public String userName;
    public String userPhone;
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_emergency_event_detail_logs;
    }

    @Override
    public void initView() {
        // The log_data extra must be present and must hold this bean type. getSerializableExtra
        // returns null when the extra is missing, and getLogList is later called on the result
        // without a check; any other type fails the cast.
        eventDetailLogs = (ComplaintEventDetailLogsBean) getIntent().getSerializableExtra("log_data");
        isEvent = getIntent().getBooleanExtra("isEvent", false);
        UserInfoBean userInfo = UserInfoStore.getUserInfo();
        if (userInfo != null) {
            userName = userInfo.getName();
            userPhone = userInfo.getPhone();
        }
        if (isEvent) {
            binding.toolbarBinding.titleText.setText(R.string.event_detail_log);
        } else {
            binding.toolbarBinding.titleText.setText(R.string.workorder_detail_log);
        }
        List<String> watermarkContent = new ArrayList<>();
        // Name and phone are concatenated with no separator. With no stored user info this reads
        // empty, as a null name or phone is taken as "".
        userName = userName == null ? "" : userName;
        userPhone = userPhone == null ? "" : userPhone;
        watermarkContent.add(userName + userPhone);
        binding.containerLayout.setBackground(new WatermarkDrawable(this,
                watermarkContent, -30, 14));
        binding.toolbarBinding.backButton.setOnClickListener(new ActionClickListener(
                this, 8));
        
        // Rows use the one-log item layout, and the adapter also receives this activity.
        ComplaintLogAdapter adapter = new ComplaintLogAdapter(
                R.layout.item_emergency_order_one_log,
                eventDetailLogs.getLogList(),
                this);
        binding.recyclerView.setAdapter(adapter);
        // Orientation 1 is vertical, and the list is not reversed.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
    }
}
