package com.bigkoo.convenientbanner.viewpagerindicator;

import android.support.v4.view.ViewPager;

/**
 * Indicator that follows a ViewPager and receives its page change callbacks.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener  {
    public void setViewPager(ViewPager view);

    /**
     * Binds the pager and starts the indicator at the given page.
     */
    public void setViewPager(ViewPager view, int initialPosition);

    /**
     * <p>Set the current page of both the ViewPager and indicator.</p>
     */
    public void setCurrentItem(int item);

    /**
     * <p>Set a page change listener which will receive forwarded events.</p>
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    /**
     * <p>Notify the indicator that the fragment list has changed.</p>
     */
    public void notifyDataSetChanged();
}
