/*
 * Holds a paged, filtered query for colleagues by service line and work scene, with public fields
 * set once through the constructor.
 */
package com.mitano.employee.model.request;

/**
 * 根据条件抓取条线
 */

public class ServiceColleagueRequest {

    /**
    * 条线编码
    */
    public String abilityCode;

    /**
    * 工作场景
    */
    public int sceneType;

    /**
     * 分页抓取的当前页码
     */
    public int pageIndex;

    /**
     * 分页的数量
     */
    public int pageSize;

    /**
     * Argument order differs from field order: page index and page size come first, then the line
     * code and the scene type.
     */
    public ServiceColleagueRequest(int pageIndex, int pageSize, String abilityCode, int sceneType) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.abilityCode = abilityCode;
        this.sceneType = sceneType;
    }
}
