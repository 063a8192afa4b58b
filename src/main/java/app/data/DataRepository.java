/*
 * Repository whose only addition to PhotoUploadUseCase is a constructor passing the App through.
 */
package app.data;

import com.mitano.employee.App;

import app.result.mapping.PhotoUploadUseCase;

public class DataRepository extends PhotoUploadUseCase {

    public DataRepository(App app) {
        super(app);
    }
}
