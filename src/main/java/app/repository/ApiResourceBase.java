package app.repository;

import com.mitano.employee.App;

import app.base.BaseResource;

/**
 * Holds the App. The API and DAO fields inherited from BaseResource are set after construction by
 * ResourceFactory.
 */
public class ApiResourceBase extends BaseResource {
    public com.mitano.employee.App app;

    public ApiResourceBase(App app) {
        this.app = app;
    }
}
