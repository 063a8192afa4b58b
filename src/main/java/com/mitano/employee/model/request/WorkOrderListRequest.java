/*
 * Describes one page of a work order list query, filtered by status and an optional keyword. Page
 * index defaults to 0 and page size to 16, and the constructors differ only in which of these they
 * override.
 */
package com.mitano.employee.model.request;

public class WorkOrderListRequest {
    private String keyWord;

    private int pageIndex = 0;

    /**
     * Defaults to 16, and the two constructors without a pageSize argument assign 16 again. Only
     * the three-int constructor or setPageSize can change it.
     */
    private int pageSize = 16;

    private int status;

    /**
     * Leaves keyWord null and status 0 while keeping the default page index 0 and page size 16.
     */
    public WorkOrderListRequest() {
    }

    public WorkOrderListRequest(int pageIndex, int status) {
        this.pageIndex = pageIndex;
        this.pageSize = 16;
        this.status = status;
    }

    /**
     * This overload and the (pageIndex, status) one are told apart only by argument count. Here
     * the middle int is pageSize, so (0, 2, 1) means page 0, size 2, status 1.
     */
    public WorkOrderListRequest(int pageIndex, int pageSize, int status) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.status = status;
    }

    /**
     * This is the keyword search variant, with status before keyWord. The overload without a
     * keyword leaves keyWord null.
     */
    public WorkOrderListRequest(int pageIndex, int status, String keyWord) {
        this.pageIndex = pageIndex;
        this.pageSize = 16;
        this.keyWord = keyWord;
        this.status = status;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getStatus() {
        return status;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
