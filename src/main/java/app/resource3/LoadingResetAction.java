/*
 * Posts false to the held LiveData when run, but only if the flag given at construction was true.
 */
package app.resource3;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Action;

public final class LoadingResetAction implements Action {

    public final boolean shouldReset;
    public final MutableLiveData liveData;

    public LoadingResetAction(boolean shouldReset, MutableLiveData liveData) {
        this.shouldReset = shouldReset;
        this.liveData = liveData;
    }

    @Override
    public final void run() {
        boolean reset = shouldReset;
        MutableLiveData liveData = this.liveData;
        if (reset) {
            // postValue can be called from any thread; LiveData delivers the value on the main
            // thread.
            liveData.postValue(false);
        }
    }
}
