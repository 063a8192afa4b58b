/*
 * Checks that starting the app leaves a pending job for JobSchedulerService with a 1000 ms minimum
 * latency, and that the service's onStartJob returns false. The backend is started once for the
 * class in startServer, and the test drives the app through Host with its own activity stack.
 */
package com.mitano.employee.service;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import com.mitano.employee.ProgramHost.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class JobSchedulerServiceTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    /** Every screen schedules the push keep-alive job; when it runs it reports the app start to push and ends. */
    @Test
    public void screensScheduleThePushKeepAliveJob() throws Exception {
        Host.startApp(stack);
        JobScheduler scheduler = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Reads only the first pending job, so startApp must have scheduled at least one job and
        // the keep-alive job must come first.
        JobInfo job = scheduler.getAllPendingJobs().get(0);
        assertEquals(JobSchedulerService.class.getName(), job.getService().getClassName());
        assertEquals(1000, job.getMinLatencyMillis());
        // Robolectric builds and creates the service, and onStartJob gets null parameters. A false
        // result means the job's work is done and nothing is left running.
        assertFalse(Robolectric.buildService(JobSchedulerService.class).create().get().onStartJob(null));
    }
}
