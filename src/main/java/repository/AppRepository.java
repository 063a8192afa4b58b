package repository;

import com.mitano.employee.App;

import app.repository.BaseRepository;

/**
 * Repository of the splash screen's view model (AppPresenterProvider); api, dao and meterApi are
 * set by AppComponent after construction.
 */
public class AppRepository extends BaseRepository {

    public AppRepository(App app) {
        this.app = app;
    }
}
