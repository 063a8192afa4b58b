package app.api;

/**
 * Response of the meter service: code 200 is success, data is the payload.
 */
public class ApiResponse<T> {

    public int code;
    public T data;
    public String message;

    public ApiResponse(int code, T data, String message) {
        this.code = code;
        this.data = data;
        this.message = message;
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

    public String getMsg() {
        return message;
    }
}
