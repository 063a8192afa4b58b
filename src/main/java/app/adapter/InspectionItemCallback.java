/*
 * Pairs an inspection adapter with one inspection item for the question-choice selection listener,
 * storing both references unchanged.
 */
package app.adapter;

import com.mitano.employee.bean.InspectionWorkBean;

/**
 * 巡检工单问答选择监听器，持有巡检适配器及对应的巡检项。
 */
public class InspectionItemCallback implements QuestionChoiceAdapter.SelectListener {
    public final InspectionWorkAdapter adapter;
    public final InspectionWorkBean bean;

    public InspectionItemCallback(InspectionWorkAdapter adp, InspectionWorkBean workBean) {
        this.adapter = adp;
        this.bean = workBean;
    }
}
