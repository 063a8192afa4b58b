/*
 * Declares the meter-reading HTTP calls: photo upload for recognition, task summary and paged task
 * details, personal-center data and saving a reading, each emitted through a Flowable of
 * ApiResponse.
 */
package app.adapter2;

import com.mitano.employee.model.request.MeterIndexRequest;
import com.mitano.employee.model.request.MeterInfoRequest;
import com.mitano.employee.model.request.MeterSubmitRequest;
import com.mitano.employee.model.request.MeterTaskRequest;
import com.mitano.employee.model.response.MeterInfoModel;
import com.mitano.employee.model.response.MeterMainModel;
import com.mitano.employee.model.response.MeterTaskModel;
import com.mitano.employee.model.response.MeterUploadModel;

import okhttp3.MultipartBody;

import app.api.ApiResponse;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface MeterApi {

    /**
     * Sends two multipart parts in one request, in the order given: the regular image part, then
     * the extra image part.
     */
    @Multipart
    @POST("photo/recognition/upload")
    Flowable<ApiResponse<MeterUploadModel>> uploadRecognitionPhoto(
            @Part MultipartBody.Part regularImageBody,
            @Part MultipartBody.Part extraImageBody
    );

    /**
     * Each call carries a fixed CacheEnable header plus a CacheKey header taken from the caller's
     * cacheKey argument; the detail query below uses the same pair.
     */
    @Headers("CacheEnable: true")
    @POST("meter/task/summary/query")
    Flowable<ApiResponse<MeterMainModel>> getMeterTaskSummary(
            @Header("CacheKey") String cacheKey,
            @Body MeterIndexRequest request
    );

    @Headers("CacheEnable: true")
    @POST("meter/task/detail/queryByPage")
    Flowable<ApiResponse<MeterTaskModel>> getMeterTaskDetails(
            @Header("CacheKey") String cacheKey,
            @Body MeterTaskRequest request
    );

    @POST("meter/task/personal/center")
    Flowable<ApiResponse<MeterInfoModel>> getMeterPersonalCenter(@Body MeterInfoRequest request);

    /**
     * Unlike the two queries above, this save sends no cache headers.
     */
    @POST("meter/task/reading/save")
    Flowable<ApiResponse<Boolean>> saveMeterReading(@Body MeterSubmitRequest request);
}
