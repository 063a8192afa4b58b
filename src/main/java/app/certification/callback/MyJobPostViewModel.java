package app.certification.callback;

import app.api.resource.AuthRepository;
import app.ui.common.BaseViewModel;

import com.mitano.employee.bean.MyJobPostBean;

/**
 * Carries the current job post and a loading flag. JobPostConsumer only passes non-null posts to
 * jobPost.
 */
public class MyJobPostViewModel extends BaseViewModel<AuthRepository> {
  public androidx.lifecycle.n_2<MyJobPostBean> jobPost = new androidx.lifecycle.n_2<>();
  public androidx.lifecycle.n_2<Boolean> loadingState = new androidx.lifecycle.n_2<>();
}
