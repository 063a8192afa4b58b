package app.mine;

import androidx.lifecycle.Observer;

import com.mitano.employee.bean.SingleChoiceBean;
import com.mitano.employee.model.response.OrgCityModel;
import com.mitano.employee.model.response.OrgCommunityModel;
import com.mitano.employee.model.response.OrgRegionModel;
import com.mitano.employee.model.response.OrgServiceCenterModel;
import com.mitano.employee.ui.mine.OrganizationalItemActivity;

import java.util.List;

import app.databinding.MultiStateListBinding;

/**
 * Fills the organization picker from one level's list. The kind selects which model the list
 * holds: 0 region, 1 city, 2 service center, any other community.
 */
public final class OrganizationListConsumer implements Observer {
   public final int kind;
   public final OrganizationalItemActivity activity;

   public OrganizationListConsumer(OrganizationalItemActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public void onChanged(Object value) {
      OrganizationalItemActivity activity = this.activity;
      List list = (List) value;
      // choices is cleared first, so a null or empty list shows state 2 with no rows left over.
      // Otherwise it shows state 0 and turns each model into a SingleChoiceBean of name and code.
      activity.choices.clear();
      if (list != null && list.size() > 0) {
         ((MultiStateListBinding) activity.binding).multiStateView.setViewState(0);
         for (Object item : list) {
            switch (kind) {
               case 0:
                  OrgRegionModel region = (OrgRegionModel) item;
                  activity.choices.add(new SingleChoiceBean(region.getName(), region.getCode()));
                  break;
               case 1:
                  OrgCityModel city = (OrgCityModel) item;
                  activity.choices.add(new SingleChoiceBean(city.getName(), city.getCode()));
                  break;
               case 2:
                  OrgServiceCenterModel serviceCenter = (OrgServiceCenterModel) item;
                  activity.choices.add(new SingleChoiceBean(serviceCenter.getName(), serviceCenter.getCode()));
                  break;
               default:
                  OrgCommunityModel community = (OrgCommunityModel) item;
                  activity.choices.add(new SingleChoiceBean(community.getName(), community.getCode()));
                  break;
            }
         }
         activity.choiceAdapter.setList(activity.choices);
      } else {
         ((MultiStateListBinding) activity.binding).multiStateView.setViewState(2);
      }
   }
}
