/*
 * Handles reloads, page results and item clicks for ServiceColleagueFragment. Both accept branches
 * and onRefresh reload page 1 without the loading indicator. onChanged merges a page of colleagues
 * into the shared list, refreshes the adapter and decides whether more pages can be loaded.
 * onItemClick opens ColleagueInfoActivity for the tapped colleague.
 */
package app.colleague;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mitano.employee.model.response.ColleagueModel;
import com.mitano.employee.ui.colleague.ColleagueInfoActivity;
import com.mitano.employee.utils.CommonUtils;

import java.util.List;

import app.databinding.RefreshListBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import io.reactivex.functions.Consumer;

public final class ServiceColleagueListener implements

        Consumer,
        Observer,
        com.chad.library.adapter.base.listener.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    public final int type;
    public final ServiceColleagueFragment fragment;

    public ServiceColleagueListener(ServiceColleagueFragment fragment, int type){
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void accept(Object result) {
        switch (this.type){
            case 0:
                Boolean it = (Boolean) result;
                this.fragment.loadData(false);
                break;
            default:
                Boolean it2 = (Boolean) result;
                this.fragment.loadData(false);
        }
    }

    @Override
    public void onRefresh() {
        final ServiceColleagueFragment fragment = this.fragment;
        fragment.loadData(false);
    }

    @Override
    public void onChanged(Object t) {
        final ServiceColleagueFragment fragment = this.fragment;
        List<ColleagueModel> datas = (List<ColleagueModel>) t;

        ((RefreshListBinding)fragment.binding).refreshLayout.setRefreshing(false);
        // A fresh load replaces the list, while a follow-on page is appended to it.
        if (!fragment.isLoadingMore) fragment.colleagues.clear();
        // A null or empty page adds nothing. After a fresh load this leaves the list empty, so the
        // empty view is shown.
        if (datas != null && datas.size() > 0)fragment.colleagues.addAll(datas);
        ((RefreshListBinding)fragment.binding).titleView.setVisibility(View.VISIBLE);
        fragment.adapter.checkAuditMode = CommonUtils.isAuditMode();
        fragment.adapter.setList(fragment.colleagues);
        if (fragment.colleagues.isEmpty()) fragment.adapter.setEmptyView(fragment.emptyView);
        // Load-more stays on only when the page came back full, with 16 items, and fewer than
        // totalCount have been shown. For example, with a total of 40, the list holds 32 after
        // page 2, so load-more stays on. Page 3 returns 8, which brings the list to 40, so
        // load-more turns off.
        boolean canLoadMore = datas != null && datas.size() == 16 && fragment.colleagues.size() < fragment.totalCount;

        // The footer is reset before load-more is enabled or disabled for the next scroll.
        fragment.adapter.getLoadMoreModule().loadMoreComplete();
        fragment.adapter.getLoadMoreModule().setEnableLoadMore(canLoadMore);
    }



    @Override
    public void onItemClick(BaseQuickAdapter ada, View v, int pos) {
        ServiceColleagueFragment fragment = this.fragment;
        Context activity = fragment.getActivity();
        // pos indexes fragment.colleagues, which is the list the adapter was given.
        ColleagueModel model = fragment.colleagues.get(pos);
        Intent intent = new Intent(activity, ColleagueInfoActivity.class);
        intent.putExtra("data", model);
        activity.startActivity(intent);
    }
}
