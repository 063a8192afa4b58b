/*
 * Describes one question in a questionnaire: its text, id, type, sort order, parent id, required
 * and photo flags, a jump rule and its candidate answers. Candidate answers are themselves
 * QuestionBean objects, so one question can carry a nested tree of them, and nothing here walks or
 * validates that tree. All ten fields are set through setters and handed back unchanged by the
 * getters.
 */
package com.mitano.employee.bean;

import com.mitano.employee.utils.EnumUtil;

import java.util.List;

public class QuestionBean {
    /**
     * 是否需要拍照
     */
    private boolean isNeedImage ;
    /**
     * 是否需要优先显示
     */
    private boolean isNeedShowFirst ;

    /**
     * 候选答案列表
     */
    private List<QuestionBean> choiceList;

    /**
     * 题目内容
     */
    private String questionContent ;

    /**
     * 问题ID
     */
    private int questionId;

    /**
     * 问题类型
     */
    private EnumUtil.QuestionTypeEnum questionType;

    /**
     * 是否必答
     */
    private boolean isRequired;

    /**
     * 跳转规则
     */
    private RuleBean ruleBean;

    /**
     * 问题排序
     */
    private int sort;

    /**
     * 问题对应的上级ID
     */
    private int standardItemId;

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this question;
     * it is null until setChoiceList is called.
     */
    public List<QuestionBean> getChoiceList() {
        return choiceList;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public int getQuestionId() {
        return questionId;
    }

    public EnumUtil.QuestionTypeEnum getQuestionType() {
        return questionType;
    }

    /**
     * Null until setRuleBean is called, so callers must check it before reading the rule's
     * conditions or redirect id.
     */
    public RuleBean getRuleBean() {
        return ruleBean;
    }

    public int getSort() {
        return sort;
    }

    public int getStandardItemId() {
        return standardItemId;
    }

    public boolean isNeedImage() {
        return isNeedImage;
    }

    public boolean isNeedShowFirst() {
        return isNeedShowFirst;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public void setChoiceList(List<QuestionBean> choiceList) {
        this.choiceList = choiceList;
    }

    /**
     * The boolean fields keep an is prefix while their setters drop it, as in setNeedImage,
     * setNeedShowFirst and setRequired.
     */
    public void setNeedImage(boolean needImage) {
        isNeedImage = needImage;
    }

    public void setNeedShowFirst(boolean needShowFirst) {
        isNeedShowFirst = needShowFirst;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setQuestionType(EnumUtil.QuestionTypeEnum questionType) {
        this.questionType = questionType;
    }

    public void setRequired(boolean required) {
        isRequired = required;
    }

    public void setRuleBean(RuleBean ruleBean) {
        this.ruleBean = ruleBean;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStandardItemId(int standardItemId) {
        this.standardItemId = standardItemId;
    }
}
