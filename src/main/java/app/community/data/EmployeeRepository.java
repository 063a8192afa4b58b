/*
 * Builds a PhotoUploadUseCase from the App; fetchers read its inherited api field.
 */
package app.community.data;

import app.result.mapping.PhotoUploadUseCase;
import com.mitano.employee.App;

public class EmployeeRepository extends PhotoUploadUseCase {

    public EmployeeRepository(App app) {
        super(app);
    }

}
