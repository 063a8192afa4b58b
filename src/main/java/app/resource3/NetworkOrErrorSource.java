/*
 * Subscription logic for a NetworkOnlyResource without cache mode: kind 0, used when the resource
 * was built online, fetches from the network; any other kind fails at once with the not-connected
 * error.
 */
package app.resource3;

import com.loganservice.employee.R;
import com.mitano.employee.api.CommonException;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.plugins.RxJavaPlugins;

public final class NetworkOrErrorSource implements FlowableOnSubscribe {

    public final int kind;
    public final NetworkOnlyResource resource;

    public NetworkOrErrorSource(NetworkOnlyResource resource, int kind) {
        this.kind = kind;
        this.resource = resource;
    }

    @Override
    public final void subscribe(FlowableEmitter emitter) {
        switch (kind) {
            case 0:
                // The network request and its emissions are handled entirely by fetchFromNetwork.
                resource.fetchFromNetwork(emitter);
                return;
            default:
                {
                    //无网络时直接返回错误
                    CommonException exception =
                            new CommonException(resource.application.getString(R.string.network_not_connected));
                    // If the emitter cannot take the error, it is reported to the global RxJava
                    // handler.
                    if (!emitter.tryOnError(exception)) {
                        RxJavaPlugins.onError(exception);
                    }
                    emitter.onComplete();
                    return;
                }
        }
    }
}
