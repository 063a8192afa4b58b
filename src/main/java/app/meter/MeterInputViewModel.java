/*
 * Holds the state of one meter reading: the photo's local path and uploaded URL, the task being
 * read, the onlineEnabled flag, and LiveData for upload and submit results. deleteLocalFile
 * removes the photo after a successful submit. toRecordEntity turns a submit request into a local
 * database record.
 */
package app.meter;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.mitano.employee.App;
import com.mitano.employee.db.entity.MeterRecordEntity;
import com.mitano.employee.model.request.MeterSubmitRequest;
import com.mitano.employee.model.response.MeterTaskModel;
import com.mitano.employee.model.response.MeterUploadModel;

import java.io.File;

import app.ui.common.BaseViewModel;

import app.repository.UserRepository;

public class MeterInputViewModel extends BaseViewModel<UserRepository> {
	public String remoteUrl;
	public String localPath;
	public boolean onlineEnabled;
	public MeterTaskModel.RecordsDTO task;
	public MutableLiveData<MeterUploadModel> uploadResult = new MutableLiveData<>();
	public MutableLiveData<Boolean> submitResult = new MutableLiveData<>();

	public MeterInputViewModel() {
		// Reads the same KEY_ONLINE_ENABLE preference that OnlineToggleListener writes, so a new
		// instance starts with the switch's last saved state, or false if it was never set.
		onlineEnabled = App.instance.preferences.getBoolean("KEY_ONLINE_ENABLE", false);
	}

	/**
	 * Does nothing for a null or empty path or a missing file; any exception is printed and
	 * swallowed, and the result of delete is not checked.
	 */
	public void deleteLocalFile(String path) {
		if (TextUtils.isEmpty(path)) {
			return;
		}

		try {
			File file = new File(path);
			if (file.exists()) {
				file.delete();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Merges the request's fields with localPath and three fields of task; task must be non-null
	 * or this throws NullPointerException.
	 */
	public final MeterRecordEntity toRecordEntity(MeterSubmitRequest request) {
		MeterRecordEntity entity = new MeterRecordEntity();
		entity.taskId = request.id;
		entity.readingCurrent = request.readingCurrent;
		entity.readingCurrentCommit = request.readingCurrentCommit;
		entity.meterId = request.meterId;
		entity.meterNo = request.meterNo;
		entity.meterName = request.meterName;
		entity.remark = request.remark;
		entity.meterType = request.meterType;
		entity.url = request.recUrl;
		entity.localUrl = this.localPath;
		MeterTaskModel.RecordsDTO task = this.task;
		entity.feeTypeDesc = task.feeTypeDesc;
		entity.installationSite = task.installationSite;
		entity.readingLast = task.readingLast;
		return entity;
	}
}
