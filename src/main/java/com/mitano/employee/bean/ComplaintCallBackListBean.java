/*
 * Groups complaint callback results into one list item for a multi-type adapter. The item reports
 * view type 110.
 */
package com.mitano.employee.bean;

import java.io.Serializable;
import java.util.ArrayList;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ComplaintCallBackListBean implements MultiItemEntity, Serializable {
    /**
     * Starts as an empty list, so add works at once. setDesList may replace it with null; hasLogs
     * then returns false, while add throws.
     */
    private ArrayList<ComplaintResultCallBackBean> desList = new ArrayList<>();

    public boolean add(ComplaintResultCallBackBean callBackBean) {
        return this.desList.add(callBackBean);
    }

    public boolean hasLogs(){
        return desList!=null&&!desList.isEmpty();
    }

    public ArrayList<ComplaintResultCallBackBean> getDesList() {
        return desList;
    }

    public void setDesList(ArrayList<ComplaintResultCallBackBean> desList) {
        this.desList = desList;
    }

    @Override
    public int getItemType() {
        return 110;
    }
}
