/*
 * Adds only a constructor passing app to PhotoUploadUseCase; every behaviour is inherited.
 */
package data.remote;

import app.result.mapping.PhotoUploadUseCase;
import com.mitano.employee.App;

public class EmployeeRepository extends PhotoUploadUseCase {

    public EmployeeRepository(App app) {
        super(app);
    }
}
