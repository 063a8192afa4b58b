/*
 * Toggles the on/off-duty state on the server and copies the answer into the stored user profile.
 * callApi sends the request, and cache writes the last on-duty time and online status back through
 * UserInfoStore. shouldFetch returns false and loadFromDB returns null.
 */
package app.data.fetch;

import io.reactivex.Flowable;

import com.mitano.employee.App;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.model.request.OnOffDutyRequest;
import com.mitano.employee.model.response.OnOffDutyModel;
import com.mitano.employee.utils.UserInfoStore;

import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import app.resource3.NetworkBoundResource;

public class OnOffDutyResource extends NetworkBoundResource<OnOffDutyModel, OnOffDutyModel> {

    public final OnOffDutyRequest request;

    public final WorkOrderRepository repo;

    public OnOffDutyResource(WorkOrderRepository repo, App app, OnOffDutyRequest request) {
        super(app);
        this.repo = repo;
        this.request = request;
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }

    @Override
    public OnOffDutyModel loadFromDB() {
        return null;
    }

    @Override
    public boolean shouldFetch(OnOffDutyModel onOffDutyModel) {
        return false;
    }

    @Override
    public void cache(OnOffDutyModel dutyModel) {
        UserInfoBean userInfoBean = UserInfoStore.getUserInfo();
        // With no stored user, the server answer is dropped without error. A null dutyModel with a
        // stored user throws NullPointerException on the next line.
        if (userInfoBean != null) {
            userInfoBean.setLastOnDutyTime(dutyModel.getLastOnDutyTime());
            // The boolean status becomes an integer code: true gives 1 and false gives 2. The
            // profile is then saved as a whole.
            userInfoBean.setOnlineStatus(dutyModel.isStatus() ? 1 : 2);
            UserInfoStore.saveUserInfo(userInfoBean);
        }
    }

    //上下班
    @Override
    public Flowable<ApiResult<OnOffDutyModel>> callApi() {
        return ((EmployeeApi)repo.api).toggleOnOffDuty(request);
    }
}
