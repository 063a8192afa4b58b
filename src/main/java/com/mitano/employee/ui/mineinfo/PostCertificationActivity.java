/*
 * Lets a user pick posts and the ranges they govern, then shows the choices as a nested list in a
 * RecyclerView. initView reads the launch extras set by start. On the first onResume after
 * creation or a new intent, onResume clears the post lists, resubmits any passed posts through the
 * view model's submitAudit and requests the system ability list. refreshIfReady waits for both the
 * ready and dataReady flags, copies passedPosts into checkedPosts and calls refreshItems, which
 * rebuilds the adapter items and, through updateNextButton, the next button. View model LiveData
 * and RxBus events feed the numbered callback objects registered in observeData.
 */
package com.mitano.employee.ui.mineinfo;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.CommunityPostBean;
import com.mitano.employee.bean.Post;
import com.mitano.employee.bean.RegionBean;
import com.mitano.employee.bean.ServiceCertificationItem;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.model.request.PostAuditInfoRequest;
import com.mitano.employee.ui.login.LoginActivity;
import com.mitano.employee.ui.main.MainActivity;
import com.mitano.employee.utils.EnumUtil;

import app.adapter.ServiceCertificationAdapter2;
import app.common.RxBus;
import app.databinding.HandleFragmentContentBinding;
import io.reactivex.internal.functions.Functions;
import app.certification.callback.PostAuditErrorCallback;
import app.certification.callback.PostAuditSuccessCallback;
import app.certification.callback.PostAuditViewModel;
import app.certification.callback.PostCertificationCallback;
import app.certification.callback.PostCertificationListener;
import app.certification.callback.PostSubmitClickListener;
import app.certification.callback.SkipServiceCertificationClickListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import app.resource.AbilityListResource;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 岗位认证页面
 */
public class PostCertificationActivity extends BaseActivity<PostAuditViewModel, HandleFragmentContentBinding> {

    public static final int DEFAULT_INT = 0;
    /**
     * Set from the from_my_posts extra in onResume; when false, a back press opens LoginActivity
     * before finishing.
     */
    public boolean fromMyPosts = false;
    /**
     * When true, updateNextButton enables the next button only if checkedPosts differs from
     * originalPosts; when false, any non-empty checkedPosts enables it.
     */
    public boolean controlEnabled = false;
    public boolean needQueryAbility = false;
    /**
     * Guards onResume so the list reset and audit submission run once per intent; onNewIntent
     * clears it.
     */
    public boolean resumedOnce = false;
    public RxPermissions statusHelper;
    public boolean pending;
    public Post selectedPost;
    /**
     * Posts from pass_data, read only when opened from my posts without an ability query;
     * refreshIfReady copies them into checkedPosts.
     */
    public List<Post> passedPosts = new ArrayList<>();
    /**
     * Filled from pass_data in initView as the baseline for updateNextButton; onResume never
     * clears it.
     */
    public List<Post> originalPosts = new ArrayList<>();
    /**
     * Candidate posts that refreshItems compares with checkedPosts by id and name; onResume
     * empties it.
     */
    public List<Post> currentPosts = new ArrayList<>();
    public ServiceCertificationAdapter2 adapter;
    /**
     * Gates refreshIfReady together with ready; loadSysAbilities requests the ability list only
     * while this is false.
     */
    public boolean dataReady;
    public boolean ready;
    /**
     * Flat list the adapter was built on: each checked post followed by its range rows, with item
     * types 1, 2 and 3 as built in refreshItems.
     */
    public List<ServiceCertificationItem> items;
    public List<Post> checkedPosts;
    /**
     * Unchecked current posts followed by all checked posts; only its size is read, to choose what
     * refreshItems shows.
     */
    public List<Post> mergedPosts;
    public UserInfoBean userInfo;
    public String[] locationPermissions;

    /**
     * Starts with empty selection lists, both readiness flags false and the two location
     * permission names.
     */
    public PostCertificationActivity() {
        new ArrayList<>();
        this.dataReady = false;
        this.ready = false;
        this.items = new ArrayList<>();
        this.checkedPosts = new ArrayList<>();
        this.mergedPosts = new ArrayList<>();
        this.showSkip = false;
        this.locationPermissions = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    }

    public boolean showSkip;

