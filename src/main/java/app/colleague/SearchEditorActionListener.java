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
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hideKeyboard(f.getActivity());
                    // An empty keyword only hides the keyboard, and the current list stays as it
                    // is.
                    if (!TextUtils.isEmpty(f.getKeyword())) {
                        // Colleague searches restart at page 1, while work orders restart at 0.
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
                        f.pageIndex = 1;
                        f.colleagues.clear();
                        f.colleagueAdapter.notifyDataSetChanged();
                        f.viewModel.loadNewColleagues(f.pageIndex, 16, f.getKeyword(), true);
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                EventGardaNixActivity a = (EventGardaNixActivity) target;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hideKeyboard(a);
                    String keyword = a.getKeyword();
                    if (!TextUtils.isEmpty(keyword)) {
                        CommunitySearchViewModel viewModel = a.viewModel;
                        GetLocationBean location = a.location;
                        // With no location, the request is made with an empty adCode.
                        String adCode = location != null ? location.getAdCode() : "";
                        l6.a_2 disposables = viewModel.disposables;
                        DataRepository repository = viewModel.repository;
                        // A new request is built for every search, and its subscription is added
                        // to the view model's disposables.
                        j6.d_2 source = new CommunityListFetcher(repository, repository.apiService, adCode, keyword).asFlowable();
                        androidx.lifecycle.n_2<Boolean> loading = viewModel.loading;
                        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(loading, 15);
                        n6.g_2 requestHandler = p6.a_2.f;
                        n6.a_2 cancelAction = p6.a_2.c;
                        s6.f_2 withLifecycle = new s6.f_2<>(source, callbackDispatcher, requestHandler, cancelAction);
                        ResultDispatcher resultDispatcher = new ResultDispatcher(loading, 25);
                        disposables.c(new s6.e_2<>(withLifecycle, resultDispatcher)
                                .j(new CommunityListObserver(viewModel, 1), new CommunityErrorObserver(viewModel, 1), p6.a_2.c,
                                FlowableInternalHelper.RequestMax.INSTANCE));
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                EventHouseChooseActivity a = (EventHouseChooseActivity) target;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // This branch trims the input itself and does not hide the keyboard.
                    String keyword = a.binding.searchInput.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        // Show only the houses whose room number contains the keyword
                        ArrayList<HouseBean> matches = new ArrayList<>();
                        for (HouseBean bean : a.houses) {
                            // The match is a case-sensitive substring test on the room number.
                            if (bean.getRoomNo().contains(keyword)) {
                                matches.add(bean);
                            }
                        }
                        a.houseAdapter.v(matches);
                        // When no house matches, the empty view is set on the adapter.
                        if (matches.isEmpty()) {
                            a.houseAdapter.s(a.emptyView);
                        }
                    } else {
                        // Unlike the other screens, an empty keyword here restores the full house
                        // list.
                        a.resetHouses();
                    }
                    return true;
                }
                return false;
            }
            default: {
                WorkOrderBaseListActivity a = (WorkOrderBaseListActivity) target;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hideKeyboard(a);
                    // The keyword is stored on the activity before the emptiness check, so an
                    // empty search still overwrites it.
                    if (!TextUtils.isEmpty(a.keyword = a.getSearchText())) {
                        a.pageIndex = 0;
                        a.orders.clear();
                        a.orderAdapter.notifyDataSetChanged();
                        a.viewModel.loadWorkOrders(a.listType, a.pageIndex, true, a.keyword);
                    }
                    return true;
                }
                return false;
            }
        }
    }
}
