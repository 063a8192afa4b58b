/*
 * Success Consumer for SkillScopeViewModel streams that unwraps an ApiResult by kind. Kind 0 posts
 * its data list to abilities, and kind 1 posts it to scopeAbilities. Other kinds post TRUE to
 * saved without reading data.
 */
package app.certification.callback;

import app.api.ApiResult;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class SkillScopeSuccessCallback implements Consumer {
    public final int kind;
    public final SkillScopeViewModel viewModel;

    public SkillScopeSuccessCallback(SkillScopeViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0: {
                SkillScopeViewModel viewModel = this.viewModel;
                ApiResult result = (ApiResult) value;
                // postValue works from any thread, and a null data is posted as null.
                viewModel.abilities.postValue((List) result.data);
                return;
            }
            case 1: {
                SkillScopeViewModel viewModel = this.viewModel;
                ApiResult result = (ApiResult) value;
                viewModel.scopeAbilities.postValue((List) result.data);
                return;
            }
            default: {
                SkillScopeViewModel viewModel = this.viewModel;
                ApiResult result = (ApiResult) value;
                // Kind 2 from the skill submission lands here. The result body is not checked, so
                // any success counts as saved.
                viewModel.saved.postValue(Boolean.TRUE);
                return;
            }
        }
    }
}
