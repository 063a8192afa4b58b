package com.mitano.employee.ui.complaint;

import android.app.Activity;

import com.mitano.employee.ProgramHost.Host;

import java.util.List;

import app.databinding.HandleBaseBinding;

import stub.server.BackendServer;

/** Opens complaint screens the way their user reaches them, for the complaint tests. */
final class ComplaintScreens {

    private ComplaintScreens() {
    }

    /** Opens the given processing complaint from the processing tab. */
    static ComplaintDetailActivity openProcessing(List<Activity> stack, BackendServer server, String phone, long id) throws Exception {
        return open(stack, server, phone, "2", id);
    }

    /** Opens the given complaint from the list tab it stands in, once its detail and buttons have loaded. */
    static ComplaintDetailActivity open(List<Activity> stack, BackendServer server, String phone, String tab, long id) throws Exception {
        ComplaintListActivity list = WorkTableStart.open(stack, server, phone, ComplaintListActivity.class, tab);
        Host.await(stack, () -> !list.complaints.isEmpty(), 5000);
        int row = 0;
        while (list.complaints.get(row).getId() != id) {
            row++;
        }
        WorkTableStart.clickRow(stack, list.binding.rvList, row);
        ComplaintDetailActivity detail = (ComplaintDetailActivity) Host.pumpUntil(stack, ComplaintDetailActivity.class, 3000);
        HandleBaseBinding screen = (HandleBaseBinding) detail.binding;
        Host.await(stack, () -> !detail.imageAdapter.getData().isEmpty()
                && screen.tvHandle.length() + screen.tvHandle2.length() + screen.tvHandle3.length() > 0, 5000);
        return detail;
    }
}
