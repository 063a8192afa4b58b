/*
 * Describes one child event type: a type code and name, a function code, a priority, and standard
 * time, duration and fee values. It is Serializable and all values are set through the constructor
 * or setters.
 */
package com.mitano.employee.bean;

import java.io.Serializable;

public class EventChildTypeBean implements Serializable {
    private String abilityChildCode;//功能code
    private int priority;//优先级
    private String typeCode;//事件代码
    private String typeName;//事件名称
    /**
     * The unit of this value is not defined here; it is stored and returned unchanged.
     */
    private int standardTime;
    private int standardDuration;
    private int standardFee;

    /**
     * The parameter order differs from the field order: type code, type name, function code,
     * priority, then standard time, duration and fee. Callers swapping two of the ints would not
     * get a compile error, because all four share the same type.
     */
    public EventChildTypeBean(String typeCode, String typeName, String abilityChildCode, int priority, int standardTime, int standardDuration, int standardFee) {
        this.typeCode = typeCode;
        this.typeName = typeName;
        this.abilityChildCode = abilityChildCode;
        this.priority = priority;
        this.standardTime = standardTime;
        this.standardDuration = standardDuration;
        this.standardFee = standardFee;
    }

    public String getAbilityChildCode() {
        return abilityChildCode;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Returned exactly as passed in; no range is enforced.
     */
    public int getStandardDuration() {
        return standardDuration;
    }

    /**
     * An int with no bounds check, so a negative value passed in is kept.
     */
    public int getStandardFee() {
        return standardFee;
    }

    public int getStandardTime() {
        return standardTime;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setAbilityChildCode(String abilityChildCode) {
        this.abilityChildCode = abilityChildCode;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setStandardDuration(int standardDuration) {
        this.standardDuration = standardDuration;
    }

    public void setStandardFee(int standardFee) {
        this.standardFee = standardFee;
    }

    public void setStandardTime(int standardTime) {
        this.standardTime = standardTime;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
