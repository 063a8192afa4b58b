/*
 * Pages through image paths full screen, optionally letting the user delete pages. start packs the
 * paths, starting index and delete flag into the intent. initView inflates one page per path up
 * front, loads each image and hands pageViews to the adapter, whose getItemPosition reports views
 * missing from pageViews as removed. On leaving, the remaining paths are posted on RxBus code 26
 * only when deletion was enabled and hasDeleted is true.
 */
package com.mitano.employee.ui.photo;

import androidx.viewpager.widget.PagerAdapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.common.ImageLoader;
import app.common.RxBus;

import app.databinding.PagerBaseBinding;

import app.mine.ClickActionListener;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;

import app.photo.PhotoEditViewModel;
import photo.PictureDeleteListener;

import java.util.ArrayList;
import java.util.List;

public class PictureBrowsingActivity extends BaseActivity<PhotoEditViewModel, PagerBaseBinding> {
    /**
     * Built index-aligned: page view i shows imgPaths entry i, so a deletion has to remove the
     * same index from both.
     */
    public List<View> pageViews = new ArrayList<>();
    public List<String> imgPaths = new ArrayList<>();

    public int currentPosition = 0;

    public boolean canDelete = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_browsing;
    }

    public static void start(Activity context, ArrayList<String> imgPaths, int currentPosition, boolean canDelete) {
        Intent intent = new Intent(context, PictureBrowsingActivity.class);
        intent.putStringArrayListExtra("imgPaths", imgPaths);
        intent.putExtra("current", currentPosition);
        intent.putExtra("canDelete", canDelete);
        context.startActivity(intent);
    }

    /**
     * With canDelete, decides whether the remaining paths are posted on exit.
     */
    public boolean hasDeleted = false;

    @Override
    public void initView() {
        binding.toolbar.titleText.setText("\u56fe\u7247\u6d4f\u89c8");
        // getStringArrayListExtra returns null without the extra, and the loop below would then
        // throw; start always supplies it.
        imgPaths = getIntent().getStringArrayListExtra("imgPaths");
        currentPosition = getIntent().getIntExtra("current", 0);
        canDelete = getIntent().getBooleanExtra("canDelete", false);
        // The delete action and its label exist only when canDelete is set.
        if (canDelete) {
            binding.toolbar.rightText.setText("\u5220\u9664");
            binding.toolbar.rightText.setOnClickListener(new PictureDeleteListener(this,0));
        }
        for (int i = 0; i < imgPaths.size(); i++) {
            // Inflated with a null root, so each page gets its layout params only when the pager
            // adds it.
            View view = LayoutInflater.from(this).inflate(R.layout.item_picture_browsing, null);
            ImageView ivContent = view.findViewById(R.id.iv_content);
            ImageLoader.loadImage(imgPaths.get(i), ivContent);
            pageViews.add(view);
        }

        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(currentPosition);
        binding.toolbar.backButton.setOnClickListener(new ClickActionListener(this,8));

    }

    /**
     * All pages come from pageViews. Each view is added to the container by position and removed
     * as the page object.
     */
    public PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The page itself: after a delete, position is its old index and pageViews has moved on.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Pages are reused from the list, never inflated here, and the view itself serves as
            // the page object.
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Page objects are the views, so identity comparison matches them.
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // -2 is PagerAdapter.POSITION_NONE, so a deleted view is dropped after a data change
            // while survivors report their new index; deleting page 1 of 3 moves the old page 2 to
            // index 1.
            int index = pageViews.indexOf(object);
            if (index == -1)
                return -2;
            else
                return index;

        }
    };

    @Override
    public void observeData() {
    }

    // Sends the remaining image paths back when images were deleted
    public final void notifyDeletedAndExit() {
        if (canDelete && hasDeleted) {
            RxBus.instance.post(26, imgPaths);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first; notifyDeletedAndExit then posts if needed and calls
        // finish.
        super.onBackPressed();
        notifyDeletedAndExit();
    }
}
