/*
 * One Consumer class serves several InspectionViewModel callbacks, picking its behaviour by the
 * kind fixed at construction. Kinds 0 and 1 post a Throwable to workErrorMessage or
 * loadErrorMessage, 2 and 3 set saveSucceeded to false or true, 4 and 5 unwrap an ApiResult's data
 * into necessityRequired or necessityCheck, and any other kind treats the item as the inspection
 * work list.
 */
package app.workorder;

import com.mitano.employee.model.response.NecessityCheckModel;
import com.mitano.employee.utils.CommonUtils;

import app.api.ApiResult;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class InspectionResultConsumer implements Consumer {
    public final InspectionViewModel owner;
    public final int kind;

    public InspectionResultConsumer(InspectionViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        // Each branch casts the item to the type it expects, so a kind paired with a stream of
        // another type fails with ClassCastException.
        switch (kind) {
            case 0: {
                Throwable error = (Throwable) obj;
                CommonUtils.postError(error, owner.workErrorMessage);
                return;
            }
            case 1: {
                Throwable error = (Throwable) obj;
                CommonUtils.postError(error, owner.loadErrorMessage);
                return;
            }
            case 2: {
                Throwable error = (Throwable) obj;
                owner.saveSucceeded.setValue(false);
                return;
            }
            case 3: {
                Boolean value = (Boolean) obj;
                owner.saveSucceeded.setValue(true);
                return;
            }
            case 4: {
                ApiResult result = (ApiResult) obj;
                owner.necessityRequired.setValue((Boolean) result.data);
                return;
            }
            case 5: {
                ApiResult result = (ApiResult) obj;
                owner.necessityCheck.setValue((NecessityCheckModel) result.data);
                return;
            }
            default: {
                List list = (List) obj;
                owner.inspectionWorks.setValue(list);
            }
        }
    }
}
