/*
 * Repository base that holds the App; ResourceFactory then fills its api, dao and meterApi fields.
 */
package app.repository;

import com.mitano.employee.App;

public class ApiResourceBase extends BaseRepository {

    public ApiResourceBase(App app) {
        this.app = app;
    }
}
