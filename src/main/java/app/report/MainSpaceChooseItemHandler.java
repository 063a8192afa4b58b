/*
 * Drives the main-space list of MainSpaceChooseActivity. A row click stores the chosen space in
 * the activity's chooseData, highlights it in the adapter and requests that space's sub-spaces
 * through SpaceChooseViewModel. SpaceListHandler and SpaceListErrorHandler of kind 1 then write
 * the answer into secondSpaces, hasChildSpaces or secondSpaceError. As a LiveData observer, kind 1
 * fills the list with main spaces, kind 2 acts on a sub-space list by opening
 * SecondSpaceChooseActivity or returning the selection, and other kinds show an error string as a
 * toast.
 */
package app.report;

import android.view.View;

import app.adapter.CommunitySpaceAdapter;
import app.common.RxBus;
import app.common.ToastUtils2;
import app.databinding.ListStateBinding;
import app.api.ApiResult;
import com.mitano.employee.bean.CommunitySpaceBean;
import com.mitano.employee.model.request.GetOrgCommunitySpaceRequest;
import com.mitano.employee.ui.report.MainSpaceChooseActivity;
import com.mitano.employee.ui.report.SecondSpaceChooseActivity;
import data.remote.CommunitySpaceResource;
import data.remote.EmployeeRepository;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.List;
import java.util.Objects;
import io.reactivex.Flowable;
import io.reactivex.internal.functions.Functions;
import androidx.lifecycle.Observer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class MainSpaceChooseItemHandler implements OnItemClickListener, Observer {
    public final int kind;
    public final MainSpaceChooseActivity activity;

    public MainSpaceChooseItemHandler(MainSpaceChooseActivity mainSpaceChooseActivity, int kind) {
        this.kind = kind;
        this.activity = mainSpaceChooseActivity;
    }

    @Override // k3.e_2.c_2
    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        MainSpaceChooseActivity mainSpaceChooseActivity = this.activity;
        CommunitySpaceBean communitySpaceBean = mainSpaceChooseActivity.communitySpaces.get(position);
        CommunitySpaceAdapter communitySpaceAdapter = mainSpaceChooseActivity.adapter;
        // The highlight is updated at once, before the sub-space request returns, so the row shows
        // as chosen even if the request fails.
        communitySpaceAdapter.selectedCode = communitySpaceBean.getCode();
        communitySpaceAdapter.notifyDataSetChanged();
        // The code is stored both as the main space and as selectedMainSpaceCode; onChanged kind 1
        // reads the second one to restore the highlight when the list reloads.
        mainSpaceChooseActivity.chooseData.setMainSpaceCode(communitySpaceBean.getCode());
        mainSpaceChooseActivity.chooseData.setMainSpaceName(communitySpaceBean.getName());
        mainSpaceChooseActivity.chooseData.setSelectedMainSpaceCode(communitySpaceBean.getCode());
        SpaceChooseViewModel spaceChooseViewModel = mainSpaceChooseActivity.viewModel;
        String communityCode = mainSpaceChooseActivity.chooseData.getCommunityCode();
        String code = communitySpaceBean.getCode();
        EmployeeRepository employeeRepository = spaceChooseViewModel.state;
        // The request is built from the community already in chooseData and the clicked space's
        // code, so chooseData must hold a community code before a row can be clicked.
        Flowable<ApiResult<List<CommunitySpaceBean>>> flowable = new CommunitySpaceResource(employeeRepository, employeeRepository.app, new GetOrgCommunitySpaceRequest(communityCode, code)).asFlowable();
        // createPipeline is given the loading LiveData. The subscription is kept in disposables so
        // that it ends with the view model, and RequestMax asks for an unbounded number of items.
        spaceChooseViewModel.disposables.add(android.support.v4.media.VisibilityUtilsKt.createPipeline(spaceChooseViewModel.loading, flowable).subscribe(new SpaceListHandler(spaceChooseViewModel, 1), new SpaceListErrorHandler(spaceChooseViewModel, 1), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }

    @Override // androidx.lifecycle.p_2
    public void onChanged(Object obj) {
        switch (this.kind) {
            case 1:
                MainSpaceChooseActivity mainSpaceChooseActivity = this.activity;
                Objects.requireNonNull(mainSpaceChooseActivity);
                List<CommunitySpaceBean> list = (List) obj;
                // A null or empty list switches the view to state 2 and leaves the earlier rows in
                // communitySpaces as they were.
                if (list == null || list.size() <= 0) {
                    ((ListStateBinding) mainSpaceChooseActivity.binding).multiStateView.setViewState(2);
                    return;
                }
                ((ListStateBinding) mainSpaceChooseActivity.binding).multiStateView.setViewState(0);
                // Clearing and refilling the same list instance keeps onItemClick's position
                // lookup pointed at what the adapter shows.
                mainSpaceChooseActivity.communitySpaces.clear();
                mainSpaceChooseActivity.communitySpaces.addAll(list);
                CommunitySpaceAdapter communitySpaceAdapter = mainSpaceChooseActivity.adapter;
                communitySpaceAdapter.selectedCode = mainSpaceChooseActivity.chooseData.getSelectedMainSpaceCode();
                communitySpaceAdapter.notifyDataSetChanged();
                mainSpaceChooseActivity.adapter.setList(mainSpaceChooseActivity.communitySpaces);
                return;
            case 2:
                MainSpaceChooseActivity mainSpaceChooseActivity2 = this.activity;
                Objects.requireNonNull(mainSpaceChooseActivity2);
                List<CommunitySpaceBean> list2 = (List) obj;
                // No sub-spaces means the main space is the final choice, so chooseData goes out
                // on RxBus code 17 and the picker closes. Otherwise the list is passed on to
                // SecondSpaceChooseActivity.
                if (list2 == null || list2.size() <= 0) {
                    RxBus.instance.post(17, mainSpaceChooseActivity2.chooseData);
                    mainSpaceChooseActivity2.finish();
                    return;
                } else {
                    SecondSpaceChooseActivity.start(mainSpaceChooseActivity2, mainSpaceChooseActivity2.chooseData, list2, false);
                    return;
                }
            default:
                MainSpaceChooseActivity mainSpaceChooseActivity3 = this.activity;
                String str = (String) obj;
                Objects.requireNonNull(mainSpaceChooseActivity3);
                ToastUtils2.showToast(mainSpaceChooseActivity3, str);
                return;
        }
    }
}
