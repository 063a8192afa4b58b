/*
 * Turns a Retrofit instance into an API service proxy: providerId 0 yields MeterApi and any other
 * id EmployeeApi. Each get() call fetches a Retrofit from retrofitProvider, so the base URL and
 * client a service uses depend on which Retrofit that provider was bound to. The module is only
 * null-checked.
 */
package app.di2;

import java.util.Objects;

import app.adapter2.EmployeeApi;
import app.adapter2.MeterApi;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceFactory implements Provider {
    public final int providerId;
    public final NetworkModule module;
    public final Provider retrofitProvider;

    @Override
    public Object get() {
        switch (this.providerId) {
            case 0: {
                NetworkModule module = this.module;
                Retrofit retrofit = (Retrofit) this.retrofitProvider.get();
                Objects.requireNonNull(module);
                // Retrofit.create builds a proxy implementing the interface, whose methods issue
                // HTTP calls through the Retrofit's client, converter and call adapter.
                MeterApi meterApi = retrofit.create(MeterApi.class);
                Objects.requireNonNull(meterApi, "Cannot return null from a non-@Nullable @Provides method");
                return meterApi;
            }
            default: {
                NetworkModule module = this.module;
                Retrofit retrofit = (Retrofit) this.retrofitProvider.get();
                Objects.requireNonNull(module);
                // Same path as the MeterApi branch, with EmployeeApi as the interface passed to
                // Retrofit.create.
                EmployeeApi employeeApi = retrofit.create(EmployeeApi.class);
                Objects.requireNonNull(employeeApi, "Cannot return null from a non-@Nullable @Provides method");
                return employeeApi;
            }
        }
    }

    public ServiceFactory(NetworkModule module, Provider retrofitProvider, int providerId) {
        this.providerId = providerId;
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }
}
