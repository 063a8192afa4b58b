/*
 * Pairs one PeriodicityWorkEntity with a list of MaterialResultEntity rows in public fields. The
 * no-argument constructor leaves both fields null.
 */
package com.mitano.employee.bean;

import com.mitano.employee.db.entity.MaterialResultEntity;
import com.mitano.employee.db.entity.PeriodicityWorkEntity;

import java.util.List;

public class MaterialListBean {
    public PeriodicityWorkEntity periodicityWorkEntity;

    public List<MaterialResultEntity> materialResult;

    public MaterialListBean() {
    }

    /**
     * Stores both references as given, so later changes the caller makes to the list show here.
     */
    public MaterialListBean(PeriodicityWorkEntity periodicityWorkEntity, List<MaterialResultEntity> materialResult) {
        this.periodicityWorkEntity = periodicityWorkEntity;
        this.materialResult = materialResult;
    }
}
