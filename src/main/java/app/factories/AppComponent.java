/*
 * Builds the app's object graph by hand: initialize() turns the two modules and the App into
 * providers for the HTTP clients, the two API services, the DAO, the repositories and one
 * ViewModelProvider.Factory, and inject(App) plus the nested subcomponents hand those objects out.
 * The network objects and the DAO are memoized, so App and every repository share one instance of
 * each, while the repositories built by lambdas here are made anew on each get(). Activities are
 * injected through a DispatchingAndroidInjector keyed by activity class; each activity
 * subcomponent passes on the view-model factory and a fresh fragment injector, whose fragment
 * subcomponents set that same factory. The constructor runs initialize() first, because every
 * other method reads the provider fields it fills.
 */
package app.factories;

import android.app.Activity;

import androidx.core.view.w_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.mitano.employee.App;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.base.BaseEditActivity;
import com.mitano.employee.base.BaseNoViewModelActivity;
import com.mitano.employee.ui.mine.SettingVersionBaseActivity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import app.adapter2.EmployeeApi;
import app.data.workorder.WorkOrderDao;
import app.di2.ApiClientFactory;
import app.di2.HttpClientFactory;
import app.di2.InterceptorFactory;
import app.di2.NetworkModule;
import app.di2.ProvideCacheFactory;
import app.di2.ProviderFactory;
import app.di2.RetrofitFactory;
import app.di2.ServiceFactory;
import app.repository.BaseRepository;
import app.repository.ResourceFactory;
import app.repository.UserRepository;
import app.ui.common.BaseBindingFragment;
import app.ui.common.BaseViewModel;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

/**
 * The application component, written by hand in the shape of the code Dagger generates for it:
 * it builds the network stack (NetworkModule), the WorkOrderDao (module w_2), the repositories and
 * the view-model factory, injects App, and hands out the activity and fragment injectors. Each
 * SubcomponentFactory* is the injector factory of the screens bound to it in
 * activityInjectorFactories() / fragmentInjectorFactories(); every screen gets the view-model
 * factory, and every activity a fragment injector.
 */
public final class AppComponent {
    /**
     * Read only in initialize(), where it is the source of the DAO provider; the constructor must
     * store it before initialize() runs.
     */
    private final w_2 module;
    /**
     * Passed to every ProviderFactory, InterceptorFactory, ApiClientFactory, HttpClientFactory,
     * RetrofitFactory and ServiceFactory built in initialize(), so it has to be set before that
     * call.
     */
    private final NetworkModule networkModule;
    /**
     * Besides being wrapped by appProvider, it is read directly by the three repository lambdas,
     * which hand it to the constructor of each repository they build.
     */
    private final App app;

    /**
     * Holds the App given to the constructor; it feeds the cache provider and every
     * ResourceFactory and app.data.ServiceFactory.
     */
    private Provider<App> appProvider;
    private Provider gsonProvider;
    private Provider loggingProvider;
    private Provider tokenInterceptorProvider;
    /**
     * Memoized, so the DAO set on App in inject(App) and the one set on each repository are the
     * same object.
     */
    private Provider workOrderDaoProvider;
    private Provider cacheProvider;
    private Provider cacheInterceptorProvider;
    private Provider signatureInterceptorProvider;
    private Provider apiClientProvider;
    private Provider secureClientProvider;
    /**
     * Built over the secure client; employeeRetrofitProvider below is built over the plain API
     * client, so the two services send their calls through different interceptor chains.
     */
    private Provider meterRetrofitProvider;
    private Provider employeeRetrofitProvider;
    private Provider meterApiProvider;
    private Provider employeeApiProvider;

    /**
     * From here to spaceRepositoryProvider no provider is wrapped in DoubleCheck, so how often a
     * repository is rebuilt depends on the factory behind each field.
     */
    private Provider apiResourceBaseProvider;
    private Provider appTaskContextProvider;
    private Provider authRepositoryProvider;
    private Provider resourceHolderProvider;
    private Provider workOrderRepositoryProvider;
    private Provider communityDataSourceProvider;
    private Provider dataRepositoryProvider;
    private Provider communityEmployeeRepositoryProvider;
    private Provider remoteEmployeeRepositoryProvider;
    private Provider userRepositoryProvider;
    private Provider appRepositoryProvider;
    private Provider spaceRepositoryProvider;

    /**
     * Its get() result is cast to ViewModelProvider.Factory by the activity and fragment
     * subcomponents; every screen draws its factory from here.
     */
    private Provider viewModelFactoryProvider;

    /**
     * The three stored fields must be assigned before initialize(), because it reads module,
     * networkModule and app while building the providers; the last argument is not stored.
     */
    public AppComponent(w_2 module, NetworkModule networkModule, App app, Object unused) {
        this.module = module;
        this.networkModule = networkModule;
        this.app = app;
        initialize();
    }

