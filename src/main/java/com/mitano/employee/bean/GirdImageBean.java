package com.mitano.employee.bean;

import l3.a_2;

public class GirdImageBean  implements a_2{
    private String pathOrUrl;
    /**
     * Leaves pathOrUrl null.
     */
    public GirdImageBean(){

    }
    public GirdImageBean(String pathOrUrl){
        this.pathOrUrl=pathOrUrl;
    }
    /**
     * Item type 100, distinct from GirdImageAddBean's 101.
     */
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
