/*
 * Shows the colleague screen: a child container that holds either an org or a post colleague list,
 * two header texts whose selected state marks which one is shown, and identity tips in the
 * contentInclude views. initView routes bus event 62 and the title LiveData into
 * ColleagueLocationCallback, which writes those tips. initData attaches click listeners and then
 * calls loadColleagues. loadColleagues starts a StringResource fetch and shows a tab only when the
 * user's identity status is PASSED.
 */
package app.event2;

import androidx.fragment.app.FragmentManager;

import com.loganservice.employee.R;
import com.mitano.employee.kt.ui.ActionClickListener;
import com.mitano.employee.kt.ui.CallbackHandler;
import com.mitano.employee.utils.EnumUtil;
import com.mitano.employee.utils.PostFilterUtil;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import app.ui.common.BaseBindingFragment;
import app.ui.common.ViewClickDispatcher;
import app.adapter.MultiActionCallback2;
import app.colleague.OrgColleagueFragment;
import app.colleague.PostColleagueFragment;
import app.common.RxBus;
import app.databinding.GuidelineBaseBinding;
import app.login.SettingsClickListener;
import app.repository.ApiResourceBase;
import app.repository.StringResource;

public class ColleagueFragment extends BaseBindingFragment<ColleagueViewModel, GuidelineBaseBinding> {
    public static final int DEFAULT_TAB = 0;
    /**
     * Read from the show_org argument on each loadColleagues call, and true when that argument is
     * absent.
     */
    public boolean showOrg;
    /**
     * 0 while the org list is shown and 1 for the post list; showTab keeps it in step with the
     * selected header text.
     */
    public int tabIndex;

    @Override
    public void initView() {
        // Event 62 and the title LiveData share ColleagueLocationCallback, so both end in the same
        // identity tips, and event 62's payload must be a String.
        RxBus.instance.register(62, this, new ColleagueLocationCallback(this));
        RxBus.instance.register(19, this, new CallbackHandler(this, 14));
        ((ColleagueViewModel) this.viewModel).titleLiveData.observe(this, new ColleagueLocationCallback(this));
    }

    @Override
    public void initData() {
        ((GuidelineBaseBinding) this.binding).leftText.setOnClickListener(new ViewClickDispatcher(this, 21));
        ((GuidelineBaseBinding) this.binding).rightText.setOnClickListener(new ActionClickListener(this, 17));
        ((GuidelineBaseBinding) this.binding).contentInclude.root.setOnClickListener(SettingsClickListener.agreementOpener);
        loadColleagues();
    }

    public final void loadColleagues() {
        this.showOrg = getArguments().getBoolean("show_org", true);
        boolean isPassed = PostFilterUtil.getUserStatus() == EnumUtil.IdentityStatusEnum.PASSED.status;
        ColleagueViewModel viewModel = (ColleagueViewModel) this.viewModel;
        app.util.disposable.DisposableSet disposables = viewModel.disposables;
        ApiResourceBase repository = viewModel.state;
        // The subscription is added to the view model's DisposableSet rather than held by the
        // fragment. Items go to the callback with code 22 and errors to the one with code 15,
        // completion is ignored, and demand is unbounded.
        disposables.add(new StringResource(repository, repository.app).asFlowable()
                .subscribe(new MultiActionCallback2(viewModel, 22), new CallbackHandler(viewModel, 15), io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                        FlowableInternalHelper.RequestMax.INSTANCE));
        ((GuidelineBaseBinding) this.binding).flContent.removeAllViews();
        // The content is cleared before this check, so a user whose identity status is not PASSED
        // sees no list at all.
        if (!isPassed) {
            return;
        }
        showTab(this.showOrg);
    }

    public final void showTab(boolean showOrgTab) {
        this.tabIndex = showOrgTab ? 0 : 1;
        ((GuidelineBaseBinding) this.binding).leftText.setSelected(showOrgTab);
        ((GuidelineBaseBinding) this.binding).rightText.setSelected(!showOrgTab);
        if (showOrgTab) {
            // The child fragment manager nests the list inside this fragment. Each call builds a
            // new instance that replaces whatever R.id.container holds.
            FragmentManager childFragmentManager = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction orgTransaction = childFragmentManager.beginTransaction();
            orgTransaction.replace(R.id.container, new OrgColleagueFragment(), "org_colleague_new");
            orgTransaction.commit();
            return;
        }
        FragmentManager childFragmentManager2 = getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction postTransaction = childFragmentManager2.beginTransaction();
        postTransaction.replace(R.id.container, new PostColleagueFragment(), "post_colleague");
        postTransaction.commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_colleague;
    }
}
