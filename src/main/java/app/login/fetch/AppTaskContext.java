package app.login.fetch;

import com.mitano.employee.App;

import app.task.TaskContext;

/**
 * Carries the App instance to the fetch tasks in this package.
 */
public class AppTaskContext extends TaskContext {
    public App app;
    public AppTaskContext(App app) {
        this.app = app;
    }
}
