package com.mitano.employee.db.entity;

import io.objectbox.annotation.Entity;

/**
 * 接口缓存：CacheKey 对应的响应内容
 */
@Entity
public class HttpCacheEntity {
    public long id;
    public String key;
    public String value;

    public HttpCacheEntity() {
    }

    /** The all-properties constructor ObjectBox's model (HttpCacheEntity_) reads a stored row with. */
    public HttpCacheEntity(long id, String key, String value) {
        this.id = id;
        this.key = key;
        this.value = value;
    }
}
