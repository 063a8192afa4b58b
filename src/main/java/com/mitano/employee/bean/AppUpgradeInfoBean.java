/*
 * Holds the result of an app upgrade check as a serializable data holder. It carries the latest
 * version name, the build number as a string, the package download address and a force-update
 * flag. Each value is read and written through plain getters and setters.
 */
package com.mitano.employee.bean;

import java.io.Serializable;

/**
 * APP更新检查返回
 */
public class AppUpgradeInfoBean implements Serializable {

    //最新版本
    private String versionName;
    //更新包地址
    private String downloadURL;

    //服务器版本号
    private String buildNo;

    //是否显示强制升级页面，0不需要，1需要
    private int needForceUpdate = 0;

    public String getBuildNo() {
        return buildNo;
    }

    public String getDownloadURL() {
        return downloadURL;
    }

    /**
     * Returns 0 unless setNeedForceUpdate stored another value, because the field starts at 0. The
     * setter does no range check, so values other than 0 and 1 are kept as given.
     */
    public int getNeedForceUpdate() {
        return needForceUpdate;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setBuildNo(String buildNo) {
        this.buildNo = buildNo;
    }

    public void setDownloadURL(String downloadURL) {
        this.downloadURL = downloadURL;
    }

    public void setNeedForceUpdate(int needForceUpdate) {
        this.needForceUpdate = needForceUpdate;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
