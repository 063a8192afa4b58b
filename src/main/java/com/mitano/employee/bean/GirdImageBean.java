/*
 * One image entry of view type 100 holding a single string, pathOrUrl, which is stored as given.
 */
package com.mitano.employee.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GirdImageBean  implements MultiItemEntity{
    private String pathOrUrl;
    /**
     * Leaves pathOrUrl null until setPathOrUrl is called.
     */
    public GirdImageBean(){

    }
    public GirdImageBean(String pathOrUrl){
        this.pathOrUrl=pathOrUrl;
    }
    @Override
    public int getItemType() {
        return 100;
    }
    public String getPathOrUrl() {
        return pathOrUrl;
    }

    public void setPathOrUrl(String pathOrUrl) {
        this.pathOrUrl = pathOrUrl;
    }
}
