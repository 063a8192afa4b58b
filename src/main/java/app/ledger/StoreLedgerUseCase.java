package app.ledger;

import com.mitano.employee.App;

import app.repository.BaseRepository;

/**
 * Repository built by app.data.ServiceFactory id 2; api, dao and meterApi are set by the factory.
 */
public class StoreLedgerUseCase extends BaseRepository {

    public StoreLedgerUseCase(App app) {
        this.app = app;
    }
}
