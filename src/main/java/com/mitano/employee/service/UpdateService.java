/*
 * Downloads an update APK on a background thread, shows progress notifications and hands the
 * finished file to the installer. onStartCommand reads the version, URL and force flag, posts a 0%
 * notification, and starts DownloadRunnable unless the static downloading flag is set.
 * downloadFile streams the body into apkPath over a connection whose default TLS factory uses
 * CertificateValidityTrustManager. The runnable reports through downloadHandler, which installs on
 * success. On failure it shows a notification whose broadcast reaches DownloadErrorReceiver and
 * restarts the service with the same version and URL. When forceUpdate is set, progress, success
 * and failure are also posted on RxBus.
 */
package com.mitano.employee.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.mitano.employee.App;
import com.mitano.employee.ui.main.MainActivity;
import com.mitano.employee.utils.CommonUtils;
import com.loganservice.employee.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.common.PrefsJsonStore;
import app.common.RxBus;
import app.util.AppHelper;

public class UpdateService extends Service {

  public int versionCode = 0;

  /**
   * Static and shared across instances. It is set at the start of downloadFile and cleared in its
   * finally block, and it keeps a later start command from spawning another download thread while
   * one runs.
   */
  public static boolean downloading;

  /**
   * Fixed target path built in onCreate from the storage directory and AppHelper.apkFileName;
   * every download overwrites this one file.
   */
  public String apkPath;

  public String downloadUrl = "";

  public boolean forceUpdate = false;

  public Intent mainIntent = null;

  public PendingIntent mainPendingIntent = null;

  public NotificationManagerCompat notificationManager;

  /**
   * Registered in onCreate and unregistered in onDestroy, so it only receives retry broadcasts
   * while the service is alive.
   */
  public DownloadErrorReceiver errorReceiver = new DownloadErrorReceiver();

  public UpdateService() {
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    apkPath = CommonUtils.getStoragePath(this) + File.separator + AppHelper.apkFileName;
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("com.mitano.employee.android.action.downloaderror");
    registerReceiver(errorReceiver, intentFilter);
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // Bad start input returns early without notifying or downloading: no intent, an empty URL, or
    // a version of 0 or less, e.g. from a missing extra.
    if (intent == null) return 0;

    versionCode = intent.getIntExtra("versionCode", 0);
    downloadUrl = intent.getStringExtra("urlString");
    forceUpdate = intent.getBooleanExtra("forceUpdate", false);

    if (TextUtils.isEmpty(downloadUrl) || versionCode <= 0) {
      return 0;
    }

    notificationManager = NotificationManagerCompat.from(this);
    mainIntent = new Intent(this, MainActivity.class);
    mainIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    // Tapping the progress notification opens MainActivity; FLAG_ACTIVITY_SINGLE_TOP reuses an
    // instance already on top.
    mainPendingIntent = PendingIntent.getActivity(this, 0,
        mainIntent, 0);
    showNotification(getResources().getString(R.string.app_name), "0%", mainPendingIntent);

    // A command arriving mid-download only refreshes the fields and the notification; the running
    // thread has already passed its URL to downloadFile.
    if (!downloading) {
      Thread t = new Thread(new DownloadRunnable());
      t.start();
    }
    return super.onStartCommand(intent, flags, startId);
  }


  @Override
  public void onTaskRemoved(Intent rootIntent) {
    super.onTaskRemoved(rootIntent);
    App app = App.instance;
    // Removing the task clears every notification of the app, including progress and retry ones.
    NotificationManagerCompat.from(app).cancelAll();
  }

  public class DownloadRunnable implements Runnable {
    /**
     * Taken from downloadHandler when the runnable is built, so it is delivered to that handler's
     * looper; each runnable has one message.
     */
    public Message message = downloadHandler.obtainMessage();

    @Override
    public void run() {

      // what 0 means finished and 1 means failed; a download that returns 0 bytes sends no message
      // at all.
      message.what = 0;
      try {
        File file = new File(apkPath);
        if (!file.exists()) {
          file.createNewFile();
        }
        long downLoadLen = downloadFile(downloadUrl, file);
        if (downLoadLen > 0) {
          downloadHandler.sendMessage(message);
        }
      } catch (Exception e) {
        e.printStackTrace();
        message.what = 1;
        downloadHandler.sendMessage(message);
      }
    }
  }

