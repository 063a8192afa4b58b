package com.mitano.employee.ui.workorder;

/**
 * 执行中工单列表界面
 */
public class WorkOrderDoingListActivity extends WorkOrderBaseListActivity {
}
