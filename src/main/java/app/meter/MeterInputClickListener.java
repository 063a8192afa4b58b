/*
 * Handles clicks on the meter input screen: action 0 goes back, and any other action checks the
 * photo and the typed reading before opening the confirmation dialog. The checks run in a fixed
 * order and the first failure shows its toast: no local photo, then empty reading text, then a
 * reading below the last one or one that does not parse. A valid reading goes to a
 * MeterInputDialog whose listener is a MeterUploadCallback, which does the submit.
 */
package app.meter;

import android.text.TextUtils;
import android.view.View;

import com.mitano.employee.ui.meter.input.InputMeterActivity;

import app.common.ToastUtils2;

import app.databinding.SwitchFormBinding;

import app.ui.dialog.MeterInputDialog;

public final class MeterInputClickListener implements View.OnClickListener {
		public final int action;
		public final InputMeterActivity activity;

		public MeterInputClickListener(InputMeterActivity activity, int action) {
			this.action = action;
			this.activity = activity;
		}

		@Override
		public final void onClick(View view) {
			switch (action) {
				case 0:
					this.activity.onBackPressed();
					return;
				default:
					InputMeterActivity activity = this.activity;
					String message;
					if (TextUtils.isEmpty(((MeterInputViewModel) activity.viewModel).localPath)) {
						message = "请拍照识别读取";
					} else if (TextUtils.isEmpty(((SwitchFormBinding) activity.binding).remarkEdit.getText())) {
						message = "请输入本月读数";
					} else {
						float reading = 0.0F;
						try {
							if (!TextUtils.isEmpty(((SwitchFormBinding) activity.binding).remarkEdit.getText().toString())) {
								// Text such as "12a" makes parseFloat throw NumberFormatException,
								// caught below and reported as an invalid reading.
								reading = Float.parseFloat(((SwitchFormBinding) activity.binding).remarkEdit.getText().toString());
							}
							// With lastReading 120.5, typing 118 stops here with a toast, while
							// 120.5 or more goes on to the dialog.
							if (reading < activity.lastReading) {
								ToastUtils2.showAsyncToast("本月读数不能小于上月读数");
								return;
							}
							MeterInputDialog dialog = new MeterInputDialog(activity);
							float lastReading = activity.lastReading;
							MeterUploadCallback callback = new MeterUploadCallback(activity);
							dialog.initialValue = reading;
							dialog.maxValue = lastReading;
							dialog.listener = callback;
							dialog.show();
							return;
						} catch (Exception e) {
							e.printStackTrace();
							message = "请输入正确的读数";
						}
					}
					ToastUtils2.showAsyncToast(message);
					return;
			}
		}
	}