  /**
   * A no-argument Handler binds to the looper of the thread constructing the service, which for
   * Android services is the main thread.
   */
  public Handler downloadHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case 0: { // finished
          if (forceUpdate) {
            RxBus.instance.post(44, "success");
          }

          // 进入到安装界面
          Intent intent = new Intent(Intent.ACTION_VIEW);
          File file = new File(apkPath);
          Uri uriForFile;
          // From Android N a file URI cannot be handed to another app, so a FileProvider content
          // URI with a read grant is used; older versions pass the file URI directly.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uriForFile = FileProvider.getUriForFile(UpdateService.this, "com.loganservice.employee.fileprovider", file);
          } else {
            uriForFile = Uri.fromFile(file);
          }
          intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
          mainPendingIntent = PendingIntent.getActivity(UpdateService.this, 0,
              intent, 0);
          // The notification now opens the installer instead of MainActivity.
          showNotification(getResources().getString(R.string.app_name), getResources().getString(com.loganservice.employee.R.string.installAPK), mainPendingIntent);

          // Records the downloaded version under "download_latest_version" in the app preferences.
          PrefsJsonStore.Holder.INSTANCE.putObject("download_latest_version", versionCode, App.instance.preferences, Integer.class);

          CommonUtils.installApk(UpdateService.this, new File(apkPath));
          stopService(mainIntent);
        }
        break;
        case 1: { // failed
          if (forceUpdate) {
            RxBus.instance.post(43, "failed");
          }
          // The retry broadcast carries the version and URL but no forceUpdate, so the restarted
          // service downloads with forceUpdate false.
          Intent i = new Intent("com.mitano.employee.android.action.downloaderror");
          i.putExtra("versionCode", versionCode);
          i.putExtra("urlString", downloadUrl);
          // FLAG_UPDATE_CURRENT with the fixed request code 111 makes repeated failures reuse one
          // PendingIntent holding the latest extras.
          PendingIntent pi = PendingIntent.getBroadcast(UpdateService.this, 111, i, PendingIntent.FLAG_UPDATE_CURRENT);
          showNotification(getResources().getString(R.string.app_name), getResources().getString(com.loganservice.employee.R.string.download_failed), pi);
        }
        break;
        default:
          stopService(mainIntent);
          break;
      }
    }
  };


  public long downloadFile(String urlString, File file) throws Exception {
    HttpURLConnection urlConnection = null;
    InputStream inputStream = null;
    FileOutputStream fileOutputStream = null;

    try {
      downloading = true;

      // The socket factory built from this trust manager becomes the process-wide HTTPS default,
      // so it also applies to HttpsURLConnection instances opened later elsewhere.
      TrustManager[] trustManagers = {new CertificateValidityTrustManager()};
      // Create the SSL Context
      SSLContext sslContext = SSLContext.getInstance("TLS");
      sslContext.init(null, trustManagers, new SecureRandom());
      // Use SSL Context to get a SSLSocketFactory
      SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
      // Use the SSLSocketFactory for all HTTPS connections
      HttpsURLConnection.setDefaultSSLSocketFactory(sslSocketFactory);
      HttpsURLConnection.setDefaultHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());

      URL url = new URL(urlString);
      urlConnection = (HttpURLConnection) url.openConnection();
      /* optional request header */
      urlConnection.setRequestProperty("User-Agent", "PacificHttpClient");
      urlConnection.setConnectTimeout(20000);
      urlConnection.setReadTimeout(20000);
      // Identity encoding keeps the body uncompressed so the content length matches the bytes
      // read, which the progress math relies on; getContentLength gives -1 when no length is sent.
      urlConnection.setRequestProperty("Accept-Encoding", "identity");
      int lengthOfFile = urlConnection.getContentLength();

      // Only a 404 becomes an error here; other error codes surface when getInputStream throws.
      if (urlConnection.getResponseCode() == 404) {
        throw new Exception("fail!");
      }

      inputStream = urlConnection.getInputStream();

      // false truncates the file, so a previous partial APK is replaced.
      fileOutputStream = new FileOutputStream(file, false);
      byte[] data = new byte[1024 * 4];
      int count;
      long received = 0;
      int lastProgress = 0;
      while ((count = inputStream.read(data)) > 0) {
        fileOutputStream.write(data, 0, count);
        received += count;
        // received is a long, so 100 * received does not overflow on large files; e.g. 8192 of
        // 40960 bytes gives 20.
        int progress = (int) (100 * received / lengthOfFile);
        if (forceUpdate) {
          RxBus.instance.post(42, progress);
        }

        // The first chunk always notifies, and lastProgress grows by 5 per notification. After
        // that, a notification appears only while progress exceeds lastProgress by more than 10.
        // Example: after the first one lastProgress is 5, so progress 16 triggers the next and
        // lastProgress becomes 10.
        if (lastProgress == 0 || progress - 10 > lastProgress) {
          lastProgress += 5;
          showNotification(getResources().getString(com.loganservice.employee.R.string.updating), progress + "%", mainPendingIntent);
        }
      }
      urlConnection.disconnect();
      inputStream.close();
      fileOutputStream.close();

      downloading = false;
      return received;

    } finally {
      // Closes again after the normal path has closed them, and also resets downloading when an
      // exception propagates to DownloadRunnable.
      if (urlConnection != null) {
        urlConnection.disconnect();
      }
      if (inputStream != null) {
        inputStream.close();
      }
      if (fileOutputStream != null) {
        fileOutputStream.close();
      }
      downloading = false;
    }
  }

  /**
   * The server check first requires the leaf certificate to be within its validity period, then
   * passes the whole chain to the platform's default X509 trust manager.
   */
  public class CertificateValidityTrustManager implements X509TrustManager {
    @Override
    public void checkClientTrusted(X509Certificate[] chain,
                                   String authType) {
      // Do nothing
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain,
                                   String authType) throws CertificateException {
      try {
        // An expired or not-yet-valid leaf fails here before the default manager is consulted.
        chain[0].checkValidity();
      } catch (Exception e) {
        throw new CertificateException("Certificate not valid or trusted.");
      }
      // 证书链交给系统默认的信任管理器校验
      X509TrustManager defaultTrustManager = null;
      try {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the system's default trust store.
        factory.init((KeyStore) null);
        for (TrustManager trustManager : factory.getTrustManagers()) {
          if (trustManager instanceof X509TrustManager) {
            defaultTrustManager = (X509TrustManager) trustManager;
            break;
          }
        }
      } catch (NoSuchAlgorithmException | KeyStoreException e) {
        throw new CertificateException("Certificate not valid or trusted.");
      }
      // A factory with no X509 trust manager is treated like an untrusted chain.
      if (defaultTrustManager == null) {
        throw new CertificateException("Certificate not valid or trusted.");
      }
      defaultTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
      return null;
    }
  }

  public class DownloadErrorReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Restarts the service with the stored version and URL; onStartCommand re-reads them and
      // begins a new download if none is running.
      Intent i1 = new Intent(UpdateService.this, UpdateService.class);
      i1.putExtra("versionCode", versionCode);
      i1.putExtra("urlString", downloadUrl);
      startService(i1);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (errorReceiver != null) {
      unregisterReceiver(errorReceiver);
    }
  }

  public final void showNotification(String title, String message, PendingIntent pendingIntent) {

    // The title doubles as the channel id, so each distinct title (app name, updating) gets its
    // own channel on Android O and later.
    String channelId = title;
    NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
    builder.setSmallIcon(com.loganservice.employee.R.mipmap.ic_app_white);
    builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), com.loganservice.employee.R.mipmap.ic_app));
    builder.setColor(ContextCompat.getColor(this, com.loganservice.employee.R.color.text_red));
    builder.setContentTitle(title);
    builder.setContentText(message);
    builder.setPriority(1);
    builder.setContentIntent(pendingIntent);
    builder.setAutoCancel(true);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannel channel = new NotificationChannel(channelId, title,
          NotificationManager.IMPORTANCE_DEFAULT);
      channel.setDescription(message);
      NotificationManager manager = getSystemService(NotificationManager.class);
      manager.createNotificationChannel(channel);
    }

    Notification notification = builder.build();
    notification.icon = com.loganservice.employee.R.mipmap.ic_app;
    notification.tickerText = getResources().getString(com.loganservice.employee.R.string.updating);
    // Tag null and id 0 on every call, so each notification replaces the previous one.
    // notificationManager is only set in onStartCommand, so this must not run before a valid start
    // command.
    notificationManager.notify(null, 0, notification);
  }

}
