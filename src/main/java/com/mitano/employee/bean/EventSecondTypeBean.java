/*
 * Converts an EventTypeModel.EventSecondTypeModel into a Serializable bean holding a category
 * code, a name and a list of EventChildTypeBean, built one per child model. The model constructor
 * delegates to init. Calling init again overwrites all three fields from another model.
 */
package com.mitano.employee.bean;

import com.mitano.employee.model.response.EventTypeModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EventSecondTypeBean implements Serializable {
    private String typeCode;//事件分类编码
    private String typeName;//事件分类名称
    private List<EventChildTypeBean> childList;//子分类列表

    /**
     * Leaves every field null, including childList, until the setters or init run.
     */
    public EventSecondTypeBean() {
    }

    public EventSecondTypeBean(EventTypeModel.EventSecondTypeModel eventSecondTypeModel) {
        init(eventSecondTypeModel);
    }

    public List<EventChildTypeBean> getChildList() {
        return childList;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * The model must be non-null, since its getters are called directly without a check.
     */
    public void init(EventTypeModel.EventSecondTypeModel eventSecondTypeModel) {
        setTypeCode(eventSecondTypeModel.getTypeCode());
        setTypeName(eventSecondTypeModel.getTypeName());
        // A fresh list is built on each call, so the previous childList is replaced, not appended
        // to.
        List<EventChildTypeBean> tempList = new ArrayList<>();
        // A null child list from the model yields an empty childList, so after init childList is
        // never null. For example, a model with three children gives three beans in the same
        // order.
        if (null != eventSecondTypeModel.getChildTypeList()) {
            for (EventTypeModel.EventChildTypeModel child : eventSecondTypeModel.getChildTypeList()) {
                // Seven values are copied per child: code, name, ability child code, priority,
                // standard time, standard duration and standard fee.
                tempList.add(new EventChildTypeBean(child.getTypeCode(), child.getTypeName(), child.getAbilityChildCode(), child.getPriority(), child.getStandardTime(), child.getStandardDuration(), child.getStandardFee()));
            }
        }
        setChildList(tempList);
    }

    public void setChildList(List<EventChildTypeBean> childList) {
        this.childList = childList;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

}
