// Stand-in for com.wesoft.wendklib.NdkStr, a native library that hands the app its request-signing
// keys. The keys are not in this project: this stand-in reads them from the settings
// "employee.appId" and "employee.secretKey" (Java system properties), empty when unset.
package com.wesoft.wendklib;

public class NdkStr {
    public static String getAppId() {
        return System.getProperty("employee.appId", "");
    }

    public static String getSecretKey() {
        return System.getProperty("employee.secretKey", "");
    }
}
