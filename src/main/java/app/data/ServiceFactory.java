/*
 * Builds one of five repository or use-case objects for dependency injection, choosing the class
 * by the id fixed at construction. Each get call creates a fresh instance from the App provider,
 * then injects an EmployeeApi, a WorkOrderDao and a MeterApi into its fields, so each of the four
 * providers is queried once per call and objects are never reused.
 */
package app.data;

import com.mitano.employee.App;

import app.adapter2.EmployeeApi;
import app.adapter2.MeterApi;
import app.archive.StoreArchiveUseCase;
import app.data.workorder.WorkOrderDao;
import app.ledger.StoreLedgerUseCase;
import javax.inject.Provider;

public final class ServiceFactory implements Provider {

    /**
     * Selects the class built: 0 to 3 map to specific cases, and any other value, negative
     * included, falls to the default branch.
     */
    public final int id;
    public final Provider appProvider;
    public final Provider apiProvider;
    public final Provider storeProvider;
    /**
     * Despite its name, this provider is cast to MeterApi, while storeProvider is cast to
     * WorkOrderDao; a provider returning another type fails with ClassCastException at get time.
     */
    public final Provider cacheProvider;

    public ServiceFactory(Provider appProvider, Provider apiProvider, Provider storeProvider, Provider cacheProvider, int id) {

        this.id = id;
        this.appProvider = appProvider;
        this.apiProvider = apiProvider;
        this.storeProvider = storeProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {

        Object o;

        switch (id) {
            case 0:
                // The three fields are assigned after the constructor runs, so the constructor
                // itself sees them unset.
                o = new DataRepository((App) appProvider.get());
                DataRepository repo = ((DataRepository) o);
                repo.api = (EmployeeApi) apiProvider.get();
                repo.dao = (WorkOrderDao) storeProvider.get();
                repo.meterApi = (MeterApi) cacheProvider.get();
                break;
            case 1:
                o = new StoreArchiveUseCase((App) appProvider.get());
                StoreArchiveUseCase repo1 = ((StoreArchiveUseCase) o);
                repo1.api = (EmployeeApi) apiProvider.get();
                repo1.dao = (WorkOrderDao) storeProvider.get();
                repo1.meterApi = (MeterApi) cacheProvider.get();
                break;
            case 2:
                o = new StoreLedgerUseCase((App) appProvider.get());
                StoreLedgerUseCase repo2 = ((StoreLedgerUseCase) o);
                repo2.api = (EmployeeApi) apiProvider.get();
                repo2.dao = (WorkOrderDao) storeProvider.get();
                repo2.meterApi = (MeterApi) cacheProvider.get();
                break;
            case 3:
                o = new app.community.data.EmployeeRepository((App) appProvider.get());
                app.community.data.EmployeeRepository repo3 = ((app.community.data.EmployeeRepository) o);
                repo3.api = (EmployeeApi) apiProvider.get();
                repo3.dao = (WorkOrderDao) storeProvider.get();
                repo3.meterApi = (MeterApi) cacheProvider.get();
                break;
            default:
                // Reached for every id other than 0 to 3, building the EmployeeRepository from the
                // data.remote package rather than the app.community.data one used in case 3.
                o = new data.remote.EmployeeRepository((App) appProvider.get());
                data.remote.EmployeeRepository repo4 = ((data.remote.EmployeeRepository) o);
                repo4.api = (EmployeeApi) apiProvider.get();
                repo4.dao = (WorkOrderDao) storeProvider.get();
                repo4.meterApi = (MeterApi) cacheProvider.get();
                break;
        }

        return o;
    }
}
