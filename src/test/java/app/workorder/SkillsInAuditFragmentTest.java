/*
 * Tests the work tab's skills-audit page. Before each login, the backend is given a skills
 * application status for the employee. The page is then found by a tag that depends on that
 * status. Status 3 gives a page with a retry button that opens the skills form. Status 1 shows the
 * checking tip with the button hidden.
 */
package app.workorder;

import android.app.Activity;
import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.main.MainActivity;
import com.mitano.employee.ui.mineinfo.ServiceCertificationActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;

/** The work tab's skills-audit page for an employee whose skills are not (yet) approved. */
@RunWith(RobolectricTestRunner.class)
public class SkillsInAuditFragmentTest {

    /**
     * A stub server shared by both tests, started before them.
     */
    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    /**
     * A helper that sets the status and opens the page. It returns null if no fragment with that
     * tag is attached after the pump.
     */
    private SkillsInAuditFragment page(String phone, int skillsStatus, String tag) throws Exception {
        // The status is set before login so that the first load after login already sees it.
        SERVER.backend().setEmployee(phone, "abilityApplyStatus", skillsStatus);
        MainActivity main = (MainActivity) Host.startLoggedIn(stack, SERVER, phone);
        Host.pump(stack, 1500);
        return (SkillsInAuditFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Rejected skills show the tip and a button that opens the skills form. */
    @Test
    public void rejectedSkillsOfferTheSkillsForm() throws Exception {
        // Status 3 is expected to produce the page tagged skills_no_passed.
        SkillsInAuditFragment page = page("13800000002", 3, "skills_no_passed");
        assertEquals(page.getString(R.string.tip_skills_info_no_passed), page.binding.statusText.getText().toString());
        assertEquals(page.getString(R.string.submit_skills_again), page.binding.titleText.getText().toString());
        // The titleText view serves as the button here. Its text is the submit-again string
        // checked just above.
        page.binding.titleText.performClick();
        assertEquals(ServiceCertificationActivity.class, Host.pumpUntil(stack, ServiceCertificationActivity.class, 3000).getClass());
    }

    /** While the skills are under review there is nothing to apply for. */
    @Test
    public void skillsUnderReviewHaveNoButton() throws Exception {
        // Status 1 is expected to produce the page tagged skills_checking, for a different seeded
        // employee.
        SkillsInAuditFragment page = page("13800000006", 1, "skills_checking");
        assertEquals(page.getString(R.string.tip_skills_info_checking), page.binding.statusText.getText().toString());
        // GONE rather than INVISIBLE: the button takes up no space while the skills are under
        // review.
        assertEquals(View.GONE, page.binding.titleText.getVisibility());
    }
}