    /**
     * Order matters: each factory receives the provider objects it depends on as constructor
     * arguments, so a provider must be assigned before any line that passes it along, or that
     * factory would hold null. The repository lambdas read the fields only when get() runs, but
     * viewModelProviders() copies the repository fields by value and therefore comes last.
     */
    private void initialize() {
        // get() returns the very App instance passed to the constructor, never a new one.
        appProvider = InstanceFactory.create(app);
        // DoubleCheck.provider memoizes: the first get() builds the object and every later get()
        // from any thread returns that same object. The second argument picks which object
        // ProviderFactory builds, so each index has to stay paired with its field.
        gsonProvider = DoubleCheck.provider(new ProviderFactory(networkModule, 0));
        loggingProvider = DoubleCheck.provider(new ProviderFactory(networkModule, 1));
        tokenInterceptorProvider = DoubleCheck.provider(new ProviderFactory(networkModule, 2));
        // The same ProviderFactory class is used with the other module here, with its own index,
        // so the DAO comes from module and not from networkModule.
        workOrderDaoProvider = DoubleCheck.provider(new ProviderFactory(module, 3));
        // Depends on appProvider, which is why it is assigned after it.
        cacheProvider = DoubleCheck.provider(new ProvideCacheFactory(networkModule, appProvider));
        cacheInterceptorProvider = DoubleCheck.provider(new InterceptorFactory(networkModule, 0));
        // InterceptorFactory numbers its products separately from ProviderFactory; index 0 goes to
        // the cache interceptor field and index 1 to the signature interceptor field.
        signatureInterceptorProvider = DoubleCheck.provider(new InterceptorFactory(networkModule, 1));
        // EmployeeApi: token and signature interceptors; MeterApi: the secure client with Basic
        // auth and the http cache.
        apiClientProvider = DoubleCheck.provider(new ApiClientFactory(networkModule, cacheProvider, loggingProvider,
                tokenInterceptorProvider, signatureInterceptorProvider));
        // Takes the same five providers as apiClientProvider plus cacheInterceptorProvider; only
        // this client receives the cache interceptor.
        secureClientProvider = DoubleCheck.provider(new HttpClientFactory(networkModule, cacheProvider, loggingProvider,
                tokenInterceptorProvider, signatureInterceptorProvider, cacheInterceptorProvider));
        // RetrofitFactory index 0 is paired with the secure client and index 1 with the API
        // client; swapping the client providers would swap the interceptor chain behind each
        // service.
        meterRetrofitProvider = DoubleCheck.provider(new RetrofitFactory(networkModule, gsonProvider, secureClientProvider, 0));
        employeeRetrofitProvider = DoubleCheck.provider(new RetrofitFactory(networkModule, gsonProvider, apiClientProvider, 1));
        // ServiceFactory index 0 takes the meter Retrofit and index 1 the employee Retrofit,
        // matching the RetrofitFactory indices above; the services therefore exist once per
        // component.
        meterApiProvider = DoubleCheck.provider(new ServiceFactory(networkModule, meterRetrofitProvider, 0));
        employeeApiProvider = DoubleCheck.provider(new ServiceFactory(networkModule, employeeRetrofitProvider, 1));

        // Every ResourceFactory gets the same four providers and differs only in the last
        // argument, which chooses what it builds; the field name records the result for each
        // index.
        apiResourceBaseProvider = new ResourceFactory(appProvider, employeeApiProvider, workOrderDaoProvider, meterApiProvider, 0);
        appTaskContextProvider = new ResourceFactory(appProvider, employeeApiProvider, workOrderDaoProvider, meterApiProvider, 1);
        authRepositoryProvider = new ResourceFactory(appProvider, employeeApiProvider, workOrderDaoProvider, meterApiProvider, 2);
        resourceHolderProvider = new ResourceFactory(appProvider, employeeApiProvider, workOrderDaoProvider, meterApiProvider, 3);
        workOrderRepositoryProvider = new ResourceFactory(appProvider, employeeApiProvider, workOrderDaoProvider, meterApiProvider, 4);
        communityDataSourceProvider = new ResourceFactory(appProvider, employeeApiProvider, workOrderDaoProvider, meterApiProvider, 5);
        // Written with its package name because the simple name ServiceFactory is already imported
        // from app.di2; these three use indices 0, 3 and 4 of that class.
        dataRepositoryProvider = new app.data.ServiceFactory(appProvider, employeeApiProvider, workOrderDaoProvider, meterApiProvider, 0);
        communityEmployeeRepositoryProvider = new app.data.ServiceFactory(appProvider, employeeApiProvider, workOrderDaoProvider, meterApiProvider, 3);
        remoteEmployeeRepositoryProvider = new app.data.ServiceFactory(appProvider, employeeApiProvider, workOrderDaoProvider, meterApiProvider, 4);
        // Each get() builds a new UserRepository from the App, then fills its api, dao and
        // meterApi from the memoized providers, so every instance shares the same services and
        // DAO. These fields are set after construction, so the repository's constructor cannot use
        // them yet.
        userRepositoryProvider = () -> {
            UserRepository repository = new UserRepository(app);
            repository.api = (EmployeeApi) employeeApiProvider.get();
            repository.dao = (WorkOrderDao) workOrderDaoProvider.get();
            repository.meterApi = (app.adapter2.MeterApi) meterApiProvider.get();
            return repository;
        };
        // Same pattern as the user repository: a new AppRepository per get(), with the shared api,
        // DAO and meter service assigned after construction.
        appRepositoryProvider = () -> {
            repository.AppRepository appRepository = new repository.AppRepository(app);
            appRepository.api = (EmployeeApi) employeeApiProvider.get();
            appRepository.dao = (WorkOrderDao) workOrderDaoProvider.get();
            appRepository.meterApi = (app.adapter2.MeterApi) meterApiProvider.get();
            return appRepository;
        };
        // Same pattern again: a new SpaceRepository per get(), built from the App and given the
        // shared services and DAO.
        spaceRepositoryProvider = () -> {
            space.SpaceRepository spaceRepository = new space.SpaceRepository(app);
            spaceRepository.api = (EmployeeApi) employeeApiProvider.get();
            spaceRepository.dao = (WorkOrderDao) workOrderDaoProvider.get();
            spaceRepository.meterApi = (app.adapter2.MeterApi) meterApiProvider.get();
            return spaceRepository;
        };

        // viewModelProviders() runs only once, here, and InstanceFactory keeps that single map, so
        // the set of view-model classes is fixed for the component's life; adding one means adding
        // a put below.
        viewModelFactoryProvider = new app.inject.SwitchProvider(InstanceFactory.create(viewModelProviders()), 0);
    }

