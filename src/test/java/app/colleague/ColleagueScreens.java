package app.colleague;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.loganservice.employee.R;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.model.response.ColleagueModel;
import com.mitano.employee.ui.colleague.ColleagueInfoNewActivity;
import com.mitano.employee.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import app.event2.ColleagueFragment;
import app.event2.MineFragment;
import stub.server.BackendServer;

/** The colleagues and mine tabs as the tests of those screens reach them: log in, pick the tab. */
public final class ColleagueScreens {

    private ColleagueScreens() {
    }

    /** Starts the program, logs in and selects the colleagues tab in the bottom bar. */
    public static ColleagueFragment colleagueTab(List<Activity> stack, BackendServer server, String phone) throws Exception {
        MainActivity main = (MainActivity) Host.startLoggedIn(stack, server, phone);
        main.binding.bottomNavigation.setSelectedItemId(R.id.colleagues_menu);
        Host.pump(stack, 1000);
        return fragment(main, ColleagueFragment.class);
    }

    /** Starts the program, logs in and selects the mine tab in the bottom bar. */
    public static MineFragment mineTab(List<Activity> stack, BackendServer server, String phone) throws Exception {
        MainActivity main = (MainActivity) Host.startLoggedIn(stack, server, phone);
        main.binding.bottomNavigation.setSelectedItemId(R.id.me_menu);
        Host.pump(stack, 500);
        return fragment(main, MineFragment.class);
    }

    /** Opens a colleague's detail screen by tapping the colleague's row in the organisation list. */
    public static Activity openDetail(List<Activity> stack, ColleagueFragment tab, String name) throws Exception {
        OrgColleagueFragment org = (OrgColleagueFragment) tab.getChildFragmentManager().findFragmentByTag("org_colleague_new");
        List<String> names = names(org.colleagues);
        org.colleagueAdapter.getOnItemClickListener().onItemClick(org.colleagueAdapter, null, names.indexOf(name));
        Host.pump(stack, 1500);
        // The posts are asked for once the colleague's record arrived: wait for them too.
        if (Host.top(stack) instanceof ColleagueInfoNewActivity) {
            ColleagueInfoNewActivity detail = (ColleagueInfoNewActivity) Host.top(stack);
            Host.await(stack, () -> detail.loginModel != null && !detail.secondSkills.isEmpty(), 3000);
        }
        return Host.top(stack);
    }

    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " on the main screen");
    }

    public static List<String> names(List<ColleagueModel> colleagues) {
        List<String> out = new ArrayList<>();
        for (ColleagueModel m : colleagues) {
            out.add(m.getName());
        }
        return out;
    }

    /** The texts of one view id in the rows the list shows. */
    public static List<String> rowTexts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v instanceof android.widget.TextView && v.getVisibility() == View.VISIBLE) {
                out.add(((android.widget.TextView) v).getText().toString());
            }
        }
        return out;
    }

    /** A child view of the row at an adapter position. */
    public static View rowChild(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView.findViewById(id);
    }
}
