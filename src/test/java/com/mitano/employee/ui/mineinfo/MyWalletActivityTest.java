package com.mitano.employee.ui.mineinfo;

import android.app.Activity;
import android.widget.TextView;

import com.loganservice.employee.R;
import com.mitano.employee.ProgramHost.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.colleague.ColleagueScreens;
import app.event2.MineFragment;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** My wallet, opened from the mine tab, with its balance and its transactions page by page. */
@RunWith(RobolectricTestRunner.class)
public class MyWalletActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    /** The text a row shows, scrolled into view first. */
    private String text(MyWalletActivity wallet, int position, int id) throws Exception {
        wallet.binding.recyclerView.scrollToPosition(position);
        Host.pump(stack, 100);
        return ((TextView) ColleagueScreens.rowChild(wallet.binding.recyclerView, position, id)).getText().toString();
    }

    @Test
    public void showsTheBalanceAndTheTransactionsNewestFirst() throws Exception {
        MineFragment mine = ColleagueScreens.mineTab(stack, SERVER, "13800000001");
        mine.binding.seventhItem.rootLayout.performClick();
        MyWalletActivity wallet = (MyWalletActivity) Host.pumpUntil(stack, MyWalletActivity.class, 3000);
        Host.pump(stack, 1500);

        assertEquals("1286.50", wallet.binding.textView.getText().toString());
        // 25 transactions in the seed: a first page of 16.
        assertEquals(16, wallet.wallets.size());
        assertEquals(25, wallet.selectedPosition);
        assertEquals("+50.00", text(wallet, 0, R.id.tv_money));
        assertEquals("账户转入", text(wallet, 0, R.id.tv_channel));
        assertEquals("-30.00", text(wallet, 2, R.id.tv_money));

        // The list scrolled to its end: the load-more row asks for the next page.
        wallet.adapter.getLoadMoreModule().loadMoreToLoading();
        Host.await(stack, () -> wallet.wallets.size() >= 25, 5000);
        assertEquals(25, wallet.wallets.size());
        assertEquals(false, wallet.adapter.getLoadMoreModule().isEnableLoadMore());
    }

    @Test
    public void isOnlyForStaffWhoseIdentityPassed() throws Exception {
        // 孙丽's identity was sent back: the wallet entry only tells her why.
        MineFragment mine = ColleagueScreens.mineTab(stack, SERVER, "13800000007");
        mine.binding.seventhItem.rootLayout.performClick();
        Host.pump(stack, 500);
        assertEquals(mine.getString(R.string.tips_after_audited_success), Host.toastText());
        assertFalse(Host.top(stack) instanceof MyWalletActivity);
    }
}
