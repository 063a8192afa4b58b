/*
 * Routes the keyboard's search action from a text field to a search on one of six screens, chosen
 * by the type given at construction; 0 to 5 are distinct, and any other value means the work-order
 * base list. Each branch casts the stored activity to its screen class, so type and activity must
 * match or a ClassCastException follows. On the search action every branch except the house filter
 * hides the keyboard and reads the keyword. When the keyword is not empty, the branch resets
 * paging or starts a load through that screen's view model. Three branches build a Flowable
 * directly, attach loading notifications to it and keep its subscription in the view model's
 * DisposableSet.
 */
package app.complaint.listener;

import app.util.disposable.DisposableSet;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.HouseBean;
import com.mitano.employee.ui.complaint.ComplaintListActivity;
import com.mitano.employee.ui.event.EventHouseChooseActivity;
import com.mitano.employee.ui.report.EventGardaNixActivity;
import com.mitano.employee.ui.gardanix.GardaNixActivity;
import com.mitano.employee.ui.searchcommunity.CommunitySearchActivity;
import com.mitano.employee.ui.workorder.AllWorkActivity;
import com.mitano.employee.ui.workorder.WorkOrderBaseListActivity;
import com.mitano.employee.utils.CommonUtils;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.Objects;

import app.data.CommunityListFetcher;
import app.data.DataRepository;
import app.resource.CommunityResource;
import app.resource.ResourceHolder;
import app.ui.region.ResultDispatcher;
import app.report.CommunityChooseConsumer;
import app.report.BuildingListConsumer;
import app.report.CommunityChooseViewModel;
import app.gardanix.ScopeDataConsumer;
import app.gardanix.ScopeErrorConsumer;
import app.gardanix.GardaNixViewModel;
import app.community.ui.CommunityListConsumer;
import app.community.ui.CommunityErrorConsumer;
import app.community.ui.CommunitySearchViewModel;
import io.reactivex.Flowable;
import io.reactivex.internal.functions.Functions;
import androidx.lifecycle.MutableLiveData;

public final class EditorActionDispatcher implements TextView.OnEditorActionListener {
    /**
     * Selects the branch in onEditorAction, and with it the class that activity is cast to.
     */
    public final int type;
    /**
     * Held as Object and cast per branch; the constructor accepts any BaseActivity, so a mismatch
     * with type surfaces only when the action fires.
     */
    public final Object activity;

    public EditorActionDispatcher(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // only the search action is consumed
        boolean handled = true;
        switch (type) {
            case 0: {
                ComplaintListActivity complaintListActivity = (ComplaintListActivity) activity;
                int i1 = ComplaintListActivity.DEFAULT_INDEX;
                // A cast lets null through, so this check makes a null activity fail here with
                // NullPointerException.
                Objects.requireNonNull(complaintListActivity);

                // Other actions, such as done or next, return false so the TextView's default
                // handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hideKeyboard(complaintListActivity);

                    // The keyword is stored on the activity even when empty, because
                    // ComplaintListPager.onLoadMore passes this same keyword when requesting later
                    // pages.
                    complaintListActivity.keyword = complaintListActivity.getKeyword();
                    if (!TextUtils.isEmpty(complaintListActivity.keyword)) {
                        // Paging restarts at page 1, and old rows leave the adapter at once,
                        // before the request returns.
                        complaintListActivity.page = 1;
                        complaintListActivity.complaints.clear();
                        complaintListActivity.adapter
                                .notifyDataSetChanged();

                        complaintListActivity.viewModel
                                .loadComplaintList(complaintListActivity.page,
                                        complaintListActivity.tabStatus,
                                        complaintListActivity.keyword, 16);


                    }

                } else {
                    handled = false;
                }
                return handled;
            }

            case 1: {
                EventHouseChooseActivity eventHouseChooseActivity =
                        (EventHouseChooseActivity) activity;
                int i1 = EventHouseChooseActivity.DEFAULT_VALUE;
                Objects.requireNonNull(eventHouseChooseActivity);

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String search = eventHouseChooseActivity.binding.searchInput.getText().toString()
                            .trim();
                    // Filtering is local: no request is made, and the keyboard stays open.
                    if (!TextUtils.isEmpty(search)) {
                        ArrayList<HouseBean> markHouses = new ArrayList<>();

                        for (HouseBean houseBean : eventHouseChooseActivity.houses) {
                            // contains is a case-sensitive substring match; e.g. search 02 matches
                            // rooms 1021 and 302.
                            if (houseBean.getRoomNo().contains(search)) {
                                markHouses.add(houseBean);
                            }
                        }

                        // houses itself is never narrowed, so each new search filters the full set
                        // again.
                        eventHouseChooseActivity.houseAdapter.setList(markHouses);
                        // With no match, the empty view is installed on the adapter.
                        if (markHouses.isEmpty()) {
                            eventHouseChooseActivity.houseAdapter
                                    .setEmptyView(eventHouseChooseActivity.emptyView);
                        }
                    } else {
                        eventHouseChooseActivity.refreshHouses();
                    }

                } else {
                    handled = false;
                }


                return handled;
            }

