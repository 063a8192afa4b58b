/*
 * Recursive node: children holds further nodes of this type; code, name, propertyOrgType describe
 * each.
 */
package com.mitano.employee.model.response;

import java.util.List;

public class MeterMainTreeDto {

    public List<MeterMainTreeDto> children;
    public String code;
    public String name;
    public String propertyOrgType;

}
