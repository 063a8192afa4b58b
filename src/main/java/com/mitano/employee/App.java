/*
 * Application object that holds process-wide state: a static instance, preferences, the ObjectBox
 * store, a main-thread Handler and the AMap location client. onCreate runs injection first,
 * publishes the instance, then installs the crash handler, logging, the RxJava error handler and
 * lifecycle callbacks, and starts WorkManager and Umeng pre-initialisation. It may also start a
 * background thread. Location follows a fixed order: startLocation discards any old client, builds
 * a new one through initLocationClient, then starts it, but only while locationBean is null.
 * initObjectBox opens the store at most once per process and fills the static box fields of
 * WorkOrderDao, so those fields are filled only by that call.
 */
package com.mitano.employee;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Vibrator;

import androidx.core.view.w_2;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import app.adapter2.EmployeeApi;
import app.background.ActionHandler;
import app.background.BackgroundTask;
import app.background.CrashLogger;
import app.common.AppLifecycleCallbacks;
import app.common.LocationCallback;
import app.common.TrackerClient;
import app.factories.AppComponent;
import app.data.workorder.WorkOrderDao;
import app.di.injectors.ActivityInjector;
import app.di2.NetworkModule;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.google.gson.Gson;
import com.mitano.employee.bean.GetLocationBean;
import com.mitano.employee.db.entity.ComplaintEntity;
import com.mitano.employee.db.entity.ComplaintResultEntity;
import com.mitano.employee.db.entity.DataTypeEnity;
import com.mitano.employee.db.entity.EvaluateEntity;
import com.mitano.employee.db.entity.HttpCacheEntity;
import com.mitano.employee.db.entity.MaterialEntity;
import com.mitano.employee.db.entity.MaterialResultEntity;
import com.mitano.employee.db.entity.MeterRecordEntity;
import com.mitano.employee.db.entity.MyObjectBox;
import com.mitano.employee.db.entity.PeriodicityWorkEntity;
import com.mitano.employee.db.entity.PeriodicityWorkResultEntity;
import com.mitano.employee.db.entity.QuestionChoicesEntity;
import com.mitano.employee.db.entity.QuestionEntity;
import com.mitano.employee.db.entity.RuleEntity;
import com.mitano.employee.db.entity.StandardItemEntity;
import com.mitano.employee.db.entity.WorkOrderEntity;
import com.mitano.employee.db.entity.WorkOrderLogEntity;
import com.mitano.employee.kt.utils.SpUtils;
import com.mitano.employee.utils.AlertSoundUtil;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import io.objectbox.BoxStore;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;
import com.mitano.employee.db.entity.ComplaintEntity_;
import com.mitano.employee.db.entity.ComplaintResultEntity_;
import com.mitano.employee.db.entity.DataTypeEnity_;
import com.mitano.employee.db.entity.EmergencyAllCountEntity_;
import com.mitano.employee.db.entity.EmergencyCountEntity_;
import com.mitano.employee.db.entity.EvaluateEntity_;
import com.mitano.employee.db.entity.HttpCacheEntity_;
import com.mitano.employee.db.entity.MaterialEntity_;
import com.mitano.employee.db.entity.MaterialResultEntity_;
import com.mitano.employee.db.entity.MeterRecordEntity_;
import com.mitano.employee.db.entity.PeriodicityWorkEntity_;
import com.mitano.employee.db.entity.PeriodicityWorkResultEntity_;
import com.mitano.employee.db.entity.QuestionChoicesEntity_;
import com.mitano.employee.db.entity.QuestionEntity_;
import com.mitano.employee.db.entity.RuleEntity_;
import com.mitano.employee.db.entity.StandardItemEntity_;
import com.mitano.employee.db.entity.WorkOrderEntity_;
import com.mitano.employee.db.entity.WorkOrderLogEntity_;

/**
 * 应用全局对象
 **/
public class App extends Application implements ActivityInjector, Configuration.Provider {

    /**
     * Set in onCreate only after injection has run, so it stays null until then.
     */
    public static App instance;

    public EmployeeApi requestHelper;
    public Gson gson;
    /**
     * Assigned in onCreate from a private preferences file.
     */
    public SharedPreferences preferences;
    /**
     * Set by initObjectBox, which reuses it when it is already non-null instead of opening a
     * second store.
     */
    public BoxStore boxStore;
    public WorkOrderDao boxes;

    /**
     * While this is null, each startLocation call rebuilds and restarts the location client; once
     * it is non-null, startLocation does nothing.
     */
    public GetLocationBean locationBean;
    public String token;
    public Handler mainHandler;
    public static TrackerClient sharedState;
    public static AtomicInteger activityCounter = new AtomicInteger(0);

    /**
     * Null until initLocationClient builds it; startLocation and onTerminate stop it, destroy it
     * and reset it to null.
     */
    public AMapLocationClient locationClient = null;
    public LocationCallback locationListener = null;

    /**
     * Handed out unchanged by activityInjector.
     */
    public DispatchingAndroidInjector<Activity> androidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        // Builds the component and injects this object before anything else in onCreate, ahead of
        // publishing the static instance.
        new AppComponent(new w_2(), new NetworkModule(), this, null).inject(this);
        instance = this;
        mainHandler = new Handler(getMainLooper());
        // The current default handler is read into previousHandler before the crash logger
        // replaces it. Reversing the two steps would store the crash logger as its own
        // predecessor.
        CrashLogger crashLogger = CrashLogger.INSTANCE;
        crashLogger.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(crashLogger);
        // Clears the shared timestamp collection when the process starts.
        AlertSoundUtil.timestamps.clear();
        preferences = getSharedPreferences("logan_employee_default.preferences", MODE_PRIVATE);

