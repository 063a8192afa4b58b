/*
 * Builds a Serializable set of codes and names at four levels (group, company, service, community)
 * from either an EmpRegionBean tree or a flat UserInfoBean. The tree constructor never sets the
 * group pair, while the user constructor copies all eight fields. There is no default constructor.
 */
package com.mitano.employee.bean;

import java.io.Serializable;

public class OrganizationalBean implements Serializable {
    /**
     * Only the first service in the tree and that service's first community are used. For a tree
     * with two services, index 1 and everything under it is ignored.
     */
    public OrganizationalBean(EmpRegionBean bean) {
        setCompanyCode(bean.getCode());
        setCompanyName(bean.getName());
        // getServiceTree() must not return null, or the size check throws. An empty list leaves
        // the service and community fields null.
        if (bean.getServiceTree().size() > 0) {
            setServiceCode(((ServiceRange) bean.getServiceTree().get(0)).getCode());
            setServiceName(((ServiceRange) bean.getServiceTree().get(0)).getName());
            // The same rule applies one level down: an empty community tree leaves the community
            // pair null. The casts to ServiceRange and RegionBean throw ClassCastException if an
            // element is of another type.
            if (((ServiceRange) bean.getServiceTree().get(0)).getCommunityTree().size() > 0) {
                setCommunityCode(((RegionBean) ((ServiceRange) bean.getServiceTree().get(0)).getCommunityTree().get(0)).getCode());
                setCommunityName(((RegionBean) ((ServiceRange) bean.getServiceTree().get(0)).getCommunityTree().get(0)).getName());
            }
        }
    }

    /**
     * Maps region to the group pair and city to the company pair. As a result, companyCode holds
     * the city code here but the EmpRegionBean code in the other constructor.
     */
    public OrganizationalBean(UserInfoBean bean) {
        setGroupCode(bean.getRegionCode());
        setGroupName(bean.getRegionName());
        setCompanyCode(bean.getCityCode());
        setCompanyName(bean.getCityName());
        setServiceCode(bean.getServiceCode());
        setServiceName(bean.getServiceName());
        setCommunityCode(bean.getCommunityCode());
        setCommunityName(bean.getCommunityName());
    }

    private String groupCode;
    private String groupName;
    private String companyCode;
    private String companyName;
    private String serviceCode;
    private String serviceName;
    private String communityCode;
    private String communityName;

    public String getCommunityCode() {
        return communityCode;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setCommunityCode(String communityCode) {
        this.communityCode = communityCode;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
}
