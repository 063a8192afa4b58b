/*
 * One class stands in for many RxJava consumers and mappers and one LiveData observer, choosing
 * its behaviour from the integer kind fixed at construction. accept handles errors and upload
 * results by logging them or passing them to CancelViewModel. apply turns an ApiResult into
 * something else: it copies or converts its list into a fresh ApiResult emitted by Flowable.just,
 * unwraps it, or compresses images. Each instance is stateless apart from kind, so the shared
 * constants can be reused across streams. An instance only works in the method its kind serves,
 * because any other input hits a cast that throws ClassCastException.
 */
package app.background;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.mitano.employee.App;
import com.mitano.employee.api.ApiException;
import com.mitano.employee.bean.BeAssignedEmployeeBean;
import com.mitano.employee.bean.EventBean;
import com.mitano.employee.bean.MyJobPostBean;
import com.mitano.employee.bean.WorkOrderBean;
import com.mitano.employee.db.entity.DataTypeEnity;
import com.mitano.employee.kt.ui.CancelViewModel;
import com.mitano.employee.model.response.BeAssignedEmployeeModel;
import com.mitano.employee.model.response.DataTypeModel;
import com.mitano.employee.model.response.EventModel;
import com.mitano.employee.model.response.ImagesResponse;
import com.mitano.employee.model.response.WorkOrderModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.api.ApiResult;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import timber.log.Timber;

import top.zibin.luban.Luban;
import com.mitano.employee.ui.complaint.ComplaintUpdateActivity;

/**
 * Lambda based action handlers.
 */
public final class ActionHandler implements Consumer, Function, Observer {
    /**
     * Each constant's number selects a switch case in accept or apply. A kind with no case of its
     * own falls to the default of whichever method is called. For example, DEFAULT_HANDLER_29 used
     * with apply unwraps an ApiResult, while used with accept it takes the Throwable and does
     * nothing with it. NOOP_ERROR_HANDLER_28 relies on that accept default.
     */
    public static final ActionHandler
            APP_ERROR_PRINTER = new ActionHandler(0),
            CANCEL_ERROR_HANDLER = new ActionHandler(1),
            IMAGE_LIST_MAPPER = new ActionHandler(2),
            LIST_COPY_MAPPER_3 = new ActionHandler(3),
            LIST_COPY_MAPPER_4 = new ActionHandler(4),
            EVENT_LIST_MAPPER = new ActionHandler(5),
            LIST_COPY_MAPPER_6 = new ActionHandler(6),
            LIST_COPY_MAPPER_7 = new ActionHandler(7),
            LIST_COPY_MAPPER_8 = new ActionHandler(8),
            LIST_COPY_MAPPER_9 = new ActionHandler(9),
            MY_JOB_POST_MAPPER = new ActionHandler(10),
            LIST_COPY_MAPPER_11 = new ActionHandler(11),
            LIST_COPY_MAPPER_12 = new ActionHandler(12),
            DATA_TYPE_MAPPER = new ActionHandler(13),
            LIST_COPY_MAPPER_14 = new ActionHandler(14),
            LIST_COPY_MAPPER_15 = new ActionHandler(15),
            LIST_COPY_MAPPER_16 = new ActionHandler(16),
            ASSIGNED_EMPLOYEE_MAPPER = new ActionHandler(17),
            WORK_ORDER_MAPPER = new ActionHandler(18),
            LIST_COPY_MAPPER_19 = new ActionHandler(19),
            RESULT_UNWRAPPER_20 = new ActionHandler(20),
            UPLOAD_RESULT_LOGGER = new ActionHandler(21),
            RESULT_UNWRAPPER_22 = new ActionHandler(22),
            LIST_PROCESSOR = new ActionHandler(23),
            RESULT_UNWRAPPER_24 = new ActionHandler(24),
            EVENT_DETAIL_ERROR_LOGGER = new ActionHandler(25),
            RESULT_UNWRAPPER_26 = new ActionHandler(26),
            MAIN_ACTIVITY_ERROR_HANDLER = new ActionHandler(27),
            NOOP_ERROR_HANDLER_28 = new ActionHandler(28),
            DEFAULT_HANDLER_29 = new ActionHandler(29)
    ;

