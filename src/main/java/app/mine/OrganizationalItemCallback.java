/*
 * Writes a chosen organization level into the activity's shared itemData, broadcasts it on RxBus
 * with code 7, then closes the picker. Each level writes only its own code and name and clears the
 * levels below it. GROUP clears company and service, REGION clears service, and SERVICE and
 * COMMUNITY clear nothing. The post happens only when the choice differs from what itemData held,
 * but the activity finishes either way.
 */
package app.mine;

import android.text.TextUtils;
import android.view.View;

import app.common.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitano.employee.bean.SingleChoiceBean;
import com.mitano.employee.ui.mine.OrganizationalItemActivity;

/**
 * Handles a tap on one choice in the organization picker and also reacts to a failed level load
 * by showing the activity's error page.
 */
public final class OrganizationalItemCallback implements com.chad.library.adapter.base.listener.OnItemClickListener, androidx.lifecycle.Observer {
   public final int kind;
   public final OrganizationalItemActivity activity;

   public OrganizationalItemCallback(OrganizationalItemActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      OrganizationalItemActivity activity = this.activity;
      // position indexes choices, so choices must hold the rows the adapter is currently showing.
      SingleChoiceBean bean = activity.choices.get(position);
      if (activity.level.equals(OrganizationalItemActivity.OrganizationalEnum.GROUP)) {
         // The isEmpty checks come first, so equals is never called on a null stored value.
         // Example: stored code A and name X, tapping code A with name X writes nothing, while
         // tapping code B writes and posts.
         if (TextUtils.isEmpty(activity.itemData.getGroupCode()) || TextUtils.isEmpty(activity.itemData.getGroupName()) || !activity.itemData.getGroupCode().equals(bean.getCode()) || !activity.itemData.getGroupName().equals(bean.getName())) {
            activity.itemData.setGroupName(bean.getName());
            activity.itemData.setGroupCode(bean.getCode());
            // A new group clears the company and service fields; the community fields stay as they
            // were.
            activity.itemData.setCompanyCode(null);
            activity.itemData.setCompanyName(null);
            activity.itemData.setServiceCode(null);
            activity.itemData.setServiceName(null);
            RxBus.instance.post(7, activity.itemData);
         }
      } else if (activity.level.equals(OrganizationalItemActivity.OrganizationalEnum.REGION)) {
         if (TextUtils.isEmpty(activity.itemData.getCompanyCode()) || TextUtils.isEmpty(activity.itemData.getCompanyName()) || !activity.itemData.getCompanyCode().equals(bean.getCode()) || !activity.itemData.getCompanyName().equals(bean.getName())) {
            activity.itemData.setCompanyName(bean.getName());
            activity.itemData.setCompanyCode(bean.getCode());
            // A new company clears only the service fields.
            activity.itemData.setServiceCode(null);
            activity.itemData.setServiceName(null);
            RxBus.instance.post(7, activity.itemData);
         }
      } else if (activity.level.equals(OrganizationalItemActivity.OrganizationalEnum.SERVICE)) {
         if (TextUtils.isEmpty(activity.itemData.getServiceCode()) || TextUtils.isEmpty(activity.itemData.getServiceName()) || !activity.itemData.getServiceCode().equals(bean.getCode()) || !activity.itemData.getServiceName().equals(bean.getName())) {
            activity.itemData.setServiceName(bean.getName());
            activity.itemData.setServiceCode(bean.getCode());
            // At this level the community fields are left untouched.
            RxBus.instance.post(7, activity.itemData);
         }
      } else if (activity.level.equals(OrganizationalItemActivity.OrganizationalEnum.COMMUNITY)) {
         if (TextUtils.isEmpty(activity.itemData.getCommunityCode()) || TextUtils.isEmpty(activity.itemData.getCommunityName()) || !activity.itemData.getCommunityCode().equals(bean.getCode()) || !activity.itemData.getCommunityName().equals(bean.getName())) {
            activity.itemData.setCommunityName(bean.getName());
            activity.itemData.setCommunityCode(bean.getCode());
            RxBus.instance.post(7, activity.itemData);
         }
      }

      // Reached on every tap, including when nothing changed and no event was posted.
      activity.finish();
   }

   @Override
   public void onChanged(Object value) {
      OrganizationalItemActivity activity = this.activity;
      // The Boolean is not inspected; any emission shows the error page.
      Boolean failed = (Boolean)value;
      activity.showError();
   }
}