        Timber.plant(new Timber.DebugTree());
        // Errors that RxJava cannot deliver go to this printer. Otherwise they take the default
        // path, which passes them to the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(ActionHandler.APP_ERROR_PRINTER);
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        registerActivityLifecycleCallbacks(new AppLifecycleCallbacks());
        // WorkManager starts here, as its manifest initializer would start it on a device.
        WorkManager.getInstance(this);
        UMConfigure.setLogEnabled(false);
        UMConfigure.preInit(App.this, "YOUR_UMENG_APPKEY", "Umeng");

        //只在主进程中启动初始化线程
        if (!SpUtils.getShowInitDialog() && UMUtils.isMainProgress(this)) {
            // Runs the background task on a plain new thread. This happens only in the main
            // process, and only when getShowInitDialog returns false.
            new Thread(BackgroundTask.INSTANCE).start();
        }
    }

    @Override
    public void onTerminate() {
        // Android calls onTerminate only in emulated process environments, never on a production
        // device, so this release may not run.
        super.onTerminate();
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    //-----------定位相关

    public final void initLocationClient() {
        // Each call creates a new listener, which is attached to the client at the end of this
        // method.
        locationListener = new LocationCallback();
        // Privacy display and consent are reported to the AMap SDK before the client is built,
        // because the constructor checks them and can throw.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        try {
            // A constructor failure is only printed, and the method continues with whatever
            // locationClient held before.
            locationClient = new AMapLocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        // High-accuracy mode combines GPS and network positioning; the enum name is spelled this
        // way in the SDK.
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否gps优先，只在高精度模式下有效。默认关闭
        locationOption.setGpsFirst(false);

        //设置定位请求超时时间，默认为30秒
        locationOption.setHttpTimeOut(30000L);

        //定位间隔，单位是毫秒
        locationOption.setInterval(5000L);

        //设置是否返回地址信息（默认返回地址信息）
        locationOption.setNeedAddress(true);

        //连续定位，不只获取一次定位结果
        locationOption.setOnceLocation(false);
        //该方法默认为false。
        locationOption.setOnceLocationLatest(false);

        // This setter is static, so the protocol applies to every AMap client in the process, not
        // just to this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);

        //设置是否使用传感器。
        locationOption.setSensorEnable(false);
        //设置是否开启wifi扫描。
        locationOption.setWifiScan(true);
        //缓存机制调用
        locationOption.setLocationCacheEnable(true);
        // Applies the options and the listener but does not start positioning; startLocation
        // starts it after this returns.
        locationClient.setLocationOption(locationOption);
        locationClient.setLocationListener(locationListener);
    }

    /**
     * 开始定位
     */
    public void startLocation() {
        // Once a location has been stored, repeated calls neither restart nor replace the running
        // client.
        if (locationBean == null) {
            // Stops and destroys any previous client before building a new one, so only one client
            // delivers updates to a listener.
            if (locationClient != null) {
                locationClient.stopLocation();
                locationClient.onDestroy();
                locationClient = null;
            }
            initLocationClient();
            locationClient.startLocation();
        }
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        // dagger.android uses this dispatcher to inject activities that request injection.
        return androidInjector;
    }

    // The defaults WorkManager's manifest initializer would give it.
    @Override
    public Configuration getWorkManagerConfiguration() {
        // Returns a default builder result with no custom executor or worker factory.
        return new Configuration.Builder().build();
    }

    // 构建 ObjectBox 数据模型并打开数据库
    public final void initObjectBox() {
        // The store opens once per process; a later start (the splash again) takes its boxes.
        BoxStore store = boxStore != null ? boxStore : MyObjectBox.builder().androidContext(this).build();
        boxStore = store;
        // Each box is stored in a static field of WorkOrderDao, so DAO code reads these fields
        // directly instead of asking the store.
        WorkOrderDao.dataTypeBox = store.boxFor(DataTypeEnity.class);
        WorkOrderDao.questionBox = store.boxFor(QuestionEntity.class);
        WorkOrderDao.questionChoicesBox = store.boxFor(QuestionChoicesEntity.class);
        WorkOrderDao.ruleBox = store.boxFor(RuleEntity.class);
        WorkOrderDao.workOrderBox = store.boxFor(WorkOrderEntity.class);
        store.boxFor(ComplaintEntity.class);
        WorkOrderDao.complaintResultBox = store.boxFor(ComplaintResultEntity.class);
        WorkOrderDao.workOrderLogBox = store.boxFor(WorkOrderLogEntity.class);
        WorkOrderDao.periodicityWorkBox = store.boxFor(PeriodicityWorkEntity.class);
        WorkOrderDao.periodicityWorkResultBox = store.boxFor(PeriodicityWorkResultEntity.class);
        WorkOrderDao.evaluateBox = store.boxFor(EvaluateEntity.class);
        WorkOrderDao.standardItemBox = store.boxFor(StandardItemEntity.class);
        WorkOrderDao.materialBox = store.boxFor(MaterialEntity.class);
        WorkOrderDao.materialResultBox = store.boxFor(MaterialResultEntity.class);
        WorkOrderDao.meterRecordBox = store.boxFor(MeterRecordEntity.class);
        WorkOrderDao.httpCacheBox = store.boxFor(HttpCacheEntity.class);
    }
}
