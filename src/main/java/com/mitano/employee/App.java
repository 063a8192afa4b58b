package com.mitano.employee;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Vibrator;

import androidx.core.view.w_2;

import app.adapter2.EmployeeApi;
import app.background.ActionHandler;
import background.BackgroundTask;
import app.background.CrashLogger;
import common.AppLifecycleCallbacks;
import app.common.LocationCallback;
import common.SharedState;
import app.factories.AppComponent;
import app.data.workorder.WorkOrderDao;
import app.di.injectors.ActivityInjector;
import app.di2.NetworkModule;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.google.gson.Gson;
import com.mitano.employee.bean.GetLocationBean;
import com.mitano.employee.db.entity.ComplaintEntity;
import com.mitano.employee.db.entity.ComplaintEntity_;
import com.mitano.employee.db.entity.ComplaintResultEntity;
import com.mitano.employee.db.entity.ComplaintResultEntity_;
import com.mitano.employee.db.entity.DataTypeEnity;
import com.mitano.employee.db.entity.DataTypeEnity_;
import com.mitano.employee.db.entity.EmergencyAllCountEntity_;
import com.mitano.employee.db.entity.EmergencyCountEntity_;
import com.mitano.employee.db.entity.EvaluateEntity;
import com.mitano.employee.db.entity.EvaluateEntity_;
import com.mitano.employee.db.entity.HttpCacheEntity;
import com.mitano.employee.db.entity.HttpCacheEntity_;
import com.mitano.employee.db.entity.MaterialEntity;
import com.mitano.employee.db.entity.MaterialEntity_;
import com.mitano.employee.db.entity.MaterialResultEntity;
import com.mitano.employee.db.entity.MaterialResultEntity_;
import com.mitano.employee.db.entity.MeterRecordEntity;
import com.mitano.employee.db.entity.MeterRecordEntity_;
import com.mitano.employee.db.entity.PeriodicityWorkEntity;
import com.mitano.employee.db.entity.PeriodicityWorkEntity_;
import com.mitano.employee.db.entity.PeriodicityWorkResultEntity;
import com.mitano.employee.db.entity.PeriodicityWorkResultEntity_;
import com.mitano.employee.db.entity.QuestionChoicesEntity;
import com.mitano.employee.db.entity.QuestionChoicesEntity_;
import com.mitano.employee.db.entity.QuestionEntity;
import com.mitano.employee.db.entity.QuestionEntity_;
import com.mitano.employee.db.entity.RuleEntity;
import com.mitano.employee.db.entity.RuleEntity_;
import com.mitano.employee.db.entity.StandardItemEntity;
import com.mitano.employee.db.entity.StandardItemEntity_;
import com.mitano.employee.db.entity.WorkOrderEntity;
import com.mitano.employee.db.entity.WorkOrderEntity_;
import com.mitano.employee.db.entity.WorkOrderLogEntity;
import com.mitano.employee.db.entity.WorkOrderLogEntity_;
import com.mitano.employee.kt.utils.SpUtils;
import com.mitano.employee.utils.AlertSoundUtil;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import e6.c_2;
import e6.d_2;

import f6.b_2;

import io.objectbox.BoxStore;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.util.u_2;

/**
 * 应用全局对象
 **/
public class App extends Application implements ActivityInjector {

    /**
     * Set in onCreate after injection, and null before onCreate runs.
     */
    public static App instance;

    public EmployeeApi requestHelper;
    public Gson gson;
    public SharedPreferences preferences;
    public BoxStore boxStore;
    public WorkOrderDao boxes;

    public GetLocationBean locationBean;
    public String token;
    public Handler mainHandler;
    public static SharedState sharedState;
    public static AtomicInteger activityCounter = new AtomicInteger(0);

    public AMapLocationClient locationClient = null;
    public LocationCallback locationListener = null;

