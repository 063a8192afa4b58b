package com.mitano.employee.model.response;

/**
 * 图片上传结果
 */
public class ImagesResponse {

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
