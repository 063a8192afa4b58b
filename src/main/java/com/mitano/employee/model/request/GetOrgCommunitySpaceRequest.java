/*
 * Holds a community code and the code of an upper space, set by the constructor and changeable
 * through setters.
 */
package com.mitano.employee.model.request;

public class GetOrgCommunitySpaceRequest {
    private String communityCode;
    private String upperSpaceCode;

    /**
     * The two String parameters take the community code first and the upper space code second; a
     * swap is not caught by the compiler.
     */
    public GetOrgCommunitySpaceRequest(String communityCode, String upperSpaceCode) {
        this.communityCode = communityCode;
        this.upperSpaceCode = upperSpaceCode;
    }

    public String getCommunityCode() {
        return communityCode;
    }

    public String getUpperSpaceCode() {
        return upperSpaceCode;
    }

    public void setCommunityCode(String communityCode) {
        this.communityCode = communityCode;
    }

    public void setUpperSpaceCode(String upperSpaceCode) {
        this.upperSpaceCode = upperSpaceCode;
    }
}
