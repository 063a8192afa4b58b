/*
 * Models a three-level event type tree: the top type holds a list of second-level types, each
 * holding a list of child types. Every level carries a typeCode and typeName, and only the child
 * level adds priority, standard duration, fee and time plus an ability code. All classes are plain
 * holders whose setters store list references unchanged, so lists are null until set and shared
 * with the caller.
 */
package com.mitano.employee.model.response;

import java.util.List;

public class EventTypeModel {

    /**
     * Second-level types under this top type; the getter returns the same list object, so changes
     * made through it show here.
     */
    private List<EventSecondTypeModel> secondTypeList;
    private String typeCode;
    private String typeName;

    public List<EventSecondTypeModel> getSecondTypeList() {
        return secondTypeList;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setSecondTypeList(List<EventSecondTypeModel> secondTypeList) {
        this.secondTypeList = secondTypeList;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Static nested, so instances exist without an outer EventTypeModel; it sits between the top
     * type and EventChildTypeModel.
     */
    public static class EventSecondTypeModel {

        /**
         * Leaf types under this second-level type, null until set.
         */
        private List<EventChildTypeModel> childTypeList;
        private String typeCode;
        private String typeName;

        public List<EventChildTypeModel> getChildTypeList() {
            return childTypeList;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setChildTypeList(List<EventChildTypeModel> childTypeList) {
            this.childTypeList = childTypeList;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }

    /**
     * Leaf of the tree with no list of its own, so a walk over the hierarchy stops here.
     */
    public static class EventChildTypeModel {

        private String abilityChildCode;
        /**
         * priority and the three standard values are ints reading 0 when unset, so a real 0 cannot
         * be told from a missing one; standardFee as an int holds whole numbers only.
         */
        private int priority;
        private int standardDuration;
        private int standardFee;
        private int standardTime;
        private String typeCode;
        private String typeName;

        public String getAbilityChildCode() {
            return abilityChildCode;
        }

        public int getPriority() {
            return priority;
        }

        public int getStandardDuration() {
            return standardDuration;
        }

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
}
