/*
 * Sends a failed OrgChoiceViewModel request to one of that view model's text fields through
 * CommonUtils.handleError, choosing the field by the constructor index. Index 0 writes toastText2,
 * index 1 writes toastText, and index 3 and above write codeText2. Index 2 first posts TRUE to
 * userInfoModified for a UserInfoException, and only writes codeText for other errors.
 */
package app.mine;

import com.mitano.employee.api.UserInfoException;
import com.mitano.employee.utils.CommonUtils;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class OrgChoiceErrorHandler implements Consumer {
  public final int caseIndex;
  public final OrgChoiceViewModel owner;

  public OrgChoiceErrorHandler(OrgChoiceViewModel viewModel, int caseIndex) {
    this.caseIndex = caseIndex;
    this.owner = viewModel;
  }

  @Override
  public final void accept(Object o) {
    switch (caseIndex) {
      case 0: {
        OrgChoiceViewModel viewModel = owner;
        CommonUtils.handleError((Throwable)o, viewModel.toastText2);
        break;
      }
      case 1: {
        OrgChoiceViewModel viewModel = owner;
        CommonUtils.handleError((Throwable)o, viewModel.toastText);
        break;
      }
      case 2: {
        OrgChoiceViewModel viewModel = owner;
        final Throwable th = (Throwable)o;
        Objects.requireNonNull(viewModel);
        // Only index 2 singles out UserInfoException; the other branches pass it to handleError
        // like any other error.
        if (th instanceof UserInfoException) {
          viewModel.userInfoModified.postValue(Boolean.TRUE);
        } else {
          CommonUtils.handleError(th, viewModel.codeText);
        }
        break;
      }
      default: {
        OrgChoiceViewModel viewModel = owner;
        CommonUtils.handleError((Throwable)o, viewModel.codeText2);
        break;
      }
    }
  }
}
