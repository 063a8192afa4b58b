package space;

import com.mitano.employee.App;

/**
 * Repository of the community-space view models (SwitchProvider kinds 23, 26, 27); they work on it
 * as a data.remote.EmployeeRepository.
 */
public class SpaceRepository extends data.remote.EmployeeRepository {

    public SpaceRepository(App app) {
        super(app);
    }
}