    @Override
    public void observeData() {
        RxBus.instance.register(51, this, new PostCertificationCallback(this, 1));
        RxBus.instance.register(52, this, new PostCertificationCallback(this, 3));
        RxBus.instance.register(50, this, new PostCertificationListener(this, 3));

        // LiveData observers use this activity as lifecycle owner, so they get updates only while
        // it is started and are removed when it is destroyed.
        this.viewModel.abilityScopes.observe(this, new PostCertificationCallback(this, 4));

        this.viewModel.errorMessage.observe(this, new PostCertificationListener(this, 4));

        this.viewModel.scopeLoading.observe(this, new PostCertificationCallback(this, 5));

        this.viewModel.abilityList.observe(this, new PostCertificationListener(this, 5));

        this.viewModel.loading2.observe(this, new PostCertificationCallback(this, 6));

        this.viewModel.auditSuccess.observe(this, new PostCertificationListener(this, 6));

        this.viewModel.toastMessage.observe(this, new PostCertificationCallback(this, 7));

        RxBus.instance.register(49, this, new PostCertificationListener(this, 1));

        RxBus.instance.register(2, this, new PostCertificationCallback(this, 2));

        RxBus.instance.register(3, this, new PostCertificationListener(this, 2));
    }

    /**
     * Stores the new intent so later getIntent calls read its extras, and clears resumedOnce so
     * the next onResume rebuilds the lists from them.
     */
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        this.resumedOnce = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_post_certification;
    }

    @Override
    public void initView() {
        // start never puts show_skip, so the skip action stays hidden unless another caller sets
        // this extra.
        this.showSkip = getIntent().getBooleanExtra("show_skip", false);
        this.userInfo = (UserInfoBean) getIntent().getSerializableExtra("user_info");
        this.controlEnabled = getIntent().getBooleanExtra("control", false);
        // pass_data is read in two places: here into originalPosts as the comparison baseline, and
        // in onResume into passedPosts.
        if (getIntent().getSerializableExtra("pass_data") != null) {
            this.originalPosts.addAll((List<Post>) getIntent().getSerializableExtra("pass_data"));
        }
        this.binding.toolbar.titleText.setText(getString(R.string.choose_station));
        this.binding.toolbar.backButton.setOnClickListener(new PostSubmitClickListener(this, DEFAULT_INT));

        if (this.showSkip) {
            this.binding.toolbar.rightText.setText(getString(R.string.skip));
            this.binding.toolbar.rightText.setOnClickListener(new SkipServiceCertificationClickListener(this, DEFAULT_INT));
        }

        this.binding.tvHandle.setOnClickListener(new PostSubmitClickListener(this, 1));
        this.binding.stateView.getView(1).findViewById(R.id.tv_error_retry).setOnClickListener(new SkipServiceCertificationClickListener(this, 1));
        this.binding.llHandle.setOnClickListener(new PostSubmitClickListener(this, 2));
        // The adapter holds the same items list that refreshItems later clears and refills.
        this.adapter = new ServiceCertificationAdapter2(this.items, new PostCertificationCallback(this, 0));
        this.adapter.setOnItemChildClickListener(new PostCertificationListener(this, 0));
        this.binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        this.binding.rvList.setAdapter(this.adapter);
        // checkedPosts is still empty here, so in both modes the button starts disabled.
        updateNextButton();
    }

    /**
     * Opens MainActivity with the MINE tab's ordinal as scroll_tab and the flag value below, then
     * finishes this screen.
     */
    public final void goToMineTab() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("scroll_tab", EnumUtil.MainTabEnum.MINE.ordinal());
        intent.setFlags(268468224);
        startActivity(intent);
        finish();
    }

    /**
     * Switches the state view before any request; the ability list subscription is kept in the
     * view model's disposables and is skipped when dataReady is already true.
     */
    public final void loadSysAbilities() {
        this.binding.stateView.setViewState(3);
        if (!this.dataReady) {
            this.viewModel.disposables.add(android.support.v4.media.VisibilityUtilsKt.createPipeline(this.viewModel.loading,
                    new AbilityListResource(this.viewModel.state, this.viewModel.state.app).asFlowable())
                    .subscribe(new PostAuditSuccessCallback(this.viewModel, 1), new PostAuditErrorCallback(this.viewModel, 1), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
        }
    }

    public void onResume() {
        super.onResume();
        // Runs only on the first resume for each intent, so coming back from another screen keeps
        // the current selection.
        if (!this.resumedOnce) {
            this.resumedOnce = true;
            this.statusHelper = new RxPermissions(this);
            this.passedPosts.clear();
            this.currentPosts.clear();
            this.items.clear();
            this.checkedPosts.clear();
            this.mergedPosts.clear();
            Intent intent = getIntent();
            boolean z = false;
            this.fromMyPosts = intent.getBooleanExtra("from_my_posts", false);
            if (this.fromMyPosts) {
                this.needQueryAbility = getIntent().getBooleanExtra("need_query_employee_ability", false);
                if (!this.needQueryAbility) {
                    this.passedPosts.addAll((List<Post>) getIntent().getSerializableExtra("pass_data"));
                }
            }
            // Each passed post becomes one GovernRangeTotal with its id. A type 3 post adds one
            // range from its own rangeCode and rangeName; any other post adds one range per
            // RegionBean, or none if the list is null or empty. For example, two type 1 posts with
            // 2 and 0 regions give totals with 2 and 0 ranges.
            if (this.passedPosts.size() > 0) {
                ArrayList<PostAuditInfoRequest.GovernRangeTotal> postLists = new ArrayList<>();
                for (Post checkedPost : this.passedPosts) {
                    PostAuditInfoRequest.GovernRangeTotal postList = new PostAuditInfoRequest.GovernRangeTotal();
                    ArrayList<PostAuditInfoRequest.GovernRangeTotal.GovernRanges> rangList = new ArrayList<>();
                    if (3 == checkedPost.getType()) {
                        PostAuditInfoRequest.GovernRangeTotal.GovernRanges cityList = new PostAuditInfoRequest.GovernRangeTotal.GovernRanges();
                        cityList.setCode(checkedPost.getRangeCode());
                        cityList.setName(checkedPost.getRangeName());
                        rangList.add(cityList);
                    } else if (checkedPost.getRegionBeanList() != null && checkedPost.getRegionBeanList().size() > 0) {
                        for (RegionBean bean : checkedPost.getRegionBeanList()) {
                            PostAuditInfoRequest.GovernRangeTotal.GovernRanges cityList = new PostAuditInfoRequest.GovernRangeTotal.GovernRanges();
                            cityList.setCode(bean.getCode());
                            cityList.setName(bean.getName());
                            rangList.add(cityList);
                        }
                    }
                    postList.setPostId(checkedPost.getId());
                    postList.setGovernRanges(rangList);
                    postLists.add(postList);
                }
                // All totals go to the view model in one call, and only when at least one post was
                // passed.
                this.viewModel.submitAudit(postLists);
            }

            // ready works out as: not from my posts gives true; from my posts without an ability
            // query gives true; from my posts with an ability query gives false.
            this.dataReady = false;
            if (!this.fromMyPosts) {
                z = true;
            } else if (!this.needQueryAbility) {
                z = true;
            }
            this.ready = z;
            // dataReady was just set to false, so the ability list is always requested here.
            loadSysAbilities();
            // items was cleared above, so the adapter is told its data changed.
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Puts need_query_employee_ability only when fromMyPosts is true, and pass_data only when
     * fromMyPosts is true and needQueryAbility is false, matching the branches onResume reads. The
     * list must be Serializable at runtime, or the cast throws ClassCastException.
     */
    public static void start(Context context, boolean fromMyPosts, boolean needQueryAbility, boolean control, List<Post> postList, UserInfoBean userInfo) {
        Intent intent = new Intent(context, PostCertificationActivity.class);
        intent.putExtra("from_my_posts", fromMyPosts);
        intent.putExtra("control", control);
        if (fromMyPosts) {
            intent.putExtra("need_query_employee_ability", needQueryAbility);
            if (!needQueryAbility) {
                intent.putExtra("pass_data", (Serializable) postList);
            }
        }

        intent.putExtra("user_info", userInfo);
        context.startActivity(intent);
    }

    /**
     * Does nothing until both ready and dataReady are true. Then the passed posts replace any
     * earlier checked selection and the list is rebuilt.
     */
    public final void refreshIfReady() {
        if (this.ready && this.dataReady) {
            this.binding.stateView.setViewState(0);
            this.checkedPosts.clear();
            this.checkedPosts.addAll(this.passedPosts);
            refreshItems();
        }
    }

    /**
     * In control mode the button is enabled when checkedPosts is non-empty and differs from
     * originalPosts. That means a different count or, for equal counts, one of these: an original
     * post with no checked post of its id; a type 3 post with another rangeCode; or another post
     * whose non-empty checked region list differs in size or content. For example, originals A and
     * B checked as A and C enable it, because B has no match.
     */
    public final void updateNextButton() {
        boolean enabled = false;
        if (this.controlEnabled) {
            if (this.originalPosts.size() != this.checkedPosts.size()
                    && this.checkedPosts.size() > 0) {
                enabled = true;
            } else if (this.originalPosts.size() == this.checkedPosts.size()
                    && this.checkedPosts.size() > 0) {
                nextPost:
                for (Post post : this.originalPosts) {
                    // Once one post counts as a change, the later posts cannot undo it
                    if (enabled) {
                        break;
                    }
                    for (Post checkedPost : this.checkedPosts) {
                        // getId returns a boxed Long, so the ids are compared as primitive longs;
                        // == on the boxed objects could fail for equal values.
                        if (post.getId().longValue() == checkedPost.getId().longValue()) {
                            if (post.getType() == 3) {
                                // A different range code counts as a change
                                if (!post.getRangeCode().equals(checkedPost.getRangeCode())) {
                                    enabled = true;
                                }
                            } else if (post.getRegionBeanList().size() != checkedPost.getRegionBeanList().size()
                                    && checkedPost.getRegionBeanList().size() > 0) {
                                enabled = true;
                            } else if (post.getRegionBeanList().size() == checkedPost.getRegionBeanList().size()
                                    && checkedPost.getRegionBeanList().size() > 0) {
                                // With equal sizes, the region lists count as a change only when
                                // some checked region is not in the original list, as judged by
                                // RegionBean.equals.
                                enabled = !post.getRegionBeanList().containsAll(
                                        checkedPost.getRegionBeanList());
                            }
                            // Moves to the next original post once its id is matched, so the
                            // change marker after the inner loop is reached only when no checked
                            // post shares the id.
                            continue nextPost;
                        }
                    }
                    // An original post with no checked post of the same id counts as a change
                    enabled = true;
                }
            }

            this.binding.tvHandle.setBackgroundResource(!enabled
                    ? R.drawable.ic_next_disabled_selector : R.drawable.btn_next);
            this.binding.tvHandle.setEnabled(enabled);
        } else {
            this.binding.tvHandle.setBackgroundResource(
                    this.checkedPosts.size() > 0 ? R.drawable.btn_next : R.drawable.ic_next_disabled_selector);
            this.binding.tvHandle.setEnabled(this.checkedPosts.size() > 0);
        }
    }

    /**
     * Builds mergedPosts from the current posts that match no checked post by id and name, then
     * appends every checked post; its size picks the layout. With 3 current posts and 1 checked
     * post absent from them, mergedPosts has 4 entries, which differs from 3, so the checked
     * post's rows are built. With no checked posts the sizes agree, items stays empty and llHandle
     * is shown.
     */
    public final void refreshItems() {
        this.mergedPosts.clear();
        // Current posts that are not among the checked ones (same id and name)
        List<Post> uncheckedPosts = new ArrayList<>();
        if (this.checkedPosts != null && this.checkedPosts.size() != 0) {
            for (Post post : this.currentPosts) {
                boolean checked = false;
                for (Post checkedPost : this.checkedPosts) {
                    if (post.getId().longValue() == checkedPost.getId().longValue()
                            && post.getName().equals(checkedPost.getName())) {
                        checked = true;
                        break;
                    }
                }
                if (!checked) {
                    uncheckedPosts.add(post);
                }
            }
        } else {
            uncheckedPosts.addAll(this.currentPosts);
        }
        this.mergedPosts.addAll(uncheckedPosts);
        this.mergedPosts.addAll(this.checkedPosts);
        // Reads only checkedPosts and originalPosts, so the button state does not depend on the
        // merge above.
        updateNextButton();
        this.items.clear();
        // 8 is View.GONE and 0 is View.VISIBLE; llHandle is hidden first and shown again by the
        // branches below.
        this.binding.llHandle.setVisibility(8);
        if (this.mergedPosts.size() != this.currentPosts.size()) {
            for (Post post1 : this.checkedPosts) {
                // Each checked post adds a type 1 row. A type 3 post then adds one type 2 row with
                // its rangeName in a CommunityPostBean, and any other post adds one type 3 row per
                // RegionBean.
                this.items.add(new ServiceCertificationItem(1, post1));
                if (post1.getType() == 3) {
                    CommunityPostBean communityPostBean = new CommunityPostBean();
                    communityPostBean.setCommunityName(post1.getRangeName());
                    communityPostBean.setType(post1.getType());
                    this.items.add(new ServiceCertificationItem(2, communityPostBean));
                } else if (post1.getType() == 2) {
                    CommunityPostBean communityPostBean2 = new CommunityPostBean();
                    if (post1.getRegionBeanList() != null && post1.getRegionBeanList().size() > 0) {
                        for (RegionBean buildingBean : post1.getRegionBeanList()) {
                            this.items.add(new ServiceCertificationItem(3, buildingBean));
                        }
                    }
                } else {
                    CommunityPostBean communityPostBean3 = new CommunityPostBean();

                    if (post1.getRegionBeanList() != null && post1.getRegionBeanList().size() > 0) {
                        for (RegionBean buildingBean : post1.getRegionBeanList()) {
                            this.items.add(new ServiceCertificationItem(3, buildingBean));
                        }
                    }
                }
            }
            if (this.mergedPosts.size() != 0) {
                this.binding.llHandle.setVisibility(0);
            }
        } else {
            this.binding.llHandle.setVisibility(0);
        }
        // Hands the adapter the same list object it was built on, now refilled.
        this.adapter.setList(this.items);
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        if (!this.fromMyPosts) {
            Boolean showPhone = true;
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("show_phone", showPhone);
            startActivity(intent);
        }
        finish();
    }

}
