/*
 * Builds login requests from the repository's api. login wraps a fresh LoginResource, so the
 * employee lookup for a given type comes back as a Flowable of ApiResult. The resource never reads
 * a stored copy and always asks for a fetch. When a result arrives, it saves the login info only
 * if type is 0, passing miNum along.
 */
package app.api.resource;

import io.reactivex.Flowable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitano.employee.App;
import com.mitano.employee.model.response.LoginModel;
import com.mitano.employee.utils.CommonUtils;

import app.adapter2.EmployeeApi;
import app.repository.BaseRepository;
import app.api.ApiResult;
import app.resource3.NetworkBoundResource;


public class AuthRepository extends BaseRepository {

    public AuthRepository(App app) {
        this.app = app;
    }

    /**
     * Each call creates a new LoginResource. type picks the record fetched and also decides
     * whether the result is saved.
     */
    public Flowable<ApiResult<LoginModel>> login (int type, boolean miNum) {
        return new LoginResource(this, this.app, type, miNum).asFlowable();
    }

    class LoginResource extends NetworkBoundResource<LoginModel, LoginModel> {

        private final AuthRepository authRepository;
        private final int type;
        private final boolean miNum;


        LoginResource(AuthRepository authRepository, App app, int type, boolean miNum) {
            super(app);
            this.authRepository = authRepository;
            this.type = type;
            this.miNum = miNum;
        }

        @Override
        public void cache(@NonNull LoginModel item) {
            // Only type 0 persists the login; any other type leaves the stored login info as it
            // was.
            if (type == 0) {
                CommonUtils.saveLoginInfo(item, miNum);
            }
        }

        @Override
        public Flowable<ApiResult<LoginModel>> callApi() {
            return ((EmployeeApi) authRepository.api).getEmployeeById(this.type);
        }

        @Override
        public LoginModel loadFromDB() {
            return null;
        }

        @Override
        public boolean shouldFetch(@Nullable LoginModel model) {
            return true;
        }

        @Override
        public boolean shouldLoadFromCache() {
            return false;
        }
    }





}
