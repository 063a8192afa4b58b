/*
 * Repository whose constructor just stores the given App in its inherited app field.
 */
package app.login.fetch;

import com.mitano.employee.App;

import app.repository.BaseRepository;

public class AppTaskContext extends BaseRepository {
    public AppTaskContext(App app) {
        this.app = app;
    }
}
