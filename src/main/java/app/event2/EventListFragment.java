/*
 * Shows a paged, pull-to-refresh list of events with identity tips in a toolbar. initView connects
 * RxBus events and view-model LiveData to listener objects, and initData builds the adapter over
 * the shared events list and starts the first load. loadEvents always requests the tip text and
 * asks for page 1 of events only when the identity status is PASSED. Results return through
 * EventListViewModel LiveData to EventListCallback and EventListRefreshListener, which change
 * events, page and paging here; paging tells them whether a result replaces or extends the list.
 */
package app.event2;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.EventAdapter;
import app.common.ColorDividerDecoration;
import app.common.RxBus;
import androidx.core.content.ContextCompat;
import app.data.DataRepository;
import app.data.StringFetcher;
import app.databinding.RefreshListBinding3;
import app.login.SettingsClickListener;
import io.reactivex.internal.functions.Functions;
import app.ui.common.BaseBindingFragment;
import app.ui.common.ViewClickDispatcher;
import app.util.AppHelper;

import com.loganservice.employee.R;
import com.mitano.employee.bean.EventBean;
import com.mitano.employee.kt.ui.ActionClickListener;
import com.mitano.employee.utils.EnumUtil;
import com.mitano.employee.utils.PostFilterUtil;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.List;

public class EventListFragment extends BaseBindingFragment<EventListViewModel, RefreshListBinding3> {
    /**
     * Shared with the adapter and the callbacks; setList is given this same list after each
     * change.
     */
    public List<EventBean> events = new ArrayList<>();
    public EventAdapter adapter;
    public boolean paging = false;//是否按分页加载
    /**
     * loadEvents and swipe refresh request page 1, and load-more pre-increments from
     * whatever value is here.
     */
    public int page = 0;// 分页页号
    /**
     * Total from the last event-list result, written by the pageCount observer and compared when
     * deciding whether load-more stays on.
     */
    public int pageCount;
    public View emptyView;
    /**
     * Shown as the adapter's empty view when a first-page load fails with no rows.
     */
    public View errorView;
    /**
     * Latest tip text, from either the view model or RxBus.
     */
    public String status;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_event;
    }

    @Override
    public void initView() {
        // Listener kinds set each role. EventListRefreshListener kind 0 on RxBus 30 reloads, 1
        // stores pageCount, 2 shows tip text and 3 handles errors. EventListCallback kind 0 on
        // RxBus 19 reloads, and kind 1 on RxBus 62 stores the tip status.
        RxBus.INSTANCE.register(30, this, new EventListRefreshListener(this,0));
        RxBus.INSTANCE.register(19, this, new EventListCallback(this, 0));/*Important：添加订阅方法*/
        viewModel.pageCount.observe(this, new EventListRefreshListener(this, 1));
        RxBus.INSTANCE.register(62, this, new EventListCallback(this,1));
        /*Important：添加订阅方法*/
        viewModel.toastMessage.observe(this, new EventListRefreshListener(this, 2));
        // Kind 2 makes EventListCallback the observer that merges each batch into events.
        viewModel.eventsData.observe(this, new EventListCallback(this,2));
        viewModel.errorMessage.observe(this, new EventListRefreshListener(this, 3));
    }

    @Override
    public void initData() {
        // Both views are inflated without a parent and kept for later use as the adapter's empty
        // view.
        @SuppressLint("InflateParams") View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_list_view, null);
        @SuppressLint("InflateParams") View errorView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_error_list_view, null);
        this.emptyView = emptyView;
        this.errorView = errorView;
        ((TextView) this.emptyView.findViewById(R.id.tv_tip)).setText(getString(R.string.no_event_report));
        adapter = new EventAdapter(R.layout.item_event, events);
        binding.recyclerList.setAdapter(adapter);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Rows are separated by 8.3dp dividers in the default background colour.
        binding.recyclerList.addItemDecoration(new ColorDividerDecoration(RecyclerView.VERTICAL, ContextCompat.getColor(getContext(), R.color.default_background), AppHelper.dpToPx(getContext(), 8.3F)));
        adapter.setOnItemClickListener(new EventListCallback(this, 3));
        binding.refreshLayout.setOnRefreshListener(new EventListRefreshListener(this, 4));
        adapter.getLoadMoreModule().setOnLoadMoreListener(new EventListCallback(this, 4));
        adapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
        adapter.getLoadMoreModule().setPreLoadNumber(0);
        binding.headerLayout.setOnClickListener(new ViewClickDispatcher(this,22));
        binding.footerLayout.setOnClickListener(new ActionClickListener(this, 18));
        binding.toolbarBinding.root.setOnClickListener(SettingsClickListener.protocolOpener);
        // The first load runs only after the adapter exists, because loadEvents uses its load-more
        // module.
        loadEvents();
    }

    public final void loadEvents() {
        int status = PostFilterUtil.getUserStatus();
        // Only a PASSED identity loads events; any other status gets only the tip request.
        boolean isNotValid = status != EnumUtil.IdentityStatusEnum.PASSED.status;
        // 获取身份提示信息
        EventListViewModel model = viewModel;
        DataRepository repository = model.state;
        // The tip text comes back through EventDataConsumer kind 0 into toastMessage, and the
        // subscription is kept in the view model's disposables.
        model.disposables.add(new StringFetcher(repository, repository.app).asFlowable()
                .subscribe(new EventDataConsumer(model, 0),
                        new EventErrorConsumer(model, 0),
                        Functions.EMPTY_ACTION,
                        FlowableInternalHelper.RequestMax.INSTANCE));
        if (!isNotValid) {
            // Before a fresh first page, spinners are stopped and paging is cleared so the result
            // replaces the list.
            binding.refreshLayout.setRefreshing(false);
            adapter.getLoadMoreModule().loadMoreComplete();
        /*页号初始化*/
            page = 1;
            paging = false;
        /*默认加载数据*/
            viewModel.fetchEvents(page);
        }
    }
}
