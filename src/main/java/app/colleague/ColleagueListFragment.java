/*
 * Shows the paged colleague list and owns the state that the callback classes share: items, the
 * adapter, the page index, the loading-more flag and the total count. initView subscribes to two
 * RxBus reload events and to the view model's count, page and error data. initData builds the
 * adapter, wires refresh and load-more, and starts the first load. Each listener is a separate
 * callback instance, and for the paging callbacks the type number only decides what onChanged
 * expects.
 */
package app.colleague;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.model.response.ColleagueModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ColleagueAdapter;
import app.common.RxBus;
import app.databinding.SwipeListBaseBinding;
import app.ui.common.BaseBindingFragment;

/** Colleague Fragment. */
public class ColleagueListFragment extends BaseBindingFragment<ColleagueViewModel, SwipeListBaseBinding> {
    public int pageIndex = 0;
    public ColleagueAdapter adapter;
    public View emptyView;
    public View errorView;
    public List<ColleagueModel> items = new ArrayList<>();
    /**
     * True while a follow-up page is loading; results are then appended, and a failure rolls
     * pageIndex back.
     */
    public boolean loadingMore;
    public int totalCount;

    @Override
    public void initView() {
        RxBus.instance.register(21, this, new ColleaguePagingCallbacks(this, 0));
        RxBus.instance.register(13, this, new ColleagueListCallbacks(this));
        viewModel.countData.observe(this, new ColleaguePagingCallbacks(this, 1));
        viewModel.colleaguesData.observe(this, new ColleagueListCallbacks(this));
        viewModel.errorData.observe(this, new ColleaguePagingCallbacks(this, 2));
    }

    @Override
    public void initData() {
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.loading_empty_layout, null);
        errorView = LayoutInflater.from(getActivity()).inflate(R.layout.loading_error_layout, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText(getString(R.string.no_colleague));
        errorView.findViewById(R.id.tv_error_retry).setVisibility(View.GONE);
        // The adapter is given items, the list that the callbacks clear and refill.
        adapter = new ColleagueAdapter(R.layout.item_colleague, items, com.mitano.employee.utils.CommonUtils.isAuditMode(), true);
        adapter.setOnItemClickListener(new ColleagueListCallbacks(this));
        adapter.getLoadMoreModule().setOnLoadMoreListener(new ColleaguePagingCallbacks(this, 3));
        adapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
        // With a preload number of 0, load-more fires only when the last row is reached.
        adapter.getLoadMoreModule().setPreLoadNumber(0);
        binding.refreshLayout.setOnRefreshListener(new ColleagueListCallbacks(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        loadFirstPage(/* offlineFirst= */ true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_org_colleague;
    }

    /**
     * Resets to page 1 and clears loadingMore so the next result replaces the list. The page size
     * of 16 must match the full-page check in the callbacks.
     */
    public final void loadFirstPage(boolean offlineFirst) {
        if (offlineFirst) {
            binding.emptyText.setVisibility(View.GONE);
        }
        pageIndex = 1;
        loadingMore = false;
        viewModel.loadColleagues(1, 16, offlineFirst);
    }
}
