/*
 * Subscription logic for a NetworkOnlyResource in cache mode. Kind 0 is the online case: load from
 * the database, then fetch from the network or emit the local item. Any other kind is the offline
 * case and emits only local data.
 */
package app.resource3;

import app.api.ApiResponse;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public final class LocalOrEmptySource implements FlowableOnSubscribe {

    public final int kind;
    public final NetworkOnlyResource resource;

    public LocalOrEmptySource(NetworkOnlyResource resource, int kind) {
        this.kind = kind;
        this.resource = resource;
    }

    @Override
    public final void subscribe(FlowableEmitter emitter) {
        switch (kind) {
            case 0:
                {
                    NetworkOnlyResource resource = this.resource;
                    Object item = resource.loadFromDB();
                    if (resource.shouldFetch(item)) {
                        resource.fetchFromNetwork(emitter);
                    } else {
                        // Reached when shouldFetch rejects the local item: it is wrapped with
                        // status 200 and an empty message, then the stream completes without any
                        // network call.
                        emitter.onNext(new ApiResponse<>(200, item, ""));
                        emitter.onComplete();
                    }
                    return;
                }
            default:
                {
                    //无网络时只返回本地数据
                    Object item = resource.loadFromDB();
                    // Offline, a null database result is replaced by a plain Object, so the
                    // response never carries null data.
                    emitter.onNext(item == null ? new ApiResponse<>(200, new Object(), "")
                            : new ApiResponse<>(200, item, ""));
                    emitter.onComplete();
                    return;
                }
        }
    }
}
