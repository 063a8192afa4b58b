/*
 * Success consumer that unwraps an ApiResult and posts its data, cast to Boolean, into
 * primaryState or secondaryState of AuditedSkillsViewModel. The kind chooses the flag: 0 selects
 * secondaryState, and any other value selects primaryState.
 */
package app.audit;

import io.reactivex.functions.Consumer;
import app.api.ApiResult;

public final class AuditStatePassedConsumer implements Consumer
{
    public final int kind;
    public final AuditedSkillsViewModel viewModel;

    public AuditStatePassedConsumer(AuditedSkillsViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            default:
                AuditedSkillsViewModel viewModel = this.viewModel;
                final ApiResult apiResult = (ApiResult)o;
                // A data value that is not a Boolean throws ClassCastException here, while a null
                // data is posted as null.
                viewModel.primaryState.postValue((Boolean) apiResult.data);
                break;
            case 0:
                AuditedSkillsViewModel viewModel2 = this.viewModel;
                final ApiResult apiResult2 = (ApiResult)o;
                viewModel2.secondaryState.postValue((Boolean) apiResult2.data);
                break;
        }
    }
}