    /**
     * kind is final and is the only state, so the shared static instances carry no per-call data
     * between streams.
     */
    public final int kind;

    public ActionHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 0, 1, 25 and 27 expect a Throwable and kind 21 expects an ApiResult. Any other kind
     * casts its input to Throwable and ignores it, so errors routed there produce no output.
     */
    @Override
    public void accept(Object o) {
        switch (kind) {
            case 0: {
                Throwable e = (Throwable) o;
                App app = App.instance;
                // Goes only to standard error, not through Timber or Log like kinds 25 and 27.
                e.printStackTrace();
                break;
            }
            case 1: {
                Throwable e = (Throwable) o;
                // The failure is handed to the static CancelViewModel.onCancelFailed, which
                // decides what the user sees.
                CancelViewModel.onCancelFailed(e);
                break;
            }
            case 21: {
                ApiResult<?> result = (ApiResult<?>) o;
                // Only the result code is logged, at debug level through Timber; the payload is
                // not inspected.
                Timber.d("点位码结果上传完毕" + result.code);
                break;
            }
            case 25: {
                Throwable e = (Throwable) o;
                // Only the message is logged, under tag "devuser", so no stack trace is kept; kind
                // 27 instead passes the whole Throwable to Timber.
                Log.e("devuser", "getEventDetailById error=" + e.getMessage());
                boolean isApiException = e instanceof ApiException;
                break;
            }
            case 27: {
                Throwable e = (Throwable) o;
                Timber.e(e, "main activity request error");
                break;
            }
            default: {
                // The cast still runs, so a non-Throwable value throws ClassCastException even
                // though nothing is done with it.
                Throwable throwable = (Throwable) o;
                break;
            }
        }
    }

