/*
 * Groups the questions under one standard item together with that item's id. The id can come from
 * a WorkOrderDetailModel entry through init, while the question list is set only through
 * setQuestionList.
 */
package com.mitano.employee.bean;

import com.mitano.employee.model.response.WorkOrderDetailModel;

import java.util.List;

public class StandardItemBean {

    private List<QuestionBean> questionList ;

    private int standardItemId ;

    public StandardItemBean(WorkOrderDetailModel.DownloadStandardItemRespList downloadStandardItemRespList){
        this.init(downloadStandardItemRespList);
    }
    public StandardItemBean(){
    }

    public List<QuestionBean> getQuestionList() {
        return questionList;
    }

    public int getStandardItemId() {
        return standardItemId;
    }

    /**
     * Copies only the id, so questionList keeps its current value; a null argument throws
     * NullPointerException.
     */
    public void init(WorkOrderDetailModel.DownloadStandardItemRespList downloadStandardItemRespList) {
        this.standardItemId = downloadStandardItemRespList.getId();
    }
    public void setQuestionList(List<QuestionBean> questionList) {
        this.questionList = questionList;
    }

    public void setStandardItemId(int standardItemId) {
        this.standardItemId = standardItemId;
    }
}
