/*
 * Robolectric tests for the quiz result screen, the recommended news list and the goods grid. The
 * result tests start a local Python HTTP server once, serving stubs/api on port 8321, which
 * matches the presenter's default baseUrl. They then launch AnswerResultActivity and pump the main
 * looper until the screen settles. The list tests bind adapters to one shared RecyclerView, lay it
 * out by hand and read views back as strings. Clicks and EventBus posts are recorded in events.
 */
package com.lorromex.aijiyuan._activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorromex.aijiyuan._activity._community._activity._answer._result.AnswerResultActivity;
import com.lorromex.aijiyuan._activity._news.RecommendNews;
import com.lorromex.aijiyuan._activity._news._details.RecommendNewsAdapter;
import com.lorromex.aijiyuan._activity._shop.GoodsListAdapter;
import com.lorromex.aijiyuan._activity._shop.ShopData;
import com.xsrm.news.dengfeng.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Static, so one server process serves every open call in the JVM; a shutdown hook destroys it
     * when the JVM exits.
     */
    private static Process server;
    /**
     * Records clicks and EventBus posts in arrival order; JUnit 4 creates a new instance for each
     * test, so every test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Shared by the list tests and never attached to a window, so row lays it out by hand.
     */
    private final RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
    private final RecommendNewsAdapter news = new RecommendNewsAdapter() { };

    /** Serves stubs/api, opens the result screen and runs the main thread until it has loaded. */
    private static Activity open(String activityId) throws Exception {
        if (server == null) {
            // The -u flag unbuffers stdout so the startup line arrives at once. Request logs go to
            // stderr, which is discarded so that its pipe cannot fill up and stall the server.
            server = new ProcessBuilder("python3", "-u", "-m", "http.server", "8321", "-d", "stubs/api")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
            // Blocks until the server has printed its first line, so no request is sent before it
            // is listening.
            new BufferedReader(new InputStreamReader(server.getInputStream())).readLine(); // "Serving HTTP on ..."
        }
        Activity caller = Robolectric.setupActivity(Activity.class);
        // Called on a plain Activity only to capture the Intent that start launches; that Intent
        // then builds the screen under Robolectric.
        AnswerResultActivity.start(caller, activityId);
        Activity screen = Robolectric.buildActivity(AnswerResultActivity.class, shadowOf(caller).getNextStartedActivity())
                .setup().get();
        // Up to 100 rounds of 50 ms, about five seconds. Each sleep gives the background fetch and
        // the image thread time to finish, and each idle runs what they posted to the main thread.
        // The loop stops once the whole string is "load failed" or begins with "avatar true", so a
        // result whose avatar has not arrived yet keeps it waiting.
        for (int i = 0; i < 100 && !shown(screen).matches("load failed|avatar true.*"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen;
    }

    private static String shown(Activity screen) {
        View root = screen.getWindow().getDecorView();
        // The checks run in order: a showing dialog means loading, an empty name means failed, and
        // anything else gives the avatar flag plus four texts joined by " | ".
        return ShadowDialog.getLatestDialog().isShowing() ? "loading" : text(root, R.id.tv_name).isEmpty() ? "load failed"
                : String.join(" | ", "avatar " + (((ImageView) root.findViewById(R.id.iv_avatar)).getDrawable() != null),
                text(root, R.id.tv_name), text(root, R.id.tv_time), text(root, R.id.tv_rate), text(root, R.id.tv_integral));
    }

    /** The view's text, "shown" if it has none, or "gone". */
    private static String text(View root, int viewId) {
        View view = root.findViewById(viewId);
        // Only GONE reads as gone; an INVISIBLE view still gives its text, or "shown" if it is not
        // a TextView.
        return view.getVisibility() == View.GONE ? "gone" : view instanceof TextView ? ((TextView) view).getText().toString() : "shown";
    }

    private View row(int position) {
        // Measures 1000 px wide with height spec 0, which is UNSPECIFIED, then lays out 20000 px
        // tall so that all seven news rows get holders. Repeating this on each call rebinds rows
        // after adapter changes. findViewHolderForAdapterPosition gives null for rows that were
        // not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1000, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void start() throws Exception {
        // Prints what the screen shows for the id in the activityId system property, which
        // defaults to 1.
        System.out.println(shown(open(System.getProperty("activityId", "1"))));
    }

    @Subscribe
    public void onEvent(String event) {
        events.add(event);
    }

    @Test
    public void answerResultShowsTheStoredResultAndCloses() throws Exception {
        Activity screen = open("1");
        assertEquals("avatar true | 恭喜你小明，完成答题！ | 01:15 | 57.0% | +20积分", shown(screen));
        // Registered only around the click, so events receives just what closing the screen posts.
        EventBus.getDefault().register(this);
        screen.findViewById(R.id.iv_over).performClick();
        EventBus.getDefault().unregister(this);
        assertTrue(screen.isFinishing());
        assertEquals(List.of("FRESHFRESH"), events);
        // Relies on the server having nothing at answer/result/404, so the non-200 reply shows as
        // failed.
        assertEquals("load failed", shown(open("404")));
    }

    private void showNews() {
        StringBuilder json = new StringBuilder("[");
        // Adapter position i gets the i-th type, so positions 0 to 6 are 990, 991, 993, 994, 997,
        // 998 and 995; only 990 gets isTop 1. %1$d reuses the type for the title, so row 0's title
        // is t990.
        for (int type : new int[] {990, 991, 993, 994, 997, 998, 995}) {
            json.append(String.format("{itemType:%d,articleTitle:t%1$d,publishName:p,isTop:%d,covers:[c],"
                    + "recommendList:[{}]},", type, type == 990 ? 1 : 0));
        }
        // Replaces the trailing comma with the closing bracket.
        json.setCharAt(json.length() - 1, ']');
        // Gson reads the string leniently, which accepts unquoted keys and values such as t990, p
        // and c.
        news.setNewData(Arrays.asList(new Gson().fromJson(json.toString(), RecommendNews[].class)));
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(news);
    }

    @Test
    public void newsRowsShowTheirTypeRouteClicksAndSwapLayoutsInManageMode() {
        // Set before showNews so that holders exist only after the listeners do, which matters
        // because the item click listener is attached when a holder is created.
        news.setOnItemChildClickListener((a, v, position) -> events.add(v.getId() + "@" + position));
        news.setOnItemClickListener((a, v, position) -> events.add("row@" + position));
        showNews();
        assertEquals("t990 p 置顶 gone gone 听新闻 gone p t998", String.join(" ", text(row(0), R.id.tv_title),
                text(row(0), R.id.tv_publish), text(row(0), R.id.tv_top), text(row(0), R.id.ll_menu), text(row(1), R.id.tv_top),
                text(row(2), R.id.tv_lister_news), text(row(3), R.id.tv_lister_news), text(row(4), R.id.tv_name),
                text(row(5), R.id.tv_title)));
        // Three click routes are checked. iv_more reports news position 1; the follow tap reports
        // 0, its card's position in the inner user list rather than news row 6; and a lone
        // ACTION_UP on row 2's photo grid must count as a tap on that row.
        row(1).findViewById(R.id.iv_more).performClick();
        ((RecyclerView) row(6).findViewById(R.id.rv_users)).getChildAt(0).findViewById(R.id.tv_follow).performClick();
        // Arguments are down time 0, event time 0, ACTION_UP, x 1, y 1 and meta state 0.
        row(2).findViewById(R.id.rv_photo).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(List.of(R.id.iv_more + "@1", R.id.tv_follow + "@0", "row@2"), events);

        news.setManageMode(true);
        // Only position 3 should show ll_menu afterwards; row 0's menu stays gone.
        news.setMenuPosition(3);
        assertEquals("shown t993 gone p gone shown", String.join(" ", text(row(2), R.id.iv_cover),
                text(row(2), R.id.tv_title), text(row(2), R.id.iv_more), text(row(3), R.id.tv_name),
                text(row(0), R.id.ll_menu), text(row(3), R.id.ll_menu)));
    }

    @Test
    public void goodsGridShowsPriceAndTitleWithMargins() {
        GoodsListAdapter goods = new GoodsListAdapter();
        // Gson's lenient reading accepts the unquoted Chinese titles; at position 1, price 50 is
        // expected to render as 50积分.
        goods.setNewData(Arrays.asList(new Gson().fromJson("[{goodsPrice:300,goodsTitle:茶杯},{goodsPrice:50,goodsTitle:雨伞}]",
                ShopData.GoodsItem[].class)));
        // Two columns, so position 1 is the right-hand cell of the first row.
        list.setLayoutManager(new GridLayoutManager(list.getContext(), 2));
        list.setAdapter(goods);
        assertEquals("50积分 雨伞", text(row(1), R.id.tv_price) + " " + text(row(1), R.id.tv_name));
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) row(1).getLayoutParams();
        // Margins are read in pixels from the row's own layout params.
        assertEquals("8 8 8 0", lp.leftMargin + " " + lp.topMargin + " " + lp.rightMargin + " " + lp.bottomMargin);
    }
}
