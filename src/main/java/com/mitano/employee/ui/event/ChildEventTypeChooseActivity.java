/*
 * Shows a list of child event types handed over by the launching screen, under a toolbar with a
 * back button. initView puts the "childList" extra into a SelectableItemAdapter, and switches to
 * an empty list with a placeholder view when the extra is missing or empty. It then reads the
 * "title" and "code" extras into fields. Item clicks and the back button go to listener objects
 * built around this activity.
 */
package com.mitano.employee.ui.event;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.MultiActionCallback2;
import app.adapter.SelectableItemAdapter;
import app.common.ColorDividerDecoration;
import androidx.core.content.ContextCompat;
import app.ui.common.ViewClickDispatcher;
import app.databinding.RecyclerListBinding2;
import app.util.AppHelper;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseNoViewModelActivity;
import com.mitano.employee.bean.EventChildTypeBean;

import java.util.ArrayList;
import java.util.List;

public class ChildEventTypeChooseActivity extends BaseNoViewModelActivity<RecyclerListBinding2> {
    public static final int DEFAULT_TYPE = 0;
    public SelectableItemAdapter childAdapter;
    /**
     * This initial list is replaced in initView by the intent's "childList" extra, which is null
     * when the extra is absent.
     */
    public List<EventChildTypeBean> childList = new ArrayList();
    public String code;
    public View emptyView;
    public String title;

    @Override // com.mitano.employee.base.BaseNoViewModelActivity
    public int getLayoutId() {
        return R.layout.activity_child_event_type_choose;
    }

    @Override // com.mitano.employee.base.BaseNoViewModelActivity
    public void initView() {
        this.childList = (List) getIntent().getSerializableExtra("childList");
        // The view is inflated against the RecyclerView's parent so that its layout parameters
        // resolve, but it is not attached (false). The adapter attaches it later as the empty
        // view.
        this.emptyView = getLayoutInflater().inflate(R.layout.loading_empty_layout, (ViewGroup) ((RecyclerListBinding2) this.binding).recyclerView.getParent(), false);
        // The adapter is built on the same reference that childList holds. If the extra was
        // missing, that reference is null until setList replaces it below.
        SelectableItemAdapter selectableItemAdapter = new SelectableItemAdapter(R.layout.item_organizaiontal_choice, this.childList, 0);
        this.childAdapter = selectableItemAdapter;
        selectableItemAdapter.setOnItemClickListener(new MultiActionCallback2(this, 15));
        ((RecyclerListBinding2) this.binding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerListBinding2) this.binding).recyclerView.addItemDecoration(new ColorDividerDecoration(1, ContextCompat.getColor(this, R.color.divider_gray), AppHelper.dpToPx(this, 0.3f)));
        ((RecyclerListBinding2) this.binding).recyclerView.setAdapter(this.childAdapter);
        List<EventChildTypeBean> list = this.childList;
        // This covers both an absent extra (null) and an empty one. The adapter gets a fresh empty
        // list, so it is not left on null, and emptyView is shown.
        if (list == null || list.size() <= 0) {
            this.childAdapter.setList(new ArrayList());
            this.childAdapter.setEmptyView(this.emptyView);
        }
        this.title = getIntent().getStringExtra("title");
        // code is stored only on the public field, and nothing in initView reads it.
        this.code = getIntent().getStringExtra("code");
        ((RecyclerListBinding2) this.binding).toolbar.titleText.setText(this.title);
        ((RecyclerListBinding2) this.binding).toolbar.backButton.setOnClickListener(new ViewClickDispatcher(this, 15));
    }
}
