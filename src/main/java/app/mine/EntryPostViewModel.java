package app.mine;

import androidx.lifecycle.n_2;

import com.mitano.employee.bean.SingleNameIndexBean;

import java.util.List;

import app.api.resource.AuthRepository;
import app.ui.common.BaseViewModel;

/**
 * Values for the entry post screen: the type list, status flags, and the error text that
 * UserInfoErrorConsumer hands to CommonUtils.handleError.
 */
public class EntryPostViewModel extends BaseViewModel<AuthRepository> {
   public n_2<List<SingleNameIndexBean>> typeList = new n_2<>();
   public n_2<Boolean> typesFailed = new n_2<>();
   public n_2<Boolean> typesLoaded = new n_2<>();
   public n_2<Boolean> userInfoFailed = new n_2<>();
   public n_2<Boolean> saveSucceeded = new n_2<>();
   public n_2<String> errorMessage = new n_2<>();
}
