/*
 * Serializable group of Post entries that share one type code and type name; the posts list is
 * kept and returned as the same reference the caller supplied.
 */
package com.mitano.employee.bean;

import java.io.Serializable;
import java.util.List;

public class SysStationBean implements Serializable {
    private List<Post> posts;
    private int type;
    private String typeName;

    public List<Post> getPosts() {
        return posts;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setPosts(List<Post> posts) {
        this.posts = posts;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
