/*
 * One page of meter tasks: total, size, current and pages describe the paging, and records holds
 * that page's rows as RecordsDTO entries with public fields.
 */
package com.mitano.employee.model.response;

import java.io.Serializable;
import java.util.List;

public class MeterTaskModel implements Serializable {

    public int total;
    public int size;
    public int current;
    public int pages;
    public List<RecordsDTO> records;

    /**
     * Serializable like the outer page class, so each row can be serialized along with it.
     */
    public static class RecordsDTO implements Serializable{

        public long id;
        public String projectCode;
        public String projectName;
        public String regionCode;
        public String regionName;
        public String roomNo;
        public String roomCode;
        public String status;
        /**
         * Readings are floats, holding about seven significant digits, so a reading such as
         * 12345678.9 cannot be stored exactly.
         */
        public float readingCurrentCommit;
        public String principal;
        public String remark;
        public String meterNo;
        public int meterId;
        public String meterType;
        public String feeTypeDesc;
        public String buildingCode;
        public String buildingName;
        public String floor;
        public float readingLast;
        public String installationSite;
        public String principalPhone;
        public String meterName;
        public String configId;
        public String recUrl;

        public static class RecUrl implements Serializable{
            public String name;
            public String url;
        }
    }
}
