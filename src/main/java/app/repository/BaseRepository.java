package app.repository;

import com.mitano.employee.App;

import app.adapter2.EmployeeApi;
import app.adapter2.MeterApi;
import app.data.workorder.WorkOrderDao;

/**
 * Base of every repository. The factories fill api, dao and meterApi right after construction;
 * subclasses set app in their constructor.
 */
public class BaseRepository {
    public EmployeeApi api;
    public WorkOrderDao dao;
    public MeterApi meterApi;
    public App app;
}