    public DispatchingAndroidInjector<Activity> androidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        new AppComponent(new w_2(), new NetworkModule(), this, null).inject(this);
        instance = this;
        mainHandler = new Handler(getMainLooper());
        CrashLogger crashLogger = CrashLogger.INSTANCE;
        // The previous default handler is saved before it is replaced, so it is kept rather than
        // lost.
        crashLogger.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(crashLogger);
        // Each onCreate starts with no stored alert timestamps.
        AlertSoundUtil.timestamps.clear();
        // In private mode only this app can read the preferences file.
        preferences = getSharedPreferences("logan_employee_default.preferences", MODE_PRIVATE);

        // Registering the root tree with itself is refused. The list and its array copy are
        // rebuilt together under the list's lock, so readers of the array never see a half-updated
        // set.
        n9.a_2.b_2 tree = new n9.a_2.b_2();
        if (tree == n9.a_2.c) {
            throw new IllegalArgumentException("Cannot plant Timber into itself.");
        }
        List<n9.a_2.c_2> forest = n9.a_2.a;
        synchronized (forest) {
            forest.add(tree);
            n9.a_2.c_2[] trees = new n9.a_2.c_2[forest.size()];
            n9.a_2.b = forest.toArray(trees);
        }
        b7.a_2.a = ActionHandler.INSTANCE;
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        registerActivityLifecycleCallbacks(new AppLifecycleCallbacks());
        // This is set before preInit so the setting applies from the first call.
        UMConfigure.setLogEnabled(false);
        UMConfigure.preInit(App.this, "YOUR_UMENG_APPKEY", "Umeng");

