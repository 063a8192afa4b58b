/*
 * Gathers unrelated static helpers for an Android app: dependency injection for activities and
 * services, permission and app-op checks, throttled click handling, APK update start-up, date and
 * remaining-time formatting, RxJava request counting and error rethrowing, argument checks and
 * size maths. `take` and `recycle` share a pool of 8192-byte `BufferSegment`s through `poolHead`
 * and `poolByteCount`, and both change them only while holding the `AppHelper` class lock. The
 * single stateless `instance` serves as the Glide GIF encoder and transcoder, the comma-joining
 * `BiConsumer`, the granted-permission filter and the push in-app message callback. `startUpdate`
 * writes `apkFileName` and reads a stored build number to choose between installing an APK that is
 * already on disk and starting `UpdateService`.
 */
package app.util;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.WithHint;
import androidx.core.content.PermissionChecker;

import app.common.PrefsJsonStore;
import app.common.RxBus;
import app.consumer.Consumer;
import app.consumer.ConsumerFilter;
import app.consumer.ErrorConsumer;
import app.di.injectors.ActivityInjector;
import app.di.injectors.ServiceInjector;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.ByteBufferUtil;
import com.google.flatbuffers.FlatBufferBuilder;
import com.jakewharton.rxbinding.view.RxView;
import com.mitano.employee.App;
import com.mitano.employee.bean.AppUpgradeInfoBean;
import com.mitano.employee.service.UpdateService;
import com.mitano.employee.utils.CommonUtils;
import com.loganservice.employee.R;
import com.tbruyelle.rxpermissions2.Permission;
import com.umeng.message.api.UPushInAppMessageCallback;
import com.umeng.message.entity.UMessage;

import dagger.android.AndroidInjector;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Predicate;

import rx.Observable;
import rx.Observer;
import rx.Scheduler;
import rx.exceptions.CompositeException;
import rx.exceptions.OnCompletedFailedException;
import rx.exceptions.OnErrorFailedException;
import rx.exceptions.OnErrorNotImplementedException;
import rx.exceptions.OnErrorThrowable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.internal.util.InternalObservableUtils;
import rx.plugins.RxJavaPlugins;
import rx.schedulers.Schedulers;
import rx.functions.Actions;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OperatorThrottleFirst;
import rx.internal.util.ActionSubscriber;

/**
 * Implements these interfaces so that the one object in `instance` can be passed wherever any of
 * them is expected; none of the instance methods read or write fields.
 */
