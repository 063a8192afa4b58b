/*
 * Runs the push SDK's app-start hook when the scheduled job fires, and returns false from both
 * callbacks, so the job counts as finished at once and is not rescheduled when stopped.
 */
package com.mitano.employee.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.umeng.message.PushAgent;

public class JobSchedulerService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        PushAgent.getInstance(this).onAppStart();
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
