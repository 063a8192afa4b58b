/*
 * Turns the model list of one organization level into SingleChoiceBean rows for
 * OrganizationalNewItemActivity, and writes a tapped row back into the shared itemData. onChanged
 * clears choices, then either fills it and shows state 0, or shows state 2 when the list is null
 * or empty. The four onChanged branches differ only in the model class they cast to. onItemClick
 * stores the tapped code and name at the activity's current level and clears every level below it.
 * It posts itemData on RxBus with code 7 when the choice changed, then finishes the activity.
 */
package app.mine;

import android.text.TextUtils;
import android.view.View;

import app.common.RxBus;
import app.databinding.MultiStateListBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitano.employee.bean.SingleChoiceBean;
import com.mitano.employee.model.response.OrgCityModel;
import com.mitano.employee.model.response.OrgCommunityModel;
import com.mitano.employee.model.response.OrgRegionModel;
import com.mitano.employee.model.response.OrgServiceCenterModel;
import com.mitano.employee.ui.mine.OrganizationalNewItemActivity;

import java.util.Iterator;
import java.util.List;
import app.databinding.MultiStateListBinding2;

/**
 * Fills the new organization picker and handles a tap on one choice. The kind selects which list
 * onChanged expects: 0 region, 1 city, 2 service center, any other community.
 */
public final class OrganizationalNewItemCallback implements androidx.lifecycle.Observer, com.chad.library.adapter.base.listener.OnItemClickListener {
   public final int kind;
   public final OrganizationalNewItemActivity activity;

