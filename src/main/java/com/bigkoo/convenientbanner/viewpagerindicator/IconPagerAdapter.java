package com.bigkoo.convenientbanner.viewpagerindicator;

public interface IconPagerAdapter {
    /**
     * Get icon representing the page at {@code index} in the adapter.
     */
    int getIconResId(int index);

    /**
     * Count of pages, each of which must have an icon for getIconResId.
     */
    int getCount();
}
