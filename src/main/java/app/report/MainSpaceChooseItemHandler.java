package app.report;

import android.view.View;

import app.adapter.CommunitySpaceAdapter;
import app.common.RxBus;
import app.common.ToastUtils2;
import app.databinding.ListStateBinding;
import app.model.ApiResult;
import com.mitano.employee.bean.CommunitySpaceBean;
import com.mitano.employee.model.request.GetOrgCommunitySpaceRequest;
import com.mitano.employee.ui.report.MainSpaceChooseActivity;
import com.mitano.employee.ui.report.SecondSpaceChooseActivity;
import data.remote.CommunitySpaceResource;
import data.remote.EmployeeRepository;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.List;
import java.util.Objects;

/**
 * One handler type serves several callbacks. Kind only affects the observer method e; the item
 * click d behaves the same for every kind.
 */
public final class MainSpaceChooseItemHandler implements k3.e_2.c_2, androidx.lifecycle.p_2 {
    public final int kind;
    public final MainSpaceChooseActivity activity;

    public MainSpaceChooseItemHandler(MainSpaceChooseActivity mainSpaceChooseActivity, int kind) {
        this.kind = kind;
        this.activity = mainSpaceChooseActivity;
    }

    @Override // k3.e_2.c_2
    public void d(k3.e_2 baseAdapter, View view, int position) {
        MainSpaceChooseActivity mainSpaceChooseActivity = this.activity;
        // The position indexes spaceList directly, so the adapter must be showing this same list.
        CommunitySpaceBean communitySpaceBean = mainSpaceChooseActivity.spaceList.get(position);
        CommunitySpaceAdapter communitySpaceAdapter = mainSpaceChooseActivity.adapter;
        // The tapped item is highlighted before the child-space request starts.
        communitySpaceAdapter.selectedCode = communitySpaceBean.getCode();
        communitySpaceAdapter.notifyDataSetChanged();
        // The code is stored as both the main space and the selected main space. The list observer
        // reads the selected code back to restore the highlight after a reload.
        mainSpaceChooseActivity.chooseData.setMainSpaceCode(communitySpaceBean.getCode());
        mainSpaceChooseActivity.chooseData.setMainSpaceName(communitySpaceBean.getName());
        mainSpaceChooseActivity.chooseData.setSelectedMainSpaceCode(communitySpaceBean.getCode());
        SpaceChooseViewModel spaceChooseViewModel = mainSpaceChooseActivity.viewModel;
        String communityCode = mainSpaceChooseActivity.chooseData.getCommunityCode();
        String code = communitySpaceBean.getCode();
        EmployeeRepository employeeRepository = spaceChooseViewModel.state;
        // Fetches the child spaces of the tapped main space within the current community. Results
        // go to secondSpaces, and failures go through the kind-1 error handler.
        j6.d_2<ApiResult<List<CommunitySpaceBean>>> flowable = new CommunitySpaceResource(employeeRepository, employeeRepository.api, new GetOrgCommunitySpaceRequest(communityCode, code)).asFlowable();
        spaceChooseViewModel.disposables.c(android.support.v4.media.b_2.f(spaceChooseViewModel.loading, flowable).j(new SpaceListHandler(spaceChooseViewModel, 1), new SpaceListErrorHandler(spaceChooseViewModel, 1), p6.a_2.c, FlowableInternalHelper.RequestMax.INSTANCE));
    }

    @Override // androidx.lifecycle.p_2
    public void e(Object obj) {
        switch (this.kind) {
            case 1:
                MainSpaceChooseActivity mainSpaceChooseActivity = this.activity;
                int requestCode = MainSpaceChooseActivity.REQUEST_CODE;
                Objects.requireNonNull(mainSpaceChooseActivity);
                List<CommunitySpaceBean> list = (List) obj;
                // Null and empty lists both switch to view state 2 and leave the previous
                // spaceList and adapter contents untouched.
                if (list == null || list.size() <= 0) {
                    ((ListStateBinding) mainSpaceChooseActivity.binding).multiStateView.setViewState(2);
                    return;
                }
                ((ListStateBinding) mainSpaceChooseActivity.binding).multiStateView.setViewState(0);
                // The contents are replaced but the list object is kept, because d reads positions
                // from this same list.
                mainSpaceChooseActivity.spaceList.clear();
                mainSpaceChooseActivity.spaceList.addAll(list);
                CommunitySpaceAdapter communitySpaceAdapter = mainSpaceChooseActivity.adapter;
                communitySpaceAdapter.selectedCode = mainSpaceChooseActivity.chooseData.getSelectedMainSpaceCode();
                communitySpaceAdapter.notifyDataSetChanged();
                mainSpaceChooseActivity.adapter.v(mainSpaceChooseActivity.spaceList);
                return;
            case 2:
                MainSpaceChooseActivity mainSpaceChooseActivity2 = this.activity;
                int requestCode2 = MainSpaceChooseActivity.REQUEST_CODE;
                Objects.requireNonNull(mainSpaceChooseActivity2);
                List<CommunitySpaceBean> list2 = (List) obj;
                // With no child spaces the main space is the final choice, so chooseData is
                // published and the screen closes. Otherwise the second-level picker opens with
                // the list.
                if (list2 == null || list2.size() <= 0) {
                    RxBus.DEFAULT.post(17, mainSpaceChooseActivity2.chooseData);
                    mainSpaceChooseActivity2.finish();
                    return;
                } else {
                    SecondSpaceChooseActivity.start(mainSpaceChooseActivity2, mainSpaceChooseActivity2.chooseData, list2, false);
                    return;
                }
            default:
                MainSpaceChooseActivity mainSpaceChooseActivity3 = this.activity;
                String str = (String) obj;
                int requestCode3 = MainSpaceChooseActivity.REQUEST_CODE;
                Objects.requireNonNull(mainSpaceChooseActivity3);
                // For any other kind the value is a message and is toasted as-is.
                ToastUtils2.showToast(mainSpaceChooseActivity3, str);
                return;
        }
    }
}
