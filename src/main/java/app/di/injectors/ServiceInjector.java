package app.di.injectors;

import android.app.Service;

public interface ServiceInjector {
    /**
     * Single accessor; implementers return the AndroidInjector instance typed for Service.
     */
    dagger.android.AndroidInjector<Service> serviceInjector();
}
