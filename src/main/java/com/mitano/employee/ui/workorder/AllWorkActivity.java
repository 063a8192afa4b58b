/*
 * Shows all work orders in a refreshable list with load-more paging, driven by
 * WorkOrderListViewModel. displayList backs the adapter, while allList holds the full set.
 * filterList copies allList into displayList only when the search keyword is empty, and
 * refreshList pushes displayList to the adapter, showing emptyView when there is nothing. Results
 * and totals come back through LiveData observers built from AllWorkEventHandler and
 * AllWorkListener, which receive this activity. initView requests the first page at its end after
 * setting currentPage to 1.
 */
package com.mitano.employee.ui.workorder;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.App;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.GetLocationBean;
import com.mitano.employee.bean.WorkOrderBean;
import com.mitano.employee.utils.EnumUtil;

import app.adapter.WorkOrderAdapter;

import app.common.ColorDividerDecoration;

import app.complaint.listener.EditorActionDispatcher;

import app.databinding.RefreshSearchBinding;

import app.util.AppHelper;

import app.workorder.AllWorkEventHandler;
import app.workorder.AllWorkListener;
import app.workorder.WorkOrderListViewModel;

import java.util.ArrayList;
import java.util.List;

public class AllWorkActivity extends BaseActivity<WorkOrderListViewModel, RefreshSearchBinding> {

   public WorkOrderAdapter adapter;
   public List<WorkOrderBean> displayList = new ArrayList<>();
   /**
    * The full set, from which displayList is refilled when no keyword is entered.
    */
   public List<WorkOrderBean> allList = new ArrayList<>();

   public EnumUtil.WorkOrderEntryEnum entryFilter = EnumUtil.WorkOrderEntryEnum.ALL;
   public View emptyView;
   public boolean loading = false;
   public int currentPage, pageIndex;
   public View errorView;
   public View noMoreView;
   public boolean firstLoad = true;
   public String lastKeyword;

   @Override
   public void initView() {
      binding.toolbar.titleText.setText(getString(R.string.all_work));
      setBackClick(binding.toolbar.backButton);

      noMoreView = LayoutInflater.from(this).inflate(R.layout.layout_no_more_work_view, null);
      emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_list_view, null);
      errorView = LayoutInflater.from(this).inflate(R.layout.layout_error_list_view, null);
      TextView tvEmpty = emptyView.findViewById(R.id.tv_tip);
      tvEmpty.setText(getString(R.string.no_work_report));
      adapter = new WorkOrderAdapter(R.layout.item_work_order, displayList, entryFilter);
      adapter.setOnItemClickListener(new AllWorkEventHandler(this, 2));
      binding.recyclerView.setAdapter(adapter);

      binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

      binding.recyclerView.addItemDecoration(new ColorDividerDecoration(1,
         androidx.core.content.ContextCompat.getColor(this, R.color.default_background), AppHelper.dpToPx(this, 8.3f)));
      binding.refreshLayout.setOnRefreshListener(new AllWorkListener(this));

      adapter.getLoadMoreModule().setOnLoadMoreListener(new AllWorkEventHandler(this, 3));

      // Load-more is disabled while the first page does not fill the screen, and a preload number
      // of 0 triggers it only when the last item is reached.
      adapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
      adapter.getLoadMoreModule().setPreLoadNumber(0);

      GetLocationBean locationBean = App.instance.locationBean;
      // firstLoad starts true, so on creation allList is emptied. With a known location, a request
      // goes out using the current page and keyword, which are still 0 and null at this point.
      // Without one, the empty list is shown through filterList.
      if (firstLoad) {
         allList.clear();
         if (locationBean != null) {
            viewModel.loadOrders(currentPage, lastKeyword);
         } else {
            filterList(getKeyword());
         }
      }
      // The search box is hidden, yet its listeners stay wired, so filtering only happens if it is
      // shown or its text is set.
      binding.searchInput.setVisibility(View.GONE);
      binding.searchInput.setOnEditorActionListener(new EditorActionDispatcher(this, 5));
      binding.searchInput.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {

         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
         }

         @Override
         public void afterTextChanged(Editable s) {
            filterList(getKeyword());
         }
      });
      // Always ends by requesting page 1 with the trimmed search text. When a location is known
      // this is a second request after the one above.
      loading = false;
      currentPage = 1;
      viewModel.loadOrders(1, getKeyword());
   }

   /**
    * A non-empty keyword leaves displayList unchanged; only an empty one restores the full list
    * and remembers the current input as lastKeyword.
    */
   public final void filterList(String keyword) {
      if (TextUtils.isEmpty(keyword)) {
         lastKeyword = getKeyword();
         displayList.clear();
         displayList.addAll(allList);
         refreshList();
      }
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_all_work;
   }

   public final String getKeyword() {
      return binding.searchInput.getText().toString().trim();
   }

   /**
    * Footers such as the no-more view are removed before the list is replaced, and the empty view
    * is set only when there are no rows.
    */
   public final void refreshList() {
      adapter.removeAllFooterView();
      adapter.setList(displayList);
      if (displayList.isEmpty()) {
         adapter.setEmptyView(emptyView);
      }
   }

   @Override
   public void observeData() {
      viewModel.total.observe(this, new AllWorkEventHandler(this, 0));
      viewModel.orders.observe(this, new AllWorkListener(this));
      viewModel.toastMessage.observe(this, new AllWorkEventHandler(this, 1));
   }
}
