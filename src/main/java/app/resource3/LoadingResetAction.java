package app.resource3;

import androidx.lifecycle.n_2;

public final class LoadingResetAction implements n6.a_2 {

    public final boolean shouldReset;
    public final n_2 liveData;

    public LoadingResetAction(boolean shouldReset, n_2 liveData) {
        this.shouldReset = shouldReset;
        this.liveData = liveData;
    }

    @Override
    public final void run() {
        boolean reset = shouldReset;
        n_2 liveData = this.liveData;
        // Only ever sets false; when shouldReset is false, running this leaves the live data
        // untouched.
        if (reset) {
            liveData.j(false);
        }
    }
}
