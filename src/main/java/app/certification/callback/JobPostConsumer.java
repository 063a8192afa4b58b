/*
 * Consumer that takes an ApiResult from an Rx stream and, when its payload is a non-null
 * MyJobPostBean, sets it on the owning view model's jobPost LiveData so observers get the newest
 * post. A null payload leaves the earlier value in place.
 */
package app.certification.callback;

import app.api.ApiResult;
import io.reactivex.functions.Consumer;

import com.mitano.employee.bean.MyJobPostBean;

import java.util.Objects;

public final class JobPostConsumer implements Consumer {
    public final int kind;
    public final MyJobPostViewModel owner;

    public JobPostConsumer(MyJobPostViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                {
                    MyJobPostViewModel owner = this.owner;
                    ApiResult result = (ApiResult) value;
                    Objects.requireNonNull(owner);
                    // The cast expects the payload to be a MyJobPostBean; any other type throws
                    // ClassCastException before the null check runs.
                    MyJobPostBean data = (MyJobPostBean) result.data;
                    if (data != null) {
                        // LiveData.setValue must be called on the main thread, so this consumer
                        // has to run there.
                        owner.jobPost.setValue(data);
                    }
                    return;
                }
            default:
                {
                    MyJobPostViewModel owner = this.owner;
                    ApiResult result = (ApiResult) value;
                    Objects.requireNonNull(owner);
                    MyJobPostBean data = (MyJobPostBean) result.data;
                    if (data != null) {
                        owner.jobPost.setValue(data);
                    }
                    return;
                }
        }
    }
}
