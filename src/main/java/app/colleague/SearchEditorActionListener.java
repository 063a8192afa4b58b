/*
 * Runs a keyword search when the keyboard's search key is pressed in one of several screens, with
 * type choosing the screen. The colleague and work-order branches reset paging, clear their list
 * and ask their view model for the first matching page. The community branch builds an RxJava
 * request tied to the view model's loading data, and the house branch filters an in-memory list.
 * Every branch consumes only the search action and returns false for any other, so other editor
 * actions keep their default handling.
 */
package app.colleague;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.mitano.employee.bean.GetLocationBean;
import com.mitano.employee.bean.HouseBean;
import com.mitano.employee.ui.event.EventGardaNixActivity;
import com.mitano.employee.ui.report.EventHouseChooseActivity;
import com.mitano.employee.ui.workorder.WorkOrderBaseListActivity;
import com.mitano.employee.utils.CommonUtils;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;

import app.data.CommunityListFetcher;
import app.data.DataRepository;
import app.event.CommunityErrorObserver;
import app.event.CommunityListObserver;
import app.event.CommunitySearchViewModel;
import app.mine.CallbackDispatcher;
import app.ui.region.ResultDispatcher;

/**
 * One listener serves five screens, and type picks how target is cast. 0 is OrgColleagueFragment,
 * 1 is PostColleagueFragment, 2 is EventGardaNixActivity, 3 is EventHouseChooseActivity, and
 * any other value is WorkOrderBaseListActivity. A mismatched pair throws ClassCastException on the
 * first editor action.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final int type;
    public final Object target;

    public SearchEditorActionListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (type) {
            case 0: {
                OrgColleagueFragment f = (OrgColleagueFragment) target;
                // The keyboard is hidden even when the keyword is empty, and the action is still
                // consumed, so nothing else runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hideKeyboard(f.getActivity());
                    if (!TextUtils.isEmpty(f.getKeyword())) {
                        // Search restarts at page 1, and the list is cleared and redrawn before
                        // the request, so old rows disappear while results load.
                        f.pageIndex = 1;
                        f.colleagues.clear();
                        f.colleagueAdapter.notifyDataSetChanged();
                        f.viewModel.loadNewColleagues(f.pageIndex, 16, f.getKeyword(), true);
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                PostColleagueFragment f = (PostColleagueFragment) target;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hideKeyboard(f.getActivity());
                    if (!TextUtils.isEmpty(f.getKeyword())) {
                        // Same reset as the OrgColleagueFragment branch, but using currentPage and
                        // loadOrgColleagues.
                        f.currentPage = 1;
                        f.colleagues.clear();
                        f.adapter.notifyDataSetChanged();
                        f.viewModel.loadOrgColleagues(f.currentPage, 16, f.getKeyword(), true);
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                EventGardaNixActivity a = (EventGardaNixActivity) target;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hideKeyboard(a);
                    String keyword = a.getSearchText();
                    if (!TextUtils.isEmpty(keyword)) {
                        CommunitySearchViewModel viewModel = a.viewModel;
                        GetLocationBean location = a.location;
                        // Without a location, the search is sent with an empty area code.
                        String adCode = location != null ? location.getAdCode() : "";
                        app.util.disposable.DisposableSet disposables = viewModel.disposables;
                        DataRepository repository = viewModel.state;
                        io.reactivex.Flowable source = new CommunityListFetcher(repository, repository.app, adCode, keyword).asFlowable();
                        androidx.lifecycle.MutableLiveData<Boolean> loading = viewModel.loading;
                        // As the onSubscribe step of doOnLifecycle, this runs when the
                        // subscription starts. The ResultDispatcher in doFinally runs once after
                        // completion, error or cancellation. Both are given the view model's
                        // loading data.
                        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(loading, 15);
                        io.reactivex.functions.LongConsumer requestHandler = io.reactivex.internal.functions.Functions.EMPTY_LONG_CONSUMER;
                        io.reactivex.functions.Action cancelAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
                        io.reactivex.Flowable withLifecycle = source.doOnLifecycle(callbackDispatcher, requestHandler, cancelAction);
                        ResultDispatcher resultDispatcher = new ResultDispatcher(loading, 25);
                        // The subscription is kept in the view model's disposables, and results
                        // and errors go to observers bound to that view model. RequestMax asks for
                        // an unbounded number of items.
                        disposables.add(withLifecycle.doFinally(resultDispatcher)
                                .subscribe(new CommunityListObserver(viewModel, 1), new CommunityErrorObserver(viewModel, 1), io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                                FlowableInternalHelper.RequestMax.INSTANCE));
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                EventHouseChooseActivity a = (EventHouseChooseActivity) target;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only this branch trims the keyword, so a keyword of spaces alone counts as
                    // empty and restores the full list.
                    String keyword = a.binding.searchInput.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        // Show only the houses whose room number contains the keyword
                        ArrayList<HouseBean> matches = new ArrayList<>();
                        // Filtering is local and case-sensitive, and no request is made. For
                        // example, the keyword 12 keeps room numbers 1203 and 312.
                        for (HouseBean bean : a.houses) {
                            if (bean.getRoomNo().contains(keyword)) {
                                matches.add(bean);
                            }
                        }
                        a.adapter.setList(matches);
                        // An empty match list shows emptyView instead of a blank list.
                        if (matches.isEmpty()) {
                            a.adapter.setEmptyView(a.emptyView);
                        }
                    } else {
                        a.updateHouseList();
                    }
                    return true;
                }
                return false;
            }
            default: {
                WorkOrderBaseListActivity a = (WorkOrderBaseListActivity) target;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hideKeyboard(a);
                    // searchText is stored before the emptiness check, so an empty search still
                    // overwrites the saved keyword.
                    if (!TextUtils.isEmpty(a.searchText = a.getSearchText())) {
                        // Paging here starts from 0, unlike the colleague branches, which start at
                        // 1.
                        a.page = 0;
                        a.workOrders.clear();
                        a.adapter.notifyDataSetChanged();
                        a.viewModel.loadWorkOrdersByKeyword(a.entryEnum, a.page, true, a.searchText);
                    }
                    return true;
                }
                return false;
            }
        }
    }
}
