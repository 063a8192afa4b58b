/*
 * Error handlers for reactive streams, with one shared instance per behaviour, chosen by the index
 * given at construction. accept switches on that index. Index 0 reports the throwable with an
 * image-upload failure message and index 1 shows a watermark-failure toast. Indexes 2 to 5 drop
 * the error, and any other index reads the value as an ApiResult and does nothing more.
 */
package app.meter;

import app.api.ApiResult;

import app.common.ToastUtils2;

import io.reactivex.functions.Consumer;

import com.mitano.employee.utils.CommonUtils;

public final class IndexedErrorConsumer implements Consumer {
	public static final IndexedErrorConsumer uploadError = new IndexedErrorConsumer(0);
	public static final IndexedErrorConsumer watermarkError = new IndexedErrorConsumer(1);
	public static final IndexedErrorConsumer silentError = new IndexedErrorConsumer(2);

	public static final IndexedErrorConsumer reportError = new IndexedErrorConsumer(3);
	public static final IndexedErrorConsumer inspectionError = new IndexedErrorConsumer(4);
	public static final IndexedErrorConsumer silentErrorTwo = new IndexedErrorConsumer(5);
	public static final IndexedErrorConsumer defaultError = new IndexedErrorConsumer(6);


	public final int index;

	public IndexedErrorConsumer(int index) {
		this.index = index;
	}

	@Override
	public final void accept(Object value) {
		switch (index) {
			case 0:
				CommonUtils.showError((Throwable) value, "上传图片失败");
				return;
			case 1: {
				Throwable throwable = (Throwable) value;
				ToastUtils2.showAsyncToast("添加水印失败");
				return;
			}
			// These cases still cast the value, so a value of any other type throws
			// ClassCastException instead of being dropped.
			case 2: {
				Throwable throwable = (Throwable) value;
				return;
			}
			case 3: {
				Throwable throwable = (Throwable) value;
				return;
			}
			case 4: {
				Throwable throwable = (Throwable) value;
				return;
			}
			case 5: {
				Throwable throwable = (Throwable) value;
				return;
			}
			default: {
				ApiResult result = (ApiResult) value;
				return;
			}
		}
	}
}
