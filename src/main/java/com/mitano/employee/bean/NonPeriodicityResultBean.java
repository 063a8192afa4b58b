/*
 * Carries a handling result's description, the handler's name, the result images and whether the
 * current user may handle it, as a multi-item entry of view type 104. All four values come in
 * through the single constructor, and setters can change them afterwards. It is not Serializable.
 */
package com.mitano.employee.bean;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NonPeriodicityResultBean implements MultiItemEntity {
    private String resultDescription;//处理结果描述
    private String disposeName;//处理人姓名
    /**
     * The image list is stored as passed, so null stays null and the caller's later changes show
     * here.
     */
    private List<String> resultImgList;//处理结果图片
    private boolean canDispose;//是否有办理权限

    public NonPeriodicityResultBean(String resultDescription, String disposeName, List<String> resultImgList, boolean canDispose) {
        this.resultDescription = resultDescription;
        this.disposeName = disposeName;
        this.resultImgList = resultImgList;
        this.canDispose=canDispose;
    }

    public String getDisposeName() {
        return disposeName;
    }

    @Override
    public int getItemType() {
        // The same 104 as EventDetailWorkerOrderBean and EventDetailWorkerOrdersBean, so a
        // multi-type adapter gives all three one layout.
        return 104;
    }

    public String getResultDescription() {
        return resultDescription;
    }

    public List<String> getResultImgList() {
        return resultImgList;
    }

    public boolean isCanDispose() {
        return canDispose;
    }

    public void setCanDispose(boolean canDispose) {
        this.canDispose = canDispose;
    }

    public void setDisposeName(String disposeName) {
        this.disposeName = disposeName;
    }

    public void setResultDescription(String resultDescription) {
        this.resultDescription = resultDescription;
    }

    public void setResultImgList(List<String> resultImgList) {
        this.resultImgList = resultImgList;
    }
}
