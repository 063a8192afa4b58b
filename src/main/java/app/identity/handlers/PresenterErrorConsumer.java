/*
 * Routes a failed request of IdentityInfoPresenter into one of its live data fields, picked by the
 * kind the presenter passes here and to the matching PresenterSuccessConsumer.
 */
package app.identity.handlers;

import com.mitano.employee.api.UserInfoException;
import com.mitano.employee.utils.CommonUtils;

import io.reactivex.functions.Consumer;

/**
 * Error side of IdentityInfoPresenter's requests, with the same kinds as PresenterSuccessConsumer.
 * A UserInfoException while saving means the stored info changed meanwhile.
 */
public final class PresenterErrorConsumer implements Consumer {
    public final int kind;
    public final IdentityInfoPresenter presenter;

    public PresenterErrorConsumer(IdentityInfoPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        // The cast assumes this is only used as an error callback; a non-Throwable value throws
        // ClassCastException.
        Throwable error = (Throwable) value;
        switch (kind) {
            case 0:
                presenter.frontUploadError.postValue(Boolean.TRUE);
                break;
            case 1:
                CommonUtils.handleError(error, presenter.avatarError);
                break;
            case 2:
            case 3:
                // A UserInfoException posts no message, only the flag telling the screen to reload
                // first.
                if (error instanceof UserInfoException) {
                    presenter.infoResult.postValue(Boolean.TRUE);
                } else {
                    CommonUtils.handleError(error, presenter.ocrError);
                }
                break;
            default:
                CommonUtils.handleError(error, presenter.messageEvent);
                break;
        }
    }
}
