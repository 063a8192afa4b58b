package com.mitano.employee.kt.ui;

import java.util.List;

import app.api.ApiResult;
import app.certification.callback.ServiceRankingViewModel;

import io.reactivex.functions.Consumer;

/**
 * Success callback of the service ranking request (kind 26): the rankings go to the view model.
 */
public final class ResponseDispatcher implements Consumer {
    public final Object target;
    public final int kind;

    public ResponseDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        ((ServiceRankingViewModel) target).rankingList.postValue((List) ((ApiResult) value).data);
    }
}
