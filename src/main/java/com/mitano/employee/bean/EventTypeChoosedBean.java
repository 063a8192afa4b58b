/*
 * Flat holder for one chosen event type. It holds the second-level category code and name, the
 * child type's code, name and ability child code, and the child's priority, standard time,
 * standard duration and fee. It is filled once through its nine-argument constructor and adjusted
 * afterwards with setters. It references no other beans and is not Serializable.
 */
package com.mitano.employee.bean;

public class EventTypeChoosedBean {
    private String secondTypeCode;
    private String secondTypeName;
    private String childTypeCode;
    private String childTypeName;
    private String abilityChildCode;
    private int priority;//事件等级
    /**
     * Stored as a long even though the constructor accepts only an int for it.
     */
    private long standardTime;//办理标准时间
    private long standardDuration;//处理耗时
    /**
     * An int with no unit fixed by this class.
     */
    private int standardFee;//收费标准


    /**
     * standardTime and standardDuration arrive as int and widen to the long fields. The
     * constructor can therefore only pass values up to 2147483647; larger ones must go through
     * setStandardTime or setStandardDuration.
     */
    public EventTypeChoosedBean(String secondTypeCode, String secondTypeName, String childTypeCode, String childTypeName, String abilityChildCode, int priority, int standardTime, int standardDuration, int standardFee) {
        this.secondTypeCode = secondTypeCode;
        this.secondTypeName = secondTypeName;
        this.childTypeCode = childTypeCode;
        this.childTypeName = childTypeName;
        this.abilityChildCode = abilityChildCode;
        this.priority = priority;
        this.standardTime = standardTime;
        this.standardDuration = standardDuration;
        this.standardFee = standardFee;
    }

    public String getAbilityChildCode() {
        return abilityChildCode;
    }

    public String getChildTypeCode() {
        return childTypeCode;
    }

    public String getChildTypeName() {
        return childTypeName;
    }

    public int getPriority() {
        return priority;
    }

    public String getSecondTypeCode() {
        return secondTypeCode;
    }

    public String getSecondTypeName() {
        return secondTypeName;
    }

    public long getStandardDuration() {
        return standardDuration;
    }

    public int getStandardFee() {
        return standardFee;
    }

    public long getStandardTime() {
        return standardTime;
    }

    public void setAbilityChildCode(String abilityChildCode) {
        this.abilityChildCode = abilityChildCode;
    }

    public void setChildTypeCode(String childTypeCode) {
        this.childTypeCode = childTypeCode;
    }

    public void setChildTypeName(String childTypeName) {
        this.childTypeName = childTypeName;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setSecondTypeCode(String secondTypeCode) {
        this.secondTypeCode = secondTypeCode;
    }

    public void setSecondTypeName(String secondTypeName) {
        this.secondTypeName = secondTypeName;
    }

    public void setStandardDuration(long standardDuration) {
        this.standardDuration = standardDuration;
    }

    public void setStandardFee(int standardFee) {
        this.standardFee = standardFee;
    }

    public void setStandardTime(long standardTime) {
        this.standardTime = standardTime;
    }
}
