/*
 * Holds an int delay approval value, a status, a work order number and an id, set together by the
 * constructor and exposed through getters and setters.
 */
package com.mitano.employee.model.request;

public class DealWithDelayApplyRequest {

    private int delayTimeApprove;
    private int status;
    private String workOrderNo;
    private int   id;

    /**
     * delayTimeApprove, status and id are all int, so a misplaced argument among them is not
     * caught at compile time; pass them in this exact order.
     */
    public DealWithDelayApplyRequest(int delayTimeApprove, int status, String workOrderNo,int id) {
        this.delayTimeApprove = delayTimeApprove;
        this.status = status;
        this.workOrderNo = workOrderNo;
        this.id=id;
    }

    public int getDelayTimeApprove() {
        return delayTimeApprove;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getWorkOrderNo() {
        return workOrderNo;
    }

    public void setDelayTimeApprove(int delayTimeApprove) {
        this.delayTimeApprove = delayTimeApprove;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWorkOrderNo(String workOrderNo) {
        this.workOrderNo = workOrderNo;
    }
}
