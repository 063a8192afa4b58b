package app.resource3;

import com.loganservice.employee.R;
import com.mitano.employee.api.CommonException;

/**
 * Kind 0 fetches from the network; any other kind emits a not-connected error. NetworkOnlyResource
 * passes 1 when no network was found.
 */
public final class NetworkOrErrorSource implements j6.g_2 {

    public final int kind;
    public final NetworkOnlyResource resource;

    public NetworkOrErrorSource(NetworkOnlyResource resource, int kind) {
        this.kind = kind;
        this.resource = resource;
    }

    @Override
    public final void b(j6.f_2 emitter) {
        switch (kind) {
            case 0:
                resource.fetchFromNetwork(emitter);
                return;
            default:
                {
                    //无网络时直接返回错误
                    CommonException exception =
                            new CommonException(resource.application.getString(R.string.network_not_connected));
                    // If f returns false, the error goes to b7.a_2.b instead; the emitter is
                    // completed either way.
                    if (!((s6.b_2.b_3) emitter).f(exception)) {
                        b7.a_2.b(exception);
                    }
                    emitter.onComplete();
                    return;
                }
        }
    }
}
