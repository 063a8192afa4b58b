/*
 * Handles the two outcomes of a meter task request for MeterListPresenter, chosen by the type
 * code. Type 0 receives the Throwable of a failed call, and any other value receives the
 * ApiResponse. Successful results are published to the presenter's taskLiveData, which
 * ReadingMeterLoadListener observes to fill the list. Failed responses publish null after a
 * message is shown.
 */
package app.meter.list;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.mitano.employee.ext.CommonExt;
import com.mitano.employee.db.entity.MeterRecordEntity;
import com.mitano.employee.model.response.MeterTaskModel;
import com.mitano.employee.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.api.ApiResponse;
import app.common.ToastUtils2;
import io.reactivex.functions.Consumer;

public final class MeterTaskConsumer implements Consumer {
    public final int type;
    public final MeterListPresenter viewModel;

    public MeterTaskConsumer(MeterListPresenter viewModel, int i) {
        this.type = i;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object item) {
        switch (this.type) {
            case 0:
                MeterListPresenter viewModel = this.viewModel;
                Throwable th = (Throwable) item;
                Objects.requireNonNull(viewModel);
                th.printStackTrace();
                CommonUtils.showError(th, "获取数据失败，请稍后重试");
                viewModel.treeLiveData.setValue(null);
                return;
            default:
                MeterListPresenter viewModel2 = this.viewModel;
                ApiResponse<MeterTaskModel> value = (ApiResponse) item;
                Objects.requireNonNull(viewModel2);
                if (value != null) {
                    if (value.code == 200) {
                        if (value.data != null) {
                            int total = value.data.total;
                            // pageIndex receives the server's total record count, not a page
                            // number. ReadingMeterLoadListener compares the number of loaded
                            // records against it to decide whether load-more stays enabled.
                            viewModel2.pageIndex = total;
                        }
                        MutableLiveData<List<MeterTaskModel.RecordsDTO>> mutableLiveData;
                        List<MeterTaskModel.RecordsDTO> recordsDto1 = null;
                        MutableLiveData<List<MeterTaskModel.RecordsDTO>> records;
                        ArrayList<MeterTaskModel.RecordsDTO> recordsDtoList;
                        if (value.data != null) {
                            List<MeterTaskModel.RecordsDTO> recordsDto = value.data.records;
                            if(recordsDto != null){
                                // When both the page and the presenter's local records list are
                                // non-empty, the page is passed through
                                // CommonExt.subtractByMeterList together with those local
                                // entities, and that result is published in place of the raw page.
                                if(recordsDto.size() > 0 && viewModel2.records.size() > 0){
                                    recordsDto1 = value.data.records;
                                    List<MeterRecordEntity> recordsDto2 = viewModel2.records;

                                    records = viewModel2.taskLiveData;

                                    MutableLiveData<List<MeterTaskModel.RecordsDTO>> mutableLiveData1 = records;
                                    List<MeterTaskModel.RecordsDTO> list = CommonExt.subtractByMeterList(recordsDto1,recordsDto2);
                                    mutableLiveData1.setValue(list);
                                    return;

                                }
                                // If either the page or the local list is empty, the page is
                                // published unchanged.
                                mutableLiveData = viewModel2.taskLiveData;
                                recordsDto1 = value.data.records;
                                mutableLiveData.setValue(recordsDto1);
                                return;
                            }

                        }
                        // A 200 response that has no data object or no records list is published
                        // as an empty list rather than null.
                        mutableLiveData = viewModel2.taskLiveData;
                        recordsDtoList = new ArrayList();
                        mutableLiveData.setValue(recordsDtoList);
                        return;
                    }

                    // A non-200 code shows the server's message, or a fixed fallback when that
                    // message is empty, and then falls through to publish null. A null response
                    // publishes null without any toast.
                    String result = "获取失败，请稍后重试";
                    if(!TextUtils.isEmpty(value.message)) result = value.message;
                    ToastUtils2.showAsyncToast(result);
                }
                viewModel2.taskLiveData.setValue(null);
                return;
        }
    }
}