public class AppHelper implements ResourceEncoder, ResourceTranscoder, ConsumerFilter, Action1,
        UPushInAppMessageCallback, BiConsumer, Predicate {

    /**
     * The next segment to read from, or null if the pool is empty.
     */
    public static BufferSegment poolHead;

    /**
     * The number of bytes currently in the pool.
     */
    public static long poolByteCount;

    public static boolean pushTokenUploaded;

    public static boolean updateStarted;

    /**
     * Replaced by `startUpdate` with the prefix, the build number and ".apk"; for build "57" it
     * becomes "acme_employee_57.apk".
     */
    public static String apkFileName = "acme_employee_";

    public static Method reflectedMethod;

    public static final AppHelper instance = new AppHelper();

    public AppHelper() {

    }

    /**
     * Discards its argument and builds the same empty object as the no-argument constructor.
     */
    public AppHelper(Object ignored) {

    }

    /**
     * Reads the token stored under "umeng_push_token" in the app preferences and asks the store to
     * return it as a String.
     */
    public static String getPushToken() {
        return PrefsJsonStore.Holder.INSTANCE.getObject("umeng_push_token", App.instance.preferences, String.class);
    }

    /**
     * The host Application must implement `ActivityInjector`; otherwise a RuntimeException names
     * both classes. A null injector fails in `checkNotNull`, which puts the application's
     * canonical class name into the "%s" of the message.
     */
    public static void injectActivity(Activity activity) {
        Application application = activity.getApplication();
        if (!(application instanceof ActivityInjector)) {
            throw new RuntimeException(String.format("%s does not implement %s",
                    application.getClass().getCanonicalName(), ActivityInjector.class.getCanonicalName()));
        }

        AndroidInjector<Activity> activityInjector = ((ActivityInjector) application).activityInjector();
        checkNotNull(activityInjector, "%s.activityInjector() returned null", application.getClass());

        activityInjector.inject(activity);
    }

    /**
     * Follows the same steps as `injectActivity`, using `ServiceInjector` and the service's own
     * Application.
     */
    public static void injectService(Service service) {
        Application application = service.getApplication();
        if (!(application instanceof ServiceInjector)) {
            throw new RuntimeException(String.format("%s does not implement %s",
                    application.getClass().getCanonicalName(), ServiceInjector.class.getCanonicalName()));
        }

        AndroidInjector<Service> serviceInjector = ((ServiceInjector) application).serviceInjector();
        checkNotNull(serviceInjector, "%s.serviceInjector() returned null", application.getClass());

        serviceInjector.inject(service);
    }

    /**
     * Persists the flag under "has_upload_push_token" in preferences; the static
     * `pushTokenUploaded` field is not changed here.
     */
    public static void setPushTokenUploaded(boolean uploaded) {
        PrefsJsonStore.Holder.INSTANCE.putObject("has_upload_push_token", uploaded, App.instance.preferences, Boolean.class);
    }

    /**
     * 检查权限
     */
    public static int checkPermissionStatus(@NonNull Context context, @NonNull String permission, int pid, int uid,
                                            @Nullable String packageName) {
        // The process-level check comes first, so an outright denial returns PERMISSION_DENIED
        // without consulting app ops.
        if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
            return PermissionChecker.PERMISSION_DENIED;
        }
        String op = null;
        // Permissions with no app op, and every permission below API 23 where the mapping is not
        // queried, are granted once the plain check passes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            op = AppOpsManager.permissionToOp(permission);
        }
        if (op == null) {
            return PermissionChecker.PERMISSION_GRANTED;
        }
        // Without a package name, the first package that shares the uid is used; a uid with no
        // packages counts as denied.
        if (packageName == null) {
            String[] packageNames = context.getPackageManager().getPackagesForUid(uid);
            if (packageNames == null || packageNames.length <= 0) {
                return PermissionChecker.PERMISSION_DENIED;
            }
            packageName = packageNames[0];
        }
        int mode = AppOpsManager.MODE_IGNORED;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // `noteProxyOpNoThrow` records the op on the caller's behalf and returns a mode
            // instead of throwing. Only MODE_ALLOWED grants; any other mode gives
            // PERMISSION_DENIED_APP_OP, which callers can tell apart from a plain denial.
            mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
        }
        return mode == AppOpsManager.MODE_ALLOWED ? PermissionChecker.PERMISSION_GRANTED : PermissionChecker.PERMISSION_DENIED_APP_OP;
    }

    /**
     * Subscribes {@code onClick} to the clicks of {@code view}, letting through at most one click per second.
     */
    public static void subscribeThrottledClicks(View view, Action1 onClick) {
        Objects.requireNonNull(view, "view == null");
        Observable clicks = RxView.clicks(view);
        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler scheduler = Schedulers.computation();
        // throttleFirst passes the first click and then drops clicks for one second, timed on the
        // computation scheduler, so a double tap within that second runs `onClick` only once.
        Observable throttled = clicks.throttleFirst(1L, unit, scheduler);
        // With this handler, an error reaching the subscriber is raised as
        // OnErrorNotImplementedException instead of being silently dropped.
        Action1 onError = InternalObservableUtils.ERROR_NOT_IMPLEMENTED;
        throttled.subscribe(onClick, onError);
    }

    /**
     * Writes a 16-byte struct holding {@code first} as an int and {@code second} as a long.
     */
    public static int createStruct(FlatBufferBuilder builder, long first, long second) {
        // Aligns to 8 bytes and reserves 16. FlatBuffers builds from the back, so writing the long
        // first places it at struct offset 8, after the int at offset 0 and 4 padding bytes.
        // `first` is truncated by the cast, so 0x100000001 is stored as 1. Returns the struct's
        // offset as measured from the end of the buffer.
        builder.prep(8, 16);
        builder.putLong(second);
        builder.pad(4);
        builder.putInt((int) first);
        return builder.offset();
    }

    public static void startUpdate(Context context, AppUpgradeInfoBean updateInfo, boolean isDown) {
        apkFileName = "acme_employee_" + updateInfo.getBuildNo() + ".apk";
        File apkFile = new File(CommonUtils.getDownloadDir(context) + File.separator + apkFileName);
        // A missing APK resets the stored version to -1, so a deleted download can never count as
        // already downloaded.
        if (!apkFile.exists()) {
            PrefsJsonStore.Holder.INSTANCE.putObject("download_latest_version", -1, App.instance.preferences, Integer.class);
        }
        // Compares the stored int as text against the build number string. Stored 57 matches build
        // "57", but it does not match "057", which starts a new download.
        boolean isAlReadDown = String.valueOf(PrefsJsonStore.Holder.INSTANCE
                .getObject("download_latest_version", App.instance.preferences, Integer.class).intValue())
                .equals(updateInfo.getBuildNo());
        if (isAlReadDown) {
            // Posts event code 44 with "success" on the bus before the install starts.
            RxBus.instance.post(44, "success");
            CommonUtils.installApk(context, apkFile);
        } else {
            Intent i = new Intent(context, UpdateService.class);
            boolean isStart = UpdateService.downloading;
            // Integer.valueOf throws NumberFormatException if the build number is not numeric, so
            // the service is never started in that case.
            i.putExtra("versionCode", Integer.valueOf(updateInfo.getBuildNo()));
            i.putExtra("urlString", updateInfo.getDownloadURL());
            i.putExtra("forceUpdate", isDown);
            context.startService(i);
        }
    }

    @Override
    public void accept(Object builderObject, Object item) {
        // Lets `instance` act as a BiConsumer that gathers strings into a StringBuilder.
        joinWithComma(builderObject, item);
    }

    /**
     * Adds ", " only when the builder already holds text, so "a" then "b" gives "a, b". An empty
     * first item leaves the builder empty, so the next item gets no separator.
     */
    public void joinWithComma(Object builderObject, Object item) {
        StringBuilder builder = (StringBuilder) builderObject;
        String text = (String) item;
        if (builder.length() != 0) {
            builder.append(", ");
        }
        builder.append(text);
    }

    /**
     * Requires an Action0 (ClassCastException otherwise) and a non-null schedulers hook
     * (NullPointerException otherwise), then returns the action unchanged.
     */
    public Object call_2(Object o) {
        Action0 action = (Action0) o;
        Objects.requireNonNull(RxJavaPlugins.getInstance().getSchedulersHook());
        return action;
    }

    @Override
    public boolean test(Object o) {
        return isEnabledFor(o);
    }

    @Override
    public boolean isEnabledFor(Object o) {
        return ((Permission) o).granted;
    }

    /**
     * Writes the GIF's backing byte buffer, the original encoded bytes, straight to the file. An
     * IOException is logged only if WARN is loggable for the "GifEncoder" tag, and then the method
     * returns false.
     */
    @Override
    public boolean encode(Object data, File file, Options options) {
        GifDrawable drawable = (GifDrawable) ((Resource) data).get();
        boolean success;
        try {
            ByteBufferUtil.toFile(drawable.getBuffer(), file);
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            success = false;
        }
        return success;
    }

    @Override
    public void call(Object o) {
        // The cast rejects any argument that is not a Throwable, and requireNonNull throws if
        // RxJavaPlugins has no error handler.
        Throwable throwable = (Throwable) o;
        Objects.requireNonNull(RxJavaPlugins.getInstance().getErrorHandler());
    }

    /**
     * Measures from the current clock, so an `endTime` in the past gives a negative interval and
     * the overdue formats. An end 90 minutes ago gives -5400000 ms, shown as 1 hour 30 minutes
     * overdue.
     */
    public static String formatRemainingTime(long endTime,Context context) {
        long interval = endTime - System.currentTimeMillis();
        return formatTime(interval,context);
    }

    /**
     * Reads pixel sizes from the resources' display metrics and logs them together with densityDpi
     * before returning them as a Point.
     */
    public static Point getScreenSize(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        Log.i("DisplayUtil", "Screen---Width = " + widthPixels + " Height = " + heightPixels
                + " densityDpi = " + displayMetrics.densityDpi);
        return new Point(widthPixels, heightPixels);
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the framework's "status_bar_height" dimen by name; an identifier of 0 means it
        // was not found, and the method returns 0.
        int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : 0;
    }

    /**
     * Matching is exact and case-sensitive, so "post" returns false and a null method throws
     * NullPointerException.
     */
    public static boolean hasRequestBody(String method) {
        return method.equals("POST") || method.equals("PATCH") || method.equals("PUT")
                || method.equals("DELETE") || method.equals("MOVE");
    }

    public static boolean isMediaUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * Integer.MIN_VALUE marks an unknown dimension and always fails. Otherwise 512x384 passes and
     * 513x100 does not.
     */
    public static boolean isThumbnailSize(int width, int height) {
        return width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384;
    }

    public static String formatDate(long timestamp, @NonNull String mode) {
        // Builds a new SimpleDateFormat on each call because the class is not thread-safe. The
        // Chinese locale fixes the month and day names, while the device's default time zone is
        // used.
        SimpleDateFormat sdf = new SimpleDateFormat(mode, Locale.CHINA);
        Date date = new Date(timestamp);
        return sdf.format(date);
    }

    public static String formatDateTime(long timestamp, boolean includeTime) {
        return formatDate(timestamp, includeTime ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd");
    }

    /**
     * Returns a new map sized so that {@code capacity} entries fit without resizing.
     */
    public static <K, V> LinkedHashMap<K, V> newLinkedHashMap(int capacity) {
        // Below 3 it allows one spare slot; otherwise it divides by the default load factor of
        // 0.75 and adds 1, so 12 gives 17 buckets and 12 entries fit. From 2^30 up it uses
        // Integer.MAX_VALUE. A negative capacity such as -5 gives -4, which LinkedHashMap rejects.
        return new LinkedHashMap<K, V>(capacity < 3 ? (capacity + 1) :
                capacity < 1 << 30 ? (int) (capacity / 0.75f + 1.0f) : Integer.MAX_VALUE);
    }

    public static InputConnection setHintFromParent(InputConnection ic, EditorInfo outAttrs, View view) {
        // Returns `ic` unchanged on every path; the only effect is filling `outAttrs.hintText`,
        // and only when a connection exists and no hint is already set.
        if (ic == null) return ic;

        if (outAttrs.hintText != null) return ic;

        ViewParent parent = view.getParent();

        // Walk up the view tree looking for a parent that supplies a hint
        while (parent instanceof View) {
            if (parent instanceof WithHint) {
                // The nearest WithHint ancestor wins, and the walk stops at the first parent that
                // is not a View.
                outAttrs.hintText = ((WithHint) parent).getHint();
                return ic;
            }
            parent = parent.getParent();
        }
        return ic;
    }

    public static boolean isNonReadMethod(String method) {
        // Any method other than an exact "GET" or "HEAD" counts, including unknown or lowercase
        // names.
        return !method.equals("GET") && !method.equals("HEAD");
    }

    /**
     * Atomically subtract the value from the given AtomicLong unless
     * the subtraction results in a negative number in which case
     * zero is set and 0 returned.
     *
     * @param requestCount target atomic long count
     * @param n            the value subtract
     * @return the value of subtraction result.
     */
    public static long subtractRequested(AtomicLong requestCount, long n) {
        // Compare-and-set loop: if another thread changes the count between the read and the set,
        // the subtraction is redone on the fresh value.
        for (; ; ) {
            long r = requestCount.get();
            // Long.MAX_VALUE means an unbounded request and is never decreased.
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }

            long u = r - n;
            // Over-production is reported through RxJava 2's plugin handler and clamped: with r =
            // 5 and n = 7, u is -2, the error is reported and 0 is stored and returned.
            if (u < 0) {
                io.reactivex.plugins.RxJavaPlugins.onError(new IllegalStateException("More produced than requested: " + u));
                u = 0;
            }

            if (requestCount.compareAndSet(r, u)) {
                return u;
            }
        }
    }

    /**
     * Returns this segment to the pool. It is an error to recycle a segment in
     * the case:
     * <ul>
     * <li>It is still part of a linked list.</li>
     * </ul>
     * Shared segments are not recycled.
     */
    public static void recycle(BufferSegment segment) {
        // The segment must already be unlinked from any list; shared segments are dropped because
        // other segments still read their array.
        if (segment.next != null || segment.prev != null) throw new IllegalArgumentException();
        if (segment.shared) return; // This segment cannot be recycled.
        synchronized (AppHelper.class) {
            // The pool holds at most 65536 bytes, which is 8 segments of 8192; extra segments are
            // left for garbage collection.
            if (poolByteCount + 8192L > 65536L) return; // Pool is full.
            poolByteCount += 8192L;
            segment.next = poolHead;
            // Resets pos and limit so that `take` hands the segment out as empty; the old bytes in
            // the array are not cleared.
            segment.limit = 0;
            segment.pos = 0;
            poolHead = segment;
        }
    }

    /**
     * Removes {@code target} from the set, together with any wrappers that wrap it or wrap nothing.
     */
    public static void removeMatching(Set removeSet, Consumer target) {
        // An element is removed if it equals `target`. An ErrorConsumer is also removed if
        // unwrapping its delegate chain ends at `target` or at null, so a wrapper around a wrapper
        // around `target` is removed. Other consumers stay, and a null set is ignored.
        if (removeSet != null) {
            for (Consumer remove : (Set<Consumer>) removeSet) {
                if (!remove.equals(target)) {
                    if (!(remove instanceof ErrorConsumer)) {
                        continue;
                    }
                    Consumer unwrapped = remove;
                    while (unwrapped instanceof ErrorConsumer) {
                        unwrapped = ((ErrorConsumer) unwrapped).getDelegate();
                    }
                    if (unwrapped != null && !unwrapped.equals(target)) {
                        continue;
                    }
                }
                removeSet.remove(remove);
            }
        }
    }

    /**
     * Returns the smallest power of two that is not less than {@code value}.
     */
    public static int ceilPowerOfTwo(int value) {
        // 32 minus the leading zeros of value - 1 is the bit length of value - 1. For 5: 4 has 29
        // leading zeros, so the shift is 3 and the result is 8. For 8 the result stays 8. Both 1
        // and 0 give 1, because a shift of 32 wraps to 0. Values above 2^30 give
        // Integer.MIN_VALUE.
        return 1 << 32 - Integer.numberOfLeadingZeros(value - 1);
    }

    /**
     * Returns the smallest power of two that is not less than {@code value}.
     */
    public static int roundUpToPowerOfTwo(int value) {
        // Computes exactly the same result as `ceilPowerOfTwo`.
        return 1 << 32 - Integer.numberOfLeadingZeros(value - 1);
    }

    /**
     * Every failure, including a null date, a bad pattern or unparseable text, returns 0, which is
     * also the value for the epoch itself.
     */
    public static long parseDate(String date, @NonNull String mode) {
        long time = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(mode, Locale.CHINA);
            time = sdf.parse(date).getTime();
        } catch (Throwable e) {
            // unparseable input yields 0
        }
        return time;
    }

    public static long parseDateTime(String date, boolean includeTime) {
        return parseDate(date, includeTime ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd");
    }

    /**
     * Pops the pool head and clears its `next` so that the caller gets an unlinked segment, and
     * keeps `poolByteCount` in step with `recycle`.
     */
    public static BufferSegment take() {
        synchronized (AppHelper.class) {
            if (poolHead != null) {
                BufferSegment result = poolHead;
                poolHead = result.next;
                result.next = null;
                poolByteCount -= 8192L;
                return result;
            }
        }
        // Allocation happens after the lock is released because creating a new 8192-byte array
        // zero-fills it.
        return new BufferSegment(); // Pool is empty. Don't zero-fill while holding a lock.
    }

    /**
     * Rethrows the only throwable of the list, or all of them as one {@link CompositeException}.
     */
    public static void throwIfAny(List list) {
        // A null or empty list returns normally. Several throwables become one CompositeException,
        // a single unchecked one is rethrown as is, and a single checked one is wrapped in
        // RuntimeException.
        if (list != null && !list.isEmpty()) {
            if (list.size() != 1) {
                throw new CompositeException(list);
            }
            Throwable throwable = (Throwable) list.get(0);
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException) throwable;
            }
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            throw new RuntimeException(throwable);
        }
    }

    /**
     * Rethrows only JVM-level failures, which nothing should catch; any other throwable returns so
     * that the caller can handle it.
     */
    public static void throwIfJvmFatal(Throwable throwable) {
        if (throwable instanceof VirtualMachineError) {
            throw (VirtualMachineError) throwable;
        }
        if (throwable instanceof ThreadDeath) {
            throw (ThreadDeath) throwable;
        }
        if (throwable instanceof LinkageError) {
            throw (LinkageError) throwable;
        }
    }

    /**
     * Besides the JVM-level failures, RxJava's exceptions for a failing onError or onCompleted,
     * and for a missing onError, are rethrown, because passing them to onError again could loop or
     * be lost.
     */
    public static void throwIfFatal(Throwable throwable) {
        if (throwable instanceof OnErrorNotImplementedException) {
            throw (OnErrorNotImplementedException) throwable;
        }
        if (throwable instanceof OnErrorFailedException) {
            throw (OnErrorFailedException) throwable;
        }
        if (throwable instanceof OnCompletedFailedException) {
            throw (OnCompletedFailedException) throwable;
        }
        if (throwable instanceof VirtualMachineError) {
            throw (VirtualMachineError) throwable;
        }
        if (throwable instanceof ThreadDeath) {
            throw (ThreadDeath) throwable;
        }
        if (throwable instanceof LinkageError) {
            throw (LinkageError) throwable;
        }
    }

    public static void throwOrReport(Throwable throwable, Observer observer) {
        throwIfFatal(throwable);
        // Fatal throwables leave through `throwIfFatal` before this line, so only recoverable
        // errors reach the observer.
        observer.onError(throwable);
    }

    public static void throwOrReport(Throwable throwable, Observer observer, Object value) {
        throwIfFatal(throwable);
        // Attaches the value being processed as the last cause, so the reported error shows which
        // item failed.
        observer.onError(OnErrorThrowable.addValueAsLastCause(throwable, value));
    }

    /**
     * Returns the count before the addition, unlike `subtractRequested`, which returns the count
     * after it. `saturatedAdd` caps the new count, so r = Long.MAX_VALUE - 1 with n = 5 stores
     * Long.MAX_VALUE.
     */
    public static long addRequested(AtomicLong requestCount, long n) {
        for (; ; ) {
            long r = requestCount.get();
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long u = saturatedAdd(r, n);
            if (requestCount.compareAndSet(r, u)) {
                return r;
            }
        }
    }

    public static int verifyPositive(int value, String paramName) {
        // Zero is rejected too; for example verifyPositive(0, "bufferSize") reports "bufferSize >
        // 0 required but it was 0".
        if (value <= 0) {
            throw new IllegalArgumentException(paramName + " > 0 required but it was " + value);
        }
        return value;
    }

    /**
     * Adds the two values, capping the result at {@code Long.MAX_VALUE} when it overflows to a negative value.
     */
    public static long saturatedAdd(long a, long b) {
        // Overflow is detected by the sign, so both operands must be non-negative; a truly
        // negative sum such as 3 + -5 would also come back as Long.MAX_VALUE.
        long naiveSum = a + b;
        return naiveSum < 0L ? Long.MAX_VALUE : naiveSum;
    }

    /**
     * Compares only the paging extras of the two bundles; a missing bundle counts as having no paging extras.
     */
    public static boolean areSameOptions(Bundle options1, Bundle options2) {
        // The same reference, including both being null, is equal. A missing bundle matches only a
        // bundle where both PAGE and PAGE_SIZE are absent; -1 stands for absent, so null against
        // PAGE = 0 is false. All other extras are ignored.
        if (options1 == options2) {
            return true;
        }
        if (options1 == null) {
            return options2.getInt("android.media.browse.extra.PAGE", -1) == -1
                    && options2.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1;
        }
        if (options2 == null) {
            return options1.getInt("android.media.browse.extra.PAGE", -1) == -1
                    && options1.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1;
        }
        return options1.getInt("android.media.browse.extra.PAGE", -1)
                == options2.getInt("android.media.browse.extra.PAGE", -1)
                && options1.getInt("android.media.browse.extra.PAGE_SIZE", -1)
                == options2.getInt("android.media.browse.extra.PAGE_SIZE", -1);
    }

    /**
     * Appends "SimpleName{" followed by the identity hash in hex, with no closing brace, which the
     * caller must add; null appends just "null". Anonymous classes have an empty simple name, so
     * the text after the last dot of the full name is used, such as "Outer$1".
     */
    public static void buildShortClassTag(Object object, StringBuilder builder) {
        String suffix;
        if (object == null) {
            suffix = "null";
        } else {
            String simpleName = object.getClass().getSimpleName();
            if (simpleName.length() <= 0) {
                simpleName = object.getClass().getName();
                int lastDot = simpleName.lastIndexOf('.');
                if (lastDot > 0) {
                    simpleName = simpleName.substring(lastDot + 1);
                }
            }
            builder.append(simpleName);
            builder.append('{');
            suffix = Integer.toHexString(System.identityHashCode(object));
        }
        builder.append(suffix);
    }

    public static boolean hasBroadcastReceivers(Context context, Intent intent) {
        // Flags of 0 put no restriction on the match; true means at least one receiver would get
        // the intent.
        List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        return receivers != null && receivers.size() > 0;
    }

    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static int checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }

    /**
     * The message goes through String.valueOf, so a null message reads "null".
     */
    public static Object checkNotNull(Object object, Object message) {
        if (object == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return object;
    }

    /**
     * The template is checked only when `object` is null, and it must hold exactly one "%s";
     * otherwise IllegalArgumentException replaces the NullPointerException. `clazz` must be a
     * Class, and its canonical name fills the placeholder.
     */
    public static Object checkNotNull(Object object, String message, Object clazz) {
        if (object == null) {
            if (!message.contains("%s")) {
                throw new IllegalArgumentException("errorMessageTemplate has no format specifiers");
            }
            if (message.indexOf("%s") != message.lastIndexOf("%s")) {
                throw new IllegalArgumentException(
                        "errorMessageTemplate has more than one format specifier");
            }
            throw new NullPointerException(message.replace("%s", ((Class) clazz).getCanonicalName()));
        }
        return object;
    }

    /**
     * Comparisons with NaN are false, so a NaN value comes back unchanged.
     */
    public static float clamp(float value, float min, float max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * Copies all bytes from {@code in} to {@code out} and returns the number of bytes copied.
     */
    public static int copyStream(InputStream in, OutputStream out) throws IOException {
        int total = 0;
        byte[] buf = new byte[8192];
        // Reads in 8192-byte chunks until read returns -1. Neither stream is closed, so the caller
        // keeps ownership. The int total wraps past Integer.MAX_VALUE bytes.
        for (int c = in.read(buf); c != -1; c = in.read(buf)) {
            out.write(buf, 0, c);
            total += c;
        }
        return total;
    }

    public static int dpToPx(Context context, float dp) {
        // Adds 0.5 before truncating so that the result rounds: 10 dp at density 2.75 is 27.5,
        // which becomes 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int pxFromSystemDp(int dp) {
        // Uses the system density and truncates instead of rounding, so 10 dp at density 2.75
        // gives 27 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static Class<?> getTypeArgumentClass(Class<?> subclass) {
        // Only the direct superclass is inspected; a class that extends a raw or non-generic type
        // returns null.
        ParameterizedType superclass = subclass.getGenericSuperclass() instanceof ParameterizedType ? (ParameterizedType) subclass.getGenericSuperclass() : null;
        if (superclass == null) {
            return null;
        }
        Type[] actualTypes = superclass.getActualTypeArguments();
        for (int i = 0; i < actualTypes.length; i++) {
            // Type variables and parameterized arguments are not Class instances and are skipped,
            // as is Object, so for Foo extends Base<T, Bar> the result is Bar.
            if (actualTypes[i] instanceof Class && (Class<?>)actualTypes[i] != Object.class && Object.class.isAssignableFrom((Class) actualTypes[i])) {
                Log.d("test", "class= " + ((Class<?>)actualTypes[i]).getSimpleName());
                return (Class<?>) actualTypes[i];
            }
        }
        return null;
    }

    /**
     * Splits milliseconds into whole days, hours and minutes with integer division and drops the
     * seconds; 90061000 ms gives 1, 1, 1 in the all-units format. The branch taken depends on the
     * largest non-zero unit.
     */
    public static String formatTime(long remainingTime,Context context) {
        if (remainingTime < 0) {
            long time = Math.abs(remainingTime);
            int minute = 60 * 1000;
            int hour = 60 * minute;
            int day = 24 * hour;
            int day_int = (int) (time / day);
            int hour_int = (int) ((time % day) / hour);
            int minute_int = (int) ((time % hour) / minute);
            if (day_int > 0) {
                return String.format(context.getString(R.string.time_out_all_format), String.valueOf(day_int), String.valueOf(hour_int), String.valueOf(minute_int));
            } else if (hour_int > 0) {
                return String.format(context.getString(R.string.time_out_hour_format), String.valueOf(hour_int), String.valueOf(minute_int));
            } else {
                // An overdue time of less than a minute still shows 1 minute, so 20 s overdue
                // reads as 1 minute. The remaining-time branch can show 0.
                minute_int = minute_int > 0 ? minute_int : 1;
                return String.format(context.getString(R.string.time_out_minute_format), String.valueOf(minute_int));
            }
        } else {
            int minute = 60 * 1000;
            int hour = 60 * minute;
            int day = 24 * hour;
            int day_int = (int) (remainingTime / day);
            int hour_int = (int) ((remainingTime % day) / hour);
            int minute_int = (int) ((remainingTime % hour) / minute);
            if (day_int > 0) {
                return String.format(context.getString(R.string.remaining_time_all_format), String.valueOf(day_int), String.valueOf(hour_int), String.valueOf(minute_int));
            } else if (hour_int > 0) {
                return String.format(context.getString(R.string.remaining_time_hour_format), String.valueOf(hour_int), String.valueOf(minute_int));
            } else {
                return String.format(context.getString(R.string.remaining_time_minute_format), String.valueOf(minute_int));
            }
        }
    }

    /**
     * Follows the cause chain to its end, giving up after 25 levels.
     */
    public static Throwable getFinalCause(Throwable throwable) {
        // Walks getCause() until it is null, so A caused by B caused by C returns C, and a
        // throwable with no cause returns itself. A chain deeper than 25 levels, or a cause cycle,
        // returns a new RuntimeException instead.
        int depth = 0;
        while (throwable.getCause() != null) {
            if (depth++ >= 25) {
                return new RuntimeException("Stack too deep to get final cause");
            }
            throwable = throwable.getCause();
        }
        return throwable;
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        // SOURCE tells Glide to cache the original data, which matches `encode` writing the GIF's
        // raw bytes.
        return EncodeStrategy.SOURCE;
    }

    @Override
    public Resource transcode(Resource input, Options options) {
        // Identity transcode: the same Resource is returned with no conversion.
        return input;
    }

    @Override
    public void onClick(Context context, UMessage uMessage) {
        // The click, dismiss and show callbacks only log the message's raw payload under the
        // "PushHelper" tag.
        Log.i("PushHelper", "inapp message click:" + uMessage.getRaw().toString());
    }

    @Override
    public void onDismiss(Context context, UMessage uMessage) {
        Log.i("PushHelper", "inapp message dismiss:" + uMessage.getRaw().toString());
    }

    @Override
    public void onShow(Context context, UMessage uMessage) {
        Log.i("PushHelper", "inapp message show:" + uMessage.getRaw().toString());
    }
}
