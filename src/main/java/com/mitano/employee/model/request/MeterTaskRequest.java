/*
 * Paged query holding a page number, a page size, a boolean flag and a nested filter object.
 */
package com.mitano.employee.model.request;

public class MeterTaskRequest {

    public int current;
    public boolean optimizeCountSql;
    /**
     * Null until assigned; QueriesDTO fields likewise start as null or 0.
     */
    public QueriesDTO queries;
    public int size;

    public static class QueriesDTO {

        public String buildingCode;
        public long currentTime;
        public String floor;
        public String principal;
        public String projectCode;
        public String status;
        public String type;
    }
}
