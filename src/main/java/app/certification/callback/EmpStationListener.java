/*
 * Drives EmpStationActivity two ways. As an RxJava Consumer, any event reloads its data. As a
 * LiveData Observer, it renders the employee's job post: a non-null post shows state 0 and shows
 * the audit banner only when the employee status is 2. It then flattens each post range into a
 * level-1 item followed by level-2 items for its governed regions. A null post shows state 2
 * instead.
 */
package app.certification.callback;

import android.view.View;

import androidx.lifecycle.Observer;

import com.mitano.employee.bean.MyJobPostBean;
import com.mitano.employee.bean.PostRange;
import com.mitano.employee.bean.RegionBean;
import com.mitano.employee.bean.ServiceCertificationItem;
import com.mitano.employee.ui.mineinfo.EmpStationActivity;

import io.reactivex.functions.Consumer;

import app.databinding.AbstractListStateBinding;

public final class EmpStationListener implements Observer, Consumer {
    public final EmpStationActivity activity;

    public EmpStationListener(EmpStationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) {
        activity.initData();
    }

    @Override
    public void onChanged(Object args) {
        MyJobPostBean myJobPost = ((MyJobPostBean) args);

        // jobPosts is cleared first, so it holds at most the one post just delivered.
        activity.jobPosts.clear();
        if (null != myJobPost) {

            ((AbstractListStateBinding)activity.binding).stateView.setViewState(0);

            activity.jobPosts.add(myJobPost);
            if (2 == myJobPost.getEmployeeStatus().intValue()) {
                ((AbstractListStateBinding)activity.binding).linearLayout.setVisibility(View.VISIBLE);
                ((AbstractListStateBinding)activity.binding).titleText.setText(myJobPost.getAuditTypeName());
            } else {
                ((AbstractListStateBinding)activity.binding).linearLayout.setVisibility(View.GONE);
            }

            // The item list is rebuilt from scratch on each update, so repeated updates do not add
            // duplicates.
            activity.serviceCertifications.clear();
            for (MyJobPostBean p : activity.jobPosts) {

                for (PostRange r : p.getPostRange()) {

                    activity.serviceCertifications.add(new ServiceCertificationItem(1, r));
                    for (RegionBean g : r.getGovernRanges()) {
                        activity.serviceCertifications.add(new ServiceCertificationItem(2, g));
                    }
                }
            }
            activity.adapter.setList(activity.serviceCertifications);

        } else {
            ((AbstractListStateBinding)activity.binding).stateView.setViewState(2);
        }
    }
}
