/*
 * Lists the consumable materials recorded for each periodic maintenance item of one work order, in
 * an edit mode or a view mode. The work order number and the isEdit flag come from the intent that
 * start builds. In edit mode, every material configured for an item is shown, paired with its
 * saved result or with a new blank result. In view mode, only items that already have saved
 * results appear. The assembled list of MaterialListBean is handed to MaterialDeviceAdapter
 * together with the isEdit flag.
 */
package com.mitano.employee.ui.workorder;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.media.VisibilityUtilsKt;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.MaterialDeviceAdapter;
import app.certification.callback.ClickDispatcher;
import app.common.ColorDividerDecoration;
import androidx.core.content.ContextCompat;
import app.data.workorder.WorkOrderDao;
import app.databinding.BaseListBinding;
import app.data.fetch.WorkOrderRepository;
import app.util.AppHelper;
import app.workorder.WorkOrderViewModel2;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.MaterialListBean;
import com.mitano.employee.db.entity.MaterialEntity;
import com.mitano.employee.db.entity.MaterialEntity_;
import com.mitano.employee.db.entity.MaterialResultEntity;
import com.mitano.employee.db.entity.MaterialResultEntity_;
import com.mitano.employee.db.entity.PeriodicityWorkEntity;

import io.objectbox.Property;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FillMaterialActivity extends BaseActivity<WorkOrderViewModel2,BaseListBinding> {

    public MaterialDeviceAdapter materialAdapter;
    public boolean isEdit = false;
    /**
     * Assigned at the end of initView with the same list that is passed to the adapter.
     */
    public List<MaterialListBean> materialList;
    public String workOrderNo;

    @Override
    public void initView() {
        binding.toolbar.titleText.setText("损耗物料记录");
        setBackClick(binding.toolbar.backButton);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        workOrderNo= getIntent().getStringExtra("workOrderNo");
        // Edit mode replaces the back arrow with a cancel icon and shows the title view and the
        // bottom layout; view mode hides both.
        if (isEdit) {
            binding.toolbar.backButton.setImageResource(R.mipmap.ic_cancel);
        }
        binding.titleView.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        binding.layout.setVisibility(!isEdit ? View.GONE : View.VISIBLE);
        //获取定期保养工单项信息
        List<PeriodicityWorkEntity> workList = ((WorkOrderDao) ((WorkOrderRepository) viewModel.state).dao).getPeriodicityWorkList(workOrderNo);
        ArrayList<MaterialListBean> materialList = new ArrayList<>();
        Iterator<PeriodicityWorkEntity> iterator = workList.iterator();
        // For each item in edit mode, every MaterialEntity with the item's workOrderItemId is
        // queried; then, for each material, a saved MaterialResultEntity is looked up by device
        // code, material code and work order number (all case-sensitive) plus the item id.
        if (isEdit) {
            while (iterator.hasNext()) {
                PeriodicityWorkEntity work = iterator.next();
                long itemId = work.workOrderItemId;
                QueryBuilder builder = WorkOrderDao.materialBox.query();
                builder.equal(MaterialEntity_.workOrderItemId, itemId);
                List materials = builder.build().find();
                ArrayList<MaterialResultEntity> results = new ArrayList<>();
                for (MaterialEntity material : (List<MaterialEntity>) materials) {
                    int workOrderItemId = work.workOrderItemId;
                    String deviceCode = work.deviceCode;
                    String materialCode = material.getMaterialCode();
                    QueryBuilder resultBuilder = WorkOrderDao.materialResultBox.query();
                    Property<MaterialResultEntity> deviceCodeProperty = MaterialResultEntity_.deviceCode;
                    QueryBuilder.StringOrder order = QueryBuilder.StringOrder.CASE_SENSITIVE;
                    resultBuilder.equal(deviceCodeProperty, deviceCode, order);
                    resultBuilder.equal(MaterialResultEntity_.materialCode, materialCode, order);
                    resultBuilder.equal(MaterialResultEntity_.workOrderNo, workOrderNo, order);
                    // Adds the item id condition and runs the query; the result is either a
                    // matching record or null.
                    Object found = VisibilityUtilsKt.queryEqualLong(resultBuilder, MaterialResultEntity_.workOrderItemId, workOrderItemId);
                    MaterialResultEntity result;
                    if (found != null) {
                        result = (MaterialResultEntity) found;
                    } else {
                        result = null;
                    }
                    // 没有已填写的记录时新建一条数量为0的记录
                    if (result == null) {
                        result = new MaterialResultEntity(work.workOrderItemId, work.deviceCode, material.getMaterialCode(),
                                material.getMaterialName(), 0, workOrderNo);
                    }
                    results.add(result);
                }
                // Every item becomes a row, even one with no configured materials; such a row has
                // an empty result list.
                materialList.add(new MaterialListBean(work, results));
            }
        } else {
            // View mode reads only saved results for this work order and item, and leaves out
            // items with none, so a work order with nothing filled in shows an empty list.
            while (iterator.hasNext()) {
                PeriodicityWorkEntity work = iterator.next();
                int workOrderItemId = work.workOrderItemId;
                QueryBuilder builder = WorkOrderDao.materialResultBox.query();
                builder.equal(MaterialResultEntity_.workOrderNo, workOrderNo, QueryBuilder.StringOrder.CASE_SENSITIVE);
                builder.equal(MaterialResultEntity_.workOrderItemId, workOrderItemId);
                List results = builder.build().find();
                if (!results.isEmpty()) {
                    materialList.add(new MaterialListBean(work, results));
                }
            }
        }
        this.materialList = materialList;
        //初始化适配器
        materialAdapter = new MaterialDeviceAdapter(R.layout.item_material_list, materialList, isEdit);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Separates rows with an 8.3 dp gap drawn in the default background color.
        binding.recyclerView.addItemDecoration(new ColorDividerDecoration(DividerItemDecoration.VERTICAL, ContextCompat.getColor(this, R.color.default_background), AppHelper.dpToPx(this, 8.3f)));
        binding.recyclerView.setAdapter(materialAdapter);
        // The bottom layout, which is visible only in edit mode, is wired to ClickDispatcher with
        // code 8.
        binding.layout.setOnClickListener(new ClickDispatcher(this, 8));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fill_material;
    }

    @Override
    public void observeData() {

    }
    /**
     * Launch helper that sets the isEdit and workOrderNo extras that initView reads.
     */
    public static void start(Activity fragment, boolean isEdit ,String workOrderNo) {
        Intent intent = new Intent(fragment, FillMaterialActivity.class);
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("workOrderNo", workOrderNo);

        fragment.startActivity(intent);
    }
}
