/*
 * Paging side of the post colleague fragment. Each page of colleagues from LiveData replaces the
 * list on a fresh load or is appended during load-more. Load-more stays enabled only while a full
 * page of 16 arrived and fewer rows than the reported total are shown. onLoadMore asks the view
 * model for the next page, or falls back to a fresh load when the list is empty.
 */
package app.colleague;

import androidx.lifecycle.Observer;

import java.util.List;

import app.databinding.SearchListBinding4;
import com.chad.library.adapter.base.BaseQuickAdapter;
import io.reactivex.functions.Consumer;

public final class ColleagueLoadListener implements Consumer, Observer, com.chad.library.adapter.base.listener.OnLoadMoreListener {
    public final int kind;
    public final PostColleagueFragment owner;

    @Override
    public void accept(Object obj) {
        switch (kind)
        {
        case 0:
            PostColleagueFragment colleaguefragment = owner;
            colleaguefragment.loadData(false);
            break;

        default:
            PostColleagueFragment colleaguefragment1 = owner;
            colleaguefragment1.loadData(false);
            break;
        }
    }

    @Override
    public void onChanged(Object obj) {
        PostColleagueFragment colleaguefragment = owner;
        List list = (List) obj;
        ((SearchListBinding4)colleaguefragment.binding).refreshLayout.setRefreshing(false);

        if (!colleaguefragment.isLoadingMore) {
            // A fresh load replaces the list, while load-more appends the new page to what is
            // already shown.
            colleaguefragment.colleagues.clear();
        }
        if (list != null) {
            if (list.size() > 0) {
                colleaguefragment.colleagues.addAll(list);
            }
        }
        // The first page without a keyword is kept, and clearing the search box shows it again.
        if (!colleaguefragment.isLoadingMore && colleaguefragment.getKeyword().isEmpty()) {
            colleaguefragment.searchResults.clear();
            colleaguefragment.searchResults.addAll(colleaguefragment.colleagues);
        }
        colleaguefragment.refreshAdapter();

        // Example with a total of 40: after pages 1 and 2 there are 32 rows and page 2 was full,
        // so load-more stays on. Page 3 brings 8 rows, fewer than 16, so load-more turns off. A
        // null list also turns it off.
        boolean f = (list != null) && (list.size() == 16) && (colleaguefragment.colleagues.size() < colleaguefragment.totalCount);

        colleaguefragment.adapter.getLoadMoreModule().loadMoreComplete();
        colleaguefragment.adapter.getLoadMoreModule().setEnableLoadMore(f);
    }

    @Override
    public void onLoadMore() {
        PostColleagueFragment colleaguefragment = owner;
        if (colleaguefragment.colleagues.size() > 0)
        {
            colleaguefragment.isLoadingMore = true;
            // The page number rises before the request is sent. ColleagueListListener lowers it
            // again if an error arrives while isLoadingMore is set.
            colleaguefragment.currentPage = colleaguefragment.currentPage + 1;
            colleaguefragment.viewModel.loadOrgColleagues(colleaguefragment.currentPage, 16, colleaguefragment.getKeyword(), false);
        } else
        {
            // With no rows there is nothing to append to, so a fresh page-one load runs instead.
            colleaguefragment.loadData(false);
        }
    }

    public ColleagueLoadListener(PostColleagueFragment colleaguefragment, int kind) {
        this.kind = kind;
        this.owner = colleaguefragment;
    }
}
