/*
 * Shows a paged list of service colleagues without search. initView connects RxBus events 22, 12
 * and 13 and the count, list and message LiveData to ServiceColleagueListener and
 * ServiceColleagueHandler objects, told apart by type. initData builds the empty and error views,
 * the adapter, load-more and pull-to-refresh, then loads page 1. loadData asks for 16 items per
 * page. The paging fields are read and changed by those handler objects.
 */
package app.colleague;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.model.response.ColleagueModel;
import com.mitano.employee.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ColleagueAdapter;
import app.common.RxBus;
import app.databinding.RefreshListBinding;
import app.ui.common.BaseBindingFragment;

public class ServiceColleagueFragment extends BaseBindingFragment<ColleagueListViewModel, RefreshListBinding> {

    public final static int DEFAULT_TYPE = 0;

    public View emptyView;
    public View errorView;

    public List<ColleagueModel> colleagues = new ArrayList<>();
    public ColleagueAdapter adapter;
    public boolean isLoadingMore;
    /**
     * The page starts at 0, but loadData sets it to 1 before the first request, so requests always
     * use pages from 1 upward.
     */
    public int currentPage = 0;
    public int totalCount;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service_colleague;
    }

    @Override
    public void initView() {
        // Events 22 and 13 go to ServiceColleagueListener.accept and event 12 goes to
        // ServiceColleagueHandler.accept. All three reload page 1 without the loading indicator.
        RxBus.instance.register(22, this, new ServiceColleagueListener(this, 0));
        RxBus.instance.register(12, this, new ServiceColleagueHandler(this, 0));
        RxBus.instance.register(13, this, new ServiceColleagueListener(this, 1));

        // Handler type 1 stores the total count, the list observer merges pages, and the message
        // observer handles errors.
        viewModel.countLiveData.observe(this, new ServiceColleagueHandler(this, 1));
        viewModel.listLiveData.observe(this, new ServiceColleagueListener(this, 2));
        viewModel.messageLiveData.observe(this, new ServiceColleagueHandler(this, 2));
    }

    @Override
    public void initData() {
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.loading_empty_layout, null);
        errorView = LayoutInflater.from(getActivity()).inflate(R.layout.loading_error_layout, null);

        TextView textView = emptyView.findViewById(R.id.tv_empty);
        textView.setText(getString(R.string.no_colleague));
        errorView.findViewById(R.id.tv_error_retry).setVisibility(View.GONE);

        adapter = new ColleagueAdapter(R.layout.item_colleague, colleagues, CommonUtils.isAuditMode(), false);
        adapter.setOnItemClickListener(new ServiceColleagueListener(this, 3));
        // ServiceColleagueHandler.onLoadMore increases the page, or reloads page 1 when the list
        // is empty.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new ServiceColleagueHandler(this, 3));
        adapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
        adapter.getLoadMoreModule().setPreLoadNumber(0);

        binding.refreshLayout.setOnRefreshListener(new ServiceColleagueListener(this, 4));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);

        loadData(true);
    }

    public final void loadData(boolean showLoading) {
        // The title is hidden only during loads that show the indicator. ServiceColleagueListener
        // shows it again when data arrives.
        if (showLoading) binding.titleView.setVisibility(View.GONE);
        currentPage = 1;
        isLoadingMore = false;
        viewModel.loadServiceColleagues(currentPage, 16, showLoading);
    }

}
