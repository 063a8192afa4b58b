/*
 * Shared RxJava and LiveData callbacks in one class, whose behavior is chosen by the int type
 * given at construction. Each public constant is an instance with a fixed type. The same instance
 * can serve as an error Consumer, a mapping Function or a LiveData Observer. As a Consumer it
 * treats its input as a Throwable and, depending on type, logs the message, prints the stack trace
 * or does nothing. As a Function, type 14 turns an ApiResponse into a Flowable that either carries
 * the response or fails with an ApiException, and every other type unwraps an ApiResult. No state
 * is shared beyond the immutable type.
 */
package app.event2;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.loganservice.employee.R;
import com.mitano.employee.App;
import com.mitano.employee.api.ApiException;
import com.mitano.employee.ui.mineinfo.PostCertificationActivity;
import com.mitano.employee.ui.mineinfo.ServiceCertificationActivity;
import com.mitano.employee.ui.workorder.InspectionWorkActivity;
import com.mitano.employee.ui.workorder.ReviewScoreActivity;

import app.api.ApiResponse;
import app.api.ApiResult;
import app.common.AppConstants;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class ActionDispatcher implements Consumer, Observer, Function {

    /**
     * The constants differ only in the number passed in; the code never reads their names, so
     * which branch runs depends on that number alone.
     */
    public static final ActionDispatcher eventDetailLogger = new ActionDispatcher(0);

    public static final ActionDispatcher ignoreErrorA = new ActionDispatcher(1);

    public static final ActionDispatcher stackTraceLogger = new ActionDispatcher(2);

    public static final ActionDispatcher ignoreErrorB = new ActionDispatcher(3);

    public static final ActionDispatcher eventDetailLoggerB = new ActionDispatcher(4);

    public static final ActionDispatcher eventDetailLoggerC = new ActionDispatcher(5);

    public static final ActionDispatcher postCertificationOpener = new ActionDispatcher(6);

    public static final ActionDispatcher serviceCertificationOpener = new ActionDispatcher(7);

    public static final ActionDispatcher ignoreErrorC = new ActionDispatcher(8);

    public static final ActionDispatcher inspectionWorkOpener = new ActionDispatcher(9);

    public static final ActionDispatcher ignoreErrorD = new ActionDispatcher(10);

    public static final ActionDispatcher ignoreErrorE = new ActionDispatcher(11);

    public static final ActionDispatcher ignoreErrorF = new ActionDispatcher(12);

    public static final ActionDispatcher ignoreErrorG = new ActionDispatcher(13);

    public static final ActionDispatcher responseMapper = new ActionDispatcher(14);

    public static final ActionDispatcher ignoreErrorH = new ActionDispatcher(15);

    /**
     * Fixed at construction; every method switches on it.
     */
    public final int type;

    public ActionDispatcher(int type) {
        this.type = type;
    }

    @Override
    public void accept(Object object) {
        // The cast runs before the switch, so any non-Throwable argument throws
        // ClassCastException, even for types whose branch does nothing.
        Throwable error = (Throwable) object;
        // Types 8 and 11 to 15 have no case here and fall through with no effect.
        switch (type) {
            case 0: // eventDetailLogger
                // getMessage may return null, which is logged as "error=null".
                Log.e("devlog", "getEventDetailById error=" + error.getMessage());
                if (error instanceof ApiException) {
                }
                break;
            case 1: // ignoreErrorA
                break;
            case 2: // stackTraceLogger
                error.printStackTrace();
                break;
            case 3: // ignoreErrorB
                break;
            case 4: // eventDetailLoggerB
                Log.e("devlog", "getEventDetailById error=" + error.getMessage());
                if (error instanceof ApiException) {
                }
                break;
            case 5: // eventDetailLoggerC
                Log.e("devlog", "getEventDetailById error=" + error.getMessage());
                if (error instanceof ApiException) {
                }
                break;
            case 6: // postCertificationOpener
                break;
            case 7: // serviceCertificationOpener
                break;
            case 9: // inspectionWorkOpener
                break;
            case 10:
                break;
        }
    }

    @Override
    public Object apply(Object object) {
        switch (type) {
            case 14: {
                ApiResponse response = (ApiResponse) object;
                // Code 200 passes the response on unchanged; every branch returns a Flowable, so
                // the caller gets a stream rather than the response itself.
                if (response.code == 200) {
                    return io.reactivex.Flowable.just(response);
                }
                // Error text is picked in order: the message AppConstants maps to the code, then
                // the server's own message, then the generic resource string filled with the code.
                // For example, code 500 with no mapped text and an empty message yields
                // net_tip_server_error formatted with 500.
                String errorStr = AppConstants.errorMessage(response.code);
                if (!TextUtils.isEmpty(errorStr)) {
                    return io.reactivex.Flowable.error(new ApiException(errorStr, response.code));
                }
                if (!TextUtils.isEmpty(response.message)) {
                    return io.reactivex.Flowable.error(new ApiException(response.message, response.code));
                }
                return io.reactivex.Flowable.error(new ApiException(
                        App.instance.getString(R.string.net_tip_server_error, response.code),
                        response.code));
            }
            default:
                // Every type other than 14 expects an ApiResult here and returns whatever its
                // unwrap gives.
                return ((ApiResult) object).unwrap();
        }
    }

    @Override
    public void onChanged(Object value) {
    }
}
