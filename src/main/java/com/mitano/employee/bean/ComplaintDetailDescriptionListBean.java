/*
 * Collects complaint event descriptions into one list item for a multi-type adapter. The item
 * reports view type 102.
 */
package com.mitano.employee.bean;

import java.io.Serializable;
import java.util.ArrayList;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ComplaintDetailDescriptionListBean implements MultiItemEntity , Serializable {
    /**
     * Starts empty, so hasLogs is false until add runs. If setDesList stores null, hasLogs returns
     * false and add throws.
     */
    private ArrayList<ComplaintDetailEventDescriptionBean> desList = new ArrayList<>();

    public boolean add(ComplaintDetailEventDescriptionBean complaintDetailEventDescriptionBean) {
        return this.desList.add(complaintDetailEventDescriptionBean);
    }

    public boolean hasLogs(){
        return desList!=null&&!desList.isEmpty();
    }

    public ArrayList<ComplaintDetailEventDescriptionBean> getDesList() {
        return desList;
    }

    public void setDesList(ArrayList<ComplaintDetailEventDescriptionBean> desList) {
        this.desList = desList;
    }

    @Override
    public int getItemType() {
        // Shares type 102 with ComplaintDetailEventDescriptionBean, so an adapter keyed on the
        // type alone lays out both the same way.
        return 102;
    }
}
