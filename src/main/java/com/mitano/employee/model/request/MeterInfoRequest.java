/*
 * Wraps a single principal string in a public field.
 */
package com.mitano.employee.model.request;

public class MeterInfoRequest {
   public String principal;

    public MeterInfoRequest(String principal){
        this.principal=principal;
    }
}
