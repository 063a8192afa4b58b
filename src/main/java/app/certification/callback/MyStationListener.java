/*
 * Callback for the station screen with two roles. As an Rx Consumer it reloads the screen's data
 * whenever a Boolean arrives. As a LiveData Observer it rebuilds the screen from a MyJobPostBean:
 * it clears the activity's jobPosts, shows the content or error state and toggles the audit
 * banner. It then flattens post ranges and their regions into the activity's serviceCertifications
 * list and hands that list to the adapter.
 */
package app.certification.callback;

import android.view.View;

import app.databinding.AbstractListStateBinding;
import io.reactivex.functions.Consumer;

import com.mitano.employee.bean.MyJobPostBean;
import com.mitano.employee.bean.PostRange;
import com.mitano.employee.bean.RegionBean;
import com.mitano.employee.bean.ServiceCertificationItem;
import com.mitano.employee.ui.mineinfo.MyStationActivity;

import java.util.List;

public final class MyStationListener implements androidx.lifecycle.Observer, Consumer {
    public final MyStationActivity activity;

    public MyStationListener(MyStationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) {
        MyStationActivity activity = this.activity;
        // The Boolean is cast but never read, so any emission triggers initData.
        Boolean PostCertificationSuccess = (Boolean) value;
        activity.initData();
    }

    @Override
    public void onChanged(Object value) {
        MyStationActivity activity = this.activity;
        MyJobPostBean myJobPostBean = (MyJobPostBean) value;
        // Cleared before the null check, so a null bean leaves no stale post in the list.
        activity.jobPosts.clear();
        if (myJobPostBean != null) {
            ((AbstractListStateBinding) activity.binding).stateView.setViewState(0);

            activity.jobPosts.add(myJobPostBean);
            // Status 2 shows the banner with the audit type name; any other status hides it.
            if (2 == myJobPostBean.getEmployeeStatus()) {
                ((AbstractListStateBinding) activity.binding).linearLayout.setVisibility(View.VISIBLE);
                ((AbstractListStateBinding) activity.binding).titleText.setText(myJobPostBean.getAuditTypeName());
            } else {
                ((AbstractListStateBinding) activity.binding).linearLayout.setVisibility(View.GONE);
            }
            // Rebuilt from scratch on each change, so repeated emissions do not add the same rows
            // again.
            activity.serviceCertifications.clear();
            // Flatten each post range followed by its governed regions
            for (MyJobPostBean bean : activity.jobPosts) {
                List<PostRange> postRanges = bean.getPostRange();
                for (PostRange postRange : postRanges) {
                    // Type 1 marks a range header row and type 2 a region row under it; for
                    // example, one range with two regions yields rows of types 1, 2, 2.
                    activity.serviceCertifications.add(new ServiceCertificationItem(1, postRange));
                    List<RegionBean> regionBeans = postRange.getGovernRanges();
                    for (RegionBean regionBean : regionBeans) {
                        activity.serviceCertifications.add(new ServiceCertificationItem(2, regionBean));
                    }
                }
            }
            activity.adapter.setList(activity.serviceCertifications);
        } else {
            ((AbstractListStateBinding) activity.binding).stateView.setViewState(2);
        }
    }
}
