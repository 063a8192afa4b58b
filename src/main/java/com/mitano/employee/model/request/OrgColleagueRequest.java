/*
 * Carries a page index and page size as public fields set by the constructor, with no accessors.
 */
package com.mitano.employee.model.request;

/**
 * 获取组织员工列表请求类
 */
public class OrgColleagueRequest {

    public int pageIndex;

    public int pageSize;

    public OrgColleagueRequest(int pageIndex, int pageSize) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
