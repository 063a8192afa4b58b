/*
 * Keeps one inspection item's answer in step with an EditText. After every edit, the whole current
 * text is written into the item's result entity and the adapter is told the answers changed. The
 * other two TextWatcher callbacks do nothing.
 */
package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.mitano.employee.bean.InspectionWorkBean;
import com.mitano.employee.db.entity.PeriodicityWorkResultEntity;

public class ResultTextWatcher implements TextWatcher {

    public final InspectionWorkBean bean;
    public final EditText input;
    public final InspectionWorkAdapter adapter;


    public ResultTextWatcher(InspectionWorkAdapter workAdapter,EditText editText, InspectionWorkBean workBean) {
        this.adapter = workAdapter;
        this.input = editText;
        this.bean = workBean;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String obj = this.input.getText().toString();
        InspectionWorkBean workBean = this.bean;
        PeriodicityWorkResultEntity resultEntity = workBean.resultEntity;
        // The result entity is created on the first edit, taking its ids from the bean and the
        // question id narrowed to int; later edits only replace results.
        if (resultEntity == null) {
            workBean.resultEntity = new PeriodicityWorkResultEntity(workBean.sysStandardItemId, workBean.workOrderNo, workBean.workOrderItemId, obj, null, (int) workBean.questionEntity.id, "");
        } else {
            resultEntity.results = obj;
        }
        adapter.postChangedEvent();

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

}
