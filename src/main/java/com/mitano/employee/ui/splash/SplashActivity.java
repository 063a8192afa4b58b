/*
 * Shows the start screen image and then either a consent dialog or the tracking setup, chosen by
 * SpUtils.getShowInitDialog(). The dialog text is built from three string resources: black, a
 * clickable protocol name colored orange, then black again. The dialog cannot be dismissed without
 * a button. Otherwise initTracking runs at once. It initializes the App singleton's object store
 * and location client, creates the shared TrackerClient in App.sharedState if none exists yet,
 * connects it only when user info is stored, and starts a two-second timer handled by
 * CallbackDispatcher.
 */
package com.mitano.employee.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.loganservice.employee.R;
import com.mitano.employee.App;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.kt.utils.SpUtils;
import com.mitano.employee.kt.weiget.CommonDialog;
import com.mitano.employee.utils.SpanUtil$MURLSpan;
import com.mitano.employee.utils.SpanUtil$Which;
import com.mitano.employee.utils.UserInfoStore;

import app.mine.CallbackDispatcher;
import app.mine.ClickActionListener;

import app.certification.callback.ClickDispatcher;

import app.adapter.MultiClickListener;

import app.common.ImageFitWidthListener;
import app.common.PrefsJsonStore;
import app.common.TrackerClient;
import app.di2.NetworkModule;

import app.databinding.ImageBaseBinding;

import app.provider.AppPresenterProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ApplicationVersionSignature;

import io.reactivex.Flowable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;
import android.graphics.drawable.Drawable;

