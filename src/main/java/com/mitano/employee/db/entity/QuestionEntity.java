/*
 * Holds one question as an ObjectBox entity. Eight scalar fields are stored as columns, while rule
 * links to one RuleEntity and questionChoicesList to many QuestionChoicesEntity objects. Both
 * relation fields are built at construction from this object and the descriptors in
 * QuestionEntity_. When the entity is put, QuestionEntityCursor stores the rule target id, then
 * the scalars, then the choice list.
 */
package com.mitano.employee.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

import java.io.Serializable;

@Entity
public class QuestionEntity implements Serializable {
    public long id;
    public int sysStandardItemId;
    public String content;
    public boolean isNeedImage;
    public boolean isRequired;
    public int questionType;
    public int sort;
    public boolean isFirstShow;

    // Set by the cursor on put so that the relations can be resolved later
    public transient BoxStore __boxStore;

    /**
     * Built in the field initializer, so every instance, including one made by the no-argument
     * constructor, has a non-null list bound to this owner.
     */
    public ToMany<QuestionChoicesEntity> questionChoicesList = new ToMany<>(this, QuestionEntity_.questionChoicesList);

    public ToOne<RuleEntity> rule = new ToOne<>(this, QuestionEntity_.rule);

    public QuestionEntity() {
    }

    /**
     * Relations are not parameters here; rule and questionChoicesList keep the empty state their
     * initializers give them.
     */
    public QuestionEntity(long id, int sysStandardItemId, String content, boolean isNeedImage, boolean isRequired, int questionType, int sort, boolean isFirstShow) {
        this.id = id;
        this.sysStandardItemId = sysStandardItemId;
        this.content = content;
        this.isNeedImage = isNeedImage;
        this.isRequired = isRequired;
        this.questionType = questionType;
        this.sort = sort;
        this.isFirstShow = isFirstShow;
    }

    @Override
    public String toString() {
        return "QuestionEntity{" +
                "id=" + id +
                ", sysStandardItemId=" + sysStandardItemId +
                ", content='" + content + '\'' +
                ", isNeedImage=" + isNeedImage +
                ", isRequired=" + isRequired +
                ", questionType=" + questionType +
                ", sort=" + sort +
                ", isFirstShow=" + isFirstShow +
                ", rule=" + rule +
                ", questionChoicesList=" + questionChoicesList +
                '}';
    }
}
