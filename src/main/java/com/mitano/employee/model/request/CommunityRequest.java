/*
 * Carries a city code and a keyword; only cityCode is reachable after construction.
 */
package com.mitano.employee.model.request;

public class CommunityRequest {
    private String keyWord;
  public String cityCode;

    public CommunityRequest(String cityCode, String keyWord) {
        this.cityCode = cityCode;
        this.keyWord = keyWord;
    }
}