    /**
     * Sets what App takes from the component.
     */
    public void inject(App instance) {
        // Cast from the raw provider; the ServiceFactory with index 1 must therefore keep
        // producing an EmployeeApi.
        instance.requestHelper = (EmployeeApi) employeeApiProvider.get();
        instance.gson = (Gson) gsonProvider.get();
        instance.boxes = (WorkOrderDao) workOrderDaoProvider.get();
        // A new DispatchingAndroidInjector is built for this call; App uses it to inject each
        // activity.
        instance.androidInjector = activityInjector();
    }

    /**
     * Builds a fresh map and injector on each call, with no string-keyed entries. The dispatching
     * injector finds the factory by the activity's exact class, so an activity class missing from
     * activityInjectorFactories() cannot be injected.
     */
    private DispatchingAndroidInjector<Activity> activityInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(activityInjectorFactories(),
                Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * A view model with its repository set, built on every get().
     */
    private static Provider viewModel(Provider<? extends BaseViewModel> constructor, Provider repository) {
        // Each get() calls the constructor and then the repository provider, so a screen that asks
        // again gets a new view model with the repository its provider returns at that moment.
        return () -> {
            BaseViewModel viewModel = constructor.get();
            // The repository provider must yield a BaseRepository; anything else fails with a
            // ClassCastException here, only when the view model is first requested.
            viewModel.state = (BaseRepository) repository.get();
            return viewModel;
        };
    }

    /**
     * Keys are view-model classes; a LinkedHashMap keeps them in insertion order, and a second put
     * with the same class would replace the first provider.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
        Map<Class<? extends ViewModel>, Provider<ViewModel>> map = new LinkedHashMap<>();
        // app.inject.SwitchProvider takes a repository provider and an index from 2 to 27 here;
        // index 0 of the same class is the factory built over this map in initialize(), so the
        // numbering has to stay unique within the class.
        map.put(app.audit.AuditedSkillsViewModel.class, new app.inject.SwitchProvider(apiResourceBaseProvider, 2));
        map.put(app.colleague.ColleagueViewModel.class, new app.inject.SwitchProvider(apiResourceBaseProvider, 3));
        map.put(app.colleague.ColleagueListViewModel.class, new app.inject.SwitchProvider(apiResourceBaseProvider, 4));
        map.put(app.complaint.listener.ComplaintListViewModel.class, new app.inject.SwitchProvider(communityDataSourceProvider, 5));
        map.put(app.emergency.listeners.EmergencyDetailViewModel.class, new app.inject.SwitchProvider(communityEmployeeRepositoryProvider, 6));
        map.put(app.event.EventDetailViewModel.class, new app.inject.SwitchProvider(dataRepositoryProvider, 7));
        map.put(app.login.LoginViewModel.class, new app.inject.SwitchProvider(appTaskContextProvider, 8));
        map.put(main.MainViewModel.class, new app.inject.SwitchProvider(apiResourceBaseProvider, 9));
        map.put(app.event2.EventListViewModel.class, new app.inject.SwitchProvider(dataRepositoryProvider, 10));
        map.put(app.event2.MineInfoViewModel.class, new app.inject.SwitchProvider(authRepositoryProvider, 11));
        // Backed by the user repository lambda, so each view model built here gets its own
        // UserRepository.
        map.put(app.meter.MeterListViewModel.class, new app.inject.SwitchProvider(userRepositoryProvider, 12));
        map.put(app.meter2.MeterRecordViewModel.class, new app.inject.SwitchProvider(userRepositoryProvider, 13));
        map.put(app.mine.OcrViewModel.class, new app.inject.SwitchProvider(authRepositoryProvider, 14));
        map.put(app.mine.AuditViewModel.class, new app.inject.SwitchProvider(authRepositoryProvider, 15));
        map.put(app.mine.OrgSelectionViewModel.class, new app.inject.SwitchProvider(authRepositoryProvider, 16));
        map.put(app.mine.OrgChoiceViewModel.class, new app.inject.SwitchProvider(authRepositoryProvider, 17));
        map.put(app.certification.callback.AppUpgradeViewModel.class, new app.inject.SwitchProvider(authRepositoryProvider, 18));
        map.put(app.certification.callback.WalletViewModel.class, new app.inject.SwitchProvider(authRepositoryProvider, 19));
        map.put(app.certification.callback.PostAuditViewModel.class, new app.inject.SwitchProvider(resourceHolderProvider, 20));
        map.put(app.certification.callback.SkillScopeViewModel.class, new app.inject.SwitchProvider(resourceHolderProvider, 21));
        map.put(app.certification.callback.MineViewModel.class, new app.inject.SwitchProvider(authRepositoryProvider, 22));
        map.put(app.report.CommunitySpaceViewModel.class, new app.inject.SwitchProvider(spaceRepositoryProvider, 23));
        map.put(app.report.BuildingViewModel.class, new app.inject.SwitchProvider(dataRepositoryProvider, 24));
        map.put(app.report.CommunityChooseViewModel.class, new app.inject.SwitchProvider(dataRepositoryProvider, 25));
        map.put(app.report.SpaceChooseViewModel.class, new app.inject.SwitchProvider(spaceRepositoryProvider, 26));
        map.put(app.report.CommunitySpaceViewModel2.class, new app.inject.SwitchProvider(spaceRepositoryProvider, 27));

        // A second SwitchProvider class, in app.provider, with its own index range starting at 0;
        // its indices do not collide with the app.inject ones because the classes differ.
        map.put(app.provider.AppPresenterProvider.class, new app.provider.SwitchProvider(appRepositoryProvider, 0));
        map.put(app.workorder.DelayApplyViewModel.class, new app.provider.SwitchProvider(workOrderRepositoryProvider, 1));
        map.put(app.workorder.WorkOrderViewModel2.class, new app.provider.SwitchProvider(workOrderRepositoryProvider, 2));
        map.put(app.workorder.PhotoViewModel.class, new app.provider.SwitchProvider(workOrderRepositoryProvider, 3));
        map.put(app.workorder.OffWorkViewModel.class, new app.provider.SwitchProvider(workOrderRepositoryProvider, 4));
        map.put(app.workorder.WorkOrderViewModel.class, new app.provider.SwitchProvider(workOrderRepositoryProvider, 5));
        map.put(app.workorder.WorkOrderViewModel3.class, new app.provider.SwitchProvider(workOrderRepositoryProvider, 6));
        map.put(app.workorder.WorkOrderListViewModel2.class, new app.provider.SwitchProvider(workOrderRepositoryProvider, 7));
        map.put(app.emergency.EmergencyListViewModel.class, new app.provider.SwitchProvider(communityDataSourceProvider, 8));

        // app.workorder.ViewModelFactory indices 0 to 8, all over the work-order repository
        // provider; the index is what tells these nine apart.
        map.put(app.workorder.WorkOrderListViewModel.class, new app.workorder.ViewModelFactory(workOrderRepositoryProvider, 0));
        map.put(app.workorder.InspectionViewModel.class, new app.workorder.ViewModelFactory(workOrderRepositoryProvider, 1));
        map.put(app.workorder.ProcessMethodChooseViewModel.class, new app.workorder.ViewModelFactory(workOrderRepositoryProvider, 2));
        map.put(app.workorder.AssignedEmployeeViewModel.class, new app.workorder.ViewModelFactory(workOrderRepositoryProvider, 3));
        map.put(app.workorder.EvaluateViewModel.class, new app.workorder.ViewModelFactory(workOrderRepositoryProvider, 4));
        map.put(app.workorder.PlainViewModel.class, new app.workorder.ViewModelFactory(workOrderRepositoryProvider, 5));
        map.put(app.workorder.UploadViewModel.class, new app.workorder.ViewModelFactory(workOrderRepositoryProvider, 6));
        map.put(app.workorder.ErrorHandlingViewModel.class, new app.workorder.ViewModelFactory(workOrderRepositoryProvider, 7));
        map.put(app.workorder.SkillsInAuditViewModel.class, new app.workorder.ViewModelFactory(workOrderRepositoryProvider, 8));

        // The remaining entries use the viewModel helper: the class's no-argument constructor plus
        // the repository provider whose result is set as state.
        map.put(app.alrilix.ScopeViewModel.class, viewModel(app.alrilix.ScopeViewModel::new, resourceHolderProvider));
        map.put(app.certification.callback.MyJobPostViewModel.class, viewModel(app.certification.callback.MyJobPostViewModel::new, authRepositoryProvider));
        map.put(app.certification.callback.ServiceRankingViewModel.class, viewModel(app.certification.callback.ServiceRankingViewModel::new, authRepositoryProvider));
        map.put(app.certification.callback.ServiceStatisticViewModel.class, viewModel(app.certification.callback.ServiceStatisticViewModel::new, authRepositoryProvider));
        map.put(app.certification.callback.SysAbilityViewModel.class, viewModel(app.certification.callback.SysAbilityViewModel::new, authRepositoryProvider));
        map.put(app.colleague.ColleagueDetailViewModel.class, viewModel(app.colleague.ColleagueDetailViewModel::new, authRepositoryProvider));
        map.put(app.community.ui.CommunitySearchViewModel.class, viewModel(app.community.ui.CommunitySearchViewModel::new, resourceHolderProvider));
        map.put(app.complaint.listener.ComplaintAuditViewModel.class, viewModel(app.complaint.listener.ComplaintAuditViewModel::new, communityEmployeeRepositoryProvider));
        map.put(app.event.CommunitySearchViewModel.class, viewModel(app.event.CommunitySearchViewModel::new, dataRepositoryProvider));
        map.put(app.event.EventAlriLixViewModel.class, viewModel(app.event.EventAlriLixViewModel::new, dataRepositoryProvider));
        map.put(app.event.EventHouseViewModel.class, viewModel(app.event.EventHouseViewModel::new, dataRepositoryProvider));
        map.put(app.event.EventTypeViewModel.class, viewModel(app.event.EventTypeViewModel::new, dataRepositoryProvider));
        map.put(app.event2.ColleagueViewModel.class, viewModel(app.event2.ColleagueViewModel::new, apiResourceBaseProvider));
        map.put(app.event2.EventListViewModel2.class, viewModel(app.event2.EventListViewModel2::new, communityDataSourceProvider));
        map.put(app.event2.MineViewModel.class, viewModel(app.event2.MineViewModel::new, authRepositoryProvider));
        // OnOffDutyViewModel gets the work-order repository; the punch button listener casts the
        // fragment's view model to this type before calling it.
        map.put(app.event2.OnOffDutyViewModel.class, viewModel(app.event2.OnOffDutyViewModel::new, workOrderRepositoryProvider));
        map.put(app.gardanix.GardaNixViewModel.class, viewModel(app.gardanix.GardaNixViewModel::new, resourceHolderProvider));
        map.put(app.identity.handlers.IdentityInfoPresenter.class, viewModel(app.identity.handlers.IdentityInfoPresenter::new, authRepositoryProvider));
        map.put(app.photo.PhotoEditViewModel.class, viewModel(app.photo.PhotoEditViewModel::new, apiResourceBaseProvider));
        map.put(auditskills.ToAuditSkillsViewModel.class, viewModel(auditskills.ToAuditSkillsViewModel::new, apiResourceBaseProvider));
        map.put(app.login.SimpleViewModel.class, viewModel(app.login.SimpleViewModel::new, appTaskContextProvider));
        map.put(app.meter.MeterInputViewModel.class, viewModel(app.meter.MeterInputViewModel::new, userRepositoryProvider));
        map.put(app.meter.list.MeterListPresenter.class, viewModel(app.meter.list.MeterListPresenter::new, userRepositoryProvider));
        map.put(app.mine.EntryPostViewModel.class, viewModel(app.mine.EntryPostViewModel::new, authRepositoryProvider));
        map.put(app.mine.MineInfoBasePresenter.class, viewModel(app.mine.MineInfoBasePresenter::new, authRepositoryProvider));
        map.put(app.mine.OrgViewModel.class, viewModel(app.mine.OrgViewModel::new, authRepositoryProvider));
        map.put(app.report.EmergencyEventViewModel.class, viewModel(app.report.EmergencyEventViewModel::new, communityEmployeeRepositoryProvider));
        map.put(app.report.HouseListViewModel.class, viewModel(app.report.HouseListViewModel::new, dataRepositoryProvider));
        map.put(app.report.PostEventViewModel.class, viewModel(app.report.PostEventViewModel::new, remoteEmployeeRepositoryProvider));
        map.put(app.stations.StationsViewModel.class, viewModel(app.stations.StationsViewModel::new, resourceHolderProvider));
        map.put(app.ui.region.RegionChooseViewModel.class, viewModel(app.ui.region.RegionChooseViewModel::new, resourceHolderProvider));
        // Last entry; it comes from the com.mitano.employee package, unlike the entries above it.
        map.put(com.mitano.employee.ui.commoninput.CommonInputViewModel.class, viewModel(com.mitano.employee.ui.commoninput.CommonInputViewModel::new, authRepositoryProvider));
        return map;
    }

    /**
     * Maps each activity class to a provider of its injector factory. Every put creates a new
     * provider instance that receives this component, and several activities share the same
     * provider class.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorFactories() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
        // The same class may be registered many times; each screen still needs its own entry
        // because lookup uses the exact class.
        map.put(com.mitano.employee.ui.login.LoginActivity.class, (Provider) new ProviderOne(this));
        map.put(com.mitano.employee.ui.login.ProtocolActivity.class, (Provider) new ProviderOne(this));
        map.put(com.mitano.employee.ui.splash.SplashActivity.class, (Provider) new ProviderOne(this));
        map.put(com.mitano.employee.ui.main.MainActivity.class, (Provider) new ProviderTwo(this));
        map.put(com.mitano.employee.ui.workorder.AllWorkActivity.class, (Provider) new ProviderThree(this));
        map.put(com.mitano.employee.ui.workorder.ApplyDelayActivity.class, (Provider) new ProviderThree(this));
        map.put(com.mitano.employee.ui.workorder.FaceRegistrationActivity.class, (Provider) new ProviderThree(this));
        map.put(com.mitano.employee.ui.workorder.FillMaterialActivity.class, (Provider) new ProviderThree(this));
        map.put(com.mitano.employee.ui.workorder.FillResultActivity.class, (Provider) new ProviderThree(this));
        map.put(com.mitano.employee.ui.workorder.InspectionWorkActivity.class, (Provider) new ProviderThree(this));
        map.put(com.mitano.employee.ui.workorder.ProcessMethodChooseActivity.class, (Provider) new ProviderThree(this));
        map.put(com.mitano.employee.ui.workorder.ReassignEmployeeActivity.class, (Provider) new ProviderThree(this));
        map.put(com.mitano.employee.ui.workorder.ReviewScoreActivity.class, (Provider) new ProviderThree(this));
        map.put(com.mitano.employee.ui.workorder.TransferOfEstateWebViewActivity.class, (Provider) new ProviderThree(this));
        map.put(com.mitano.employee.ui.workorder.UnableProcessActivity.class, (Provider) new ProviderThree(this));
        map.put(com.mitano.employee.ui.workorder.WorkOrderBaseListActivity.class, (Provider) new ProviderThree(this));
        map.put(com.mitano.employee.ui.workorder.WorkOrderDetailActivity.class, (Provider) new ProviderThree(this));
        map.put(com.mitano.employee.ui.workorder.WorkOrderDoingListActivity.class, (Provider) new ProviderThree(this));
        map.put(com.mitano.employee.ui.workorder.WorkOrderLogsActivity.class, (Provider) new ProviderThree(this));
        map.put(com.mitano.employee.ui.complaint.ComplaintDelayActivity.class, (Provider) new ProviderFive(this));
        map.put(com.mitano.employee.ui.complaint.ComplaintDelayAuditActivity.class, (Provider) new ProviderFive(this));
        map.put(com.mitano.employee.ui.complaint.ComplaintDetailActivity.class, (Provider) new ProviderFive(this));
        map.put(com.mitano.employee.ui.complaint.ComplaintEventLogsActivity.class, (Provider) new ProviderFive(this));
        map.put(com.mitano.employee.ui.complaint.ComplaintInnormalAuditActivity.class, (Provider) new ProviderFive(this));
        map.put(com.mitano.employee.ui.complaint.ComplaintInnormalCloseActivity.class, (Provider) new ProviderFive(this));
        map.put(com.mitano.employee.ui.complaint.ComplaintListActivity.class, (Provider) new ProviderFive(this));
        map.put(com.mitano.employee.ui.complaint.ComplaintUpdateActivity.class, (Provider) new ProviderFive(this));
        map.put(com.mitano.employee.ui.emergency.EmergencyEventCCActivity.class, (Provider) new ProviderSix(this));
        map.put(com.mitano.employee.ui.emergency.EmergencyEventDetailActivity.class, (Provider) new ProviderSix(this));
        map.put(com.mitano.employee.ui.emergency.EmergencyEventExaminsActivity.class, (Provider) new ProviderSix(this));
        map.put(com.mitano.employee.ui.emergency.EmergencyEventHandleActivity.class, (Provider) new ProviderSix(this));
        map.put(com.mitano.employee.ui.emergency.EmergencyEventUpdateActivity.class, (Provider) new ProviderSix(this));
        map.put(com.mitano.employee.ui.emergency.EmergencyListActivity.class, (Provider) new ProviderSix(this));
        map.put(com.mitano.employee.ui.emergency.EmergencyReportActivity.class, (Provider) new ProviderSix(this));
        map.put(com.mitano.employee.ui.emergency.EmergencyUpdateInfosActivity.class, (Provider) new ProviderSix(this));
        map.put(com.mitano.employee.ui.event.ChildEventTypeChooseActivity.class, (Provider) new ProviderSeven(this));
        map.put(com.mitano.employee.ui.event.EventDetailActivity.class, (Provider) new ProviderSeven(this));
        map.put(com.mitano.employee.ui.event.EventLogsActivity.class, (Provider) new ProviderSeven(this));
        map.put(com.mitano.employee.ui.event.EventTypeChooseActivity.class, (Provider) new ProviderSeven(this));
        map.put(com.mitano.employee.ui.report.ChildSpaceChooseActivity.class, (Provider) new ProviderSeven(this));
        map.put(com.mitano.employee.ui.report.EventAlriLixActivity.class, (Provider) new ProviderSeven(this));
        map.put(com.mitano.employee.ui.report.EventGardaNixActivity.class, (Provider) new ProviderSeven(this));
        map.put(com.mitano.employee.ui.report.EventHouseChooseActivity.class, (Provider) new ProviderSeven(this));
        map.put(com.mitano.employee.ui.report.MainSpaceChooseActivity.class, (Provider) new ProviderSeven(this));
        map.put(com.mitano.employee.ui.report.ReportActivity.class, (Provider) new ProviderSeven(this));
        map.put(com.mitano.employee.ui.report.SecondSpaceChooseActivity.class, (Provider) new ProviderSeven(this));
        // The seven meter screens share ProviderNine.
        map.put(com.mitano.employee.ui.meter.info.MeterInfoActivity.class, (Provider) new ProviderNine(this));
        map.put(com.mitano.employee.ui.meter.input.InputMeterActivity.class, (Provider) new ProviderNine(this));
        map.put(com.mitano.employee.ui.meter.input.WatermarkPhotoActivity.class, (Provider) new ProviderNine(this));
        map.put(com.mitano.employee.ui.meter.reading_meter.ReadingMeterActivity.class, (Provider) new ProviderNine(this));
        map.put(com.mitano.employee.ui.meter.record.MeterRecordActivity.class, (Provider) new ProviderNine(this));
        map.put(com.mitano.employee.ui.meter.record.RecordDetailActivity.class, (Provider) new ProviderNine(this));
        map.put(com.mitano.employee.ui.meter.record.SuccessRecordActivity.class, (Provider) new ProviderNine(this));
        map.put(com.mitano.employee.ui.mine.EditPhoneActivity.class, (Provider) new ProviderTen(this));
        map.put(com.mitano.employee.ui.mine.EntryPostActivity.class, (Provider) new ProviderTen(this));
        map.put(com.mitano.employee.ui.mine.MineInfoActivity.class, (Provider) new ProviderTen(this));
        map.put(com.mitano.employee.ui.mine.MineInfoCopyActivity.class, (Provider) new ProviderTen(this));
        map.put(com.mitano.employee.ui.mine.OrganizationalChoiceActivity.class, (Provider) new ProviderTen(this));
        map.put(com.mitano.employee.ui.mine.OrganizationalItemActivity.class, (Provider) new ProviderTen(this));
        map.put(com.mitano.employee.ui.mine.OrganizationalNewItemActivity.class, (Provider) new ProviderTen(this));
        map.put(com.mitano.employee.ui.mine.SettingVersionActivity.class, (Provider) new ProviderTen(this));
        map.put(com.mitano.employee.ui.mine.VerifyPhoneActivity.class, (Provider) new ProviderTen(this));
        map.put(com.mitano.employee.ui.mineinfo.AboutUsActivity.class, (Provider) new ProviderEleven(this));
        map.put(com.mitano.employee.ui.mineinfo.EmpStationActivity.class, (Provider) new ProviderEleven(this));
        map.put(com.mitano.employee.ui.mineinfo.MySkillActivity.class, (Provider) new ProviderEleven(this));
        map.put(com.mitano.employee.ui.mineinfo.MyStationActivity.class, (Provider) new ProviderEleven(this));
        map.put(com.mitano.employee.ui.mineinfo.MyWalletActivity.class, (Provider) new ProviderEleven(this));
        map.put(com.mitano.employee.ui.mineinfo.PostCertificationActivity.class, (Provider) new ProviderEleven(this));
        map.put(com.mitano.employee.ui.mineinfo.ServiceCertificationActivity.class, (Provider) new ProviderEleven(this));
        map.put(com.mitano.employee.ui.mineinfo.ServiceRankingActivity.class, (Provider) new ProviderEleven(this));
        map.put(com.mitano.employee.ui.mineinfo.ServiceStatisticActivity.class, (Provider) new ProviderEleven(this));
        map.put(com.mitano.employee.ui.mineinfo.SuggestionActivity.class, (Provider) new ProviderEleven(this));
        map.put(com.mitano.employee.ui.colleague.AuditEmployeeActivity.class, (Provider) new ProviderThirteen(this));
        map.put(com.mitano.employee.ui.colleague.ColleagueInfoNewActivity.class, (Provider) new ProviderThirteen(this));
        map.put(com.mitano.employee.ui.colleague.ExamineEmployeeActivity.class, (Provider) new ProviderThirteen(this));
        map.put(com.mitano.employee.ui.identity.IdentityInfoNewActivity.class, (Provider) new ProviderFourteen(this));
        map.put(com.mitano.employee.ui.identity.IdentityInfoNewForMineActivity.class, (Provider) new ProviderFourteen(this));
        map.put(com.mitano.employee.ui.photo.PhotoEditActivity.class, (Provider) new ProviderFourteen(this));
        map.put(com.mitano.employee.ui.photo.PictureBrowsingActivity.class, (Provider) new ProviderFourteen(this));
        map.put(com.mitano.employee.ui.auditPosts.AuditedPostsActivity.class, (Provider) new ProviderFifteen(this));
        map.put(com.mitano.employee.ui.auditedskills.AuditedSkillsActivity.class, (Provider) new ProviderFifteen(this));
        map.put(com.mitano.employee.ui.chooseskills.ChooseSkillsActivity.class, (Provider) new ProviderFifteen(this));
        map.put(com.mitano.employee.ui.choosestations.ChooseStationsActivity.class, (Provider) new ProviderFifteen(this));
        map.put(com.mitano.employee.ui.toauditskills.ToAuditSkillsActivity.class, (Provider) new ProviderFifteen(this));
        map.put(com.mitano.employee.ui.alrilix.AlriLixActivity.class, (Provider) new ProviderSeventeen(this));
        map.put(com.mitano.employee.ui.commoninput.CommonInputActivity.class, (Provider) new ProviderSeventeen(this));
        map.put(com.mitano.employee.ui.gardanix.GardaNixActivity.class, (Provider) new ProviderSeventeen(this));
        map.put(com.mitano.employee.ui.regionchoose.RegionChooseActivity.class, (Provider) new ProviderSeventeen(this));
        map.put(com.mitano.employee.ui.searchcommunity.CommunitySearchActivity.class, (Provider) new ProviderSeventeen(this));
        // Fragments are absent here; they are registered in the subcomponent's
        // fragmentInjectorFactories().
        return map;
    }

    /**
     * Builds the subcomponent of one activity.
     */
    abstract class ActivityFactory implements AndroidInjector.Factory<Activity> {
        /**
         * Ignores the activity passed in and returns a new MainActivitySubcomponent, so every
         * subclass below behaves the same and each injection gets its own subcomponent.
         */
        @Override
        public AndroidInjector<Activity> create(Activity instance) {
            return new MainActivitySubcomponent();
        }
    }

    /**
     * Adds nothing to ActivityFactory; the constructor ignores its argument. Being an inner class,
     * each instance needs an enclosing AppComponent.
     */
    public final class SubcomponentFactoryOne extends ActivityFactory {
        SubcomponentFactoryOne(Object unused) {
        }
    }

    /**
     * Same as SubcomponentFactoryOne; only the type differs.
     */
    public final class SubcomponentFactoryTwo extends ActivityFactory {
        SubcomponentFactoryTwo(Object unused) {
        }
    }

    /**
     * Same behavior as the other activity factories.
     */
    public final class SubcomponentFactoryThree extends ActivityFactory {
        SubcomponentFactoryThree(Object unused) {
        }
    }

    /**
     * Same behavior as the other activity factories.
     */
    public final class SubcomponentFactoryFive extends ActivityFactory {
        SubcomponentFactoryFive(Object unused) {
        }
    }

    /**
     * Same behavior as the other activity factories.
     */
    public final class SubcomponentFactorySix extends ActivityFactory {
        SubcomponentFactorySix(Object unused) {
        }
    }

    /**
     * Same behavior as the other activity factories.
     */
    public final class SubcomponentFactorySeven extends ActivityFactory {
        SubcomponentFactorySeven(Object unused) {
        }
    }

    /**
     * Same behavior as the other activity factories.
     */
    public final class SubcomponentFactoryNine extends ActivityFactory {
        SubcomponentFactoryNine(Object unused) {
        }
    }

    /**
     * Same behavior as the other activity factories.
     */
    public final class SubcomponentFactoryTen extends ActivityFactory {
        SubcomponentFactoryTen(Object unused) {
        }
    }

    /**
     * Same behavior as the other activity factories.
     */
    public final class SubcomponentFactoryEleven extends ActivityFactory {
        SubcomponentFactoryEleven(Object unused) {
        }
    }

    /**
     * Same behavior as the other activity factories.
     */
    public final class SubcomponentFactoryThirteen extends ActivityFactory {
        SubcomponentFactoryThirteen(Object unused) {
        }
    }

    /**
     * Same behavior as the other activity factories.
     */
    public final class SubcomponentFactoryFourteen extends ActivityFactory {
        SubcomponentFactoryFourteen(Object unused) {
        }
    }

    /**
     * Same behavior as the other activity factories.
     */
    public final class SubcomponentFactoryFifteen extends ActivityFactory {
        SubcomponentFactoryFifteen(Object unused) {
        }
    }

    /**
     * Same behavior as the other activity factories.
     */
    public final class SubcomponentFactorySeventeen extends ActivityFactory {
        SubcomponentFactorySeventeen(Object unused) {
        }
    }

    /**
     * Subcomponent of an activity (MainActivity and every other screen): sets the view-model factory
     * and the fragment injector of its fragments.
     */
    public final class MainActivitySubcomponent implements AndroidInjector<Activity> {

        /**
         * Fills fields according to the activity's base type; an activity matching none of the
         * four types is left untouched without an error.
         */
        @Override
        public void inject(Activity instance) {
            // Fetched once before the type checks, even for the branches that do not use it.
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
            // Checked in this order and only the first matching branch runs, so an activity of two
            // of these types gets only the fields of the earlier one.
            if (instance instanceof BaseActivity) {
                ((BaseActivity) instance).viewModelFactory = factory;
                ((BaseActivity) instance).fragmentInjector = fragmentInjector();
            } else if (instance instanceof BaseEditActivity) {
                ((BaseEditActivity) instance).viewModelFactory = factory;
                ((BaseEditActivity) instance).fragmentInjector = fragmentInjector();
            } else if (instance instanceof BaseNoViewModelActivity) {
                ((BaseNoViewModelActivity) instance).fragmentInjector = fragmentInjector();
                ((BaseNoViewModelActivity) instance).activityInjector = activityInjector();
            } else if (instance instanceof SettingVersionBaseActivity) {
                ((SettingVersionBaseActivity) instance).viewModelFactory = factory;
                ((SettingVersionBaseActivity) instance).injector = fragmentInjector();
            }
        }

        /**
         * Builds a new map and injector per call, so each injected activity has its own fragment
         * injector; lookup is by the fragment's exact class.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorFactories(),
                    Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

        /**
         * Each provider is given this subcomponent, so fragment injection runs inside the activity
         * subcomponent that created it.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorFactories() {
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
            // app.event2.WorkOrderFragment and app.workorder.WorkOrderFragment further down are
            // separate keys.
            map.put(app.event2.WorkOrderFragment.class, (Provider) new ProviderFour(this));
            map.put(app.event2.EventListFragment.class, (Provider) new ProviderFour(this));
            map.put(app.event2.WorkTableFragment.class, (Provider) new ProviderFour(this));
            map.put(app.event2.MineFragment.class, (Provider) new ProviderFour(this));
            map.put(app.event2.ColleagueFragment.class, (Provider) new ProviderEight(this));
            map.put(app.colleague.ColleagueListFragment.class, (Provider) new ProviderEight(this));
            map.put(app.colleague.OrgColleagueFragment.class, (Provider) new ProviderEight(this));
            map.put(app.colleague.PostColleagueFragment.class, (Provider) new ProviderTwelve(this));
            map.put(app.colleague.ServiceColleagueFragment.class, (Provider) new ProviderTwelve(this));
            map.put(app.workorder.WorkOrderFragment.class, (Provider) new ProviderSixteen(this));
            map.put(app.workorder.OffWorkFragment.class, (Provider) new ProviderSixteen(this));
            map.put(app.workorder.SkillsInAuditFragment.class, (Provider) new ProviderSixteen(this));
            return map;
        }

        /**
         * Builds the subcomponent of one fragment.
         */
        abstract class FragmentFactory implements AndroidInjector.Factory<Fragment> {
            /**
             * Ignores the fragment passed in and returns a new FragmentSubcomponent, so the four
             * factory subclasses behave the same.
             */
            @Override
            public AndroidInjector<Fragment> create(Fragment instance) {
                return new FragmentSubcomponent();
            }
        }

        /**
         * Adds nothing to FragmentFactory; the constructor ignores its argument.
         */
        public final class SubcomponentFactoryFour extends FragmentFactory {
            SubcomponentFactoryFour(Object unused) {
            }
        }

        /**
         * Same as SubcomponentFactoryFour.
         */
        public final class SubcomponentFactoryEight extends FragmentFactory {
            SubcomponentFactoryEight(Object unused) {
            }
        }

        /**
         * Same as SubcomponentFactoryFour.
         */
        public final class SubcomponentFactoryTwelve extends FragmentFactory {
            SubcomponentFactoryTwelve(Object unused) {
            }
        }

        /**
         * Same as SubcomponentFactoryFour.
         */
        public final class SubcomponentFactorySixteen extends FragmentFactory {
            SubcomponentFactorySixteen(Object unused) {
            }
        }

        /**
         * Subcomponent of a fragment: sets its view-model factory.
         */
        private final class FragmentSubcomponent implements AndroidInjector<Fragment> {
            /**
             * Casts without checking, so any fragment reaching this method must extend
             * BaseBindingFragment or the cast fails. Each injection fetches its factory again from
             * viewModelFactoryProvider.
             */
            @Override
            public void inject(Fragment instance) {
                ((BaseBindingFragment) instance).factory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
            }
        }
    }
}
