/*
 * Routes a successful result of IdentityInfoPresenter into a live data field chosen by kind, using
 * postValue so it may run off the main thread.
 */
package app.identity.handlers;

import app.api.ApiResult;

import io.reactivex.functions.Consumer;

/**
 * Success side of IdentityInfoPresenter's requests: 0 recognition, 1 avatar upload, 2 and 3 the
 * saved user info, any other kind the reloaded user.
 */
public final class PresenterSuccessConsumer implements Consumer {
    public final int kind;
    public final IdentityInfoPresenter presenter;

    public PresenterSuccessConsumer(IdentityInfoPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                presenter.frontUploadResult.postValue(value);
                break;
            case 1:
                // Kind 1 expects an ApiResult whose data is the avatar URL string; other data
                // throws ClassCastException.
                presenter.avatarResult.postValue((String) ((ApiResult) value).data);
                break;
            case 2:
            case 3:
                presenter.ocrResult.postValue(Boolean.TRUE);
                break;
            default:
                // Kind 4 from getUserInfo lands here; only true is posted, not the reloaded info.
                presenter.infoError.postValue(Boolean.TRUE);
                break;
        }
    }
}
