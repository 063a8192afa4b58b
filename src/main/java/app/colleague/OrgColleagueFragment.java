/*
 * Fragment that shows a searchable, paged list of colleagues. initView registers bus events 21 and
 * 13 and observes the view model's count, list and error LiveData. initData inflates the empty and
 * error views, wires the search box, adapter, load-more and pull-to-refresh, and then starts
 * loading. Every fresh load resets pageIndex to 1 and loadingMore to false before requesting page
 * one with 16 rows. refreshAdapter pushes colleagues into the adapter and shows the empty view
 * when the list is empty.
 */
package app.colleague;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.App;
import com.mitano.employee.bean.GetLocationBean;
import com.mitano.employee.model.response.ColleagueModel;
import com.mitano.employee.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ColleagueAdapter;
import app.common.RxBus;
import app.databinding.SearchRefreshBaseBinding;
import app.ui.common.BaseBindingFragment;

/**
 * 组织架构
 */
public class OrgColleagueFragment extends BaseBindingFragment<ColleagueViewModel, SearchRefreshBaseBinding> {

    /**
     * Used as the load-more preload count, so no extra rows of look-ahead come before the end of
     * the list.
     */
    public static final int FIRST_INDEX = 0;

    public View emptyView;
    public View errorView;
    /**
     * 1-based number of the page most recently requested.
     */
    public int pageIndex = 1;
    public ColleagueAdapter colleagueAdapter;
    public List<ColleagueModel> colleagues = new ArrayList<>();
    /**
     * When the keyword is empty, filterLocal copies this list back into colleagues.
     */
    public List<ColleagueModel> allColleagues = new ArrayList<>();
    public int totalCount;
    /**
     * While this is true, initData clears allColleagues and starts a load of its own before
     * calling loadData.
     */
    public boolean initialLoad = true;
    public boolean loadingMore;

    public OrgColleagueFragment() {
    }

    @Override
    public void initData() {
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.loading_empty_layout, null);
        errorView = LayoutInflater.from(getActivity()).inflate(R.layout.loading_error_layout, null);

        binding.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this, 0));

        binding.searchInput.addTextChangedListener(new OrgSearchTextWatcher(this));

        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText(getString(R.string.no_colleague));
        // The retry control on the error view is hidden, so recovery relies on pull-to-refresh.
        errorView.findViewById(R.id.tv_error_retry).setVisibility(View.GONE);
        colleagueAdapter = new ColleagueAdapter(R.layout.item_colleague, colleagues, CommonUtils.isAuditMode(), true);
        colleagueAdapter.setOnItemClickListener(new ColleagueNewListCallbacks(this));
        colleagueAdapter.getLoadMoreModule().setOnLoadMoreListener(new ColleagueNewPagingCallbacks(this, 0)); // 加载更多回调
        colleagueAdapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
        colleagueAdapter.getLoadMoreModule().setPreLoadNumber(FIRST_INDEX);

        binding.refreshLayout.setOnRefreshListener(new ColleagueNewListCallbacks(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(colleagueAdapter);

        GetLocationBean locationBean = App.instance.locationBean;
        // With a known location, page one is requested here, and loadData below requests it again
        // with the loading indicator. Without a location and with an empty keyword, filterLocal
        // shows the just-cleared allColleagues, so the empty view appears until loadData's result
        // arrives.
        if (initialLoad) {
            allColleagues.clear();
            if (locationBean != null) {
                viewModel.loadNewColleagues(pageIndex, 16, getKeyword(), false);
            } else {
                filterLocal(getKeyword());
            }
        }
        loadData(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_org_colleague_new;
    }

    @Override
    public void initView() {
        RxBus instance = RxBus.instance;
        instance.register(21, this, new ColleagueNewPagingCallbacks(this, 1));
        instance.register(13, this, new ColleagueNewListCallbacks(this));

        // LiveData observers
        viewModel.countData.observe(this, new ColleagueNewPagingCallbacks(this, 2));
        viewModel.colleaguesData.observe(this, new ColleagueNewListCallbacks(this));
        viewModel.errorData.observe(this, new ColleagueNewPagingCallbacks(this, 3));
    }

    public final void filterLocal(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            getKeyword();
            colleagues.clear();
            colleagues.addAll(allColleagues);
            refreshAdapter();
        }
    }

    public final String getKeyword() {
        // The text is trimmed, so a keyword of only spaces counts as empty.
        return binding.searchInput.getText().toString().trim();
    }

    public final void loadData(boolean showLoading) {
        pageIndex = 1;
        loadingMore = false;
        // Uses the same page size of 16 as initData's first request.
        viewModel.loadNewColleagues(1, 16, getKeyword(), showLoading);
    }

    public final void refreshAdapter() {
        // Audit mode is read again on every refresh, so a mode change shows on the next list
        // update.
        colleagueAdapter.checkAuditMode = CommonUtils.isAuditMode();
        colleagueAdapter.setList(colleagues);
        if (colleagues.isEmpty()) {
            colleagueAdapter.setEmptyView(emptyView);
        }
    }
}
