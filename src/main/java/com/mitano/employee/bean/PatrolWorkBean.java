/*
 * Groups a named list of PeriodicityWorkEntity records with a distance exception value into one
 * multi-item entry of view type 103. All three values come through the constructor and can be
 * replaced by setters.
 */
package com.mitano.employee.bean;

import com.mitano.employee.db.entity.PeriodicityWorkEntity;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PatrolWorkBean implements MultiItemEntity {
    private List<PeriodicityWorkEntity> periodicityWorkEntities;
    private String workName;
    /**
     * A double with no unit fixed here, stored exactly as passed.
     */
    private double distanceException;//距离异常
    public PatrolWorkBean(String workName,
                          List<PeriodicityWorkEntity> periodicityWorkEntities,
                          double distanceException) {
        // The list reference is kept as passed, not copied.
        this.periodicityWorkEntities = periodicityWorkEntities;
        this.workName = workName;
        this.distanceException=distanceException;
    }

    public double getDistanceException() {
        return distanceException;
    }

    @Override
    public int getItemType() {
        // The value 103 is also the type returned by EventDetailLogsBean.
        return 103;
    }

    public List<PeriodicityWorkEntity> getPeriodicityWorkEntities() {
        return periodicityWorkEntities;
    }

    public String getWorkName() {
        return workName;
    }

    public void setDistanceException(double distanceException) {
        this.distanceException = distanceException;
    }

    public void setPeriodicityWorkEntities(List<PeriodicityWorkEntity> periodicityWorkEntities) {
        this.periodicityWorkEntities = periodicityWorkEntities;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }
}
