/*
 * Listener for the post colleague fragment in several roles. Its consumer role and pull-to-refresh
 * both reload page one without a loading indicator, and an item click opens that colleague's
 * detail screen. As a LiveData observer, kind 1 stores the total count and any other kind handles
 * an error message. The error path stops the spinner, chooses between a toast and the error view,
 * and steps the page counter back after a failed load-more so that the next attempt asks for the
 * same page.
 */
package app.colleague;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mitano.employee.model.response.ColleagueModel;
import com.mitano.employee.ui.colleague.ColleagueInfoNewActivity;
import com.mitano.employee.ui.main.MainActivity;
import com.mitano.employee.utils.EnumUtil;

import app.common.ToastUtils2;
import app.databinding.SearchListBinding4;
import com.chad.library.adapter.base.BaseQuickAdapter;
import io.reactivex.functions.Consumer;

public final class ColleagueListListener implements Consumer, Observer, com.chad.library.adapter.base.listener.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final PostColleagueFragment owner;

    @Override
    public void accept(Object obj) {
        PostColleagueFragment colleaguefragment = owner;
        colleaguefragment.loadData(false);
    }

    @Override
    public void onChanged(Object obj) {
        switch (kind)
        {
        case 1:
            PostColleagueFragment colleaguefragment1 = owner;
            // The stored total lets ColleagueLoadListener decide whether more pages remain.
            colleaguefragment1.totalCount = (Integer) obj;
            break;

        default:
            PostColleagueFragment colleaguefragment = owner;
            ((SearchListBinding4) colleaguefragment.binding).refreshLayout.setRefreshing(false);
            // If rows are already shown or a next page was being fetched, the list is kept and the
            // message is only toasted. If nothing is shown, the error view is set as the adapter's
            // empty view.
            if (colleaguefragment.isLoadingMore || !colleaguefragment.colleagues.isEmpty()) {
                // The toast appears only while the colleague tab is selected in the main activity,
                // so errors on that tab stay silent while another tab is showing.
                if (MainActivity.selectedTab == EnumUtil.MainTabEnum.COLLEAGUE.ordinal()) {
                    ToastUtils2.showToast(colleaguefragment.getContext(), (String) obj);
                }
                if (colleaguefragment.isLoadingMore) {
                    colleaguefragment.adapter.getLoadMoreModule().loadMoreFail();
                }
            } else {
                colleaguefragment.adapter.setList(colleaguefragment.colleagues);
                colleaguefragment.adapter.setEmptyView(colleaguefragment.errorView);
                colleaguefragment.adapter.getLoadMoreModule().loadMoreComplete();
            }
            if (colleaguefragment.isLoadingMore) {
                // This undoes the increment made in onLoadMore. If page 3 fails, the counter
                // returns to 2, and page 1 is never lowered.
                if (colleaguefragment.currentPage > 1)
                {
                    colleaguefragment.currentPage = colleaguefragment.currentPage - 1;
                }
            }
            break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseadapter, View view, int i) {
        PostColleagueFragment colleaguefragment = owner;
        Context context = colleaguefragment.getActivity();
        // Position i indexes colleagues, the same list that refreshAdapter hands to the adapter.
        ColleagueModel colleaguemodel = (ColleagueModel) colleaguefragment.colleagues.get(i);
        Intent intent = new Intent(context, ColleagueInfoNewActivity.class);
        intent.putExtra("data", colleaguemodel);
        context.startActivity(intent);
    }

    @Override
    public void onRefresh() {
        PostColleagueFragment colleaguefragment = owner;
        colleaguefragment.loadData(false);
    }

    public ColleagueListListener(PostColleagueFragment colleaguefragment, int kind) {
        this.kind = kind;
        this.owner = colleaguefragment;
    }
}
