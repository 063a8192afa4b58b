/*
 * Creates objects for an injection graph, with one kind fixed per instance. Kind 0 builds a
 * MapViewModelFactory from the map its delegate yields. Every other kind builds one view model and
 * stores the delegate's result in that view model's state field. Each get constructs a new object
 * and calls delegate.get exactly once, so nothing is cached here. The delegate's object must match
 * the cast for the kind, or get throws ClassCastException.
 */
package app.inject;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;

import app.repository.ApiResourceBase;
import app.api.resource.AuthRepository;
import app.certification.callback.AppUpgradeViewModel;
import app.certification.callback.MineViewModel;
import app.certification.callback.PostAuditViewModel;
import app.certification.callback.SkillScopeViewModel;
import app.certification.callback.WalletViewModel;
import app.colleague.ColleagueListViewModel;
import app.colleague.ColleagueViewModel;
import app.ui.common.BaseViewModel;
import app.community.data.CommunityDataSource;
import app.community.data.EmployeeRepository;
import app.complaint.listener.ComplaintListViewModel;
import app.data.DataRepository;
import app.emergency.listeners.EmergencyDetailViewModel;
import app.event.EventDetailViewModel;

import java.util.Map;

import app.login.LoginViewModel;
import app.event2.EventListViewModel;
import main.MainViewModel;
import app.event2.MineInfoViewModel;
import app.meter.MeterListViewModel;
import app.mine.AuditViewModel;
import app.mine.OcrViewModel;
import app.mine.OrgChoiceViewModel;
import app.mine.OrgSelectionViewModel;
import notice.NoticeViewModel;
import app.meter2.MeterRecordViewModel;
import app.report.BuildingViewModel;
import app.report.CommunityChooseViewModel;
import app.report.CommunitySpaceViewModel;
import app.report.CommunitySpaceViewModel2;
import app.report.SpaceChooseViewModel;
import app.resource.ResourceHolder;
import search.SearchViewModel;
import setting.SettingViewModel;
import app.audit.AuditedSkillsViewModel;
import space.SpaceRepository;
import app.login.fetch.AppTaskContext;
import app.repository.UserRepository;

public final class SwitchProvider implements Provider {
    /**
     * Source of the one dependency each kind needs: the view model map for kind 0, otherwise the
     * object placed in state.
     */
    public final Provider delegate;
    /**
     * Picks the branch of get. Values 0 to 28 have their own cases, and any other value, negative
     * ones included, takes the default.
     */
    public final int kind;

