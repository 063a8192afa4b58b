/*
 * Holds shared result-handling steps for RxJava chains in one class whose behavior is chosen by a
 * type code fixed at construction. As a Function it does one of three things: it unwraps an
 * ApiResult, it rebuilds an ApiResult around a copied or converted payload and emits it through
 * Flowable.just, or it starts an image upload. As a Consumer it logs, reports errors or runs a
 * side effect. Callers use the ready-made static instances, so one object can serve in both roles,
 * and the type alone decides what each role does.
 */
package app.result.mapping;

import com.mitano.employee.App;
import com.mitano.employee.bean.EventDetailBean;
import com.mitano.employee.bean.MyJobPostBean;
import com.mitano.employee.bean.UpdateEmployeeResult;
import com.mitano.employee.bean.WorkOrderBean;
import com.mitano.employee.db.entity.DataTypeEnity;
import com.mitano.employee.model.response.DataTypeModel;
import com.mitano.employee.model.response.EventDetailModel;
import com.mitano.employee.model.response.WorkOrderModel;
import com.mitano.employee.utils.CommonUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import timber.log.Timber;

import android.support.v4.media.MiscUtils;

import app.common.RxBus;

import app.util.AppHelper;

import app.api.ApiResult;
import com.mitano.employee.ui.choosestations.ChooseStationsActivity;

public final class ResultHandler implements Function, Consumer {
    /**
     * Type 0 unwraps the ApiResult in apply; as a Consumer it falls to the default error branch,
     * like every type that has no case in accept.
     */
    public static final ResultHandler extractData = new ResultHandler(0);
    /**
     * Types 1, 2, 4, 5, 7, 9 to 14 and 18 share one apply body: the list payload is copied into a
     * new ArrayList and the ApiResult is rebuilt with the same code, message and total.
     */
    public static final ResultHandler copyListOne = new ResultHandler(1);
    public static final ResultHandler copyListTwo = new ResultHandler(2);
    public static final ResultHandler mapEventDetail = new ResultHandler(3);
    public static final ResultHandler copyListThree = new ResultHandler(4);
    public static final ResultHandler copyListFour = new ResultHandler(5);
    public static final ResultHandler mapEmployeeResult = new ResultHandler(6);
    public static final ResultHandler copyListFive = new ResultHandler(7);
    public static final ResultHandler mapJobPost = new ResultHandler(8);
    public static final ResultHandler copyListSix = new ResultHandler(9);
    public static final ResultHandler copyListSeven = new ResultHandler(10);
    public static final ResultHandler copyListEight = new ResultHandler(11);
    public static final ResultHandler copyListNine = new ResultHandler(12);
    public static final ResultHandler copyListTen = new ResultHandler(13);
    public static final ResultHandler copyListEleven = new ResultHandler(14);
    public static final ResultHandler mapDataTypes = new ResultHandler(15);
    public static final ResultHandler mapWorkOrders = new ResultHandler(16);
    public static final ResultHandler mapWorkOrdersAgain = new ResultHandler(17);
    public static final ResultHandler copyListTwelve = new ResultHandler(18);
    public static final ResultHandler extractDataB = new ResultHandler(19);
    /**
     * Type 20 unwraps as a Function, but as a Consumer it only logs a failure throwable instead of
     * reporting it.
     */
    public static final ResultHandler extractDataC = new ResultHandler(20);
    public static final ResultHandler extractDataD = new ResultHandler(21);
    /**
     * Type 22 is the only apply branch that does not expect an ApiResult; its input is a list that
     * is handed to the upload call.
     */
    public static final ResultHandler mapCompanies = new ResultHandler(22);
    public static final ResultHandler extractDataE = new ResultHandler(23);
    public static final ResultHandler extractDataF = new ResultHandler(24);
    /**
     * Type 25, like 24 and 26, does nothing as a Consumer, so passing it to subscribe swallows the
     * value or error; as a Function it falls to the default unwrap.
     */
    public static final ResultHandler logUploadFailure = new ResultHandler(25);
    public static final ResultHandler ignoreResult = new ResultHandler(26);
    /**
     * Type 27, used as a Consumer, marks the push token as uploaded whatever value it receives.
     */
    public static final ResultHandler handleStationsError = new ResultHandler(27);
    /**
     * Type 28, used as a Consumer, expects an ApiResult and posts its data on RxBus with event
     * code 62; null data is passed on unchanged.
     */
    public static final ResultHandler handleIdentityError = new ResultHandler(28);
    /**
     * Type 29 has no case of its own. As a Consumer it prints the throwable and reports it with a
     * fixed failure message through CommonUtils.handleError; as a Function it unwraps.
     */
    public static final ResultHandler markSuccessAndLog = new ResultHandler(29);
    /**
     * Set once in the constructor and read by both switch statements on every call, so each
     * instance behaves the same for its whole life.
     */
    public final int type;