    /**
     * The casts to parameterised ApiResult types are unchecked, so only the raw ApiResult type is
     * verified here. Element types are verified only when a loop reads each element.
     */
    @Override
    public Object apply(Object o) throws IOException {
        switch (kind) {
            case 2: {
                // Kind 2 extracts one URL string per ImagesResponse. Null data yields an empty
                // list rather than null.
                ApiResult<List<ImagesResponse>> apiResult = (ApiResult<List<ImagesResponse>>) o;
                ArrayList<String> imageUrls = new ArrayList<>();
                if (apiResult.data != null) {
                    for (ImagesResponse images : apiResult.data) {
                        imageUrls.add(images.getImageUrl());
                    }
                }
                // Unlike most list kinds, total is set to 0 instead of copied. For example, data
                // holding 3 images with total 3 becomes a list of 3 URL strings with total 0.
                ApiResult<List<String>> mapped = new ApiResult<List<String>>(apiResult.code, imageUrls, apiResult.message, 0);
                // The caller gets the mapped result wrapped in a ReactiveJust, not the bare
                return Flowable.just(mapped);
            }
            // Kinds 3, 4, 6, 7, 8, 9, 11, 12, 14, 15, 16 and 19 are identical. Each shallow-copies
            // data into a new ArrayList, keeping code, message and total. Null data becomes an
            // empty list, so downstream never sees null. Data that is not a Collection throws
            // ClassCastException at addAll.
            case 3: {
                ApiResult<?> apiResult = (ApiResult<?>) o;
                ArrayList<Object> list = new ArrayList<>();
                if (apiResult.data != null) {
                    list.addAll((Collection<?>) apiResult.data);
                }
                ApiResult<List<Object>> mapped = new ApiResult<List<Object>>(apiResult.code, list, apiResult.message, apiResult.total);
                return Flowable.just(mapped);
            }
            // Same as kind 3, so a change to one copy case must be repeated in each of them.
            case 4: {
                ApiResult<?> apiResult = (ApiResult<?>) o;
                ArrayList<Object> list = new ArrayList<>();
                if (apiResult.data != null) {
                    list.addAll((Collection<?>) apiResult.data);
                }
                ApiResult<List<Object>> mapped = new ApiResult<List<Object>>(apiResult.code, list, apiResult.message, apiResult.total);
                return Flowable.just(mapped);
            }
            // Each EventModel is converted through the EventBean constructor, one bean per model
            // in the same order, and total is kept.
            case 5: {
                ApiResult<List<EventModel>> apiResult = (ApiResult<List<EventModel>>) o;
                ArrayList<EventBean> list = new ArrayList<>();
                if (apiResult.data != null) {
                    for (EventModel map : apiResult.data) {
                        list.add(new EventBean(map));
                    }
                }
                ApiResult<List<EventBean>> mapped = new ApiResult<List<EventBean>>(apiResult.code, list, apiResult.message, apiResult.total);
                return Flowable.just(mapped);
            }
            case 6: {
                ApiResult<?> apiResult = (ApiResult<?>) o;
                ArrayList<Object> list = new ArrayList<>();
                if (apiResult.data != null) {
                    list.addAll((Collection<?>) apiResult.data);
                }
                ApiResult<List<Object>> mapped = new ApiResult<List<Object>>(apiResult.code, list, apiResult.message, apiResult.total);
                return Flowable.just(mapped);
            }
            case 7: {
                ApiResult<?> apiResult = (ApiResult<?>) o;
                ArrayList<Object> list = new ArrayList<>();
                if (apiResult.data != null) {
                    list.addAll((Collection<?>) apiResult.data);
                }
                ApiResult<List<Object>> mapped = new ApiResult<List<Object>>(apiResult.code, list, apiResult.message, apiResult.total);
                return Flowable.just(mapped);
            }
            case 8: {
                ApiResult<?> apiResult = (ApiResult<?>) o;
                ArrayList<Object> list = new ArrayList<>();
                if (apiResult.data != null) {
                    list.addAll((Collection<?>) apiResult.data);
                }
                ApiResult<List<Object>> mapped = new ApiResult<List<Object>>(apiResult.code, list, apiResult.message, apiResult.total);
                return Flowable.just(mapped);
            }
            case 9: {
                ApiResult<?> apiResult = (ApiResult<?>) o;
                ArrayList<Object> list = new ArrayList<>();
                if (apiResult.data != null) {
                    list.addAll((Collection<?>) apiResult.data);
                }
                ApiResult<List<Object>> mapped = new ApiResult<List<Object>>(apiResult.code, list, apiResult.message, apiResult.total);
                return Flowable.just(mapped);
            }
            // Kind 10 carries a single object, not a list. data is cast straight to MyJobPostBean,
            // so null stays null and any other type throws ClassCastException.
            case 10: {
                ApiResult<?> apiResult = (ApiResult<?>) o;
                ApiResult<MyJobPostBean> mapped = new ApiResult<MyJobPostBean>(apiResult.code, (MyJobPostBean) apiResult.data, apiResult.message, apiResult.total);
                return Flowable.just(mapped);
            }
            case 11: {
                ApiResult<?> apiResult = (ApiResult<?>) o;
                ArrayList<Object> list = new ArrayList<>();
                if (apiResult.data != null) {
                    list.addAll((Collection<?>) apiResult.data);
                }
                ApiResult<List<Object>> mapped = new ApiResult<List<Object>>(apiResult.code, list, apiResult.message, apiResult.total);
                return Flowable.just(mapped);
            }
            case 12: {
                ApiResult<?> apiResult = (ApiResult<?>) o;
                ArrayList<Object> list = new ArrayList<>();
                if (apiResult.data != null) {
                    list.addAll((Collection<?>) apiResult.data);
                }
                ApiResult<List<Object>> mapped = new ApiResult<List<Object>>(apiResult.code, list, apiResult.message, apiResult.total);
                return Flowable.just(mapped);
            }
            // Each DataTypeModel becomes a DataTypeEnity via its constructor, preserving order and
            // total.
            case 13: {
                ApiResult<List<DataTypeModel>> apiResult = (ApiResult<List<DataTypeModel>>) o;
                ArrayList<DataTypeEnity> list = new ArrayList<>();
                if (apiResult.data != null) {
                    for (DataTypeModel map : apiResult.data) {
                        list.add(new DataTypeEnity(map));
                    }
                }
                ApiResult<List<DataTypeEnity>> mapped = new ApiResult<List<DataTypeEnity>>(apiResult.code, list, apiResult.message, apiResult.total);
                return Flowable.just(mapped);
            }
            case 14: {
                ApiResult<?> apiResult = (ApiResult<?>) o;
                ArrayList<Object> list = new ArrayList<>();
                if (apiResult.data != null) {
                    list.addAll((Collection<?>) apiResult.data);
                }
                ApiResult<List<Object>> mapped = new ApiResult<List<Object>>(apiResult.code, list, apiResult.message, apiResult.total);
                return Flowable.just(mapped);
            }
            case 15: {
                ApiResult<?> apiResult = (ApiResult<?>) o;
                ArrayList<Object> list = new ArrayList<>();
                if (apiResult.data != null) {
                    list.addAll((Collection<?>) apiResult.data);
                }
                ApiResult<List<Object>> mapped = new ApiResult<List<Object>>(apiResult.code, list, apiResult.message, apiResult.total);
                return Flowable.just(mapped);
            }
            case 16: {
                ApiResult<?> apiResult = (ApiResult<?>) o;
                ArrayList<Object> list = new ArrayList<>();
                if (apiResult.data != null) {
                    list.addAll((Collection<?>) apiResult.data);
                }
                ApiResult<List<Object>> mapped = new ApiResult<List<Object>>(apiResult.code, list, apiResult.message, apiResult.total);
                return Flowable.just(mapped);
            }
            // Converts to BeAssignedEmployeeBean and, like kind 2, sets total to 0 instead of
            // copying it.
            case 17: {
                ApiResult<List<BeAssignedEmployeeModel>> result = (ApiResult<List<BeAssignedEmployeeModel>>) o;
                ArrayList<BeAssignedEmployeeBean> list = new ArrayList<>();
                if (result.data != null) {
                    for (BeAssignedEmployeeModel map : result.data) {
                        list.add(new BeAssignedEmployeeBean(map));
                    }
                }
                ApiResult<List<BeAssignedEmployeeBean>> mapped = new ApiResult<List<BeAssignedEmployeeBean>>(result.code, list, result.message, 0);
                return Flowable.just(mapped);
            }
            // Each WorkOrderModel becomes a WorkOrderBean, with code, message and total copied
            // unchanged.
            case 18: {
                ApiResult<List<WorkOrderModel>> apiResult = (ApiResult<List<WorkOrderModel>>) o;
                ArrayList<WorkOrderBean> list = new ArrayList<>();
                if (apiResult.data != null) {
                    for (WorkOrderModel workOrderModel : apiResult.data) {
                        list.add(new WorkOrderBean(workOrderModel));
                    }
                }
                ApiResult<List<WorkOrderBean>> mapped = new ApiResult<List<WorkOrderBean>>(apiResult.code, list, apiResult.message, apiResult.total);
                return Flowable.just(mapped);
            }
            case 19: {
                ApiResult<?> apiResult = (ApiResult<?>) o;
                ArrayList<Object> list = new ArrayList<>();
                if (apiResult.data != null) {
                    list.addAll((Collection<?>) apiResult.data);
                }
                ApiResult<List<Object>> mapped = new ApiResult<List<Object>>(apiResult.code, list, apiResult.message, apiResult.total);
                return Flowable.just(mapped);
            }
            // Returns whatever unwrap produces directly, not wrapped in Flowable.just like the
            // list kinds.
            case 20: {
                ApiResult<?> apis = (ApiResult<?>) o;
                return apis.unwrap();
            }
            case 22: {
                ApiResult<?> apis = (ApiResult<?>) o;
                return apis.unwrap();
            }
            // Luban compresses the images named by the list, using the application context. get()
            // runs synchronously and can throw IOException, which is why apply declares it, so
            // this kind should run off the main thread.
            case 23: {
                List items = (List) o;
                App app = App.instance;
                return Luban.with(app).load(items).get();
            }
            // Covers kinds 24, 26 and 29, plus any accept-only kind passed to apply by mistake,
            // which would then fail the ApiResult cast.
            default: {
                ApiResult<?> apiResult = (ApiResult<?>) o;
                return apiResult.unwrap();
            }
        }
    }

    /**
     * The value is cast to Boolean and discarded. Null passes the cast, but any other type throws
     * ClassCastException.
     */
    @Override
    public void onChanged(Object o) {
        Boolean b = (Boolean) o;
    }
}
