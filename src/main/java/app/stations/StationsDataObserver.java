/*
 * Serves ChooseStationsActivity in four roles: LiveData observer for the station list, click
 * listener for the middle list, per-permission consumer and completion action. onChanged splits
 * the posts already held by type and merges them into allPosts. It fills filteredPosts (type 3),
 * cachedPosts (type 2) and stationPosts (other types) with each station's posts minus the held
 * ones. It then builds the three SelectableItemAdapters for the bottom, middle and top lists.
 * accept and run complete the permission gate that StationsConfirmListener opens by setting
 * initialized.
 */
package app.stations;

import android.view.View;

import androidx.lifecycle.Observer;

import com.loganservice.employee.R;
import com.mitano.employee.bean.Post;
import com.mitano.employee.bean.SysStationBean;
import com.mitano.employee.ui.choosestations.ChooseStationsActivity;
import com.mitano.employee.ui.searchcommunity.CommunitySearchActivity;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.PostFilterUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.adapter.SelectableItemAdapter;
import com.tbruyelle.rxpermissions2.Permission;
import app.databinding.HomeLayoutBinding;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class StationsDataObserver implements Observer, com.chad.library.adapter.base.listener.OnItemClickListener, Consumer, Action {
    public final ChooseStationsActivity activity;

    public StationsDataObserver(ChooseStationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) {
        ChooseStationsActivity stationsActivity = this.activity;
        Permission it = (Permission) obj;
        Objects.requireNonNull(stationsActivity);
        // A single denial among several requested permissions is enough to clear initialized;
        // grants never set it back to true.
        if (!it.granted) {
            stationsActivity.initialized = false;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChooseStationsActivity stationsActivity = this.activity;
        // The position indexes cachedPosts, the list behind secondAdapter; all three adapters then
        // refresh against selectedPosts so selection marks agree across lists.
        stationsActivity.togglePost(stationsActivity.cachedPosts.get(position));
        stationsActivity.updateNextButton();
        stationsActivity.firstAdapter.refreshData(stationsActivity.selectedPosts);
        stationsActivity.secondAdapter.refreshData(stationsActivity.selectedPosts);
        stationsActivity.thirdAdapter.refreshData(stationsActivity.selectedPosts);
    }

    @Override
    public void onChanged(Object value) {
        List stationList = (List) value;

        ChooseStationsActivity stationsActivity = this.activity;
        List<SysStationBean> it = stationList;

        // Cleared first so a repeat emission rebuilds the three lists instead of appending to
        // them.
        stationsActivity.filteredPosts.clear();
        stationsActivity.cachedPosts.clear();
        stationsActivity.stationPosts.clear();
        List<Post> listBlockBasePost = new ArrayList<>();
        List<Post> listVillageBasePost = new ArrayList<>();
        List<Post> listNetworkBasePost = new ArrayList<>();
        // Held posts are grouped as 3 (block), 2 (village) or anything else (network), matching
        // the split applied to station types below.
        if (stationsActivity.posts != null && stationsActivity.posts.size() > 0) {
            for (Post basePost : stationsActivity.posts) {
                if(basePost.getType() == 3){
                    listBlockBasePost.add(basePost);
                }else if(basePost.getType() == 2){
                    listVillageBasePost.add(basePost);
                }else {
                    listNetworkBasePost.add(basePost);
                }
                if(PostFilterUtil.indexOfPost(basePost, stationsActivity.allPosts)<0) {
                    stationsActivity.allPosts.add(basePost);
                }
            }
        }

        // Offer only the posts that are not already held
        if (it.size() > 0) {
            for (SysStationBean sysStationBean : it) {
                List<Post> list = null;
                if (sysStationBean.getType() == 3){
                    if (sysStationBean.getPosts().size() > 0) {
                        // This is the bean's own list, so setting types and removing held posts
                        // change the SysStationBean's data in place.
                        list = sysStationBean.getPosts();
                        Iterator iterator = list.iterator();

                        while (iterator.hasNext()) {
                            Post basePost = (Post) iterator.next();
                            // Stamps the station's type onto each post, which
                            // StationsConfirmListener later reads from the first selected post to
                            // pick the next screen.
                            basePost.setType(3);
                        }
                        if (listBlockBasePost.size() > 0) {
                            // Each held post removes at most its first match; with held [A] and
                            // station posts [A, B], only B is offered.
                            for (Post existingPost : listBlockBasePost) {
                                int findIndex = PostFilterUtil.indexOfPost(existingPost,list);
                                if(findIndex>=0){
                                    list.remove(findIndex);
                                }
                            }
                        }
                        stationsActivity.filteredPosts.addAll(list);
                    }
                }else if(sysStationBean.getType() == 2){
                    if (sysStationBean.getPosts().size() > 0) {
                        list = sysStationBean.getPosts();
                        Iterator iterator = list.iterator();

                        while(iterator.hasNext()) {
                            Post basePost = (Post)iterator.next();
                            basePost.setType(2);
                        }
                        if (listVillageBasePost.size() > 0) {
                            for (Post existingPost : listVillageBasePost) {
                                int findIndex = PostFilterUtil.indexOfPost(existingPost,list);
                                if(findIndex>=0){
                                    list.remove(findIndex);
                                }
                            }
                        }
                        stationsActivity.cachedPosts.addAll(list);
                    }
                }else{
                    if (sysStationBean.getPosts().size() > 0) {
                        list = sysStationBean.getPosts();
                        Iterator iterator = list.iterator();

                        while(iterator.hasNext()) {
                            Post basePost = (Post)iterator.next();
                            basePost.setType(1);
                        }
                        if (listNetworkBasePost.size() > 0) {
                            for (Post existingPost : listNetworkBasePost) {
                                int findIndex = PostFilterUtil.indexOfPost(existingPost,list);
                                if(findIndex>=0){
                                    list.remove(findIndex);
                                }
                            }
                        }
                        stationsActivity.stationPosts.addAll(list);
                    }
                }
            }
        }

        final SelectableItemAdapter adapter = new SelectableItemAdapter(R.layout.item_choose_stations, stationsActivity.filteredPosts);
        stationsActivity.thirdAdapter = adapter;
        // Action 1 makes StationsObserver index filteredPosts, the same list this adapter shows.
        adapter.setOnItemClickListener(new StationsObserver(stationsActivity, 1));
        ((HomeLayoutBinding) stationsActivity.binding).listBottom.setAdapter(adapter);
        stationsActivity.secondAdapter = new SelectableItemAdapter(R.layout.item_choose_stations, stationsActivity.cachedPosts);
        // Middle-list clicks come back to a new instance of this class, whose onItemClick indexes
        // cachedPosts.
        stationsActivity.secondAdapter.setOnItemClickListener(new StationsDataObserver(stationsActivity));
        // 53dp row height in pixels
        int itemHeight = (int) (stationsActivity.getResources().getDisplayMetrics().density * 53.0F + 0.5F);
        // With the rounding above, density 1.5 gives 80 px per row, so 4 middle posts set the list
        // to 320 px, tall enough for every row.
        int listHeight = stationsActivity.cachedPosts.size() * itemHeight;
        ((HomeLayoutBinding) stationsActivity.binding).listMiddle.getLayoutParams().height = listHeight;
        (((HomeLayoutBinding) stationsActivity.binding).listMiddle).setFocusable(false);
        ((HomeLayoutBinding) stationsActivity.binding).listMiddle.getLayoutParams().height = listHeight;
        (((HomeLayoutBinding) stationsActivity.binding).listMiddle).setFocusable(false);
        (((HomeLayoutBinding) stationsActivity.binding).listMiddle).setAdapter(stationsActivity.secondAdapter);
        stationsActivity.firstAdapter = new SelectableItemAdapter(R.layout.item_choose_stations, stationsActivity.stationPosts);
        // Action 2 takes StationsObserver's default branch, which indexes stationPosts, the list
        // behind this top adapter.
        stationsActivity.firstAdapter.setOnItemClickListener(new StationsObserver(stationsActivity, 2));
        ((HomeLayoutBinding) stationsActivity.binding).listTop.setAdapter(stationsActivity.firstAdapter);
    }

    @Override
    public void run() {
        // Runs on completion of the permission stream, so initialized is still true only if no
        // permission was denied.
        if (this.activity.initialized) {
            // Passes the first selected post's id as a string along with the post, allPosts and
            // userInfo.
            CommunitySearchActivity.start(this.activity, String.valueOf(this.activity.selectedPosts.get(0).getId()), this.activity.selectedPosts.get(0), this.activity.allPosts, this.activity.userInfo);
        } else {
            CommonUtils.showPermissionTip(this.activity, this.activity.getString(R.string.permission_location));
        }
    }


}
