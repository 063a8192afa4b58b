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
}