    public ResultHandler(int type) {
        this.type = type;
    }

    /**
     * Casts the value according to the type: type 20 and the default branch require a Throwable,
     * and type 28 requires an ApiResult; a value of any other kind raises ClassCastException.
     */
    @Override // Consumer
    public void accept(Object obj) {
        switch (this.type) {
            case 20: {
                // Logs at debug level a fixed prefix with the throwable appended by MiscUtils;
                // nothing else is reported.
                Timber.d(MiscUtils.concatThrowable("点位码结果上传失败:", (Throwable) obj));
                return;
            }
            case 24: {
                return;
            }
            case 25: {
                return;
            }
            case 26: {
                return;
            }
            case 27: {
                AppHelper.setPushTokenUploaded(true);
                return;
            }
            case 28: {
                Object obj2 = ((ApiResult) obj).data;
                RxBus.instance.post(62, obj2);
                return;
            }
            // Every type other than 20 and 24 to 28 lands here, including 29 and all the types
            // meant for apply, and each treats the value as a Throwable.
            default: {
                ((Throwable) obj).printStackTrace();
                CommonUtils.handleError((Throwable) obj, "获取失败");
                return;
            }
        }
    }

    /**
     * Returns either an unwrapped value or a Flowable, so instances that return a Flowable are
     * meant for flatMap; which of the two is returned depends only on the type.
     */
    @Override // Function
    public Object apply(Object obj) {
        switch (this.type) {
            case 0:
                // Types 0, 19, 20, 21 and 23, and any code without a case, all return this same
                // unwrap result.
                return ((ApiResult) obj).unwrap();
            case 1: {
                ApiResult apiResult = (ApiResult) obj;
                // The new list is filled from the original payload, so the emitted ApiResult does
                // not share its list with the input. For example, null data with total 5 yields an
                // ApiResult with an empty list and total 5, while data [a, b] yields a fresh list
                // [a, b].
                ArrayList result = new ArrayList();
                Object obj2 = apiResult.data;
                if (obj2 != null) {
                    result.addAll((Collection) obj2);
                }
                ApiResult result2 = new ApiResult<>(apiResult.code, result, apiResult.message, apiResult.total);
                return Flowable.just(result2);
            }
            case 2: {
                ApiResult copyResult = (ApiResult) obj;
                ArrayList listCopy = new ArrayList<>();
                Object data = copyResult.data;
                if (data != null) {
                    listCopy.addAll((Collection) data);
                }
                ApiResult apiResult2 = new ApiResult(copyResult.code, listCopy,
                        copyResult.message, copyResult.total);
                return Flowable.just(apiResult2);
            }
            case 3: {
                ApiResult apiResult3 = (ApiResult) obj;
                Object obj3 = apiResult3.data;
                // Null data stays null rather than becoming a bean, and total is reset to 0
                // instead of being copied.
                ApiResult eventResult = new ApiResult(apiResult3.code, obj3 != null ? new EventDetailBean((EventDetailModel) obj3) : null, apiResult3.message, 0);
                return Flowable.just(eventResult);
            }
            case 4: {
                ApiResult copyResult2 = (ApiResult) obj;
                ArrayList listCopy2 = new ArrayList<>();
                Object data2 = copyResult2.data;
                if (data2 != null) {
                    listCopy2.addAll((Collection) data2);
                }
                ApiResult apiResult4 = new ApiResult(copyResult2.code, listCopy2,
                        copyResult2.message, copyResult2.total);
                return Flowable.just(apiResult4);
            }
            case 5: {
                ApiResult copyResult3 = (ApiResult) obj;
                ArrayList listCopy3 = new ArrayList<>();
                Object data3 = copyResult3.data;
                if (data3 != null) {
                    listCopy3.addAll((Collection) data3);
                }
                ApiResult apiResult5 = new ApiResult(copyResult3.code, listCopy3,
                        copyResult3.message, copyResult3.total);
                return Flowable.just(apiResult5);
            }
            case 6: {
                ApiResult apiResult6 = (ApiResult) obj;
                // Unlike the list cases, data is not null-checked here: getEmployee is called on
                // it directly, so a null payload throws NullPointerException inside the stream.
                ApiResult apiResult7 = new ApiResult(apiResult6.code,
                        ((UpdateEmployeeResult) apiResult6.data).getEmployee(),
                        apiResult6.message, apiResult6.total);
                return Flowable.just(apiResult7);
            }
            case 7: {
                ApiResult copyResult4 = (ApiResult) obj;
                ArrayList listCopy4 = new ArrayList<>();
                Object data4 = copyResult4.data;
                if (data4 != null) {
                    listCopy4.addAll((Collection) data4);
                }
                ApiResult apiResult8 = new ApiResult(copyResult4.code, listCopy4,
                        copyResult4.message, copyResult4.total);
                return Flowable.just(apiResult8);
            }
            case 8: {
                ApiResult apiResult9 = (ApiResult) obj;
                // The cast only checks the payload type: null passes through, and a payload of any
                // other type throws ClassCastException.
                ApiResult apiResult10 = new ApiResult(apiResult9.code,
                        (MyJobPostBean) apiResult9.data, apiResult9.message,
                        apiResult9.total);
                return Flowable.just(apiResult10);
            }
            case 9: {
                ApiResult copyResult5 = (ApiResult) obj;
                ArrayList listCopy5 = new ArrayList<>();
                Object data5 = copyResult5.data;
                if (data5 != null) {
                    listCopy5.addAll((Collection) data5);
                }
                ApiResult apiResult11 = new ApiResult(copyResult5.code, listCopy5,
                        copyResult5.message, copyResult5.total);
                return Flowable.just(apiResult11);
            }
            case 10: {
                ApiResult copyResult6 = (ApiResult) obj;
                ArrayList listCopy6 = new ArrayList<>();
                Object data6 = copyResult6.data;
                if (data6 != null) {
                    listCopy6.addAll((Collection) data6);
                }
                ApiResult apiResult12 = new ApiResult(copyResult6.code, listCopy6,
                        copyResult6.message, copyResult6.total);
                return Flowable.just(apiResult12);
            }
            case 11: {
                ApiResult copyResult7 = (ApiResult) obj;
                ArrayList listCopy7 = new ArrayList<>();
                Object data7 = copyResult7.data;
                if (data7 != null) {
                    listCopy7.addAll((Collection) data7);
                }
                ApiResult apiResult13 = new ApiResult(copyResult7.code, listCopy7,
                        copyResult7.message, copyResult7.total);
                return Flowable.just(apiResult13);
            }
            case 12: {
                ApiResult copyResult8 = (ApiResult) obj;
                ArrayList listCopy8 = new ArrayList<>();
                Object data8 = copyResult8.data;
                if (data8 != null) {
                    listCopy8.addAll((Collection) data8);
                }
                ApiResult apiResult14 = new ApiResult(copyResult8.code, listCopy8,
                        copyResult8.message, copyResult8.total);
                return Flowable.just(apiResult14);
            }
            case 13: {
                ApiResult copyResult9 = (ApiResult) obj;
                ArrayList listCopy9 = new ArrayList<>();
                Object data9 = copyResult9.data;
                if (data9 != null) {
                    listCopy9.addAll((Collection) data9);
                }
                ApiResult apiResult15 = new ApiResult(copyResult9.code, listCopy9,
                        copyResult9.message, copyResult9.total);
                return Flowable.just(apiResult15);
            }
            case 14: {
                ApiResult copyResult10 = (ApiResult) obj;
                ArrayList listCopy10 = new ArrayList<>();
                Object data10 = copyResult10.data;
                if (data10 != null) {
                    listCopy10.addAll((Collection) data10);
                }
                ApiResult apiResult16 = new ApiResult(copyResult10.code, listCopy10,
                        copyResult10.message, copyResult10.total);
                return Flowable.just(apiResult16);
            }
            case 15: {
                ApiResult apiResult17 = (ApiResult) obj;
                // Each DataTypeModel is converted into a DataTypeEnity in order; code and message
                // are kept, but total is set to 0.
                ArrayList result2 = new ArrayList<>();
                Object data11 = apiResult17.data;
                if (data11 != null) {
                    for (DataTypeModel model : (List<DataTypeModel>) data11) {
                        result2.add(new DataTypeEnity(model));
                    }
                }
                ApiResult result3 = new ApiResult<>(apiResult17.code, result2, apiResult17.message, 0);
                return Flowable.just(result3);
            }
            case 16: {
                ApiResult apiResult18 = (ApiResult) obj;
                // Types 16 and 17 run identical conversions into WorkOrderBean and keep the
                // original total, unlike type 15.
                ArrayList result4 = new ArrayList<>();
                Object data12 = apiResult18.data;
                if (data12 != null) {
                    for (WorkOrderModel model : (List<WorkOrderModel>) data12) {
                        result4.add(new WorkOrderBean(model));
                    }
                }
                ApiResult result5 = new ApiResult<>(apiResult18.code, result4, apiResult18.message, apiResult18.total);
                return Flowable.just(result5);
            }
            case 17: {
                ApiResult apiResult19 = (ApiResult) obj;
                ArrayList result6 = new ArrayList<>();
                Object data13 = apiResult19.data;
                if (data13 != null) {
                    for (WorkOrderModel model : (List<WorkOrderModel>) data13) {
                        result6.add(new WorkOrderBean(model));
                    }
                }
                ApiResult result7 = new ApiResult<>(apiResult19.code, result6, apiResult19.message, apiResult19.total);
                return Flowable.just(result7);
            }
            case 18: {
                ApiResult copyResult11 = (ApiResult) obj;
                ArrayList listCopy11 = new ArrayList<>();
                Object data14 = copyResult11.data;
                if (data14 != null) {
                    listCopy11.addAll((Collection) data14);
                }
                ApiResult apiResult20 = new ApiResult(copyResult11.code, listCopy11,
                        copyResult11.message, copyResult11.total);
                return Flowable.just(apiResult20);
            }
            case 19:
                return ((ApiResult) obj).unwrap();
            case 20:
                return ((ApiResult) obj).unwrap();
            case 21:
                return ((ApiResult) obj).unwrap();
            case 22: {
                // Takes a raw list rather than an ApiResult, builds upload parts from it and
                // returns whatever the app-wide request helper gives back for those parts.
                List list = (List) obj;
                return App.instance.requestHelper.uploadImages(CommonUtils.buildUploadParts(list));
            }
            case 23:
                return ((ApiResult) obj).unwrap();
            default:
                return ((ApiResult) obj).unwrap();
        }
    }
}
