/*
 * Lists the log entries carried by the log_data extra under a watermark of the current user's name
 * and phone. initView reads the bean and the isEvent flag and chooses the title. It then hands
 * logsBean.getLogList() to a GenericTypeAdapter in a vertical list. No view model or network call
 * is involved.
 */
package com.mitano.employee.ui.emergency;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseNoViewModelActivity;
import com.mitano.employee.bean.EmergencyEventDetailLogsBean;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.utils.UserInfoStore;

import app.adapter.GenericTypeAdapter;
import app.common.WatermarkDrawable;
import app.databinding.ListLayoutBinding;
import app.ui.common.ViewClickDispatcher;

import java.util.ArrayList;
import java.util.List;

public class EmergencyEventLogsActivity extends BaseNoViewModelActivity<ListLayoutBinding> {

    public static final int REQUEST_CODE = 0;

    public String name;
    public String phone;
    /**
     * Kept as a field after initView; its log list is handed to the adapter as the row data.
     */
    public EmergencyEventDetailLogsBean logsBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_emergency_event_detail_logs;
    }

    @Override
    public void initView() {
        logsBean = (EmergencyEventDetailLogsBean) getIntent().getSerializableExtra("log_data");
        isEvent = getIntent().getBooleanExtra("isEvent", false);

        UserInfoBean userInfo = UserInfoStore.getUserInfo();
        if (userInfo != null) {
            name = userInfo.getName();
            phone = userInfo.getPhone();
        }
        // Turns a missing name or phone into an empty string, so name "Sam" with no phone gives
        // the watermark "Sam" rather than "Samnull".
        name = name == null ? "" : name;
        phone = phone == null ? "" : phone;

        if (isEvent) {
            binding.toolbarBinding.titleText.setText(R.string.event_detail_log);
        } else {
            binding.toolbarBinding.titleText.setText(R.string.workorder_detail_log);
        }

        List<String> list = new ArrayList<>();
        list.add(name + phone);
        binding.containerLayout.setBackground(new WatermarkDrawable(this, list, -30, 14));
        // Back clicks go through ViewClickDispatcher with code 13; the detail screen uses 11 for
        // its retry button.
        binding.toolbarBinding.backButton.setOnClickListener(new ViewClickDispatcher(this, 13));

        GenericTypeAdapter adapter = new GenericTypeAdapter(R.layout.item_emergency_order_one_log, logsBean.getLogList(), 0);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    /**
     * Declared after initView but initialised at construction, so it is false until initView reads
     * the extra.
     */
    public boolean isEvent = false;

}
