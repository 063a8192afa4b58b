/*
 * Drives multi-selection and reloads on the community search screen by working directly on the
 * activity's allCommunities, selectedCommunities, items, adapter and binding. As an item-child
 * click listener it flips the tapped community's checked flag, updates selectedCommunities and the
 * comma-separated names in chooseAllText, rebuilds every adapter row and enables the next button
 * only while something is selected. As a LiveData observer it replaces allCommunities with a
 * loaded list and re-checks entries whose code matches a selection. Then mode 0 re-filters by
 * keyword, while other modes build the rows directly and hide areaTip.
 */
package app.community.ui;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.databinding.BaseSearchListBinding;

import com.loganservice.employee.R;
import com.mitano.employee.bean.CommunityBean;
import com.mitano.employee.bean.AlriLixBean;
import com.mitano.employee.bean.AlriLixItem;
import com.mitano.employee.ui.searchcommunity.CommunitySearchActivity;
import com.mitano.employee.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public final class CommunitySearchHandler implements Observer, OnItemChildClickListener {
    // 0 observes the community list, any other value the scope community list
    public final int mode;
    public final CommunitySearchActivity activity;

    public CommunitySearchHandler(CommunitySearchActivity communitySearchActivity, int mode) {
        this.mode = mode;
        this.activity = communitySearchActivity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseRecyclerAdapter, View view, int position) {
        CommunitySearchActivity communitySearchActivity = this.activity;
        int defaultValue = CommunitySearchActivity.DEFAULT_VALUE;
        Objects.requireNonNull(communitySearchActivity);
        CommonUtils.hideKeyboard(communitySearchActivity);
        // position is used as an index into allCommunities, so the adapter rows must line up one
        // to one with that list for the tap to reach the right bean.
        CommunityBean communityBean = communitySearchActivity.allCommunities.get(position);
        // Matching is by community code, not by object identity, so a reloaded bean still counts
        // as selected; the flag becomes FALSE when any selected entry shares the tapped code.
        Boolean notSelected = Boolean.TRUE;
        Iterator<CommunityBean> selectedIterator = communitySearchActivity.selectedCommunities.iterator();
        while (true) {
            if (!selectedIterator.hasNext()) {
                break;
            }
            if (selectedIterator.next().getCommunityCode().equals(communitySearchActivity.allCommunities.get(position).getCommunityCode())) {
                notSelected = Boolean.FALSE;
                break;
            }
        }
        // The flag is flipped before branching, so a false value below means this tap unchecked
        // the community.
        communitySearchActivity.allCommunities.get(position).setChecked(!communityBean.isChecked());
        if (!communitySearchActivity.allCommunities.get(position).isChecked()) {
            // Only the first selected entry with the tapped code is removed, and the loop breaks
            // right after the removal so the iterator is never advanced past a structural change,
            // which would throw ConcurrentModificationException.
            ArrayList arrayList = new ArrayList();
            Iterator<CommunityBean> removeIterator = communitySearchActivity.selectedCommunities.iterator();
            while (true) {
                if (!removeIterator.hasNext()) {
                    break;
                }
                CommunityBean selectedBean = removeIterator.next();
                if (selectedBean.getCommunityCode().equals(communitySearchActivity.allCommunities.get(position).getCommunityCode())) {
                    communitySearchActivity.selectedCommunities.remove(selectedBean);
                    break;
                }
            }
            // The label is rebuilt from the remaining names: List.toString gives "[North Park,
            // East]", and the regex strips brackets, the text null and runs of spaces, giving
            // "NorthPark,East", so spaces inside names are removed too.
            Iterator<CommunityBean> nameIterator = communitySearchActivity.selectedCommunities.iterator();
            while (true) {
                if (!nameIterator.hasNext()) {
                    break;
                } else {
                    arrayList.add(nameIterator.next().getCommunityName());
                }
            }
            ((BaseSearchListBinding) communitySearchActivity.binding).chooseAllText.setText(arrayList.toString().replaceAll("(?:\\[|null|\\]| +)", ""));
        } else {
            // When a community is checked its trimmed name is appended after a comma, or set alone
            // if the label is empty, so "A" becomes "A,B".
            if ("".equals(((BaseSearchListBinding) communitySearchActivity.binding).chooseAllText.getText())) {
                ((BaseSearchListBinding) communitySearchActivity.binding).chooseAllText.setText(communitySearchActivity.allCommunities.get(position).getCommunityName().trim());
            } else {
                TextView textView = ((BaseSearchListBinding) communitySearchActivity.binding).chooseAllText;
                StringBuilder sb = new StringBuilder();
                sb.append((Object) ((BaseSearchListBinding) communitySearchActivity.binding).chooseAllText.getText());
                sb.append(",");
                sb.append(communitySearchActivity.allCommunities.get(position).getCommunityName().trim());
                textView.setText(sb.toString());
            }
            // If the code was already selected, removal of this bean is attempted instead of
            // adding it, so no second entry is appended for the same code.
            if (!notSelected) {
                communitySearchActivity.selectedCommunities.remove(communitySearchActivity.allCommunities.get(position));
            } else {
                communitySearchActivity.selectedCommunities.add(communitySearchActivity.allCommunities.get(position));
            }
        }
        // Rows are rebuilt from every entry of allCommunities with view type 1 and each bean's
        // current checked flag, and setNewData replaces the adapter contents with them.
        communitySearchActivity.items.clear();
        Iterator<CommunityBean> allIterator = communitySearchActivity.allCommunities.iterator();
        while (allIterator.hasNext()) {
            CommunityBean bean = allIterator.next();
            communitySearchActivity.items.add(new AlriLixItem(1, new AlriLixBean(bean.isChecked(), bean.getCommunityName())));
        }
        communitySearchActivity.adapter.setNewData(communitySearchActivity.items);
        ((BaseSearchListBinding) communitySearchActivity.binding).nextButton.setBackgroundResource(communitySearchActivity.selectedCommunities.size() > 0 ? R.drawable.btn_next : R.drawable.ic_next_disabled_selector);
        ((BaseSearchListBinding) communitySearchActivity.binding).nextButton.setEnabled(communitySearchActivity.selectedCommunities.size() > 0);
    }

    @Override
    public final void onChanged(Object obj) {
        if (this.mode == 0) {
            CommunitySearchActivity communitySearchActivity = this.activity;
            List list = (List) obj;
            // allCommunities is cleared even for a null list, so a null emission leaves it empty
            // before the keyword filter runs.
            communitySearchActivity.allCommunities.clear();
            if (list != null) {
                // Loaded beans are new objects, so each one whose code matches a selected
                // community is marked checked to keep the selection across reloads; unmatched
                // beans keep the flag they arrived with.
                for (CommunityBean communityBean : communitySearchActivity.selectedCommunities) {
                    Iterator loadedIterator = list.iterator();
                    while (true) {
                        if (!loadedIterator.hasNext()) {
                            break;
                        }
                        CommunityBean loadedBean = (CommunityBean) loadedIterator.next();
                        if (communityBean.getCommunityCode().equals(loadedBean.getCommunityCode())) {
                            loadedBean.setChecked(true);
                        }
                    }
                }
                communitySearchActivity.allCommunities.addAll(list);
            }
            // The re-filter runs on both null and non-null lists, using whatever keyword the
            // activity currently holds.
            communitySearchActivity.filterCommunities(communitySearchActivity.getKeyword());
        } else {
            CommunitySearchActivity communitySearchActivity = this.activity;
            List list = (List) obj;
            // Rows are cleared always, but allCommunities is replaced only for a non-null list, so
            // a null emission empties the display while keeping the old data.
            communitySearchActivity.items.clear();
            if (list != null) {
                communitySearchActivity.allCommunities.clear();
                for (CommunityBean communityBean : communitySearchActivity.selectedCommunities) {
                    Iterator loadedIterator = list.iterator();
                    while (true) {
                        if (!loadedIterator.hasNext()) {
                            break;
                        }
                        CommunityBean loadedBean = (CommunityBean) loadedIterator.next();
                        if (communityBean.getCommunityCode().equals(loadedBean.getCommunityCode())) {
                            loadedBean.setChecked(true);
                        }
                    }
                }
                communitySearchActivity.allCommunities.addAll(list);
                // Each row's checked state comes from a fresh code match against
                // selectedCommunities, not from the bean's own flag; for example, a loaded bean
                // that arrives checked but matches no selection shows unchecked.
                Iterator listIterator = list.iterator();
                while (listIterator.hasNext()) {
                    CommunityBean listBean = (CommunityBean) listIterator.next();
                    Boolean selected = Boolean.FALSE;
                    Iterator<CommunityBean> selectedIterator = communitySearchActivity.selectedCommunities.iterator();
                    while (true) {
                        if (!selectedIterator.hasNext()) {
                            break;
                        } else if (listBean.getCommunityCode().equals(selectedIterator.next().getCommunityCode())) {
                            selected = Boolean.TRUE;
                            break;
                        }
                    }
                    if (selected.booleanValue()) {
                        communitySearchActivity.items.add(new AlriLixItem(1, new AlriLixBean(true, listBean.getCommunityName())));
                    } else {
                        communitySearchActivity.items.add(new AlriLixItem(1, new AlriLixBean(false, listBean.getCommunityName())));
                    }
                }
            }
            ((BaseSearchListBinding) communitySearchActivity.binding).areaTip.setVisibility(View.GONE);
            // The list is refreshed only after areaTip is hidden, so the tip and the new rows are
            // never shown together.
            communitySearchActivity.refreshList();
        }
    }
}
