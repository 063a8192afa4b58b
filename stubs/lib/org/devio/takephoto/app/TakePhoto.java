// Stands in for TakePhoto's TakePhoto interface (the photo-taking library is not served); the app
// only implements its result callback.
package org.devio.takephoto.app;

import org.devio.takephoto.model.TResult;

public interface TakePhoto {

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
