/*
 * Carries one colleague's post, region, city and service codes and names, along with a status and
 * an audit permission value, all set at once through the constructor into public fields.
 */
package com.mitano.employee.model.request;

public class AduitEmployeeInfoRequest {
   public int colleagueId;
   public int entryPostCode;
   public String entryPostName;
   public int isHaveAuditPermission;
   public String serviceCode;
   public String serviceName;
   public String regionCode;
   public String regionName;
   public String cityCode;
   public String cityName;
   public int status;

    /**
     * Arguments are positional and ordered differently from the fields: status follows colleagueId
     * and isHaveAuditPermission comes last, so the four int parameters can be swapped without a
     * compile error.
     */
    public AduitEmployeeInfoRequest(int colleagueId, int status, int entryPostCode, String entryPostName, String regionCode, String regionName, String cityCode, String cityName, String serviceCode, String serviceName, int isHaveAuditPermission){
        this.colleagueId=colleagueId;
        this.status=status;
        this.entryPostCode=entryPostCode;
        this.entryPostName=entryPostName;
        this.regionCode=regionCode;
        this.regionName=regionName;
        this.cityCode=cityCode;
        this.cityName=cityName;
        this.serviceCode=serviceCode;
        this.serviceName=serviceName;
        this.isHaveAuditPermission=isHaveAuditPermission;
    }
}
