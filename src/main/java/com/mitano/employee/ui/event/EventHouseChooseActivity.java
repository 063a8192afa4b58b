/*
 * Lists the houses of the building named in the "choose_data" extra and marks the house already
 * chosen there. initView falls back to a new ChooseScopeHouseBean when the extra is missing. It
 * wires the back button, the search input and a HouseAdapter, then subscribes straight away to a
 * house-list request for the building code through the view model. Results come back through the
 * houseList and loading LiveData observed in observeData. refreshHouses hands the houses list to
 * the adapter and attaches emptyView when that list is empty.
 */
package com.mitano.employee.ui.event;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.HouseAdapter;
import app.adapter.MultiActionCallback2;
import app.common.ColorDividerDecoration;
import androidx.core.content.ContextCompat;
import app.complaint.listener.EditorActionDispatcher;
import app.ui.common.BaseViewModel;
import app.ui.common.ViewClickDispatcher;
import app.data.DataRepository;
import app.data.HouseListFetcher;
import app.databinding.SearchBinding;
import app.util.disposable.DisposableSet;
import app.event.EventHouseChooseListener;
import app.event.EventHouseViewModel;
import app.event.HouseSearchTextWatcher;
import io.reactivex.internal.functions.Functions;
import app.api.ApiResult;
import io.reactivex.Flowable;
import app.util.AppHelper;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.ChooseScopeHouseBean;
import com.mitano.employee.bean.HouseBean;
import com.mitano.employee.kt.ui.CallbackHandler;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.List;

public class EventHouseChooseActivity extends BaseActivity<EventHouseViewModel, SearchBinding> {
    public static final int DEFAULT_VALUE = 0;
    public HouseAdapter houseAdapter;
    public ChooseScopeHouseBean scopeData;
    /**
     * The adapter is constructed over this list, and refreshHouses passes the same reference to
     * setList.
     */
    public List<HouseBean> houses = new ArrayList();
    /**
     * This stays null until initView inflates it. refreshHouses can attach it only after initView
     * has run.
     */
    public View emptyView = null;

    @Override // com.mitano.employee.base.BaseActivity
    public int getLayoutId() {
        return R.layout.activity_event_house_choose;
    }

    @Override // com.mitano.employee.base.BaseActivity
    public void observeData() {
        ((EventHouseViewModel) this.viewModel).houseList.observe(this, new EventHouseChooseListener(this));
        ((EventHouseViewModel) this.viewModel).loading.observe(this, new MultiActionCallback2(this, 18));
    }

    @Override // com.mitano.employee.base.BaseActivity
    public void initView() {
        ChooseScopeHouseBean chooseScopeHouseBean = (ChooseScopeHouseBean) getIntent().getSerializableExtra("choose_data");
        this.scopeData = chooseScopeHouseBean;
        // With the fallback bean in place, the later getBuildingName, getHouseCode and
        // getBuildingCode calls run on an object rather than on null.
        if (chooseScopeHouseBean == null) {
            this.scopeData = new ChooseScopeHouseBean();
        }
        ((SearchBinding) this.binding).toolbar.backButton.setOnClickListener(new ViewClickDispatcher(this, 16));
        ((SearchBinding) this.binding).toolbar.titleText.setText(this.scopeData.getBuildingName());
        // The view is inflated against the list's parent for its layout parameters but not
        // attached. The adapter receives it in refreshHouses.
        this.emptyView = getLayoutInflater().inflate(R.layout.loading_empty_layout, (ViewGroup) ((SearchBinding) this.binding).list.getParent(), false);
        ((SearchBinding) this.binding).searchInput.setOnEditorActionListener(new EditorActionDispatcher(this, 1));
        ((SearchBinding) this.binding).searchInput.addTextChangedListener(new HouseSearchTextWatcher(this));
        // EventHouseChooseListener is passed to the adapter here and is also the observer of
        // houseList in observeData.
        HouseAdapter houseAdapter = new HouseAdapter(R.layout.item_organizaiontal_choice, this.houses, new EventHouseChooseListener(this));
        this.houseAdapter = houseAdapter;
        // The selected code is written to the adapter's public field before the adapter is
        // attached or any data is fetched, and notifyDataSetChanged rebinds any existing rows.
        houseAdapter.selectedHouseCode = this.scopeData.getHouseCode();
        houseAdapter.notifyDataSetChanged();
        ((SearchBinding) this.binding).list.setLayoutManager(new LinearLayoutManager(this));
        ((SearchBinding) this.binding).list.addItemDecoration(new ColorDividerDecoration(1, ContextCompat.getColor(this, R.color.divider_gray), AppHelper.dpToPx(this, 0.3f)));
        ((SearchBinding) this.binding).list.setAdapter(this.houseAdapter);
        // Unlike the type and detail screens, the request is built inline in initView rather than
        // in a separate method. It therefore runs once for each initView call.
        BaseViewModel model = (EventHouseViewModel) this.viewModel;
        String buildingCode = this.scopeData.getBuildingCode();
        DisposableSet disposables = model.disposables;
        DataRepository repository = (DataRepository) model.state;
        // The fetcher is built from the repository, its app field and the building code, and
        // yields a Flowable of ApiResult that wraps the list of HouseBean.
        Flowable<ApiResult<List<HouseBean>>> flowable = new HouseListFetcher(repository, repository.app, buildingCode).asFlowable();
        // MultiActionCallback2 (code 19) is passed first and CallbackHandler (code 11) second. The
        // completion action does nothing, and RequestMax asks for unbounded items.
        disposables.add(android.support.v4.media.VisibilityUtilsKt.createPipeline(model.loading, flowable)
                .subscribe(new MultiActionCallback2(model, 19), new CallbackHandler(model, 11), Functions.EMPTY_ACTION,
                FlowableInternalHelper.RequestMax.INSTANCE));
    }

    /**
     * The same houses reference is set each time. The empty view is attached only when the list is
     * empty.
     */
    public final void refreshHouses() {
        this.houseAdapter.setList(this.houses);
        if (this.houses.isEmpty()) {
            this.houseAdapter.setEmptyView(this.emptyView);
        }
    }
}
