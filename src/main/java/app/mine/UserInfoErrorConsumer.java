/*
 * Error consumer for EntryPostViewModel requests, where kind picks how a failure is reported. Kind
 * 0 posts TRUE to typesFailed. Kind 1 posts TRUE to userInfoFailed for a UserInfoException, and
 * otherwise passes the error to CommonUtils.handleError with errorMessage. Any other kind always
 * uses handleError.
 */
package app.mine;

import com.mitano.employee.api.UserInfoException;
import com.mitano.employee.utils.CommonUtils;

import java.util.Objects;

import io.reactivex.functions.Consumer;

public final class UserInfoErrorConsumer implements Consumer {
   public final int kind;
   public final EntryPostViewModel viewModel;

   public UserInfoErrorConsumer(EntryPostViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Object value) {
      switch (kind) {
         case 0: {
            EntryPostViewModel viewModel = this.viewModel;
            Throwable error = (Throwable)value;
            viewModel.typesFailed.postValue(Boolean.TRUE);
            return;
         }
         case 1: {
            EntryPostViewModel viewModel = this.viewModel;
            Throwable error = (Throwable)value;
            // Throws NullPointerException before any branching if this consumer was built with a
            // null view model.
            Objects.requireNonNull(viewModel);
            // Only UserInfoException gets its own flag; any other Throwable goes to the generic
            // handler, which fills errorMessage.
            if (error instanceof UserInfoException) {
               viewModel.userInfoFailed.postValue(Boolean.TRUE);
            } else {
               CommonUtils.handleError(error, viewModel.errorMessage);
            }
            return;
         }
         default: {
            EntryPostViewModel viewModel = this.viewModel;
            CommonUtils.handleError((Throwable)value, viewModel.errorMessage);
            return;
         }
      }
   }
}