   public OrganizationalNewItemCallback(OrganizationalNewItemActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public void onChanged(Object value) {
      // Declared once and assigned in each branch, since all four branches follow the same steps.
      OrganizationalNewItemActivity activity;
      List list;

      switch(kind) {
         case 0:
            activity = this.activity;
            // The casts below assume the LiveData this observer watches carries OrgRegionModel
            // items; an observer built with a kind that does not match its list throws
            // ClassCastException on the first element.
            list = (List)value;
            // Cleared before the check, so choices is empty whenever state 2 is shown; setList is
            // called only in the non-empty branch.
            activity.choices.clear();
            if (list != null && list.size() > 0) {
               ((MultiStateListBinding)activity.binding).multiStateView.setViewState(0);
               Iterator regionIterator = list.iterator();

               while(regionIterator.hasNext()) {
                  OrgRegionModel region = (OrgRegionModel)regionIterator.next();
                  // Only the name and code are carried over, name first, in the order of the
                  // source list.
                  activity.choices.add(new SingleChoiceBean(region.getName(), region.getCode()));
               }

               // setList runs once, after every row has been added, not once per row.
               activity.choiceAdapter.setList(activity.choices);
            } else {
               ((MultiStateListBinding)activity.binding).multiStateView.setViewState(2);
            }
            break;
         case 1:
            activity = this.activity;
            // Same steps as kind 0, with OrgCityModel items.
            list = (List)value;
            activity.choices.clear();
            if (list != null && list.size() > 0) {
               ((MultiStateListBinding)activity.binding).multiStateView.setViewState(0);
               Iterator cityIterator = list.iterator();

               while(cityIterator.hasNext()) {
                  OrgCityModel city = (OrgCityModel)cityIterator.next();
                  activity.choices.add(new SingleChoiceBean(city.getName(), city.getCode()));
               }

               activity.choiceAdapter.setList(activity.choices);
            } else {
               ((MultiStateListBinding)activity.binding).multiStateView.setViewState(2);
            }
            break;
         case 2:
            activity = this.activity;
            // Same steps as kind 0, with OrgServiceCenterModel items.
            list = (List)value;
            activity.choices.clear();
            if (list != null && list.size() > 0) {
               ((MultiStateListBinding)activity.binding).multiStateView.setViewState(0);
               Iterator serviceCenterIterator = list.iterator();

               while(serviceCenterIterator.hasNext()) {
                  OrgServiceCenterModel serviceCenter = (OrgServiceCenterModel)serviceCenterIterator.next();
                  activity.choices.add(new SingleChoiceBean(serviceCenter.getName(), serviceCenter.getCode()));
               }

               activity.choiceAdapter.setList(activity.choices);
            } else {
               ((MultiStateListBinding)activity.binding).multiStateView.setViewState(2);
            }
            break;
         default:
            activity = this.activity;
            // Same steps as kind 0, with OrgCommunityModel items; any kind other than 0, 1 or 2
            // lands here.
            list = (List)value;
            activity.choices.clear();
            if (list != null && list.size() > 0) {
               ((MultiStateListBinding)activity.binding).multiStateView.setViewState(0);
               Iterator communityIterator = list.iterator();

               while(communityIterator.hasNext()) {
                  OrgCommunityModel community = (OrgCommunityModel)communityIterator.next();
                  activity.choices.add(new SingleChoiceBean(community.getName(), community.getCode()));
               }

               activity.choiceAdapter.setList(activity.choices);
            } else {
               ((MultiStateListBinding)activity.binding).multiStateView.setViewState(2);
            }
      }

   }

   @Override
   public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      OrganizationalNewItemActivity activity = this.activity;
      // position indexes choices, which onChanged fills in the order of the source list.
      SingleChoiceBean bean = activity.choices.get(position);

      // level decides which pair of fields a tap writes. A level that matches none of the four
      // branches writes and posts nothing, but still finishes.
      if (activity.level.equals(OrganizationalNewItemActivity.OrganizationalEnum.GROUP)) {
         // The isEmpty checks run first, so equals never sees a null stored value. Example: if the
         // stored code and name both equal the tapped row's, nothing is written and nothing is
         // posted.
         if (TextUtils.isEmpty(activity.itemData.getGroupCode()) || TextUtils.isEmpty(activity.itemData.getGroupName()) || !activity.itemData.getGroupCode().equals(bean.getCode()) || !activity.itemData.getGroupName().equals(bean.getName())) {
            activity.itemData.setGroupName(bean.getName());
            activity.itemData.setGroupCode(bean.getCode());
            // A new group clears company, service and community, so no choice made under the old
            // group is kept.
            activity.itemData.setCompanyCode(null);
            activity.itemData.setCompanyName(null);
            activity.itemData.setServiceCode(null);
            activity.itemData.setServiceName(null);
            activity.itemData.setCommunityCode(null);
            activity.itemData.setCommunityName(null);
            RxBus.instance.post(7, activity.itemData);
         }
      } else if (activity.level.equals(OrganizationalNewItemActivity.OrganizationalEnum.REGION)) {
         if (TextUtils.isEmpty(activity.itemData.getCompanyCode()) || TextUtils.isEmpty(activity.itemData.getCompanyName()) || !activity.itemData.getCompanyCode().equals(bean.getCode()) || !activity.itemData.getCompanyName().equals(bean.getName())) {
            activity.itemData.setCompanyName(bean.getName());
            activity.itemData.setCompanyCode(bean.getCode());
            // A new company clears the service and community fields.
            activity.itemData.setServiceCode(null);
            activity.itemData.setServiceName(null);
            activity.itemData.setCommunityCode(null);
            activity.itemData.setCommunityName(null);
            RxBus.instance.post(7, activity.itemData);
         }
      } else if (activity.level.equals(OrganizationalNewItemActivity.OrganizationalEnum.SERVICE)) {
         if (TextUtils.isEmpty(activity.itemData.getServiceCode()) || TextUtils.isEmpty(activity.itemData.getServiceName()) || !activity.itemData.getServiceCode().equals(bean.getCode()) || !activity.itemData.getServiceName().equals(bean.getName())) {
            activity.itemData.setServiceName(bean.getName());
            activity.itemData.setServiceCode(bean.getCode());
            // A new service clears the community fields.
            activity.itemData.setCommunityCode(null);
            activity.itemData.setCommunityName(null);
            RxBus.instance.post(7, activity.itemData);
         }
      } else if (activity.level.equals(OrganizationalNewItemActivity.OrganizationalEnum.COMMUNITY)) {
         if (TextUtils.isEmpty(activity.itemData.getCommunityCode()) || TextUtils.isEmpty(activity.itemData.getCommunityName()) || !activity.itemData.getCommunityCode().equals(bean.getCode()) || !activity.itemData.getCommunityName().equals(bean.getName())) {
            activity.itemData.setCommunityName(bean.getName());
            activity.itemData.setCommunityCode(bean.getCode());
            // Every level posts on the same code 7, so a receiver cannot tell from the code which
            // level changed.
            RxBus.instance.post(7, activity.itemData);
         }
      }

      // Reached after every tap, whether or not anything changed.
      activity.finish();
   }
}
