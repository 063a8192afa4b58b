/*
 * Handles a successful ApiResult for AuditViewModel by posting to the LiveData field picked by the
 * constructor index. Indexes 0 and 2 to 5 ignore the payload and post TRUE to a flag for their
 * request. Index 1 forwards the data as a String search result, and any other index posts the data
 * as a Boolean to resultFlag.
 */
package app.mine;

import app.api.ApiResult;

import io.reactivex.functions.Consumer;

public final class AuditStateSetter implements Consumer {
  public final int caseIndex;
  public final AuditViewModel owner;

  public AuditStateSetter(AuditViewModel viewModel, int caseIndex) {
    this.caseIndex = caseIndex;
    this.owner = viewModel;
  }

  @Override
  public final void accept(Object o) {
    switch (caseIndex) {
      case 0: {
        AuditViewModel viewModel = owner;
        ApiResult result = (ApiResult)o;
        viewModel.emailUpdated.postValue(Boolean.TRUE);
        break;
      }
      case 1: {
        AuditViewModel viewModel = owner;
        ApiResult result = (ApiResult)o;
        // The payload must be a String; any other type throws ClassCastException inside the
        // subscriber.
        viewModel.searchResult.postValue((String)result.data);
        break;
      }
      case 2: {
        AuditViewModel viewModel = owner;
        ApiResult result = (ApiResult)o;
        viewModel.entryDateUpdated.postValue(Boolean.TRUE);
        break;
      }
      case 3: {
        AuditViewModel viewModel = owner;
        ApiResult result = (ApiResult)o;
        viewModel.iconUpdated.postValue(Boolean.TRUE);
        break;
      }
      case 4: {
        AuditViewModel viewModel = owner;
        ApiResult result = (ApiResult)o;
        viewModel.auditPermissionUpdated.postValue(Boolean.TRUE);
        break;
      }
      case 5: {
        AuditViewModel viewModel = owner;
        ApiResult result = (ApiResult)o;
        viewModel.currentUserLoaded.postValue(Boolean.TRUE);
        break;
      }
      default: {
        AuditViewModel viewModel = owner;
        ApiResult result = (ApiResult)o;
        // Index 6 and above land here; a null payload casts to null and is posted as null.
        viewModel.resultFlag.postValue((Boolean)result.data);
        break;
      }
    }
  }
}
