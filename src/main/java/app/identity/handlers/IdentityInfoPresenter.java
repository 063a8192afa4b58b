package app.identity.handlers;

import android.content.Context;
import android.support.v4.media.MiscUtils;
import android.support.v4.media.VisibilityUtilsKt;

import androidx.lifecycle.MutableLiveData;

import api.ApiClient;

import app.api.resource.AuthRepository;
import app.api.resource.StringTransformResource;
import app.ui.common.BaseViewModel;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

/**
 * View model of the identity screens (IdentityInfoActivity, IdentityInfoNewActivity and
 * IdentityInfoNewForMineActivity): ID card recognition, avatar upload and reloading the user. The
 * results go to PresenterSuccessConsumer and PresenterErrorConsumer, whose kind picks the field.
 */
public class IdentityInfoPresenter extends BaseViewModel<AuthRepository> {
    // kind 0: the recognised ID card (a BaiduQrcBean), or true when recognition failed
    public MutableLiveData<Object> frontUploadResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> frontUploadError = new MutableLiveData<>();
    // kinds 2 and 3: the edited info was saved, or the message why not
    public MutableLiveData<Boolean> ocrResult = new MutableLiveData<>();
    public MutableLiveData<String> ocrError = new MutableLiveData<>();
    // kinds 2 and 3: the stored info changed meanwhile and must be reloaded first
    public MutableLiveData<Boolean> infoResult = new MutableLiveData<>();
    // kind 4: the user was reloaded, or the message why not
    public MutableLiveData<Boolean> infoError = new MutableLiveData<>();
    public MutableLiveData<String> messageEvent = new MutableLiveData<>();
    // kind 1: the uploaded avatar's URL, or the message why not
    public MutableLiveData<String> avatarResult = new MutableLiveData<>();
    public MutableLiveData<String> avatarError = new MutableLiveData<>();
    public MutableLiveData<Boolean> auditResult = new MutableLiveData<>();
    public MutableLiveData<String> auditError = new MutableLiveData<>();

    /**
     * Sends the photo at path to the ID card recognition; side is "front" or "back".
     */
    public void uploadIdCardImage(Context context, String side, String path) {
        disposables.add(VisibilityUtilsKt.createPipeline(loading,
                        Flowable.create(ApiClient.request(context, side, path), BackpressureStrategy.LATEST)
                                .compose(MiscUtils.INSTANCE))
                .subscribe(new PresenterSuccessConsumer(this, 0), new PresenterErrorConsumer(this, 0),
                        Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }

    public void uploadAvatar(String path) {
        disposables.add(VisibilityUtilsKt.createPipeline(loading,
                        new StringTransformResource(state, state.app, path).asFlowable())
                .subscribe(new PresenterSuccessConsumer(this, 1), new PresenterErrorConsumer(this, 1),
                        Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }

    /**
     * Reloads the logged-in user; the login call stores the new info.
     */
    public void getUserInfo() {
        disposables.add(VisibilityUtilsKt.createPipeline(loading, state.login(0, true))
                .subscribe(new PresenterSuccessConsumer(this, 4), new PresenterErrorConsumer(this, 4),
                        Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }
}
