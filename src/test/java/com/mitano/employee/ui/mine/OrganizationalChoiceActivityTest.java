/*
 * Tests the organisation screen opened from my info, where region, city and service centre are
 * picked one level at a time. place rewrites an employee's six organisation fields on the server
 * before login, which decides which levels start filled and so which rows are enabled. pick taps a
 * level row, waits for OrganizationalItemActivity to load its choices, clicks the named entry and
 * waits to be back on the choice screen. The tests cover a full save, a regional employee who can
 * only change the city, the messages for skipping a level, and a fully placed employee with every
 * row disabled.
 */
package com.mitano.employee.ui.mine;

import android.app.Activity;
import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.complaint.WorkTableStart;
import com.mitano.employee.utils.UserInfoStore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.databinding.MultiStateListBinding;
import app.databinding.StatsBinding;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Organisation choice from my info and its level picker. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationalChoiceActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    /** Gives the employee the organisation levels named (the others empty) on the stand-in. */
    private static void place(String phone, String... org) {
        // Code and name pairs in level order: region, city, service centre.
        String[] keys = {"regionCode", "regionName", "cityCode", "cityName", "serviceCode", "serviceName"};
        for (int i = 0; i < keys.length; i++) {
            // Values fill keys from the start and the rest become null: place(phone, "R01",
            // "华东区域") sets only the region code and name and clears the four city and service
            // fields, while place(phone) clears all six.
            SERVER.backend().setEmployee(phone, keys[i], i < org.length ? org[i] : null);
        }
    }

    /** My info's organisation row, from the mine tab. */
    private OrganizationalChoiceActivity openChoice(String phone) throws Exception {
        MineTab.open(stack, SERVER, phone).binding.contentLayout.performClick();
        // Row 11 of my info is the organisation row.
        MineHost.await(stack, MineInfoActivity.class).binding.itemForm11.titleText.performClick();
        return MineHost.await(stack, OrganizationalChoiceActivity.class);
    }

    /** Taps a level row, then the named entry of the picker it opens. */
    private void pick(View row, String name) throws Exception {
        row.performClick();
        OrganizationalItemActivity picker = MineHost.await(stack, OrganizationalItemActivity.class);
        // Choices load asynchronously, so the list must be non-empty before it is searched.
        Host.await(stack, () -> !picker.choices.isEmpty(), 5000);
        int i = 0;
        // Linear search by name; a name that is missing runs the index past the end and throws
        // IndexOutOfBoundsException, failing the test.
        while (!name.equals(picker.choices.get(i).getName())) {
            i++;
        }
        WorkTableStart.clickRow(stack, ((MultiStateListBinding) picker.binding).recyclerView, i);
        // Waiting for the choice screen makes sure the picked value has been delivered before the
        // next level is tapped.
        MineHost.await(stack, OrganizationalChoiceActivity.class);
    }

    /** An employee not yet placed chooses group, company and service centre; the save reaches the stand-in. */
    @Test
    public void chosenOrganisationIsSaved() throws Exception {
        // With no organisation fields, every level starts empty.
        place("13800000002");
        OrganizationalChoiceActivity choice = openChoice("13800000002");
        StatsBinding b = choice.binding;
        pick(b.firstStatView.container, "华南区域");
        pick(b.secondStatView.container, "广州市");
        pick(b.thirdStatView.container, "天河服务中心");
        assertEquals("天河服务中心", b.thirdStatView.subtitleText.getText().toString());

        // The title view is the save action; the screen finishes once the save is done.
        b.titleView.performClick();
        Host.await(stack, choice::isFinishing, 5000);

        assertTrue(choice.isFinishing());
        // The codes saved are those the picker's data carries for the names picked, not names.
        assertEquals("S020101", SERVER.backend().employeeRecord("13800000002").get("serviceCode").getAsString());
        assertEquals("C0201", SERVER.backend().employeeRecord("13800000002").get("cityCode").getAsString());
        assertEquals("华南区域", UserInfoStore.getUserInfo().getRegionName());
    }

    /** A regional employee may only change the company; the picker lists the group's cities from the stand-in. */
    @Test
    public void regionalEmployeePicksACompanyOfTheGroup() throws Exception {
        // With only a region held, the region and service rows start disabled and only the city
        // row can be opened.
        place("13800000002", "R01", "华东区域");
        StatsBinding b = openChoice("13800000002").binding;
        assertFalse(b.firstStatView.container.isEnabled());
        assertFalse(b.thirdStatView.container.isEnabled());

        b.secondStatView.container.performClick();
        OrganizationalItemActivity picker = MineHost.await(stack, OrganizationalItemActivity.class);
        // A region's city picker is titled regional_companies and lists exactly two cities; index
        // 1 is "杭州市".
        Host.await(stack, () -> picker.choices.size() == 2, 5000);
        assertEquals(picker.getString(R.string.regional_companies), ((MultiStateListBinding) picker.binding).toolbarLayout.titleText.getText().toString());
        assertEquals("杭州市", picker.choices.get(1).getName());
        WorkTableStart.clickRow(stack, ((MultiStateListBinding) picker.binding).recyclerView, 1);
        MineHost.await(stack, OrganizationalChoiceActivity.class);

        // The held region stays and the city row shows the city picked.
        assertEquals("华东区域", b.firstStatView.subtitleText.getText().toString());
        assertEquals("杭州市", b.secondStatView.subtitleText.getText().toString());
    }

    /** Without a group nothing can be saved, and a lower level asks for the level above with the code's own message. */
    @Test
    public void lowerLevelsAskForTheLevelAbove() throws Exception {
        place("13800000002");
        OrganizationalChoiceActivity choice = openChoice("13800000002");
        StatsBinding b = choice.binding;
        // Save stays disabled while no region is chosen.
        assertFalse(b.titleView.isEnabled());

        // The city row with no region shows the pls_group toast.
        b.secondStatView.container.performClick();
        assertEquals(choice.getString(R.string.pls_group), Host.toastText());
        pick(b.firstStatView.container, "华东区域");
        // With a region but no city, the service row shows pls_regional_companies, and save is
        // enabled because a region is now held.
        b.thirdStatView.container.performClick();
        assertEquals(choice.getString(R.string.pls_regional_companies), Host.toastText());
        assertTrue(b.titleView.isEnabled());
    }

    /** A fully placed employee sees the organisation with every level locked. */
    @Test
    public void placedEmployeeCannotChangeLevels() throws Exception {
        // This employee is placed at every level on the server already, so place is not called.
        StatsBinding b = openChoice("13800000001").binding;
        assertEquals("浦东服务中心", b.thirdStatView.subtitleText.getText().toString());
        assertFalse(b.firstStatView.container.isEnabled());
        assertFalse(b.secondStatView.container.isEnabled());
        assertFalse(b.thirdStatView.container.isEnabled());
        // Locked rows hide their icon with INVISIBLE, which keeps its space in the layout.
        assertEquals(View.INVISIBLE, b.secondStatView.icon.getVisibility());
    }
}
