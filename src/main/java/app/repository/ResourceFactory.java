/*
 * A Provider that builds one of six repository types, chosen by the type number fixed at
 * construction, and wires each one the same way. Every call to get creates a new instance from the
 * App supplied by appProvider, then sets its api, dao and meterApi fields from the other three
 * providers. The switch only decides which class is made; the wiring steps are identical in every
 * case.
 */
package app.repository;

import com.mitano.employee.App;

import app.adapter2.EmployeeApi;
import app.adapter2.MeterApi;
import app.community.data.CommunityDataSource;
import app.data.fetch.WorkOrderRepository;
import app.data.workorder.WorkOrderDao;
import javax.inject.Provider;
import app.api.resource.AuthRepository;
import app.login.fetch.AppTaskContext;
import app.resource.ResourceHolder;

/**
 * This is a raw Provider, so callers receive Object and must cast to the repository class that
 * matches the type they chose.
 */
public final class ResourceFactory implements Provider {
   public final int type;
   public final Provider appProvider;
   public final Provider apiProvider;
   /**
    * Must yield a WorkOrderDao, which is stored in the dao field; any other type fails the cast in
    * get with a ClassCastException.
    */
   public final Provider cacheProvider;
   /**
    * Must yield a MeterApi, which is assigned to meterApi; any other type fails the cast in get.
    */
   public final Provider prefsProvider;

   public ResourceFactory(Provider appProvider, Provider apiProvider, Provider cacheProvider, Provider prefsProvider, int type) {
      this.type = type;
      this.appProvider = appProvider;
      this.apiProvider = apiProvider;
      this.cacheProvider = cacheProvider;
      this.prefsProvider = prefsProvider;
   }

    @Override
    public Object get() {
        // 0 builds ApiResourceBase, 1 AppTaskContext, 2 AuthRepository, 3 ResourceHolder and 4
        // WorkOrderRepository; every other value, negatives included, builds CommunityDataSource.
        switch(this.type) {
            case 0: {
                // No instance is kept here, so two calls to get with the same type give two
                // distinct repositories; whether their api, dao and meterApi are shared depends on
                // the providers.
                ApiResourceBase resource = new ApiResourceBase((App)this.appProvider.get());
                ((BaseRepository)resource).api = (EmployeeApi)this.apiProvider.get();
                ((BaseRepository)resource).dao = (WorkOrderDao)this.cacheProvider.get();
                ((BaseRepository)resource).meterApi = (MeterApi)this.prefsProvider.get();
                return resource;
            }
            case 1: {
                AppTaskContext resource = new AppTaskContext((App)this.appProvider.get());
                ((BaseRepository)resource).api = (EmployeeApi)this.apiProvider.get();
                ((BaseRepository)resource).dao = (WorkOrderDao)this.cacheProvider.get();
                ((BaseRepository)resource).meterApi = (MeterApi)this.prefsProvider.get();
                return resource;
            }
            case 2: {
                AuthRepository resource = new AuthRepository((App)this.appProvider.get());
                ((BaseRepository)resource).api = (EmployeeApi)this.apiProvider.get();
                ((BaseRepository)resource).dao = (WorkOrderDao)this.cacheProvider.get();
                ((BaseRepository)resource).meterApi = (MeterApi)this.prefsProvider.get();
                return resource;
            }
            case 3: {
                ResourceHolder resource = new ResourceHolder((App)this.appProvider.get());
                ((BaseRepository)resource).api = (EmployeeApi)this.apiProvider.get();
                ((BaseRepository)resource).dao = (WorkOrderDao)this.cacheProvider.get();
                ((BaseRepository)resource).meterApi = (MeterApi)this.prefsProvider.get();
                return resource;
            }
            case 4: {
                WorkOrderRepository resource = new WorkOrderRepository((App)this.appProvider.get());
                ((BaseRepository)resource).api = (EmployeeApi)this.apiProvider.get();
                ((BaseRepository)resource).dao = (WorkOrderDao)this.cacheProvider.get();
                ((BaseRepository)resource).meterApi = (MeterApi)this.prefsProvider.get();
                return resource;
            }
            default: {
                CommunityDataSource resource = new CommunityDataSource((App)this.appProvider.get());
                ((BaseRepository)resource).api = (EmployeeApi)this.apiProvider.get();
                ((BaseRepository)resource).dao = (WorkOrderDao)this.cacheProvider.get();
                ((BaseRepository)resource).meterApi = (MeterApi)this.prefsProvider.get();
                return resource;
            }
        }
    }
}
