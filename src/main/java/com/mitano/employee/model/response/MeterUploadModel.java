/*
 * Public-field upload result: file url, name parts, path, size and a float reading value.
 */
package com.mitano.employee.model.response;

public class MeterUploadModel {

    public String url;
    public String fileName;
    public String ext;
    public int size;
    public String prefix;
    public String path;

    public float readValue;

}
