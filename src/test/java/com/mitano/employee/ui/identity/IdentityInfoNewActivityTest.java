package com.mitano.employee.ui.identity;

import android.Manifest;
import android.app.Activity;

import com.loganservice.employee.R;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.choosestations.ChooseStationsActivity;
import com.mitano.employee.ui.commoninput.CommonInputActivity;
import com.mitano.employee.ui.mine.MineHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ImageGridBaseBinding;
import app.databinding.SearchInputBinding;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The first-login identity form of a new employee (job 78). */
@RunWith(RobolectricTestRunner.class)
public class IdentityInfoNewActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    private IdentityInfoNewActivity openForm() throws Exception {
        Host.startApp(stack);
        Host.logIn(stack, SERVER, "13800000004");
        return MineHost.await(stack, IdentityInfoNewActivity.class);
    }

    /** Types a value into the row's input screen and hands it back to the form. */
    private void input(android.view.View row, String value) throws Exception {
        row.performClick();
        CommonInputActivity input = MineHost.await(stack, CommonInputActivity.class);
        ((SearchInputBinding) input.binding).inputField.setText(value);
        ((SearchInputBinding) input.binding).toolbarBinding.rightText.performClick();
        MineHost.returnResult(stack);
    }

    @Test
    public void emptyIdNumberGetsItsMessage() throws Exception {
        IdentityInfoNewActivity form = openForm();
        ((ImageGridBaseBinding) form.binding).footerText.performClick();
        assertEquals(form.getString(R.string.pls_input_right_id), MineHost.toast());
    }

    @Test
    public void filledFormGoesOnToChoosingPosts() throws Exception {
        IdentityInfoNewActivity form = openForm();
        ImageGridBaseBinding b = (ImageGridBaseBinding) form.binding;
        input(b.gridCellSeventh.titleText, "赵敏");
        input(b.gridCellThird.titleText, "110101199003071233");
        assertEquals("1990-03-07", b.gridCellSecond.titleText.getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        b.footerText.performClick();
        MineHost.await(stack, ChooseStationsActivity.class);
        assertEquals("赵敏", form.userInfo.getName());
    }
}
