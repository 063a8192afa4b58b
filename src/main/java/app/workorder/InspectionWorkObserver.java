/*
 * Routes one RxJava emission for the inspection view model into that view model's LiveData fields;
 * depending on mode, the emission is an ApiResult or a Throwable.
 */
package app.workorder;

import com.mitano.employee.utils.CommonUtils;

import app.api.ApiResult;

/**
 * Modes 0 and 1 post the returned String to reportMessage or submitMessage. Mode 2 sets saveSucceeded
 * false. Mode 3 and any other mode report the error to saveMessage or uploadMessage.
 */
public final class InspectionWorkObserver implements io.reactivex.functions.Consumer {
   public final InspectionViewModel viewModel;
   public final int mode;

   public InspectionWorkObserver(InspectionViewModel viewModel, int mode) {
	  this.mode = mode;
	  this.viewModel = viewModel;
   }

   private void onReportLoaded(Object result) {
	  InspectionViewModel viewModel = this.viewModel;
	  ApiResult response = (ApiResult)result;
	  // postValue may be called from a background thread; response.data must be a String, or the
	  // cast throws.
	  viewModel.reportMessage.postValue((String)response.data);
   }

   private void onSubmitLoaded(Object result) {
	  InspectionViewModel viewModel = this.viewModel;
	  ApiResult response = (ApiResult)result;
	  viewModel.submitMessage.postValue((String)response.data);
   }

   private void onLoadingFailed(Object result) {
	  InspectionViewModel viewModel = this.viewModel;
	  Throwable error = (Throwable)result;
	  // setValue must run on the main thread, unlike postValue in the result handlers; the
	  // Throwable itself is dropped and only the false flag is published.
	  viewModel.saveSucceeded.setValue(Boolean.FALSE);
   }

   private void onSaveFailed(Object result) {
	  InspectionViewModel viewModel = this.viewModel;
	  // showError turns the Throwable into a message on saveMessage; onUploadFailed does the same
	  // for uploadMessage.
	  CommonUtils.showError((Throwable)result, viewModel.saveMessage);
   }

   private void onUploadFailed(Object result) {
	  InspectionViewModel viewModel = this.viewModel;
	  CommonUtils.showError((Throwable)result, viewModel.uploadMessage);
   }

   @Override
   public final void accept(Object result) {
	  switch (this.mode) {
		 case 0:
			this.onReportLoaded(result);
			break;
		 case 1:
			this.onSubmitLoaded(result);
			break;
		 case 2:
			this.onLoadingFailed(result);
			break;
		 case 3:
			this.onSaveFailed(result);
			break;
		 default:
			this.onUploadFailed(result);
	  }
   }
}