            case 2: {
                EventGardaNixActivity eventGardaNixActivity =
                        (EventGardaNixActivity) activity;
                Objects.requireNonNull(eventGardaNixActivity);

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hideKeyboard(eventGardaNixActivity);
                    String keyword1 = eventGardaNixActivity.getSearchText();
                    if (!TextUtils.isEmpty(keyword1)) {

                        String adCode = "";
                        // When location is null, the fetcher receives the empty adCode instead of
                        // calling getAdCode on null.
                        if (eventGardaNixActivity.location != null) {
                            adCode = eventGardaNixActivity.location.getAdCode();
                        }
                        CommunityChooseViewModel viewModel = eventGardaNixActivity.viewModel;
                        DisposableSet disposables = viewModel.disposables;
                        DataRepository repository = viewModel.state;
                        Flowable flowable = new CommunityListFetcher(repository, repository.app,
                                adCode, keyword1).asFlowable();
                        MutableLiveData<Boolean> loading = viewModel.loading;
                        // loading goes to one ResultDispatcher when the subscription starts and to
                        // another in doFinally, which runs after completion, error or
                        // cancellation.
                        Flowable withLoading = flowable.doOnLifecycle(new ResultDispatcher(loading, 15), Functions.EMPTY_LONG_CONSUMER, Functions.EMPTY_ACTION);
                        // Results go to BuildingListConsumer and errors to
                        // CommunityChooseConsumer, both bound to this view model. RequestMax
                        // requests items without limit. The disposable is added to disposables so
                        // it is held with the view model's other subscriptions.
                        disposables.add(withLoading.doFinally(new ResultDispatcher(loading, 25))
                                .subscribe(new BuildingListConsumer(viewModel, 1),
                                        new CommunityChooseConsumer(viewModel, 1), Functions.EMPTY_ACTION,
                                        FlowableInternalHelper.RequestMax.INSTANCE));
                    }
                } else {
                    handled = false;
                }
                return handled;
            }

            case 3: {
                GardaNixActivity gardaNixActivity = (GardaNixActivity) activity;
                int i1 = GardaNixActivity.DEFAULT_VALUE;
                Objects.requireNonNull(gardaNixActivity);

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hideKeyboard(gardaNixActivity);
                    String keyword1 = gardaNixActivity.getKeyword();
                    if (!TextUtils.isEmpty(keyword1)) {

                        String adCode = "";
                        if (gardaNixActivity.location != null) {
                            adCode = gardaNixActivity.location.getAdCode();
                        }
                        GardaNixViewModel viewModel = gardaNixActivity.viewModel;
                        DisposableSet disposables = viewModel.disposables;
                        ResourceHolder repository = viewModel.state;
                        // Same pipeline as the branch above, but built on CommunityResource from a
                        // ResourceHolder and delivering to the scope consumers.
                        Flowable flowable = new CommunityResource(repository, repository.app,
                                adCode, keyword1).asFlowable();
                        MutableLiveData<Boolean> loading = viewModel.loading;
                        Flowable withLoading = flowable.doOnLifecycle(new ResultDispatcher(loading, 15), Functions.EMPTY_LONG_CONSUMER, Functions.EMPTY_ACTION);
                        disposables.add(withLoading.doFinally(new ResultDispatcher(loading, 25))
                                .subscribe(new ScopeDataConsumer(viewModel, 1),
                                        new ScopeErrorConsumer(viewModel, 1), Functions.EMPTY_ACTION,
                                        FlowableInternalHelper.RequestMax.INSTANCE));
                    }
                } else {
                    handled = false;
                }

                return handled;
            }

            case 4: {
                CommunitySearchActivity communitySearchActivity =
                        (CommunitySearchActivity) activity;
                int i1 = CommunitySearchActivity.DEFAULT_VALUE;
                Objects.requireNonNull(communitySearchActivity);

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hideKeyboard(communitySearchActivity);
                    String keyword1 = communitySearchActivity.getKeyword();
                    if (!TextUtils.isEmpty(keyword1)) {
                        CommunitySearchViewModel viewModel =
                                communitySearchActivity.viewModel;
                        // Here the area code comes from the activity's getAdCode rather than from
                        // a location field, so no null check precedes it.
                        String adCode = communitySearchActivity.getAdCode();
                        DisposableSet disposables = viewModel.disposables;
                        ResourceHolder repository = viewModel.state;
                        Flowable flowable = new CommunityResource(repository, repository.app,
                                adCode, keyword1).asFlowable();
                        MutableLiveData<Boolean> loading = viewModel.loading;
                        Flowable withLoading = flowable.doOnLifecycle(new ResultDispatcher(loading, 15), Functions.EMPTY_LONG_CONSUMER, Functions.EMPTY_ACTION);
                        disposables.add(withLoading.doFinally(new ResultDispatcher(loading, 25))
                                .subscribe(new CommunityListConsumer(viewModel, 1),
                                        new CommunityErrorConsumer(viewModel, 1), Functions.EMPTY_ACTION,
                                        FlowableInternalHelper.RequestMax.INSTANCE));
                    } else {
                        // An empty keyword still triggers a load: searchCommunities runs with the
                        // area code alone.
                        communitySearchActivity.viewModel
                                .searchCommunities(communitySearchActivity.getAdCode());
                    }

                } else {
                    handled = false;
                }
                return handled;
            }

            case 5: {
                AllWorkActivity activity1 = (AllWorkActivity) this.activity;
                Objects.requireNonNull(activity1);

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hideKeyboard(activity1);
                    // lastKeyword is overwritten even when the new keyword is empty; only a
                    // non-empty keyword clears displayList and requests again.
                    activity1.lastKeyword = activity1.getKeyword();
                    if (!TextUtils.isEmpty(activity1.lastKeyword)) {
                        // This screen counts pages from 0, unlike the complaint list, which
                        // restarts at 1.
                        activity1.currentPage = 0;
                        activity1.displayList.clear();
                        activity1.viewModel.loadOrders(
                                activity1.currentPage, activity1.lastKeyword
                        );
                    }

                } else {
                    handled = false;
                }


                return handled;
            }

            default: {
                WorkOrderBaseListActivity workOrderBaseListActivity =
                        (WorkOrderBaseListActivity) this.activity;
                Objects.requireNonNull(workOrderBaseListActivity);

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hideKeyboard(workOrderBaseListActivity);
                    workOrderBaseListActivity.searchText = workOrderBaseListActivity
                            .getSearchText();
                    if (!TextUtils.isEmpty(workOrderBaseListActivity.searchText)) {
                        // Same reset as the branch above: paging restarts at 0 and workOrders is
                        // cleared before the request. entryEnum and the true flag are passed to
                        // loadWorkOrdersByKeyword unchanged.
                        workOrderBaseListActivity.page = 0;
                        workOrderBaseListActivity.workOrders.clear();

                        workOrderBaseListActivity.viewModel
                                .loadWorkOrdersByKeyword(workOrderBaseListActivity.entryEnum,
                                        workOrderBaseListActivity.page, true,
                                        workOrderBaseListActivity.searchText);
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
        }

    }
}
