package app.api;

import com.mitano.employee.api.ApiException;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;

/**
 * Response of the employee service: code 0 is success, data is the payload, total the row count of
 * paged lists.
 */
public class ApiResult<T> {

    public int code;
    public T data;
    public String message;
    public int total;

    public ApiResult(int code, T data, String message, int total) {
        this.code = code;
        this.data = data;
        this.message = message;
        this.total = total;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Passes a successful result on; any other code becomes an ApiException with the server message.
     */
    public Publisher<ApiResult<T>> unwrap() {
        return code == 0 ? Flowable.just(this) : Flowable.<ApiResult<T>>error(new ApiException(message, code));
    }
}
