package com.mitano.employee.kt.ui;

import androidx.lifecycle.Observer;

import com.mitano.employee.ui.mineinfo.ServiceStatisticActivity;

import java.util.List;

import app.api.ApiResult;
import app.certification.callback.ServiceStatisticViewModel;
import app.databinding.PieChartBindingBase;
import app.ui.dialog.LoadingDialog;

import io.reactivex.functions.Consumer;

/**
 * Callbacks of the statistics and suggestion screens; kind decides how target and the value are
 * read: 27 the statistics arrived on ServiceStatisticActivity, 28 the statistics request of
 * ServiceStatisticViewModel succeeded, 29 the suggestion page finished loading.
 */
public final class UiCallback implements Consumer, Observer {
    public final Object target;
    public final int kind;

    public UiCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 28:
                ((ServiceStatisticViewModel) target).statistics.postValue((List) ((ApiResult) value).data);
                break;
            default:
                // 29: the page is shown, so the loading dialog goes away.
                LoadingDialog.dismissLoading();
                break;
        }
    }

    @Override
    public void onChanged(Object value) {
        // 27: the statistics replace the shown ones and the current month is drawn again.
        ServiceStatisticActivity activity = (ServiceStatisticActivity) target;
        activity.statisticList.clear();
        if (value != null) {
            activity.statisticList.addAll((List) value);
        }
        ((PieChartBindingBase) activity.binding).stateView.setViewState(0);
        activity.bindStatistics();
    }
}
