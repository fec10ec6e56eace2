/*
 * Checks the health-information screen: the category tabs come from the server, each tab's pager
 * page lists articles, and tapping a row opens the detail screen with the article's id and HTML.
 * firstRow finds the fragment for the current pager position by its tag and returns its first row
 * once a real title row is bound. firstTitle wraps it so that await conditions get an empty string
 * while loading.
 */
package com.altenix.medicaluser.ui.home;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HealthInfoAtyTest {

    private HealthInfoAty aty;

    @Before
    public void setUp() {
        TestServer.start();
        TestServer.login("13800000106");
        aty = Robolectric.buildActivity(HealthInfoAty.class).setup().get();
    }

    /** The first row of the page on screen, once its list has arrived. */
    private View firstRow() {
        // One second of idling lets the page's list request and binding run before rows are read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ViewPager pager = aty.findViewById(R.id.viewPager);
        // The tag format android:switcher:<pager id>:<position> is how FragmentPagerAdapter names
        // its fragments, so this finds the page currently shown.
        Fragment page = aty.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + pager.getCurrentItem());
        RecyclerView.ViewHolder row = page == null ? null
                : ((RecyclerView) page.getView().findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0);
        // A row with no title view (for example a placeholder) counts as not loaded yet, so null
        // is returned.
        return row == null || row.itemView.findViewById(R.id.tv_health_title) == null ? null : row.itemView;
    }

    private String firstTitle() {
        View row = firstRow();
        return row == null ? "" : ((TextView) row.findViewById(R.id.tv_health_title)).getText().toString();
    }

    @Test
    public void categoryTabsListsAndOpenAnArticle() {
        TabLayout tabs = aty.findViewById(R.id.tablayout);
        // The server returns three categories; the tab at index 1 is 疾病预防.
        TestServer.await(() -> tabs.getTabCount() == 3);
        assertEquals("疾病预防", tabs.getTabAt(1).getText().toString());
        TestServer.await(() -> firstTitle().equals("每天喝多少水才健康"));

        // Selecting tab 1 switches the pager, so firstRow then reads that page's fragment, found
        // by the new current position.
        tabs.getTabAt(1).select();
        TestServer.await(() -> firstTitle().equals("春季如何预防流感"));
        firstRow().performClick();
        Intent next = shadowOf(aty).getNextStartedActivity();
        assertEquals(HealthDetailAty.class.getName(), next.getComponent().getClassName());
        // The article's id and its full HTML content are both passed to the detail screen as
        // extras.
        assertEquals("3", next.getStringExtra("informationId"));
        assertEquals("<p>勤洗手、常通风，高危人群及时接种疫苗。</p>", next.getStringExtra("informationContent"));
    }
}
