/*
 * Builds a WorkManager chain for one work order: image-upload work first, then a log-upload
 * request, then an update-result request. The chain is enqueued under the unique name "mywork"
 * with APPEND_OR_REPLACE. Non-periodicity orders get a single image request. Periodicity orders
 * get one image request for each stored result that has a picture path needing upload, or none if
 * no result has one. Every request uses the same constraints, and the singleton holds no state.
 */
package app.sync;

import android.text.TextUtils;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.mitano.employee.App;
import com.mitano.employee.db.entity.PeriodicityWorkResultEntity;
import com.mitano.employee.db.entity.PeriodicityWorkResultEntity_;
import com.mitano.employee.db.entity.WorkOrderEntity;
import com.mitano.employee.service.UpdateResultWorker;
import com.mitano.employee.service.UploadImagesWorker;
import com.mitano.employee.service.UploadLogsWorker;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;

import app.common.ImageLoader;

import app.data.workorder.WorkOrderDao;

import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class WorkOrderSyncScheduler {

    public static WorkOrderSyncScheduler instance;

    /**
     * Creates the instance on the first call and returns that same one on later calls.
     */
    public static WorkOrderSyncScheduler getInstance(){
        if(instance==null){
            instance=new WorkOrderSyncScheduler();
        }
        return instance;
    }

    public void scheduleUpload(WorkOrderEntity workOrderEntity){

        Constraints.Builder constraintsBuilder = new Constraints.Builder();
        // NOT_REQUIRED lets every request in the chain run with no network connection available.
        constraintsBuilder.setRequiredNetworkType(NetworkType.NOT_REQUIRED);
        Constraints constraints = constraintsBuilder.build();

        // Any type other than PERIODICITY counts as non-periodicity and takes the
        // single-image-request branch.
        boolean isNonPeriodicity = workOrderEntity.workOrderType != EnumUtil.WorkOrderTypeEnum.PERIODICITY.type;
        HashMap<String, Object> inputValues = new HashMap<>();
        inputValues.put("workOrderNo", workOrderEntity.workOrderNo);
        inputValues.put("isNonPeriodicity", isNonPeriodicity);
        // This input holds only workOrderNo and the flag. It is shared by the log request, the
        // result request and the non-periodicity image request.
        Data inputData = new Data.Builder().putAll(inputValues).build();
        WorkRequest.Builder uploadLogBuilder = new OneTimeWorkRequest.Builder(UploadLogsWorker.class);
        uploadLogBuilder.setConstraints(constraints);
        uploadLogBuilder.setInputData(inputData);
        OneTimeWorkRequest uploadLogWorkRequest = (OneTimeWorkRequest) uploadLogBuilder.build();
        WorkRequest.Builder updateResultBuilder = new OneTimeWorkRequest.Builder(UpdateResultWorker.class);
        updateResultBuilder.setConstraints(constraints);
        updateResultBuilder.setInputData(inputData);
        OneTimeWorkRequest updateResultWorkRequest = (OneTimeWorkRequest) updateResultBuilder.build();
        // Non-periodicity orders get one image request with the shared input, placed ahead of the
        // log and result steps.
        if(isNonPeriodicity){
            WorkRequest.Builder uploadImageBuilder = new OneTimeWorkRequest.Builder(UploadImagesWorker.class);
            uploadImageBuilder.setConstraints(constraints);
            uploadImageBuilder.setInputData(inputData);
            OneTimeWorkRequest uploadImageWorkRequest = (OneTimeWorkRequest) uploadImageBuilder.build();
            // With APPEND_OR_REPLACE, a new chain waits while unfinished work named "mywork" still
            // exists.
            WorkManager.getInstance(App.instance).beginUniqueWork("mywork", ExistingWorkPolicy.APPEND_OR_REPLACE, Collections.singletonList(uploadImageWorkRequest)).then(uploadLogWorkRequest).then(updateResultWorkRequest).enqueue();
        }else{
            String workOrderNo = workOrderEntity.workOrderNo;
            // Fetches this order's stored periodicity results, matching workOrderNo
            // case-sensitively and leaving out rows whose questionId is 0.
            QueryBuilder<PeriodicityWorkResultEntity> workResultEntityQueryBuilder = WorkOrderDao.periodicityWorkResultBox.query();
            workResultEntityQueryBuilder.equal(PeriodicityWorkResultEntity_.workOrderNo, workOrderNo, QueryBuilder.StringOrder.CASE_SENSITIVE);
            workResultEntityQueryBuilder.notEqual(PeriodicityWorkResultEntity_.questionId, 0);
            List<PeriodicityWorkResultEntity> workResults = workResultEntityQueryBuilder.build().find();
            // Collect the results that have at least one picture path still needing upload
            ArrayList<PeriodicityWorkResultEntity> needUpload = new ArrayList<>();
            for (PeriodicityWorkResultEntity item:workResults) {
                // A null list from toStringList skips the row entirely.
                List<String> paths = CommonUtils.toStringList(item.resultPictures);
                if(paths!=null){
                    boolean needUploadFlag = false;
                    for (String path:paths) {
                        // A path needs upload when it is non-empty and not relative by
                        // ImageLoader's test. For example, a row with the list ["", p] is added
                        // only if isRelativePath(p) is false; the loop stops at the first such
                        // path.
                        if (!TextUtils.isEmpty(path) && !ImageLoader.isRelativePath(path)) {
                            needUploadFlag = true;
                            break;
                        }
                    }
                    if(needUploadFlag){
                        needUpload.add(item);
                    }
                }
            }
            ArrayList<OneTimeWorkRequest> workRequests= new ArrayList<>();
            for (PeriodicityWorkResultEntity item:needUpload) {
                // Unlike the shared input, each per-result request also carries workOrderItemId
                // and questionId, which identify one stored result.
                HashMap<String, Object> itemValues = new HashMap<>();
                itemValues.put("workOrderNo", workOrderEntity.workOrderNo);
                itemValues.put("workOrderItemId", item.workOrderItemId);
                itemValues.put("questionId", item.questionId);
                itemValues.put("isNonPeriodicity", isNonPeriodicity);
                Data input = new Data.Builder().putAll(itemValues).build();

                WorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(UploadImagesWorker.class);
                requestBuilder.setConstraints(constraints);
                requestBuilder.setInputData(input);
                OneTimeWorkRequest request = (OneTimeWorkRequest) requestBuilder.build();
                workRequests.add(request);
            }

            // With no pictures pending, the chain starts directly with the log request, followed
            // by the result request.
            if(workRequests.isEmpty()){
                WorkManager.getInstance(App.instance).beginUniqueWork("mywork", ExistingWorkPolicy.APPEND_OR_REPLACE, Collections.singletonList(uploadLogWorkRequest)).then(updateResultWorkRequest).enqueue();
            }else{
                // All per-result image requests form the first step. The log request starts only
                // after every one of them finishes successfully, and the result request after
                // that.
                WorkManager.getInstance(App.instance).beginUniqueWork("mywork", ExistingWorkPolicy.APPEND_OR_REPLACE, workRequests).then(uploadLogWorkRequest).then(updateResultWorkRequest).enqueue();
            }
        }

    }

}
