package app.sync;

import android.text.TextUtils;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;

import b1.b_2;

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

import j1.j_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.worker.BaseWorkManager;

/**
 * Builds WorkManager chains that upload a work order's images, logs and result, always under the
 * unique name "mywork".
 */
public class WorkOrderSyncScheduler {

    public static WorkOrderSyncScheduler instance;

    /**
     * Created lazily on first call; later calls return the same instance.
     */
    public static WorkOrderSyncScheduler getInstance(){
        if(instance==null){
            instance=new WorkOrderSyncScheduler();
        }
        return instance;
    }

    /**
     * Non-periodic orders run images, then logs, then result. Periodic orders run one image
     * request per result that needs it, then logs, then result.
     */
    public void scheduleUpload(WorkOrderEntity workOrderEntity){

        b_2.a_2 constraintsBuilder = new b_2.a_2();
        // No network constraint, so requests run offline too; the same constraints object is
        // shared by every request below.
        constraintsBuilder.a = NetworkType.NOT_REQUIRED;
        b_2 constraints = new b_2(constraintsBuilder);

        // Sent to every worker, so each one can tell the two order kinds apart.
        boolean isNonPeriodicity = workOrderEntity.workOrderType != EnumUtil.WorkOrderTypeEnum.PERIODICITY.type;
        HashMap<String, Object> inputValues = new HashMap<>();
        inputValues.put("workOrderNo", workOrderEntity.workOrderNo);
        inputValues.put("isNonPeriodicity", isNonPeriodicity);
        Data inputData = new Data(inputValues);
        Data.toByteArrayInternal(inputData);
        WorkRequest.Builder uploadLogBuilder = new OneTimeWorkRequest.Builder(UploadLogsWorker.class);
        j_2 uploadLogSpec = uploadLogBuilder.mWorkSpec;
        uploadLogSpec.j = constraints;
        uploadLogSpec.e = inputData;
        OneTimeWorkRequest uploadLogWorkRequest = (OneTimeWorkRequest) uploadLogBuilder.build();
        WorkRequest.Builder updateResultBuilder = new OneTimeWorkRequest.Builder(UpdateResultWorker.class);
        j_2 updateResultSpec = updateResultBuilder.mWorkSpec;
        updateResultSpec.j = constraints;
        updateResultSpec.e = inputData;
        OneTimeWorkRequest updateResultWorkRequest = (OneTimeWorkRequest) updateResultBuilder.build();
        if(isNonPeriodicity){
            WorkRequest.Builder uploadImageBuilder = new OneTimeWorkRequest.Builder(UploadImagesWorker.class);
            j_2 uploadImageSpec = uploadImageBuilder.mWorkSpec;
            uploadImageSpec.j = constraints;
            uploadImageSpec.e = inputData;
            OneTimeWorkRequest uploadImageWorkRequest = (OneTimeWorkRequest) uploadImageBuilder.build();
            // With KEEP, a new chain is dropped if pending or running work named "mywork" still
            // exists.
            BaseWorkManager.getInstance().enqueueUniqueWork("mywork", ExistingWorkPolicy.KEEP, Collections.singletonList(uploadImageWorkRequest)).enqueueRequest(uploadLogWorkRequest).enqueueRequest(updateResultWorkRequest).enqueue();
        }else{
            String workOrderNo = workOrderEntity.workOrderNo;
            QueryBuilder<PeriodicityWorkResultEntity> workResultEntityQueryBuilder = WorkOrderDao.periodicityWorkResultBox.g();
            workResultEntityQueryBuilder.g(PeriodicityWorkResultEntity_.workOrderNo, workOrderNo, QueryBuilder.StringOrder.CASE_SENSITIVE);
            workResultEntityQueryBuilder.u(PeriodicityWorkResultEntity_.questionId, 0);
            // Results of this work order only; the string match is case-sensitive.
            List<PeriodicityWorkResultEntity> workResults = workResultEntityQueryBuilder.c().f();
            // Collect the results that have at least one picture path still needing upload
            ArrayList<PeriodicityWorkResultEntity> needUpload = new ArrayList<>();
            for (PeriodicityWorkResultEntity item:workResults) {
                // A null list skips the item. An item needs upload as soon as one path is
                // non-empty and not relative.
                List<String> paths = CommonUtils.toStringList(item.resultPictures);
                if(paths!=null){
                    boolean needUploadFlag = false;
                    for (String path:paths) {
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
                // Each request carries its own workOrderItemId and questionId so it handles
                // exactly one result; isNonPeriodicity is always false here.
                HashMap<String, Object> itemValues = new HashMap<>();
                itemValues.put("workOrderNo", workOrderEntity.workOrderNo);
                itemValues.put("workOrderItemId", item.workOrderItemId);
                itemValues.put("questionId", item.questionId);
                itemValues.put("isNonPeriodicity", isNonPeriodicity);
                Data input = new Data(itemValues);
                Data.toByteArrayInternal(input);

                WorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(UploadImagesWorker.class);
                j_2 requestSpec = requestBuilder.mWorkSpec;
                requestSpec.j = constraints;
                requestSpec.e = input;
                OneTimeWorkRequest request = (OneTimeWorkRequest) requestBuilder.build();
                workRequests.add(request);
            }

            // With nothing to upload, the image stage is left out and the chain starts with the
            // log upload.
            if(workRequests.isEmpty()){
                BaseWorkManager.getInstance().enqueueUniqueWork("mywork", ExistingWorkPolicy.KEEP, Collections.singletonList(uploadLogWorkRequest)).enqueueRequest(updateResultWorkRequest).enqueue();
            }else{
                // All image requests form the first stage; logs start only after every one of
                // them.
                BaseWorkManager.getInstance().enqueueUniqueWork("mywork", ExistingWorkPolicy.KEEP, workRequests).enqueueRequest(uploadLogWorkRequest).enqueueRequest(updateResultWorkRequest).enqueue();
            }
        }

    }

}
