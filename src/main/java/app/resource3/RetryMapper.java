package app.resource3;

import app.mine.CallbackDispatcher;

/**
 * Counters start at zero and belong to each instance; both fetch paths create a new one with 3 as
 * the maximum.
 */
public class RetryMapper implements n6.f_2 {

    public int retryCount = 0;
    public int maxRetries = 0;
    public int failureCount = 0;

    @Override
    public Object apply(Object upFlowable) {
        return ((j6.d_2) upFlowable).f(new CallbackDispatcher(this, 24));
    }

    public RetryMapper(int maxRetries) {
        this.maxRetries = maxRetries;
    }
}
