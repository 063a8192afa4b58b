/*
 * Error Consumer for SkillScopeViewModel streams, with the branch picked by kind. Kind 0 posts
 * false to loading3, and kind 1 posts false to scopeLoading. Other kinds pass the throwable to
 * CommonUtils.postErrorMessage together with errorText. Kinds 0 and 1 discard the throwable
 * itself.
 */
package app.certification.callback;

import io.reactivex.functions.Consumer;

import com.mitano.employee.utils.CommonUtils;

public final class SkillScopeErrorCallback implements Consumer {
    public final int kind;
    public final SkillScopeViewModel viewModel;

    public SkillScopeErrorCallback(SkillScopeViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0: {
                SkillScopeViewModel viewModel = this.viewModel;
                Throwable th = (Throwable) value;
                viewModel.loading3.postValue(Boolean.FALSE);
                return;
            }
            case 1: {
                SkillScopeViewModel viewModel = this.viewModel;
                Throwable th = (Throwable) value;
                viewModel.scopeLoading.postValue(Boolean.FALSE);
                return;
            }
            default: {
                SkillScopeViewModel viewModel = this.viewModel;
                // Kind 2, used by the skill submission in ServiceCertificationActionListener,
                // lands here.
                CommonUtils.postErrorMessage((Throwable) value, viewModel.errorText);
                return;
            }
        }
    }
}
