/*
 * Shows a paged colleague list that can be searched by keyword. initView connects RxBus events 22,
 * 12 and 13 and the view model's count, list and message LiveData to ColleagueLoadListener and
 * ColleagueListListener objects, told apart by type. initData builds the empty and error views,
 * the search input handlers, the adapter with load-more and pull-to-refresh, and then starts the
 * first load. loadData always starts again from page 1, asking for 16 items filtered by the
 * trimmed search text.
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
import app.databinding.SearchListBinding4;
import app.ui.common.BaseBindingFragment;

public class PostColleagueFragment extends BaseBindingFragment<ColleagueListViewModel, SearchListBinding4> {

    public final static int DEFAULT_TYPE = 0;
    /**
     * Holds the paging state: currentPage is the page last requested, and totalCount is the total
     * reported by the count LiveData.
     */
    public int currentPage = 1;
    public int totalCount;

    /**
     * The adapter is built on this same list object, so the list's contents must be changed in
     * place rather than replaced.
     */
    public List<ColleagueModel> colleagues = new ArrayList<>();
    public List<ColleagueModel> searchResults = new ArrayList<>();

    public View emptyView;
    public View errorView;

    public boolean isLoadingMore;
    public ColleagueAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_post_colleague;
    }

    @Override
    public void initView() {
        RxBus.instance.register(22, this, new ColleagueLoadListener(this, 0));
        RxBus.instance.register(12, this, new ColleagueListListener(this, 0));
        RxBus.instance.register(13, this, new ColleagueLoadListener(this, 1));

        viewModel.countLiveData.observe(this, new ColleagueListListener(this, 1));
        viewModel.listLiveData.observe(this, new ColleagueLoadListener(this, 2));
        viewModel.messageLiveData.observe(this, new ColleagueListListener(this, 2));
    }

    @Override
    public void initData() {
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.loading_empty_layout, null);
        errorView = LayoutInflater.from(getActivity()).inflate(R.layout.loading_error_layout, null);

        binding.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this, 1));
        binding.searchInput.addTextChangedListener(new SearchTextWatcher(this));

        TextView textView = emptyView.findViewById(R.id.tv_empty);
        textView.setText(getString(R.string.no_colleague));

        // The retry button is hidden, so the error view only shows a message.
        errorView.findViewById(R.id.tv_error_retry).setVisibility(View.GONE);

        adapter = new ColleagueAdapter(R.layout.item_colleague, colleagues, CommonUtils.isAuditMode(), false);
        adapter.setOnItemClickListener(new ColleagueListListener(this, 3));
        adapter.getLoadMoreModule().setOnLoadMoreListener(new ColleagueLoadListener(this, 3));
        // With a preload number of 0, load-more only fires when the very last item is reached. The
        // check stops load-more when the first page does not fill the screen.
        adapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
        adapter.getLoadMoreModule().setPreLoadNumber(0);

        binding.refreshLayout.setOnRefreshListener(new ColleagueListListener(this, 4));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        // The first load shows the loading indicator, while later reloads started by events pass
        // false.
        loadData(true);
    }

    /**
     * For example, an input of "  ann " gives the keyword "ann".
     */
    public final String getKeyword(){
        return binding.searchInput.getText().toString().trim();
    }

    /**
     * Resetting isLoadingMore marks this as a fresh load from page 1, not a follow-on page.
     */
    public final void loadData(boolean showLoading) {
        currentPage = 1;//第一页 重新加载一遍
        isLoadingMore = false;
        viewModel.loadOrgColleagues(currentPage, 16, getKeyword(), showLoading);

    }

    /**
     * The audit mode is read again because it may have changed since the adapter was built. The
     * empty view is only set when the list is empty.
     */
    public final void refreshAdapter(){
        adapter.checkAuditMode = CommonUtils.isAuditMode();
        adapter.setList(colleagues);
        if (colleagues.isEmpty()) {
            adapter.setEmptyView(emptyView);
        }
    }

}