public class SplashActivity extends BaseActivity<AppPresenterProvider, ImageBaseBinding> {
   @Override
   public void initView() {
      // When the system only brings an existing task to the front, this new instance finishes
      // immediately so the image, dialog and tracking setup are not run again.
      if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
         finish();
         return;
      }
      ImageView imageView = binding.image;
      // Boxed as Integer so Glide's resource-id overload of load is used.
      Integer resourceId = R.mipmap.app_start_bottom_bg;
      // Signature keyed by the app version so the cached image is refreshed after an update
      // The key is cached per package name, so the package info is read at most once per process.
      Glide.with(this).load(resourceId)
            .apply(new RequestOptions().signature(ApplicationVersionSignature.obtain(this)))
            .listener(new ImageFitWidthListener(this, imageView))
            .into(imageView);
      if (SpUtils.getShowInitDialog()) {
         // Segments are appended one at a time: each start index is the builder length before the
         // append. SPAN_EXCLUSIVE_EXCLUSIVE keeps a span from growing over text appended right
         // after it, so every segment keeps only its own color or link.
         SpannableStringBuilder stringBuilder = new SpannableStringBuilder("");
         String str1 = getString(R.string.init_dialog_content1);
         int color1 = getResources().getColor(R.color.text_black);
         ForegroundColorSpan span1 = new ForegroundColorSpan(color1);
         int start1 = stringBuilder.length();
         stringBuilder.append(str1);
         stringBuilder.setSpan(span1, start1, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

         String str2 = getString(R.string.login_protocol_name);
         // The protocol name becomes a clickable span; taps are passed to the ClickActionListener
         // built with code 13.
         ClickActionListener listener = new ClickActionListener(this, 13);
         SpanUtil$MURLSpan urlSpan = new SpanUtil$MURLSpan("http://rules.example/web/rule.html", listener);
         int start2 = stringBuilder.length();
         stringBuilder.append(str2);
         stringBuilder.setSpan(urlSpan, start2, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
         int color2 = getResources().getColor(R.color.text_orange);
         // Color the protocol name (case-insensitive match), or the whole text when there is none
         colorSpans:
         {
            if (str2 != null) {
               String target = str2.toString();
               SpanUtil$Which which = SpanUtil$Which.LAST;
               String text = stringBuilder.toString();
               // Both strings are upper-cased so the search ignores case, and the index found is
               // applied to the original builder, which assumes upper-casing keeps the lengths
               // unchanged.
               String upperTarget = target.toUpperCase();
               String upperText = text.toUpperCase();
               int index;
               switch (which) {
                  case FIRST:
                     index = upperText.indexOf(upperTarget);
                     if (index == -1) {
                        break colorSpans;
                     }
                     break;
                  case LAST:
                     // With which fixed to LAST, only this case runs. If content1 has 9 characters
                     // and the protocol name is "Terms", the appended copy starts at 9,
                     // lastIndexOf returns 9, and the orange span covers 9 to 14.
                     index = upperText.lastIndexOf(upperTarget);
                     if (index == -1) {
                        break colorSpans;
                     }
                     break;
                  // This loop colors every occurrence and leaves only through break colorSpans, so
                  // it never reaches the single-span code after the switch.
                  case ALL: {
                     int from = 0;
                     while (true) {
                        int found = upperText.indexOf(upperTarget, from);
                        if (found == -1) {
                           break colorSpans;
                        }
                        int end = upperTarget.length() + found;
                        stringBuilder.setSpan(new ForegroundColorSpan(color2), found, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // The search resumes after the end of each match, so overlapping
                        // occurrences are not colored.
                        from = found + upperTarget.length();
                     }
                  }
                  default:
                     break colorSpans;
               }
               int end = upperTarget.length() + index;
               stringBuilder.setSpan(new ForegroundColorSpan(color2), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
               // Without a target, the whole text built so far is colored.
               int length = stringBuilder.length();
               stringBuilder.setSpan(new ForegroundColorSpan(color2), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
         }

         String str3 = getString(R.string.init_dialog_content2);
         int color3 = getResources().getColor(R.color.text_black);
         ForegroundColorSpan span2 = new ForegroundColorSpan(color3);
         int start3 = stringBuilder.length();
         stringBuilder.append(str3);
         stringBuilder.setSpan(span2, start3, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

         CommonDialog commonDialog = new CommonDialog();
         // A non-cancelable dialog forces the user to press one of the two buttons before the
         // splash can continue.
         commonDialog.setCanCanceled(false);
         commonDialog.setTitle("温馨提示");
         commonDialog.setDesc(stringBuilder, true);
         commonDialog.setLeftTxt("不同意");
         commonDialog.setRightTxt("同意");
         // Left and right button taps go to the listeners built with codes 6 and 3; the right one
         // also receives the dialog itself.
         commonDialog.setLeftClick(new ClickDispatcher(this, 6));
         commonDialog.setRightClick(new MultiClickListener(this, commonDialog, 3));
         commonDialog.show(getSupportFragmentManager());
      } else {
         initTracking();
      }
   }

   /**
    * Can run straight from initView when no dialog is needed; the object store and location client
    * are initialized on every call, while the tracker client is built only once per process.
    */
   public final void initTracking() {
      App.instance.initObjectBox();
      App.instance.initLocationClient();
      if (App.sharedState == null) {
         TrackerClient.TrackerClientBuilder builder = new TrackerClient.TrackerClientBuilder(App.instance);
         OkHttpClient baseClient = new OkHttpClient();
         OkHttpClient.Builder clientBuilder = baseClient.newBuilder();
         // A 20-second ping keeps the WebSocket alive, and connection failures are retried by
         // OkHttp.
         clientBuilder.pingInterval(20L, TimeUnit.SECONDS);
         clientBuilder.retryOnConnectionFailure(true);
         builder.okHttpClient = clientBuilder.build();
         builder.isLog = false;
         builder.interval = "1";
         builder.url = NetworkModule.resolve("ws://track.example:18814/track");
         App.sharedState = new TrackerClient(builder);
      }
      // The tracker connects only when user info is stored, so without it the client exists but
      // stays unconnected.
      if (App.sharedState != null && UserInfoStore.getUserInfo() != null) {
         App.sharedState.connect();
      }

      // Emits a single value after two seconds on RxJava's computation scheduler. Errors go to the
      // global RxJava error handler through ON_ERROR_MISSING.
      Flowable.timer(2L, TimeUnit.SECONDS).subscribe(new CallbackDispatcher(this, 17), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
      // "first" is written only when no value is stored, so an existing value is never
      // overwritten.
      if (PrefsJsonStore.Holder.INSTANCE.getObject("first", App.instance.preferences, Boolean.class) == null) {
         PrefsJsonStore.Holder.INSTANCE.putObject("first", true, App.instance.preferences, Boolean.class);
      }
   }

   /**
    * Nothing is observed here.
    */
   @Override
   public void observeData() {

   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_splash;
   }
}
