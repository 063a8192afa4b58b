/*
 * Stores one jump rule for a question: two condition strings, the selected question ids held as a
 * single string, and the id of the question to jump to. No method here parses the ids or evaluates
 * the conditions.
 */
package com.mitano.employee.bean;

public class RuleBean {
    /**
     * 跳转规则中的判定条件1
     */
    private String condition1 ;

    /**
     * 跳转规则中的判定条件2
     */
    private String condition2;

    /**
     * 判定选中的QuestionId
     */
    private String questionSelectedIds ;

    /**
     * 跳转到指定的 questionId
     */
    private int redirectQuestionId ;

    public String getCondition1() {
        return condition1;
    }

    public String getCondition2() {
        return condition2;
    }

    public String getQuestionSelectedIds() {
        return questionSelectedIds;
    }

    /**
     * Reads 0 until setRedirectQuestionId is called, since the field is a primitive int.
     */
    public int getRedirectQuestionId() {
        return redirectQuestionId;
    }

    public void setCondition1(String condition1) {
        this.condition1 = condition1;
    }

    public void setCondition2(String condition2) {
        this.condition2 = condition2;
    }

    public void setQuestionSelectedIds(String questionSelectedIds) {
        this.questionSelectedIds = questionSelectedIds;
    }

    public void setRedirectQuestionId(int redirectQuestionId) {
        this.redirectQuestionId = redirectQuestionId;
    }
}
