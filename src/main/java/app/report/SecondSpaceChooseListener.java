/*
 * Drives the second-level space picker. An item click stores the chosen space in the activity's
 * scopeHouse. Row 0 then finishes with all spaces, and any other row requests that space's
 * children from the server. As an observer, type decides what a change means: 1 fills the list, 2
 * uses a returned list to choose between opening ChildSpaceChooseActivity and finishing, and any
 * other type shows a toast. Every path shares the activity's childSpaces, spaceAdapter and
 * scopeHouse, and a final choice leaves the screen as RxBus event 17.
 */
package app.report;

import app.util.disposable.DisposableSet;
import android.util.Log;
import android.view.View;

import app.common.RxBus;
import app.common.ToastUtils2;
import com.mitano.employee.bean.CommunitySpaceBean;
import com.mitano.employee.model.request.GetOrgCommunitySpaceRequest;
import com.mitano.employee.ui.report.ChildSpaceChooseActivity;
import com.mitano.employee.ui.report.SecondSpaceChooseActivity;
import com.mitano.employee.utils.EnumUtil;

import data.remote.CommunitySpaceResource;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import app.api.ApiResult;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Flowable;
import io.reactivex.internal.functions.Functions;
import androidx.lifecycle.Observer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class SecondSpaceChooseListener implements OnItemClickListener, Observer {

    /**
     * Selects the onChanged branch; onItemClick behaves the same for every type.
     */
    public final int type;
    public final SecondSpaceChooseActivity activity;

    public SecondSpaceChooseListener(SecondSpaceChooseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SecondSpaceChooseActivity activity = this.activity;
        CommunitySpaceBean baseSpace = activity.childSpaces.get(position);

        // The selection is recorded on the activity, in scopeHouse and on the adapter before
        // branching, so both branches see the clicked space as selected.
        activity.selectedChildSpace = baseSpace;
        activity.scopeHouse.setSecondSpaceCode(baseSpace != null ? baseSpace.getCode() : "");
        activity.scopeHouse.setSecondSpaceName(activity.selectedChildSpace != null ? activity.selectedChildSpace.getName() : "");
        activity.scopeHouse.setSelectedSecondSpaceCode(activity.selectedChildSpace.getCode());
        activity.spaceAdapter.selectedCode = activity.selectedChildSpace.getCode();
        activity.spaceAdapter.notifyDataSetChanged();
        // Row 0 is the ALL entry that case 1 inserts at the front.
        if (position == 0) {//全部空间
            // The selection is cleared before scopeHouse is posted, so receivers get the state
            // left after clearSpaceSelection.
            activity.clearSpaceSelection();
            RxBus.instance.post(17, activity.scopeHouse);
            activity.finish();
        } else {
            CommunitySpaceViewModel2 viewModel = activity.viewModel;
            String communityCode = activity.scopeHouse.getCommunityCode();
            String code = activity.selectedChildSpace.getCode();
            DisposableSet disposables = viewModel.disposables;
            // Requests the children of the clicked second-level space within the current
            // community. The response goes to CommunitySpaceListConsumer and CommunitySpaceErrorHandler
            // with type 1.
            GetOrgCommunitySpaceRequest request = new GetOrgCommunitySpaceRequest(communityCode, code);
            Flowable<ApiResult<List<CommunitySpaceBean>>> flowable = new CommunitySpaceResource(viewModel.state, viewModel.state.app, request).asFlowable();
            // createPipeline wraps the request with the view model's loading LiveData. The
            // subscription is kept in its DisposableSet, and the activity stays open while the
            // request runs.
            disposables.add(android.support.v4.media.VisibilityUtilsKt.createPipeline(viewModel.loading, flowable)
                    .subscribe(new CommunitySpaceListConsumer(viewModel, 1), new CommunitySpaceErrorHandler(viewModel, 1), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
        }
    }

    @Override
    public void onChanged(Object o) {
        switch (type) {
            case 1: {//二级空间列表
                SecondSpaceChooseActivity activity = this.activity;
                List<CommunitySpaceBean> childSpaces = (List<CommunitySpaceBean>) o;
                // As in the child picker, a non-empty list gets the ALL entry at index 0 and the
                // saved second-space code as the marked row, while null or empty shows the empty
                // view.
                if (childSpaces != null && childSpaces.size() > 0) {
                    activity.childSpaces.clear();
                    activity.childSpaces.addAll(childSpaces);
                    activity.childSpaces.add(0, new CommunitySpaceBean(EnumUtil.SpaceFullRangeEnum.ALL.code, EnumUtil.SpaceFullRangeEnum.ALL.name));
                    Log.i("tester", "二级空间选中:" + activity.scopeHouse.getSelectedSecondSpaceCode());
                    activity.spaceAdapter.selectedCode = activity.scopeHouse.getSelectedSecondSpaceCode();
                    activity.spaceAdapter.notifyDataSetChanged();
                    activity.spaceAdapter.setList(activity.childSpaces);
                } else {
                    activity.spaceAdapter.setList(new ArrayList<CommunitySpaceBean>());
                    activity.spaceAdapter.setEmptyView(activity.emptyView);
                }
                break;
            }
            case 2: {//点击某个二级空间的，后是否还有三级空间
                SecondSpaceChooseActivity activity = this.activity;
                List<CommunitySpaceBean> childSpaces = (List<CommunitySpaceBean>) o;
                if (childSpaces != null && childSpaces.size() > 0) {
                    // A deeper level exists, so the choice continues in ChildSpaceChooseActivity
                    // with the returned list, and this activity is not finished here.
                    activity.scopeHouse.setLastPosAtSecondSpace(false);
                    ChildSpaceChooseActivity.launch(activity, activity.scopeHouse, childSpaces, false);
                } else {
                    //没有三级空间了
                    activity.scopeHouse.setLastPosAtChildSpace(false);
                    activity.scopeHouse.setLastPosAtSecondSpace(true);
                    // With no deeper level, scopeHouse is posted with the second space marked as
                    // the last chosen level.
                    RxBus.instance.post(17, activity.scopeHouse);
                    activity.finish();
                }
                break;
            }
            default: {//显示提示信息
                SecondSpaceChooseActivity activity = this.activity;
                // Any type other than 1 and 2 expects a String and fails with ClassCastException
                // otherwise.
                ToastUtils2.showToast(activity, (String) o);
            }
        }
    }
}
