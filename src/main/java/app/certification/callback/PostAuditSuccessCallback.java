/*
 * Handles successful ApiResult emissions for PostAuditViewModel, with the branch picked by kind.
 * Kind 0 shows a non-null data value through errorMessage. Kind 1 posts the data list to
 * abilityList. Other kinds read an UpdateEmployeeResult and either put its isNeadSkill value into
 * auditSuccess or set a fixed failure text.
 */
package app.certification.callback;

import com.mitano.employee.bean.UpdateEmployeeResult;

import app.api.ApiResult;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class PostAuditSuccessCallback implements Consumer {
    public final int kind;
    public final PostAuditViewModel viewModel;

    public PostAuditSuccessCallback(PostAuditViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0: {
                PostAuditViewModel viewModel = this.viewModel;
                ApiResult result = (ApiResult) value;
                Object data = result.data;
                // A null data leaves errorMessage untouched. A non-null value must be a String, or
                // the cast throws ClassCastException.
                if (data != null) {
                    viewModel.errorMessage.setValue((String) result.data);
                    return;
                }
                return;
            }
            case 1: {
                PostAuditViewModel viewModel = this.viewModel;
                ApiResult result = (ApiResult) value;
                // There is no null check here, so a null data reaches abilityList observers as
                // null.
                viewModel.abilityList.postValue((List) result.data);
                return;
            }
            default: {
                PostAuditViewModel viewModel = this.viewModel;
                ApiResult result = (ApiResult) value;
                Object data = result.data;
                if (data != null) {
                    UpdateEmployeeResult userInfoResult = (UpdateEmployeeResult) data;
                    // auditSuccess carries whether skills are still needed, not simply true. A
                    // false flag shows the failure text instead, and a null data changes nothing.
                    if (userInfoResult.isFlag())
                        viewModel.auditSuccess.setValue(userInfoResult.isNeadSkill());
                    else
                        viewModel.errorMessage.setValue("提交失敗");

                }
                return;
            }
        }
    }
}
