/*
 * Holds a page index and a page size in public fields set by the constructor.
 */
package com.mitano.employee.model.request;

public class EmployeeTranRequest {
   public int pageIndex;
   public int pageSize;


    public EmployeeTranRequest(int pageIndex, int pageSize){
        this.pageIndex=pageIndex;
        this.pageSize=pageSize;
    }
}
