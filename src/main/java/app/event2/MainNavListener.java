/*
 * Moves the main activity's view pager to the tab matching a bottom navigation tap. Each handled
 * item may refresh the view model, records the tab's enum ordinal in the static
 * MainActivity.selectedTab, and sets the centre icon, which uses its selected image only for the
 * work menu tab. The work order tab also reloads work orders first.
 */
package app.event2;

import android.view.MenuItem;

import app.databinding.MainTabBaseBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.ui.main.MainActivity;
import com.mitano.employee.utils.EnumUtil;

public class MainNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public MainNavListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Every handled case follows the same order: refresh unless the user status is 3, store
        // selectedTab, then update the pager and icon.
        switch (menuItem.getItemId()) {
            case R.id.colleagues_menu:
                if (3 != this.activity.userInfo.getStatus()) {
                    this.activity.viewModel.refresh();
                }
                MainActivity.selectedTab = EnumUtil.MainTabEnum.COLLEAGUE.ordinal();
                ((MainTabBaseBinding) this.activity.binding).viewPager.setCurrentItem(MainActivity.selectedTab);
                ((MainTabBaseBinding) this.activity.binding).icon.setImageResource(R.mipmap.ic_work_table);
                break;
            case R.id.event_menu:
                if (3 != this.activity.userInfo.getStatus()) {
                    this.activity.viewModel.refresh();
                }
                MainActivity.selectedTab = EnumUtil.MainTabEnum.EVENT.ordinal();
                ((MainTabBaseBinding) this.activity.binding).viewPager.setCurrentItem(MainActivity.selectedTab);
                ((MainTabBaseBinding) this.activity.binding).icon.setImageResource(R.mipmap.ic_work_table);
                break;
            case R.id.me_menu:
                if (3 != this.activity.userInfo.getStatus()) {
                    this.activity.viewModel.refresh();
                }
                MainActivity.selectedTab = EnumUtil.MainTabEnum.MINE.ordinal();
                ((MainTabBaseBinding) this.activity.binding).viewPager.setCurrentItem(MainActivity.selectedTab);
                ((MainTabBaseBinding) this.activity.binding).icon.setImageResource(R.mipmap.ic_work_table);
                break;
            // Items with no case change nothing, yet still return true, which tells the navigation
            // view to show the item as selected.
            default:
                return true;
            case R.id.work_menu:
                if (3 != this.activity.userInfo.getStatus()) {
                    this.activity.viewModel.refresh();
                }
                // Work menu is the only case that sets the selected icon image; every other case
                // resets it to the plain one.
                MainActivity.selectedTab = EnumUtil.MainTabEnum.WORK_MENU.ordinal();
                ((MainTabBaseBinding) this.activity.binding).icon.setImageResource(R.mipmap.ic_work_table_select);
                ((MainTabBaseBinding) this.activity.binding).viewPager.setCurrentItem(MainActivity.selectedTab);
                break;
            case R.id.work_order_menu:
                BaseActivity baseActivity = this.activity;
                int i = MainActivity.selectedTab;
                ((MineViewModel) baseActivity.viewModel).refreshWorkOrders();
                if (3 != this.activity.userInfo.getStatus()) {
                    this.activity.viewModel.refresh();
                }
                MainActivity.selectedTab = EnumUtil.MainTabEnum.WORK_ORDER.ordinal();
                ((MainTabBaseBinding) this.activity.binding).viewPager.setCurrentItem(MainActivity.selectedTab);
                ((MainTabBaseBinding) this.activity.binding).icon.setImageResource(R.mipmap.ic_work_table);
                break;
        }
        return true;
    }
}
