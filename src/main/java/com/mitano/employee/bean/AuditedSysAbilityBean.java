/*
 * Flattens one ability, one community and one building into a single record of public fields. The
 * constructor fills every field once from the three source beans.
 */
package com.mitano.employee.bean;

public class AuditedSysAbilityBean {
    public String abilityName;
    public String abilityCode;
    public String communityCode;
    public String communityName;
    public String buildingCode;
    public String buildingName;
    public int status;

    /**
     * All three arguments must be non-null, because each one is dereferenced. The status comes
     * from the building, not from the ability or the community.
     */
    public AuditedSysAbilityBean(SysAbilityBean bean, CommunityBean communityBean, BuildingBean buildingBean) {
        abilityName = bean.getAbilityName();
        abilityCode = bean.getAbilityCode();
        communityCode = communityBean.getCommunityCode();
        communityName = communityBean.getCommunityName();
        buildingCode = buildingBean.getBuildingCode();
        buildingName = buildingBean.getBuildingName();
        status = buildingBean.getStatus();
    }
}
