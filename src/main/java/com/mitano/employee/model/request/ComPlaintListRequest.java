/*
 * Describes one paged complaint query: a page number, a page size, an order status filter and a
 * keyword, each with a getter and a setter.
 */
package com.mitano.employee.model.request;

public class ComPlaintListRequest {
    private int current;
    private int orderStatus;
    private int size;
    private String keyWord;

    /**
     * keyWord sits between orderStatus and size in the argument list, and current, orderStatus and
     * size are all int, so a misplaced int argument compiles silently; callers must follow this
     * parameter order.
     */
    public ComPlaintListRequest(int current, int orderStatus,String keyWord,int size) {
        this.current = current;
        this.orderStatus = orderStatus;
        this.size = size;
        this.keyWord = keyWord;
    }

    public int getCurrent() {
        return current;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getSize() {
        return size;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
