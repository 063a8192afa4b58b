/*
 * Subclass of PhotoUploadUseCase that adds only a constructor forwarding the App to it.
 */
package app.community.data;

import app.result.mapping.PhotoUploadUseCase;

import com.mitano.employee.App;

public class CommunityDataSource extends PhotoUploadUseCase {

    public CommunityDataSource(App app) {
        super(app);
    }

}