    /**
     * Both fields are final, so an instance keeps one kind and one delegate for its whole life.
     */
    public SwitchProvider(Provider delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        // Each number is tied to its branch here. Moving a branch changes what every instance
        // built with that number returns.
        switch(this.kind) {
            case 0:
                // Only the Map part of this cast is checked at run time. Wrong key or value types
                // surface later, inside MapViewModelFactory.create. The factory keeps this map
                // reference as given.
                MapViewModelFactory delegateInstance = new MapViewModelFactory((Map<Class<? extends ViewModel>, Provider<ViewModel>>)this.delegate.get());
                return delegateInstance;
            case 1:
                // From here each case follows one pattern: construct with no arguments, then set
                // state. The view model's constructor therefore runs before state is set, and
                // anything it stored there is overwritten.
                BaseViewModel delegateInstance1 = new NoticeViewModel();
                // BaseViewModel is used raw, so only the cast checks the delegate's object.
                // ApiResourceBase is expected by kinds 1 to 4, 9 and the default.
                delegateInstance1.state = (ApiResourceBase)this.delegate.get();
                return delegateInstance1;
            case 2:
                BaseViewModel delegateInstance2 = new AuditedSkillsViewModel();
                delegateInstance2.state = (ApiResourceBase)this.delegate.get();
                return delegateInstance2;
            case 3:
                BaseViewModel delegateInstance3 = new ColleagueViewModel();
                delegateInstance3.state = (ApiResourceBase)this.delegate.get();
                return delegateInstance3;
            case 4:
                BaseViewModel delegateInstance4 = new ColleagueListViewModel();
                delegateInstance4.state = (ApiResourceBase)this.delegate.get();
                return delegateInstance4;
            case 5:
                BaseViewModel delegateInstance5 = new ComplaintListViewModel();
                // Only kind 5 expects a CommunityDataSource.
                delegateInstance5.state = (CommunityDataSource)this.delegate.get();
                return delegateInstance5;
            case 6:
                BaseViewModel delegateInstance6 = new EmergencyDetailViewModel();
                // Only kind 6 expects an EmployeeRepository.
                delegateInstance6.state = (EmployeeRepository)this.delegate.get();
                return delegateInstance6;
            case 7:
                BaseViewModel delegateInstance7 = new EventDetailViewModel();
                // DataRepository is expected by kinds 7, 10, 24 and 25.
                delegateInstance7.state = (DataRepository)this.delegate.get();
                return delegateInstance7;
            case 8:
                BaseViewModel delegateInstance8 = new LoginViewModel();
                // Only kind 8 expects an AppTaskContext.
                delegateInstance8.state = (AppTaskContext)this.delegate.get();
                return delegateInstance8;
            case 9:
                BaseViewModel delegateInstance9 = new MainViewModel();
                delegateInstance9.state = (ApiResourceBase)this.delegate.get();
                return delegateInstance9;
            case 10:
                BaseViewModel delegateInstance10 = new EventListViewModel();
                delegateInstance10.state = (DataRepository)this.delegate.get();
                return delegateInstance10;
            case 11:
                BaseViewModel delegateInstance11 = new MineInfoViewModel();
                // AuthRepository is expected by kinds 11, 14 to 19 and 22.
                delegateInstance11.state = (AuthRepository)this.delegate.get();
                return delegateInstance11;
            case 12:
                BaseViewModel delegateInstance12 = new MeterListViewModel();
                // UserRepository is expected by kinds 12 and 13, which build different view models
                // over the same repository type.
                delegateInstance12.state = (UserRepository)this.delegate.get();
                return delegateInstance12;
            case 13:
                BaseViewModel delegateInstance13 = new MeterRecordViewModel();
                delegateInstance13.state = (UserRepository)this.delegate.get();
                return delegateInstance13;
            case 14:
                BaseViewModel delegateInstance14 = new OcrViewModel();
                delegateInstance14.state = (AuthRepository)this.delegate.get();
                return delegateInstance14;
            case 15:
                BaseViewModel delegateInstance15 = new AuditViewModel();
                delegateInstance15.state = (AuthRepository)this.delegate.get();
                return delegateInstance15;
            case 16:
                BaseViewModel delegateInstance16 = new OrgSelectionViewModel();
                delegateInstance16.state = (AuthRepository)this.delegate.get();
                return delegateInstance16;
            case 17:
                BaseViewModel delegateInstance17 = new OrgChoiceViewModel();
                delegateInstance17.state = (AuthRepository)this.delegate.get();
                return delegateInstance17;
            case 18:
                BaseViewModel delegateInstance18 = new AppUpgradeViewModel();
                delegateInstance18.state = (AuthRepository)this.delegate.get();
                return delegateInstance18;
            case 19:
                BaseViewModel delegateInstance19 = new WalletViewModel();
                delegateInstance19.state = (AuthRepository)this.delegate.get();
                return delegateInstance19;
            case 20:
                BaseViewModel delegateInstance20 = new PostAuditViewModel();
                // ResourceHolder is expected by kinds 20, 21 and 28.
                delegateInstance20.state = (ResourceHolder)this.delegate.get();
                return delegateInstance20;
            case 21:
                BaseViewModel delegateInstance21 = new SkillScopeViewModel();
                delegateInstance21.state = (ResourceHolder)this.delegate.get();
                return delegateInstance21;
            case 22:
                BaseViewModel delegateInstance22 = new MineViewModel();
                delegateInstance22.state = (AuthRepository)this.delegate.get();
                return delegateInstance22;
            case 23:
                BaseViewModel delegateInstance23 = new CommunitySpaceViewModel();
                // SpaceRepository is expected by kinds 23, 26 and 27. CommunitySpaceViewModel and
                // CommunitySpaceViewModel2 are separate classes with separate kinds.
                delegateInstance23.state = (SpaceRepository)this.delegate.get();
                return delegateInstance23;
            case 24:
                BaseViewModel delegateInstance24 = new BuildingViewModel();
                delegateInstance24.state = (DataRepository)this.delegate.get();
                return delegateInstance24;
            case 25:
                BaseViewModel delegateInstance25 = new CommunityChooseViewModel();
                delegateInstance25.state = (DataRepository)this.delegate.get();
                return delegateInstance25;
            case 26:
                BaseViewModel delegateInstance26 = new SpaceChooseViewModel();
                delegateInstance26.state = (SpaceRepository)this.delegate.get();
                return delegateInstance26;
            case 27:
                BaseViewModel delegateInstance27 = new CommunitySpaceViewModel2();
                delegateInstance27.state = (SpaceRepository)this.delegate.get();
                return delegateInstance27;
            case 28:
                BaseViewModel delegateInstance28 = new SearchViewModel();
                delegateInstance28.state = (ResourceHolder)this.delegate.get();
                return delegateInstance28;
            // Any unlisted kind, for example 29 or -1, yields a SettingViewModel instead of
            // throwing, so a wrong kind does not fail here.
            default:
                BaseViewModel delegateInstance29 = new SettingViewModel();
                delegateInstance29.state = (ApiResourceBase)this.delegate.get();
                return delegateInstance29;
        }
    }
}
