/*
 * Holds the LiveData that the job-post screen observes: jobPost receives beans set by
 * JobPostConsumer, and loadingState carries a loading flag.
 */
package app.certification.callback;

import app.api.resource.AuthRepository;
import app.ui.common.BaseViewModel;

import com.mitano.employee.bean.MyJobPostBean;

public class MyJobPostViewModel extends BaseViewModel<AuthRepository> {
  public androidx.lifecycle.MutableLiveData<MyJobPostBean> jobPost = new androidx.lifecycle.MutableLiveData<>();
  public androidx.lifecycle.MutableLiveData<Boolean> loadingState = new androidx.lifecycle.MutableLiveData<>();
}
