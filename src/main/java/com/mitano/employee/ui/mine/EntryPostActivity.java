/*
 * Lets the user pick an entry post from a list of data types loaded for the key entry_post_code.
 * initView reads the user and the is_need_submit flag from the intent, preselects the user's
 * current post, and sets up the list and the retry button. It then updates the next button and
 * starts loading. The view model reports back through six LiveData observed in observeData, each
 * handled by an EntryPostObserver or EntryPostItemCallback created with a different number. start
 * builds the intent with the same extra keys that initView reads.
 */
package com.mitano.employee.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.SingleNameIndexBean;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.db.entity.DataTypeEnity;

import app.adapter.SelectableItemAdapter;
import app.api.resource.AuthRepository;
import app.api.resource.DataTypeResource;
import app.api.ApiResult;
import app.common.ColorDividerDecoration;
import app.databinding.StateListBinding4;
import app.mine.DataTypeListConsumer;
import app.mine.EntryPostClickListener;
import app.mine.EntryPostItemCallback;
import app.mine.EntryPostObserver;
import app.mine.EntryPostViewModel;
import app.mine.UserInfoErrorConsumer;
import app.ui.common.ViewClickDispatcher;
import app.util.AppHelper;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.List;

public class EntryPostActivity extends BaseActivity<EntryPostViewModel, StateListBinding4> {

    public static final int DEFAULT_VALUE = 0;
    public UserInfoBean userInfo;
    public List<SingleNameIndexBean> postList = new ArrayList<>();
    public SelectableItemAdapter adapter;
    /**
     * Starts as the user's current post, so the next button can be enabled before any row is
     * tapped; the adapter gets this same object as mSelectedObj.
     */
    public SingleNameIndexBean selectedPost;
    public boolean isNeedSubmit;


    @Override
    public void initView() {
        userInfo = (UserInfoBean) getIntent().getSerializableExtra("item_data");
        isNeedSubmit = getIntent().getBooleanExtra("is_need_submit", false);
        // If the user has no post name yet, the next button stays disabled until a post with a
        // non-empty name is chosen.
        selectedPost = new SingleNameIndexBean(userInfo.getEntryPostName(), userInfo.getEntryPostCode());
        binding.toolbarLayout.titleText.setText(getString(R.string.job_choose));
        setBackClick(binding.toolbarLayout.backButton);
        binding.textView.setOnClickListener(new EntryPostClickListener(this, 0));
        View errorView = binding.stateView.getView(1);
        // The retry control is inside view 1 of the state view, so it is found there rather than
        // through the binding.
        errorView.findViewById(R.id.tv_error_retry).setOnClickListener(new ViewClickDispatcher(this, 28));
        adapter = new SelectableItemAdapter(R.layout.item_organizaiontal_choice, postList, 2);
        adapter.mSelectedObj = selectedPost;
        adapter.setOnItemClickListener(new EntryPostItemCallback(this, 0));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new ColorDividerDecoration(
                DividerItemDecoration.VERTICAL,
                androidx.core.content.ContextCompat.getColor(this, R.color.divider_gray),
                AppHelper.dpToPx(this, 0.3f)
        ));
        binding.recyclerView.setAdapter(adapter);
        updateNextButton();
        loadPostTypes();
    }

    public final void loadPostTypes() {
        // The state view is switched to state 3 before the request starts, and the view model's
        // loading field goes to createPipeline along with the source.
        binding.stateView.setViewState(3);
        EntryPostViewModel entryPostViewModel = viewModel;
        app.util.disposable.DisposableSet disposables = entryPostViewModel.disposables;
        AuthRepository repository = entryPostViewModel.state;
        io.reactivex.Flowable<ApiResult<List<DataTypeEnity>>> source =
                new DataTypeResource(repository, repository.app, "entry_post_code").asFlowable();
        // The subscription is added to the view model's disposable set. Results and errors go to
        // consumers bound to the view model rather than to this activity, with an unbounded
        // request.
        disposables.add(android.support.v4.media.VisibilityUtilsKt.createPipeline(entryPostViewModel.loading, source)
                .subscribe(new DataTypeListConsumer(entryPostViewModel, 0), new UserInfoErrorConsumer(entryPostViewModel, 0),
                io.reactivex.internal.functions.Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }

    /**
     * Callers must pass a non-null user, because initView reads its entry post name and code
     * straight away.
     */
    public static void start(Context context, UserInfoBean data, boolean isNeedSubmit) {
        Intent intent = new Intent(context, EntryPostActivity.class);
        intent.putExtra("item_data", data);
        intent.putExtra("is_need_submit", isNeedSubmit);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_entry_post;
    }

    /**
     * Enabled only for a non-null selection with a non-empty name. For example, a post built from
     * an empty name leaves the button disabled with ic_next_disabled_selector.
     */
    public final void updateNextButton() {
        boolean isEnabled = selectedPost != null && !TextUtils.isEmpty(selectedPost.getName());
        binding.textView.setEnabled(isEnabled);
        binding.textView.setBackgroundResource(isEnabled ? R.drawable.btn_next : R.drawable.ic_next_disabled_selector);
    }


    @Override
    public void observeData() {
        viewModel.typeList.observe(this, new EntryPostObserver(this, 0));
        viewModel.typesFailed.observe(this, new EntryPostItemCallback(this, 1));
        viewModel.typesLoaded.observe(this, new EntryPostObserver(this, 1));
        viewModel.userInfoFailed.observe(this, new EntryPostItemCallback(this, 2));
        viewModel.saveSucceeded.observe(this, new EntryPostObserver(this, 2));
        viewModel.errorMessage.observe(this, new EntryPostItemCallback(this, 3));
    }
}
