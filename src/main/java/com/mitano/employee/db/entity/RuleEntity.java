/*
 * Holds one question rule as a plain ObjectBox entity with eight fields. QuestionEntity reaches it
 * through its rule relation, and RuleEntityCursor writes it.
 */
package com.mitano.employee.db.entity;

import io.objectbox.annotation.Entity;

import java.io.Serializable;

@Entity
public class RuleEntity implements Serializable {
    public long id;
    public int sysStandardItemId;
    public int questionId;
    public String minCondition;
    public String maxCondition;
    public int questionType;
    public int redirectQuestionId;
    public String questionSelectedIds;

    public RuleEntity() {
    }

    /**
     * Takes no id, so id stays 0 and the first put treats the rule as new and stores the assigned
     * key back into id.
     */
    public RuleEntity(int sysStandardItemId, int questionId, String minCondition, String maxCondition, int questionType, int redirectQuestionId, String questionSelectedIds) {
        this.sysStandardItemId = sysStandardItemId;
        this.questionId = questionId;
        this.minCondition = minCondition;
        this.maxCondition = maxCondition;
        this.questionType = questionType;
        this.redirectQuestionId = redirectQuestionId;
        this.questionSelectedIds = questionSelectedIds;
    }
}
