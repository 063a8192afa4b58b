/*
 * Routes an RxJava error for AuditViewModel to one of its LiveData fields, choosing the branch by
 * the index fixed at construction. Indexes 0, 2, 3 and 4 first test for UserInfoException and post
 * TRUE to userInfoModified in place of any message. Other failures go through
 * CommonUtils.handleError with the matching text field: searchErrorMessage for index 1,
 * iconErrorMessage for index 3 and errorMessage for the rest. Most requests in AuditViewModel pass
 * the same index here as to AuditStateSetter, so the two must stay in step with the calling
 * method.
 */
package app.mine;

import com.mitano.employee.api.UserInfoException;
import com.mitano.employee.utils.CommonUtils;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class AuditErrorHandler implements Consumer {
  /**
   * Selects the branch in accept; any value outside 0 to 6 falls to the default, which acts like 5
   * and 6.
   */
  public final int caseIndex;
  public final AuditViewModel owner;

  public AuditErrorHandler(AuditViewModel viewModel, int caseIndex) {
    this.caseIndex = caseIndex;
    this.owner = viewModel;
  }

  @Override
  public final void accept(Object o) {
    switch (caseIndex) {
      case 0: {
        AuditViewModel viewModel = owner;
        // The cast expects the subscriber to pass a Throwable; any other type throws
        // ClassCastException.
        final Throwable th = (Throwable)o;
        Objects.requireNonNull(viewModel);
        // A UserInfoException is reported only through the flag, so no error text is posted for
        // it.
        if (th instanceof UserInfoException) {
          viewModel.userInfoModified.postValue(Boolean.TRUE);
        } else {
          CommonUtils.handleError(th, viewModel.errorMessage);
        }
        break;
      }
      case 1: {
        AuditViewModel viewModel = owner;
        CommonUtils.handleError((Throwable)o, viewModel.searchErrorMessage);
        break;
      }
      case 2: {
        AuditViewModel viewModel = owner;
        final Throwable th = (Throwable)o;
        Objects.requireNonNull(viewModel);
        if (th instanceof UserInfoException) {
          viewModel.userInfoModified.postValue(Boolean.TRUE);
        } else {
          CommonUtils.handleError(th, viewModel.errorMessage);
        }
        break;
      }
      case 3: {
        AuditViewModel viewModel = owner;
        final Throwable th = (Throwable)o;
        Objects.requireNonNull(viewModel);
        if (th instanceof UserInfoException) {
          viewModel.userInfoModified.postValue(Boolean.TRUE);
        } else {
          // Only this branch writes iconErrorMessage, so an icon failure never shows up on
          // errorMessage.
          CommonUtils.handleError(th, viewModel.iconErrorMessage);
        }
        break;
      }
      case 4: {
        AuditViewModel viewModel = owner;
        final Throwable th = (Throwable)o;
        Objects.requireNonNull(viewModel);
        if (th instanceof UserInfoException) {
          viewModel.userInfoModified.postValue(Boolean.TRUE);
        } else {
          CommonUtils.handleError(th, viewModel.errorMessage);
        }
        break;
      }
      case 5: {
        AuditViewModel viewModel = owner;
        CommonUtils.handleError((Throwable)o, viewModel.errorMessage);
        break;
      }
      case 6: {
        AuditViewModel viewModel = owner;
        CommonUtils.handleError((Throwable)o, viewModel.errorMessage);
        break;
      }
      // Index 7, used by auditUser, lands here, so audit errors never trigger the
      // UserInfoException check.
      default: {
        AuditViewModel viewModel = owner;
        CommonUtils.handleError((Throwable)o, viewModel.errorMessage);
        break;
      }
    }
  }
}
