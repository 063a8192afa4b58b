/*
 * retryWhen handler: each error the upstream emits is flat-mapped through a CallbackDispatcher
 * that is given this mapper and its public counters.
 */
package app.resource3;

import app.mine.CallbackDispatcher;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

public class RetryMapper implements Function {

    /**
     * The counters start at zero; maxRetries comes from the constructor.
     */
    public int retryCount = 0;
    public int maxRetries = 0;
    public int failureCount = 0;

    @Override
    public Object apply(Object upFlowable) {
        return ((Flowable) upFlowable).flatMap(new CallbackDispatcher(this, 24));
    }

    public RetryMapper(int maxRetries) {
        this.maxRetries = maxRetries;
    }
}
