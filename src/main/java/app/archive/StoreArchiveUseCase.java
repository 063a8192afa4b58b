package app.archive;

import com.mitano.employee.App;

import app.repository.BaseRepository;

/**
 * Repository built by app.data.ServiceFactory id 1; api, dao and meterApi are set by the factory.
 */
public class StoreArchiveUseCase extends BaseRepository {

    public StoreArchiveUseCase(App app) {
        this.app = app;
    }
}
