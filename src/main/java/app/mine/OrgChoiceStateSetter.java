/*
 * Handles a successful ApiResult for OrgChoiceViewModel by setting the LiveData field picked by
 * the constructor index. Indexes 0 and 2 ignore the payload and post TRUE to successFlag or
 * updateSuccess, and any index from 3 up does the same with requestSuccess. Index 1 stores the
 * payload as text.
 */
package app.mine;

import app.api.ApiResult;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class OrgChoiceStateSetter implements Consumer {
  public final int caseIndex;
  public final OrgChoiceViewModel owner;

  public OrgChoiceStateSetter(OrgChoiceViewModel viewModel, int caseIndex) {
    this.caseIndex = caseIndex;
    this.owner = viewModel;
  }

  @Override
  public final void accept(Object o) {
    switch (caseIndex) {
      case 0: {
        OrgChoiceViewModel viewModel = owner;
        ApiResult result = (ApiResult)o;
        viewModel.successFlag.postValue(Boolean.TRUE);
        break;
      }
      case 1: {
        OrgChoiceViewModel viewModel = owner;
        ApiResult result = (ApiResult)o;
        Objects.requireNonNull(viewModel);
        final Object obj = result.data;
        // A payload that is not a String, including null, leaves resultText unchanged.
        if (obj instanceof String) {
          // setValue requires the main thread, unlike the postValue calls in the other branches.
          viewModel.resultText.setValue(obj.toString());
        }
        break;
      }
      case 2: {
        OrgChoiceViewModel viewModel = owner;
        ApiResult result = (ApiResult)o;
        viewModel.updateSuccess.postValue(Boolean.TRUE);
        break;
      }
      default: {
        OrgChoiceViewModel viewModel = owner;
        ApiResult result = (ApiResult)o;
        viewModel.requestSuccess.postValue(Boolean.TRUE);
        break;
      }
    }
  }
}