        //只在主进程中启动初始化线程
        if (!SpUtils.getShowInitDialog() && UMUtils.isMainProgress(this)) {
            // The task gets its own new thread each time this branch runs.
            new Thread(BackgroundTask.INSTANCE).start();
        }
    }

    @Override
    public void onTerminate() {
        // The client is stopped before it is destroyed, then the field is nulled so the destroyed
        // client is not used again. Nothing happens if location was never started.
        super.onTerminate();
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    //-----------定位相关

    public final void initLocationClient() {
        // The privacy flags are set before the client is constructed. The constructor can throw,
        // and that is only printed here.
        locationListener = new LocationCallback();
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        try {
            locationClient = new AMapLocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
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

        // This static setter makes HTTP the protocol for every AMap location client in the
        // process, not just this option.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);

        //设置是否使用传感器。
        locationOption.setSensorEnable(false);
        //设置是否开启wifi扫描。
        locationOption.setWifiScan(true);
        //缓存机制调用
        locationOption.setLocationCacheEnable(true);
        locationClient.setLocationOption(locationOption);
        locationClient.setLocationListener(locationListener);
    }

    /**
     * 开始定位
     */
    public void startLocation() {
        // This acts only while locationBean is null. Each such call builds a fresh listener and
        // client and then starts it.
        if (locationBean == null) {
            initLocationClient();
            locationClient.startLocation();
        }
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return androidInjector;
    }

    // 构建 ObjectBox 数据模型并打开数据库
    public final void initObjectBox() {
        // The last entity id and uid (20 and its uid) equal HttpCacheEntity's below, and the last
        // relation id and uid (7 and its uid) equal those on eventCount. Raise them together
        // whenever an entity or relation with a higher id is added.
        d_2 model = new d_2();
        model.c = 20;
        model.d = 3417231959095687403L;
        model.e = 5;
        model.f = 6974138802979932910L;
        model.g = 7;
        model.h = 3492446170218602198L;

        // Each entity's f() call repeats the id and uid of its highest-numbered property. Here
        // that is 4, from mobileSubmitTime. A new property takes the next id and must update this
        // call as well.
        d_2.a_2 entity = android.support.v4.media.a_2.f(model, "ComplaintEntity", 17, 3704833923022236188L);
        entity.f(4, 1586259337517862840L);
        entity.d(1);
        d_2.b_2 property = entity.g("id", null, null, 6);
        property.b(1, 2584149685236336924L);
        property.a();
        property.f = 1;
        entity.g("resultStatus", null, null, 5).b(2, 3180401987537825615L);
        entity.g("isMaintenanceWorkOrder", null, null, 1).b(3, 74011281874838807L);
        entity.g("mobileSubmitTime", null, null, 6).b(4, 1586259337517862840L);
        entity.c();

        entity = android.support.v4.media.a_2.f(model, "ComplaintResultEntity", 18, 6344571142384261840L);
        entity.f(11, 3501594064529480818L);
        entity.d(1);
        property = entity.g("id", null, null, 6);
        property.b(1, 548672523577561633L);
        property.a();
        property.f = 129;
        entity.g("comPlaintId", null, null, 6).b(8, 3121113105037508250L);
        property = entity.g("check", null, null, 1);
        property.b(9, 5876883490932852862L);
        property.a();
        property.f = 2;
        entity.g("etSuggest", null, null, 9).b(10, 8773071734909401012L);
        entity.g("etCusSuggest", null, null, 9).b(11, 3501594064529480818L);
        // Property ids do not follow listing order. pictures keeps 7 even though it comes after
        // 11, so take new ids from the f() value, not from position.
        entity.g("pictures", null, null, 9).b(7, 2875432724485240902L);
        entity.c();

        entity = android.support.v4.media.a_2.f(model, "DataTypeEnity", 2, 1193425854705023036L);
        entity.f(6, 728705642457658814L);
        entity.d(1);
        property = entity.g("id", null, null, 6);
        property.b(1, 196617108705990553L);
        property.a();
        property.f = 1;
        entity.g("dataType", null, null, 9).b(2, 8843878935217634048L);
        entity.g("typeIndex", null, null, 5).b(3, 8741114596625746280L);
        entity.g("typeName", null, null, 9).b(4, 7847638326950477447L);
        entity.g("typeMinValue", null, null, 5).b(5, 6451001886411542456L);
        entity.g("typeMaxValue", null, null, 5).b(6, 728705642457658814L);
        entity.c();

        entity = android.support.v4.media.a_2.f(model, "EmergencyAllCountEntity", 16, 2962359083688217569L);
        entity.f(1, 3653316282900837743L);
        entity.d(1);
        property = entity.g("id", null, null, 6);
        property.b(1, 3653316282900837743L);
        property.a();
        property.f = 1;
        // The trailing 15 and uid are EmergencyCountEntity's id and uid, set by its e() call
        // below. Changing only one side breaks the link. eventCount's 7 and uid are the model's
        // last relation values.
        entity.h("complaintCount", 6, 2711326601223325159L, 15, 8747376448198207278L);
        entity.h("eventCount", 7, 3492446170218602198L, 15, 8747376448198207278L);
        entity.c();

        // Its id 15 and uid are referenced by both relations of EmergencyAllCountEntity above, so
        // keep them in step.
        entity = model.new a_2("EmergencyCountEntity");
        entity.e(15, 8747376448198207278L);
        entity.f(4, 1138308740218006631L);
        entity.d(1);
        property = entity.g("id", null, null, 6);
        property.b(4, 1138308740218006631L);
        property.a();
        property.f = 1;
        entity.g("count", null, null, 5).b(1, 2039909017216766271L);
        entity.g("status", null, null, 5).b(2, 993035996818908460L);
        entity.g("title", null, null, 9).b(3, 7729846017180865640L);
        entity.c();

        entity = android.support.v4.media.a_2.f(model, "EvaluateEntity", 3, 6005648667741722970L);
        entity.f(8, 1543983968663166377L);
        entity.d(1);
        property = entity.g("id", null, null, 6);
        property.b(1, 1784995173811928207L);
        property.a();
        property.f = 1;
        entity.g("workOrderNo", null, null, 9).b(2, 993417308618032133L);
        entity.g("evaluateScore", null, null, 5).b(3, 672780894143315304L);
        entity.g("evaluateType", null, null, 5).b(4, 8501462146990105833L);
        entity.g("feedbackContent", null, null, 9).b(5, 4378549001556725229L);
        entity.g("feedbackTypeList", null, null, 9).b(6, 2291448671675494318L);
        entity.g("pictures", null, null, 9).b(8, 1543983968663166377L);
        entity.c();

        // HttpCacheEntity holds the highest entity id, 20, which the model's last entity id at the
        // top of the method repeats.
        entity = android.support.v4.media.a_2.f(model, "HttpCacheEntity", 20, 3417231959095687403L);
        entity.f(3, 143332034594415427L);
        property = entity.g("id", null, null, 6);
        property.b(1, 9069089939283620388L);
        property.a();
        property.f = 1;
        entity.g("key", null, null, 9).b(2, 4045033318641166535L);
        entity.g("value", null, null, 9).b(3, 143332034594415427L);
        entity.c();

        entity = android.support.v4.media.a_2.f(model, "MaterialEntity", 12, 1104585750392206373L);
        entity.f(5, 4958017084814650335L);
        entity.d(1);
        property = entity.g("id", null, null, 6);
        property.b(1, 8667343325955384791L);
        property.a();
        property.f = 1;
        entity.g("materialCode", null, null, 9).b(3, 2746035970605852215L);
        entity.g("materialName", null, null, 9).b(4, 2662737704613876905L);
        entity.g("workOrderItemId", null, null, 6).b(5, 4958017084814650335L);
        entity.c();

        entity = android.support.v4.media.a_2.f(model, "MaterialResultEntity", 13, 7416711023965900229L);
        entity.f(7, 2047433730150371893L);
        entity.d(1);
        property = entity.g("id", null, null, 6);
        property.b(1, 2469253014702977173L);
        property.a();
        property.f = 1;
        entity.g("workOrderItemId", null, null, 5).b(7, 2047433730150371893L);
        entity.g("deviceCode", null, null, 9).b(2, 8601354508375488175L);
        entity.g("materialCode", null, null, 9).b(3, 1947517370798303536L);
        entity.g("materialName", null, null, 9).b(4, 8061392048443539434L);
        entity.g("count", null, null, 5).b(5, 2755378336038084506L);
        entity.g("workOrderNo", null, null, 9).b(6, 6221045505349291325L);
        entity.c();

        entity = android.support.v4.media.a_2.f(model, "MeterRecordEntity", 19, 4284534862262865453L);
        entity.f(16, 1030616373770559137L);
        entity.d(1);
        property = entity.g("id", null, null, 6);
        property.b(1, 3155022000142717056L);
        property.a();
        property.f = 1;
        entity.g("taskId", null, null, 6).b(2, 5880894978527899491L);
        entity.g("meterType", null, null, 9).b(3, 6184408451647613420L);
        entity.g("meterId", null, null, 5).b(4, 196393370453759805L);
        entity.g("meterNo", null, null, 9).b(5, 1507052499423751876L);
        entity.g("readingCurrent", null, null, 7).b(6, 5451970264303880646L);
        entity.g("readingCurrentCommit", null, null, 7).b(11, 716657514350655704L);
        entity.g("localUrl", null, null, 9).b(7, 6700252837441789938L);
        entity.g("feeTypeDesc", null, null, 9).b(12, 2739499771741263946L);
        entity.g("installationSite", null, null, 9).b(9, 7625174319355291082L);
        entity.g("url", null, null, 9).b(10, 5594084406858431190L);
        entity.g("meterName", null, null, 9).b(13, 7903913956367349697L);
        entity.g("remark", null, null, 9).b(15, 5736058412143302732L);
        entity.g("readingLast", null, null, 7).b(16, 1030616373770559137L);
        entity.c();

        entity = android.support.v4.media.a_2.f(model, "PeriodicityWorkEntity", 4, 2977408065940955947L);
        entity.f(19, 6594749678322798267L);
        entity.d(1);
        property = entity.g("id", null, null, 6);
        property.b(1, 6844193576032992782L);
        property.a();
        property.f = 1;
        entity.g("workOrderItemId", null, null, 5).b(9, 2605050505643250562L);
        entity.g("workOrderNo", null, null, 9).b(2, 2995481229295720515L);
        entity.g("workName", null, null, 9).b(8, 6675608021126204146L);
        entity.g("sysStandardItemId", null, null, 5).b(3, 2072210887709478479L);
        entity.g("status", null, null, 5).b(4, 8827889774834765115L);
        entity.g("patrolType", null, null, 5).b(5, 2113262565006320123L);
        entity.g("location", null, null, 9).b(6, 6433400317535838217L);
        entity.g("sort", null, null, 5).b(10, 8773370565933109732L);
        entity.g("deviceCode", null, null, 9).b(11, 6925925179113928222L);
        entity.g("interface_latitude", null, null, 8).b(18, 3816284716673824285L);
        entity.g("interface_longitude", null, null, 8).b(19, 6594749678322798267L);
        entity.g("latitude", null, null, 8).b(12, 4193256822612764925L);
        entity.g("longitude", null, null, 8).b(13, 8988671154083254036L);
        entity.g("imgUrl", null, null, 9).b(14, 4318116233274735644L);
        entity.g("isAtArea", null, null, 1).b(15, 7727142363340404004L);
        entity.g("pointCode", null, null, 9).b(16, 4651041451469055629L);
        entity.g("notPointCode", null, null, 1).b(17, 4824263635777577046L);
        entity.c();

        entity = android.support.v4.media.a_2.f(model, "PeriodicityWorkResultEntity", 5, 6646040359865922277L);
        entity.f(10, 2192423576297629428L);
        entity.d(1);
        property = entity.g("id", null, null, 6);
        property.b(1, 1927791682201960568L);
        property.a();
        property.f = 1;
        entity.g("workOrderNo", null, null, 9).b(2, 1571611988664070629L);
        entity.g("workOrderItemId", null, null, 5).b(3, 4193716329910375903L);
        entity.g("results", null, null, 9).b(4, 4680630483913050707L);
        entity.g("resultIndexs", null, null, 9).b(5, 3270200139738396255L);
        entity.g("questionId", null, null, 5).b(6, 4131828820790605024L);
        entity.g("sysStandardItemId", null, null, 5).b(7, 6120736881444672573L);
        entity.g("resultPictures", null, null, 9).b(8, 6164478228709266363L);
        entity.g("latitude", null, null, 8).b(9, 3361860644162268925L);
        entity.g("longitude", null, null, 8).b(10, 2192423576297629428L);
        entity.c();

        entity = android.support.v4.media.a_2.f(model, "QuestionChoicesEntity", 6, 9113938460192269550L);
        entity.f(5, 422946189734946861L);
        entity.d(1);
        property = entity.g("id", null, null, 6);
        property.b(1, 3910084047419293760L);
        property.a();
        property.f = 129;
        entity.g("sysStandardItemId", null, null, 5).b(5, 422946189734946861L);
        entity.g("parentId", null, null, 5).b(2, 8867757756200936092L);
        entity.g("sort", null, null, 5).b(3, 3742611096095171873L);
        entity.g("content", null, null, 9).b(4, 977957177427584411L);
        entity.c();

        entity = android.support.v4.media.a_2.f(model, "QuestionEntity", 7, 4825597581388367092L);
        entity.f(9, 6437622667626092471L);
        entity.d(1);
        property = entity.g("id", null, null, 6);
        property.b(1, 1198219658958308499L);
        property.a();
        property.f = 129;
        entity.g("sysStandardItemId", null, null, 5).b(2, 2919655733746740378L);
        entity.g("content", null, null, 9).b(3, 1553056149830373115L);
        entity.g("isNeedImage", null, null, 1).b(4, 6747696149056794459L);
        entity.g("isRequired", null, null, 1).b(5, 7985454387776395068L);
        entity.g("questionType", null, null, 5).b(6, 3499230119928596667L);
        entity.g("sort", null, null, 5).b(7, 6015813433273637512L);
        entity.g("isFirstShow", null, null, 1).b(8, 3972372508180499431L);
        // ruleId links to RuleEntity under the name "rule". Its id 9 is the entity's highest, as
        // the f(9, ...) call above records.
        property = entity.g("ruleId", "RuleEntity", "rule", 11);
        property.b(9, 6437622667626092471L);
        property.a();
        property.f = 1544;
        property.a();
        property.i = 3;
        property.j = 5966434488310391532L;
        // The trailing 6 and uid are QuestionChoicesEntity's id and uid. Keep them matched to that
        // entity's declaration.
        entity.h("questionChoicesList", 1, 9177855262529091136L, 6, 9113938460192269550L);
        entity.c();

        entity = model.new a_2("RuleEntity");
        entity.e(8, 1268066447616826658L);
        entity.f(8, 418566613489958850L);
        entity.d(1);
        property = entity.g("id", null, null, 6);
        property.b(1, 3283711256745144797L);
        property.a();
        property.f = 1;
        entity.g("questionId", null, null, 5).b(2, 5310189377622423753L);
        entity.g("minCondition", null, null, 9).b(3, 6651026801083357302L);
        entity.g("maxCondition", null, null, 9).b(4, 3554176938448340949L);
        entity.g("questionType", null, null, 5).b(5, 6043377208879603597L);
        entity.g("redirectQuestionId", null, null, 5).b(6, 8583387864982497127L);
        entity.g("questionSelectedIds", null, null, 9).b(7, 1965385870076275345L);
        entity.g("sysStandardItemId", null, null, 5).b(8, 418566613489958850L);
        entity.c();

        entity = android.support.v4.media.a_2.f(model, "StandardItemEntity", 11, 2208774418670886951L);
        entity.f(2, 573857728388175861L);
        property = entity.g("id", null, null, 6);
        property.b(1, 7395836539849483187L);
        property.a();
        property.f = 129;
        entity.g("standardItemName", null, null, 9).b(2, 573857728388175861L);
        entity.c();

        entity = android.support.v4.media.a_2.f(model, "WorkOrderEntity", 9, 5103587187861527174L);
        // The highest property id is 48 (transferDetailUrl), and the ids are spread out of order,
        // e.g. userId is 39. Check this line before picking the next id.
        entity.f(48, 7973699851746383046L);
        entity.d(1);
        property = entity.g("id", null, null, 6);
        property.b(1, 5486313667256087337L);
        property.a();
        property.f = 1;
        entity.g("userId", null, null, 5).b(39, 2621726321489899407L);
        entity.g("workOrderNo", null, null, 9).b(2, 9156447006791365812L);
        entity.g("status", null, null, 5).b(25, 8490219707858362914L);
        entity.g("workOrderType", null, null, 5).b(3, 5048701610399956254L);
        entity.g("priority", null, null, 5).b(4, 3585872137789337106L);
        entity.g("workOrderLimitTime", null, null, 5).b(5, 2378698640632216098L);
        entity.g("startDate", null, null, 6).b(6, 6171207148739883042L);
        entity.g("endDate", null, null, 6).b(7, 3273548249278436133L);
        entity.g("workOrderTags", null, null, 9).b(8, 682989543464815261L);
        entity.g("disposeEmployeeName", null, null, 9).b(9, 9047460233796199682L);
        entity.g("disposeEmployeePhone", null, null, 9).b(31, 6519411564544942875L);
        entity.g("disposeEmployeeId", null, null, 5).b(41, 8332260639644640790L);
        entity.g("disposeEmployeeEntryPostName", null, null, 9).b(37, 1403823100280776347L);
        entity.g("disposeAvatar", null, null, 9).b(34, 93648045425154868L);
        entity.g("reportName", null, null, 9).b(10, 3496903725549921570L);
        entity.g("reportMobile", null, null, 9).b(11, 642314413716613544L);
        entity.g("source", null, null, 5).b(12, 8096342532057424382L);
        entity.g("location", null, null, 9).b(13, 6978875277939063099L);
        entity.g("eventDescription", null, null, 9).b(14, 2785195609240215791L);
        entity.g("eventPictures", null, null, 9).b(15, 2545091642968694350L);
        entity.g("distanceException", null, null, 8).b(46, 416884366246840846L);
        entity.g("delayReason", null, null, 9).b(16, 2829658466379172550L);
        entity.g("delayPictures", null, null, 9).b(17, 2343500622974633681L);
        entity.g("delayIsChecking", null, null, 1).b(21, 7133824223927085734L);
        entity.g("delayTime", null, null, 5).b(35, 5932264379296516328L);
        entity.g("delayId", null, null, 5).b(36, 6596926869205851537L);
        entity.g("applyingTime", null, null, 6).b(44, 9079451064738585205L);
        entity.g("disposeDescription", null, null, 9).b(18, 876184143280715516L);
        entity.g("disposePictures", null, null, 9).b(23, 1796952732974453119L);
        entity.g("disposeName", null, null, 9).b(24, 6641453840786235973L);
        entity.g("disposeType", null, null, 5).b(20, 7741208584066077377L);
        entity.g("disposeTime", null, null, 6).b(28, 8446943945434998514L);
        entity.g("completeTime", null, null, 6).b(40, 5816203388502054057L);
        entity.g("lastModifiedTime", null, null, 6).b(22, 9011139114717907684L);
        entity.g("childEventTypeCode", null, null, 9).b(27, 1202759944929162061L);
        entity.g("childEventTypeName", null, null, 9).b(30, 1687538596326257391L);
        entity.g("communityCode", null, null, 9).b(32, 8443653435257763142L);
        entity.g("communityName", null, null, 9).b(33, 2486190091422849952L);
        entity.g("eventScenceId", null, null, 5).b(38, 2483585744035798613L);
        entity.g("resultStatus", null, null, 5).b(26, 6619790223602412976L);
        entity.g("isMaintenanceWorkOrder", null, null, 1).b(42, 5641978925561207946L);
        entity.g("hasFillMaintenance", null, null, 1).b(43, 149444047319988096L);
        entity.g("mobileSubmitTime", null, null, 6).b(45, 6845867376230481888L);
        entity.g("transferCreateUrl", null, null, 9).b(47, 1419464251573981040L);
        entity.g("transferDetailUrl", null, null, 9).b(48, 7973699851746383046L);
        entity.c();

        entity = android.support.v4.media.a_2.f(model, "WorkOrderLogEntity", 10, 6908157605208983900L);
        entity.f(7, 3073297909877516556L);
        entity.d(1);
        property = entity.g("id", null, null, 6);
        property.b(1, 1775967164333556454L);
        property.a();
        property.f = 1;
        entity.g("workOrderNo", null, null, 9).b(2, 154746030235792450L);
        entity.g("time", null, null, 6).b(3, 2638402613851712764L);
        entity.g("description", null, null, 9).b(4, 3598766067875529694L);
        entity.g("isFromServer", null, null, 1).b(6, 2595395080123942381L);
        entity.c();

        // 写出模型的根表
        int nameOffset = model.a.h("default");
        int entitiesOffset = model.a(model.b);
        model.a.q(9);
        model.a.e(1, nameOffset, 0);
        model.a.b(0, 2, 0);
        model.a.c(2, 1L, 0L);
        model.a.e(3, entitiesOffset, 0);
        Integer lastEntityId = model.c;
        // These fields are all set at the top of the method, so each branch runs here. The checks
        // only skip a last id that was never set.
        if (lastEntityId != null) {
            int idUid = u_2.t(model.a, lastEntityId.intValue(), model.d);
            model.a.g(4, idUid, 0);
        }
        Integer lastIndexId = model.e;
        if (lastIndexId != null) {
            int idUid = u_2.t(model.a, lastIndexId.intValue(), model.f);
            model.a.g(5, idUid, 0);
        }
        Integer lastRelationId = model.g;
        if (lastRelationId != null) {
            int idUid = u_2.t(model.a, lastRelationId.intValue(), model.h);
            model.a.g(7, idUid, 0);
        }
        int rootTable = model.a.i();
        // The buffer's finishing steps run in this order before its bytes are read out and handed
        // to the builder.
        b_2 buffer = model.a;
        buffer.n(buffer.c, 4);
        buffer.d(rootTable);
        ((Buffer) buffer.a).position(buffer.b);
        buffer.g = true;
        byte[] bytes = model.a.p();

        c_2 storeBuilder = new c_2(bytes);
        // There is one entry per entity declared above, 18 in all. The declared entities and this
        // list must stay in step.
        storeBuilder.f.add(ComplaintEntity_.__INSTANCE);
        storeBuilder.f.add(ComplaintResultEntity_.__INSTANCE);
        storeBuilder.f.add(DataTypeEnity_.__INSTANCE);
        storeBuilder.f.add(EmergencyAllCountEntity_.__INSTANCE);
        storeBuilder.f.add(EmergencyCountEntity_.__INSTANCE);
        storeBuilder.f.add(EvaluateEntity_.__INSTANCE);
        storeBuilder.f.add(HttpCacheEntity_.__INSTANCE);
        storeBuilder.f.add(MaterialEntity_.__INSTANCE);
        storeBuilder.f.add(MaterialResultEntity_.__INSTANCE);
        storeBuilder.f.add(MeterRecordEntity_.__INSTANCE);
        storeBuilder.f.add(PeriodicityWorkEntity_.__INSTANCE);
        storeBuilder.f.add(PeriodicityWorkResultEntity_.__INSTANCE);
        storeBuilder.f.add(QuestionChoicesEntity_.__INSTANCE);
        storeBuilder.f.add(QuestionEntity_.__INSTANCE);
        storeBuilder.f.add(RuleEntity_.__INSTANCE);
        storeBuilder.f.add(StandardItemEntity_.__INSTANCE);
        storeBuilder.f.add(WorkOrderEntity_.__INSTANCE);
        storeBuilder.f.add(WorkOrderLogEntity_.__INSTANCE);

        Object context;
        try {
            // This is looked up by reflection. Any failure, including an exception thrown by the
            // call itself, is rethrown as a RuntimeException with the cause kept.
            context = getClass().getMethod("getApplicationContext").invoke(this);
        } catch (Exception e) {
            throw new RuntimeException("context must be a valid Android Context", e);
        }
        storeBuilder.e = context;
        File filesDir;
        try {
            Method getFilesDir = getClass().getMethod("getFilesDir");
            filesDir = (File) getFilesDir.invoke(this);
            // A null files dir gets exactly one more try. A second null is rejected below with
            // IllegalStateException.
            if (filesDir == null) {
                System.err.println("getFilesDir() returned null - retrying once...");
                filesDir = (File) getFilesDir.invoke(this);
            }
        } catch (Exception e) {
            throw new RuntimeException("Could not init with given Android context (must be sub class of android.content.Context)",
                    e);
        }
        if (filesDir == null) {
            throw new IllegalStateException("Android files dir is null");
        }
        // The files dir must already exist. Only the objectbox folder below it is created here.
        if (!filesDir.exists()) {
            throw new IllegalStateException("Android files dir does not exist");
        }
        File baseDir = new File(filesDir, "objectbox");
        if (!baseDir.exists()) {
            // mkdir creates a single level, which is enough because the parent was checked above.
            // Success is judged by exists() rather than mkdir's result, so a folder created at the
            // same moment elsewhere still counts.
            baseDir.mkdir();
            if (!baseDir.exists()) {
                String message = android.support.v4.media.b_2.p("Could not init Android base dir at ")
                        .append(baseDir.getAbsolutePath()).toString();
                throw new RuntimeException(message);
            }
        }
        // An existing plain file named objectbox is rejected, not replaced.
        if (!baseDir.isDirectory()) {
            String message = android.support.v4.media.b_2.p("Android base dir is not a dir: ").append(baseDir.getAbsolutePath())
                    .toString();
            throw new RuntimeException(message);
        }
        storeBuilder.c = baseDir;
        // This applies only when no database file was set. The name then defaults to "objectbox",
        // giving files/objectbox/objectbox.
        if (storeBuilder.b == null) {
            String name = storeBuilder.d;
            if (name == null) {
                name = "objectbox";
            }
            storeBuilder.d = name;
            storeBuilder.b = new File(baseDir, name);
        }
        // The store must be open before any box is taken from it.
        BoxStore store = new BoxStore(storeBuilder);
        boxStore = store;
        // WorkOrderDao's static boxes are assigned only here, so this method must finish before
        // WorkOrderDao reads them.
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
