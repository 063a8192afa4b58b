package com.mitano.employee.ui.complaint;

import android.app.Activity;

import com.mitano.employee.ProgramHost.Host;

import java.util.List;

import stub.server.BackendServer;

/** Opens complaint screens the way their user reaches them, for the complaint tests. */
final class ComplaintScreens {

    private ComplaintScreens() {
    }

    /** Opens the given processing complaint from the processing tab. */
    static ComplaintDetailActivity openProcessing(List<Activity> stack, BackendServer server, String phone, long id) throws Exception {
        ComplaintListActivity list = WorkTableStart.open(stack, server, phone, ComplaintListActivity.class, "2");
        int row = 0;
        while (list.complaints.get(row).getId() != id) {
            row++;
        }
        WorkTableStart.clickRow(stack, list.binding.rvList, row);
        return (ComplaintDetailActivity) Host.pumpUntil(stack, ComplaintDetailActivity.class, 3000);
    }
}
