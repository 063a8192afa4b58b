/*
 * Receives push SDK messages and turns notification messages into system notifications with
 * per-type alert sounds. Custom messages are handed to App.instance.mainHandler as a TaskRunnable.
 * A notification message is shown only for a stored user whose canGoToMain() is true, and only on
 * API 28 or newer. Its extras become a PushExtraBean, a repeat with the same type and work order
 * within 2 seconds is dropped using AlertSoundUtil.timestamps, and tapping the notification
 * broadcasts the bean to PushReceiver. getNotification separately builds a RemoteViews-based
 * notification.
 */
package app.push2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.loganservice.employee.R;
import com.mitano.employee.App;
import com.mitano.employee.bean.PushExtraBean;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.receiver.PushReceiver;
import com.mitano.employee.service.RingtonePlayingService;
import com.mitano.employee.service.VibratorPlayingService;
import com.mitano.employee.utils.AlertSoundUtil;
import com.mitano.employee.utils.EnumUtil;
import com.mitano.employee.utils.UserInfoStore;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

import java.util.Map;

import app.common.AppConstants;
import app.common.CommandSenderThread;
import app.common.RxBus;
import app.common.SoundConfig;
import app.util.AppHelper;
import android.media.AudioAttributes;

public class PushMessageHandler extends UmengMessageHandler {

    @Override
    public void dealWithCustomMessage(final Context context, final UMessage msg) {
        // Handler.post only queues the TaskRunnable with mode 0, so this returns before that work
        // runs.
        App.instance.mainHandler.post(new TaskRunnable(context, msg, 0));
    }

