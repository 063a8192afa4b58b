/*
 * Carries a device token with an employee id and a platform number, all public fields set by the
 * single constructor.
 */
package com.mitano.employee.model.request;

public class PostDeviceTokenRequest {

    public String deviceToken;
    public long empId;
    public int platform;

    public PostDeviceTokenRequest(String deviceToken, long empId, int platform) {
        this.deviceToken = deviceToken;
        this.empId = empId;
        this.platform = platform;
    }
}
