/*
 * Carries one assignee's name, avatar address and skill as a multi-type list row with item type
 * 108.
 */
package com.mitano.employee.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 工单执行人信息
 */
public class WorkOrderDisposeEmployeeBean implements MultiItemEntity {

    /**
     * 执行人头像
     */
    private String avatarUrl;

    /**
     * 执行人姓名
     */
    private String name;

    /**
     * 执行人技能
     */
    private String skill;

    /**
     * Arguments come in the order name, avatar, skill, which differs from the field order, so
     * positional string arguments must follow this parameter list.
     */
    public WorkOrderDisposeEmployeeBean(String name, String avatarUrl, String skill) {
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.skill = skill;
    }

    /**
     * Fixed type code that selects this row's layout in the adapter.
     */
    @Override
    public int getItemType() {
        return 108;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSkill() {
        return skill;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }
}
