package com.mitano.employee.ui.complaint;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.loganservice.employee.R;
import com.mitano.employee.ProgramHost.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.databinding.HandleBaseBinding;
import app.databinding.SuggestFormBindingBase;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ComplaintScreens {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    /** Opens the processing complaint 5002 of the manager from the processing tab. */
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