    @Override
    public void dealWithNotificationMessage(Context context, UMessage msg) {
        UserInfoBean userInfoBean = UserInfoStore.getUserInfo();
        // With no stored user, or when canGoToMain is false, nothing is shown and the bus event at
        // the end is not posted either.
        if (userInfoBean == null || !userInfoBean.canGoToMain()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Gson gson = App.instance.gson;
            Map<String, Long> timestamps = AlertSoundUtil.timestamps;
            NotificationManagerCompat notification = NotificationManagerCompat.from(context);
            String title = msg.title;
            String alertId = msg.msg_id;
            String content = msg.text;
            Map<String, String> map = msg.extra;
            // The type extra becomes the alert type used for the notify id, the sound lookup and
            // the de-duplication key; the content extra carries JSON for the bean.
            String id = map.get("type");
            String str = map.get("content");
            // Started for every message that reaches this point, before de-duplication, so dropped
            // repeats still start it.
            new CommandSenderThread(alertId).start();

            PushExtraBean pushExtraBean = null;
            if (!TextUtils.isEmpty(str)) {
                try {
                    pushExtraBean = gson.fromJson(str, PushExtraBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Missing or unparseable content falls back to an empty bean, and parse errors are
            // only printed. The type and message id are then taken from the message itself.
            if (pushExtraBean == null) {
                pushExtraBean = new PushExtraBean();
            }
            pushExtraBean.setTypeId(id);
            pushExtraBean.setMsgId(alertId);

            // Builds the de-duplication key from the type id, plus an underscore and the work
            // order number when one is present. For example, type 3 with order W100 gives 3_W100,
            // and type 3 with no order gives 3.
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(pushExtraBean.getTypeId());
            if (!TextUtils.isEmpty(pushExtraBean.getWorkOrderNo())) {
                stringBuffer.append("_");
                stringBuffer.append(pushExtraBean.getWorkOrderNo());
            }

            long currentTimeMillis = System.currentTimeMillis();
            // Dropped repeats do not refresh the stored time. Example: first seen at 1000 ms, a
            // repeat at 2500 ms (1500 ms later) is dropped, while one at 3100 ms (2100 ms later)
            // is shown and becomes the new reference.
            if (!timestamps.containsKey(stringBuffer.toString()) || currentTimeMillis - timestamps.get(stringBuffer.toString()) > 2000) {
                //没有包含表示首次收到，或者2秒后重复推送
                timestamps.put(stringBuffer.toString(), currentTimeMillis);

                Intent i = new Intent(context, PushReceiver.class);
                i.setAction(AppConstants.notificationAction);
                i.putExtra("push_pass_data", pushExtraBean);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                int requestCode = 0;
                // intValue keeps the low 32 bits of the millisecond clock, and the result is
                // passed with the type to getNotifyIdByType.
                try {
                    long time = System.currentTimeMillis();
                    requestCode = Long.valueOf(time).intValue();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                int notifyId = EnumUtil.PushEnum.getNotifyIdByType(requestCode, id);
                // notifyId is also the PendingIntent request code. With FLAG_UPDATE_CURRENT, an
                // existing matching pending intent keeps its identity but takes this bean's
                // extras.
                PendingIntent pi = PendingIntent.getBroadcast(context, notifyId, i, PendingIntent.FLAG_UPDATE_CURRENT);

                // The builder uses the loganChannel id, which is created or updated below before
                // notify.
                NotificationCompat.Builder n = new NotificationCompat.Builder(context, "loganChannel");
                n.setSmallIcon(R.mipmap.ic_app_white);

                Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_app);
                n.setLargeIcon(largeIcon);
                n.setColor(ContextCompat.getColor(context, R.color.text_red));

                n.setContentTitle(title);
                n.setContentText(content);
                n.setPriority(Notification.PRIORITY_HIGH);
                n.setContentIntent(pi);
                n.setAutoCancel(true);

                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt < 26) {
                    //对于8.0以下，通过声音播报
                    Uri soundUri = AlertSoundUtil.getRawResUri(context, id);
                    if (soundUri != null) {
                        Uri resUri = AlertSoundUtil.getRawResUri(context, id);
                        // The default stream and sonification/notification audio attributes.
                        n.setSound(resUri);
                    }

                    int defaults;
                    if (soundUri != null) {
                        defaults = Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;
                    } else {
                        defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;
                    }
                    // DEFAULT_LIGHTS also switches the lights on.
                    n.setDefaults(defaults);
                }
                if (sdkInt >= Build.VERSION_CODES.O) {
                    // Rebuilt for every notification. Creating a channel whose id already exists
                    // updates its name and description, here this message's title and text,
                    // without changing its importance.
                    NotificationChannel androidChannel = new NotificationChannel("loganChannel", title,
                            NotificationManager.IMPORTANCE_DEFAULT);
                    androidChannel.setDescription(content);

                    androidChannel.enableLights(true);
                    androidChannel.setLightColor(Color.RED);
                    androidChannel.enableVibration(true);
                    // Durations in milliseconds that alternate off and on, starting with a 100 ms
                    // wait.
                    androidChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                    NotificationChannel existingChannel = context.getSystemService(NotificationManager.class).getNotificationChannel("loganChannel");
                    if (existingChannel != null) {
                        // The user may have changed the importance of the existing channel.
                        androidChannel.setImportance(existingChannel.getImportance());
                    }
                    // The custom sound is played only when the app's notifications are enabled and
                    // the channel is not blocked.
                    if (notification.areNotificationsEnabled() && androidChannel.getImportance() != NotificationManager.IMPORTANCE_NONE) {
                        try {
                            // In vibrate mode with SoundConfig.volume at or below
                            // SoundConfig.threshold, only WORK_ORDER_RECEIVED starts
                            // VibratorPlayingService and other types stay silent. Otherwise,
                            // WORK_ORDER_RECEIVED at or below the threshold starts
                            // RingtonePlayingService with the type id, and every other case plays
                            // the type's raw sound once. Example: with threshold 5 and a normal
                            // ringer, a work-order push at volume 3 uses the ringtone service, and
                            // at volume 8 it plays the ringtone directly.
                            if (((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getRingerMode() == AudioManager.RINGER_MODE_VIBRATE
                                    && !(SoundConfig.volume > SoundConfig.threshold)) {
                                if (id.equals(EnumUtil.PushEnum.WORK_ORDER_RECEIVED.type)) {
                                    Intent vibratorIntent = new Intent(context, VibratorPlayingService.class);
                                    context.startService(vibratorIntent);
                                }
                            } else {
                                if (id.equals(EnumUtil.PushEnum.WORK_ORDER_RECEIVED.type) && !(SoundConfig.volume > SoundConfig.threshold)) {
                                    Intent ringtoneIntent = new Intent(context, RingtonePlayingService.class);
                                    ringtoneIntent.putExtra("typeId", id);
                                    context.startService(ringtoneIntent);
                                } else {
                                    Uri rawResUri = AlertSoundUtil.getRawResUri(context, id);
                                    RingtoneManager.getRingtone(context, rawResUri).play();
                                }
                            }
                        } catch (Exception e) {
                            // Any failure while choosing or starting the sound is only printed, so
                            // the channel and the notification are still posted.
                            e.printStackTrace();
                        }
                    }
                    NotificationManager m = context.getSystemService(NotificationManager.class);
                    m.createNotificationChannel(androidChannel);
                }
                // A later notification with the same loganTag tag and notifyId replaces this one.
                notification.notify("loganTag", notifyId, n.build());
            }
        }
        // Posted for every message that passes the user check, including dropped repeats and
        // devices below API 28.
        RxBus.instance.post(63, 1);
    }

    @Override
    public Notification getNotification(Context context, UMessage msg) {
        // Builds a notification from the notification_view layout, filled with the title, the
        // text, the app icon and the current time as HH:mm, and cancelled automatically when
        // tapped.
        Notification.Builder builder = new Notification.Builder(context);
        RemoteViews myNotificationView = new RemoteViews(context.getPackageName(), R.layout.notification_view);
        myNotificationView.setTextViewText(R.id.notification_title, msg.title);
        myNotificationView.setTextViewText(R.id.notification_text, msg.text);
        myNotificationView.setImageViewResource(R.id.notification_large_icon, R.mipmap.ic_app);
        myNotificationView.setTextViewText(R.id.notification_time, AppHelper.formatDate(System.currentTimeMillis(), "HH:mm"));
        builder.setContent(myNotificationView)
                .setSmallIcon(R.mipmap.ic_app)
                .setTicker(msg.ticker)
                .setAutoCancel(true);
        return builder.getNotification();
    }
}
