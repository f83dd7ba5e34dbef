/*
 * Robolectric tests for the countdown homes, countdown and category editing, home settings and
 * config upload, the motto screens, wallpapers and the two app widgets. Data is put straight into
 * the fake server's store with countdown, motto or Store.row inserts; screens are opened through
 * the test host, and the asserts read store rows, the user info held by DataManager, adapter data
 * or widget RemoteViews shown through ShadowAppWidgetManager. The rule tests work out the expected
 * days left themselves: daysTo truncates the time left to whole days, next steps a repeat forward
 * past now, and the lunar library's Lunar and Solar turn lunar dates into solar ones.
 */
package com.mimeza.goalcountdown.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.appwidget.MulAppWidgetProvider;
import com.mimeza.goalcountdown.appwidget.NewsWidgetServices;
import com.mimeza.goalcountdown.bean.CountDownBean;
import com.mimeza.goalcountdown.bean.WidgetBean;
import com.mimeza.goalcountdown.home.countdown.CountDownClassifyActivity;
import com.mimeza.goalcountdown.home.countdown.CountDownClassifyManagerActivity;
import com.mimeza.goalcountdown.newWallPaper.NewChoseWallPaperActivity;
import com.mimeza.goalcountdown.newWallPaper.PreviewWallActivity;
import com.mimeza.goalcountdown.widget.ChoseCountDownActivity;
import com.mimeza.goalcountdown.widget.NewAppWidget;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.bingoogolapple.bgabanner.BGABanner;
import host.AppTest;
import host.Wallpapers;
import server.Store;

/**
 * The countdown homes, adding and editing countdowns and their
 * categories, the home settings and config sync, the motto centre, the wallpapers and the two app widgets.
 */
public class CountDownJobsTest extends AppTest {
    /**
     * The format of the time strings kept in the store rows, such as TargetTime and CreateTime.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Hosts the old countdown home, which no screen of the app shows any more, as its host activity would. */
    public static class OldHome extends AppCompatActivity implements HomeFragment.OnFragmentInteractionListener {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // commitNow adds the fragment synchronously, so its views exist as soon as the
            // activity is started.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, HomeFragment.newInstance()).commitNow();
        }

        /**
         * Required by the listener interface; nothing in these tests needs the callback.
         */
        @Override
        public void onFragmentInteraction(Uri uri) {
        }
    }

    /** Signs in and waits until the app has taken the login (a cold start answers slowly). */
    @Override
    protected host.Host signIn() {
        super.signIn();
        // Polls at most 50 times, 200 ms of host time each (10 s in all), and stops as soon as
        // DataManager reports a login.
        for (int k = 0; k < 50 && !DataManager.getInstance().isLogin(); k++) {
            host.pass(java.time.Duration.ofMillis(200));
        }
        // Returning host keeps calls chainable, as with the overridden method.
        return host;
    }

    private int uid() {
        // The user info keeps the id as a string; the store rows use it as a number.
        return Integer.parseInt(DataManager.getInstance().getUserInfo().getId());
    }

    /** A countdown of the signed-in user on the server; more: further fields and values. */
    private Map<String, Object> countdown(String title, LocalDateTime target, Object... more) {
        // Every column a countdown row needs, with a plain default, solar and not repeating.
        Map<String, Object> row = Store.row("Uid", uid(), "Title", title, "TargetTime", target.format(TIME), "Category", "",
                "IsTop", false, "TopTime", "", "Version", 1, "CreateTime", "2026-01-01 08:00:00", "IsLunar", false,
                "RepeatType", 0, "EachDays", 0, "EachType", 0, "IsLeapMonth", false);
        // Walks more in name/value pairs, so a later pair overrides the defaults; e.g. ("IsTop",
        // true) turns IsTop on. A trailing name without a value is skipped by the k + 1 < length
        // check.
        for (int k = 0; k + 1 < more.length; k += 2) {
            row.put((String) more[k], more[k + 1]);
        }
        // The tests read changes the server makes back from the returned row map.
        return host.server.store.insert("countdown", "ID", row);
    }

    /**
     * uid is an Object so that a test can pass another user's id, as uid() + 100.
     */
    private Map<String, Object> motto(Object uid, String content, LocalDateTime at, int likes) {
        return host.server.store.insert("motto", "Mid", Store.row("Uid", uid, "Content", content, "CreateTime", at.format(TIME),
                "LikeCount", likes, "IsTop", false, "IsEnabled", true, "IsShare", false));
    }

    private static LocalDateTime noon(LocalDate day) {
        return day.atTime(12, 0);
    }

    /** Whole days from now to a time, as the app counts them. */
    private static int daysTo(LocalDateTime t) {
        long left = t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() - System.currentTimeMillis();
        return (int) Math.max(0, left / 1000 / 86400);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private List<Map<String, Object>> rows(String table) {
        return host.server.store.table(table);
    }

    /** Shows a fragment in MainActivity's content, as the tab bar does with its tabs. */
    private Fragment showInMain(String field) throws Exception {
        // The fragment is read from MainActivity's private field, so the instance the activity
        // made is the one shown.
        MainActivity main = (MainActivity) host.start(MainActivity.class).activity();
        java.lang.reflect.Field f = MainActivity.class.getDeclaredField(field);
        f.setAccessible(true);
        Fragment fragment = (Fragment) f.get(main);
        // replace and commitNow put the fragment into R.id.content synchronously; settle then lets
        // its loading finish.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commitNow();
        host.settle();
        return fragment;
    }

    /** The countdowns of the category list screen, by title. */
    private Map<String, CountDownBean> listed() {
        Map<String, CountDownBean> out = new HashMap<>();
        RecyclerView list = host.activity().findViewById(R.id.recyclerView2);
        // Reads the adapter's data rather than its views, so rows outside the screen count too;
        // two countdowns with the same title keep only the last.
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            out.put(((CountDownBean) o).getTitle(), (CountDownBean) o);
        }
        return out;
    }

    @Test
    public void countdownHomeShowsMainAndOtherCountdownsAndHotNews() throws Exception {
        signIn();
        // IsTop makes this the main countdown, so it is expected first in the banner although its
        // date is later.
        countdown("考研", noon(LocalDate.now().plusDays(30)), "IsTop", true);
        countdown("生日", noon(LocalDate.now().plusDays(5)));
        View home = showInMain("newHomeFragment").getView();
        BGABanner banner = home.findViewById(R.id.banner);
        assertEquals(2, banner.getViews().size());
        assertEquals("考研", text(banner.getItemView(0), R.id.mainCountDownText));
        assertEquals(String.valueOf(daysTo(noon(LocalDate.now().plusDays(30)))), text(banner.getItemView(0), R.id.textLeftDay));
        assertEquals("生日", text(banner.getItemView(1), R.id.mainCountDownText));
        RecyclerView hot = home.findViewById(R.id.recyclerView);
        // One hot news row for each item of the server's "news" array.
        assertEquals(host.server.data.getAsJsonArray("news").size(), hot.getAdapter().getItemCount());
        // Tapping the main card opens the edit screen filled with that countdown.
        banner.getItemView(0).findViewById(R.id.mainBg).performClick();
        host.settle();
        assertEquals(HomeAddCountDownActivity.class, host.activity().getClass());
        assertEquals("考研", text(host.activity().getWindow().getDecorView(), R.id.edTitle));
    }

    @Test
    public void oldHomeShowsTodaysMottoAndMainCountdownAndOpensItsScreens() {
        signIn();
        // Dated today at 00:01, so it falls on today's motto list.
        motto(uid(), "今天也要加油", LocalDateTime.now().withHour(0).withMinute(1), 0);
        countdown("毕业", noon(LocalDate.now().plusDays(3)), "IsTop", true);
        host.start(OldHome.class);
        assertEquals("毕业", text(host.activity().getWindow().getDecorView(), R.id.mainCountDownText));
        host.click("btRight").click("btMainSetting");
        assertEquals(HomeSettingActivity.class, host.activity().getClass());
        host.back();
        host.find("今天也要加油");
        host.click("btRight").click("btCountDownClassifyManager");
        assertEquals(CountDownClassifyActivity.class, host.activity().getClass());
    }

    @Test
    public void firstEditUploadsTheLocalDefaultThenAddAndDelete() {
        signIn();
        // from the home screen, which reloads the countdowns once one is saved
        host.start(OldHome.class).click("btRight").click("btMainSetting").click("btModifyMainCd");
        // The first save on the home screen creates the one countdown row, marked as the main one
        // with IsTop.
        host.type("edTitle", "考研倒计时").click("btSave");
        assertEquals(1, rows("countdown").size());
        assertEquals("考研倒计时", rows("countdown").get(0).get("Title"));
        assertEquals(true, rows("countdown").get(0).get("IsTop"));

        host.start(CountDownClassifyActivity.class).click("btnAddCountDown");
        // "每年" is picked as the repeat, which is stored as RepeatType 1 with EachType 4.
        host.type("edTitle", "妈妈生日").click("diaReply").click("每年").click("btChangeEndTime");
        LocalDate day = LocalDate.now().plusDays(10);
        ((DatePickerDialog) host.dialog()).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        ((DatePickerDialog) host.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
        ((android.app.TimePickerDialog) host.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // btLunar marks the date as lunar before btAddNew saves it.
        host.settle().click("btLunar").click("btAddNew");
        Map<String, Object> added = rows("countdown").get(1);
        assertEquals("妈妈生日", added.get("Title"));
        assertTrue(String.valueOf(added.get("TargetTime")).startsWith(day.toString()));
        assertEquals(4, added.get("EachType"));
        assertEquals(1, added.get("RepeatType"));
        assertEquals(true, added.get("IsLunar"));
        host.click("妈妈生日").click("btSave");
        // Saving again without changes must not move the date of a lunar countdown.
        assertTrue("a lunar date is saved again as it was set", String.valueOf(rows("countdown").get(1).get("TargetTime")).startsWith(day.toString()));

        host.click("妈妈生日").click("btRight").click("删除");
        assertEquals(Arrays.asList("考研倒计时"), Arrays.asList(rows("countdown").stream().map(r -> r.get("Title")).toArray()));
        assertFalse(listed().containsKey("妈妈生日"));
    }

    @Test
    public void categoriesAreAddedRenamedAndDeleted() {
        signIn();
        countdown("出发", noon(LocalDate.now().plusDays(8)), "Category", "旅行");
        host.start(CountDownClassifyActivity.class).click("btnModifyClassify");
        host.click("addClassify").type("inputNick", "旅行").click("btSave");
        host.click("addClassify").type("inputNick", "考研").click("btSave");
        // Adding a category that already exists shows a toast and stores nothing, so the table
        // keeps two rows.
        host.click("addClassify").type("inputNick", "考研").click("btSave");
        assertEquals("已存在该分类", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(2, rows("cdCategory").size());
        host.back();
        host.click("旅行");
        // Choosing a category lists only its countdowns; the new category 考研 has none.
        assertEquals(Arrays.asList("出发"), new ArrayList<>(listed().keySet()));
        host.click("考研");
        assertTrue(listed().isEmpty());
    }

    @Test
    public void homeSettingsSaveTextColourAndWidgetStyle() {
        signIn();
        host.start(HomeSettingActivity.class).click("btMainTextSetting").click("btColor3").click("btRight");
        // The colour as a signed int, the form in which it is compared and written into the
        // uploaded JSON.
        int red = 0xFFFF4444;
        assertEquals(red, DataManager.getInstance().getUserInfo().getCountDownManger().getTextColor());
        // The saved colour is also uploaded to the user's config row on the server.
        assertTrue(String.valueOf(rows("userCfg").get(0).get("Cfg")).contains("\"_textColor\":" + red));
        assertEquals(MainActivity.class, host.activity().getClass());

        host.start(HomeSettingActivity.class).click("btWidgetSetting").click("btModelType3").click("btBgType2").click("btRight");
        WidgetBean widget = DataManager.getInstance().getUserInfo().getConfig().getWidgetManager().getWidgetConfigById(4399);
        assertEquals(2, widget.getBgType());
    }

    @Test
    public void submittedMottoJoinsTodaysList() {
        signIn();
        host.start(HomeMottoActivity.class).click("btSubmit");
        assertEquals(HomeMottoSubmitActivity.class, host.activity().getClass());
        // The submission is sent only after the confirm dialog's "确定".
        host.type("content", "星光不问赶路人").click("btSubmit").click("确定");
        assertEquals(HomeMottoActivity.class, host.activity().getClass());
        assertEquals("星光不问赶路人", rows("motto").get(0).get("Content"));
        host.find("星光不问赶路人");
    }

    @Test
    public void pastDayShowsThatDaysMottos() {
        signIn();
        LocalDateTime day = LocalDateTime.now().minusDays(2).withHour(9);
        // The other user's motto and the user's own one are both on the same day two days ago.
        motto(uid() + 100, "天道酬勤", day, 5);
        motto(uid(), "业精于勤", day.plusHours(2), 0);
        // Paging the viewPager with the flag false reaches a past day.
        host.start(HomeMottoActivity.class).swipe("viewPager", false);
        host.find("已投1句");
        host.click("天道酬勤");
        assertEquals(HomeMottoHistoryDetailActivity.class, host.activity().getClass());
        // The detail screen gets the day as "time", in ISO date form.
        assertEquals(day.toLocalDate().toString(), host.activity().getIntent().getStringExtra("time"));
        host.find("我的投稿(1)");
        ((RecyclerView) host.find("recyclerView")).scrollToPosition(2);
        host.settle().find("全部投稿(2)");
    }

    @Test
    public void likingAMottoCountsOnceAndMakesItTheHomeMotto() {
        signIn();
        Map<String, Object> other = motto(uid() + 100, "千里之行始于足下", LocalDateTime.now().withHour(0).withMinute(1), 0);
        host.start(HomeMottoActivity.class).click("btUse");
        // One tap adds one like to the other user's motto and makes it the home motto.
        assertEquals(1, other.get("LikeCount"));
        assertEquals("千里之行始于足下", DataManager.getInstance().getUserInfo().getMottoManger().getMotto().getContent());
        host.click("btUse");
        // A second tap must not add another like.
        assertEquals(1, other.get("LikeCount"));
    }

    @Test
    public void myMottosAreListedAndTodaysCanBeEdited() {
        signIn();
        // Yesterday's motto is only listed; today's is the one that can be edited.
        motto(uid(), "昨天的格言", LocalDateTime.now().minusDays(1), 0);
        Map<String, Object> today = motto(uid(), "今天的格言", LocalDateTime.now().withHour(0).withMinute(1), 0);
        host.start(HomeMottoActivity.class).click("btRight");
        assertEquals(HomeMottoMyActivity.class, host.activity().getClass());
        host.find("昨天的格言");
        host.click("btEdit").type("content", "今天改过的格言").click("btRight");
        // The edit changes the stored row in place.
        assertEquals("今天改过的格言", today.get("Content"));
        host.find("今天改过的格言");
    }

    @Test
    public void mottoShareTakesTheChosenBackground() {
        signIn();
        host.start(HomeMottoShareActivity.class, "content", "行动是治愈恐惧的良药", "user", "小明").click("btRight");
        assertEquals(ChoseWallPaperActivity.class, host.activity().getClass());
        RecyclerView grid = host.activity().findViewById(R.id.recyclerView);
        // One grid item per entry of the server's "mottoShareImgs" array.
        assertEquals(host.server.data.getAsJsonArray("mottoShareImgs").size(), grid.getAdapter().getItemCount());
        grid.getChildAt(1).performClick();
        host.settle();
        assertEquals(HomeMottoShareActivity.class, host.activity().getClass());
        assertEquals(host.server.data.getAsJsonArray("mottoShareImgs").get(1).getAsJsonObject().get("Src").getAsString(),
                DataManager.getInstance().getUserInfo().getConfig().getChosedMottoSharePic());
        // Choosing the share background leaves the home background as it was.
        assertEquals("", DataManager.getInstance().getUserInfo().getCountDownManger().getMainBg());
    }

    @Test
    public void wallpaperPickerSetsPictureOrVideoBackground() {
        signIn();
        host.start(HomeSettingActivity.class).click("btMainBgSetting");
        RecyclerView pictures = (RecyclerView) host.find("recyclerView");
        // The first screen of the picture picker lists 3 wallpapers.
        assertEquals(3, pictures.getAdapter().getItemCount());
        pictures.getChildAt(0).performClick();
        host.settle();
        String src = host.server.data.getAsJsonArray("wallpapers").get(0).getAsJsonObject().get("Src").getAsString();
        // A picture background is kept as its server path.
        assertTrue(src.contains("Content/Images/"));
        assertEquals(src, DataManager.getInstance().getUserInfo().getCountDownManger().getMainBg());
        // The choice is uploaded with the user's config as well as kept locally.
        assertTrue(String.valueOf(rows("userCfg").get(0).get("Cfg")).contains(src));
        assertEquals(MainActivity.class, host.activity().getClass());

        host.start(NewChoseWallPaperActivity.class, "type", 1).click("llTab2");
        // The video tab is the second page fragment of the picker.
        Fragment videoPage = ((FragmentActivity) host.activity()).getSupportFragmentManager().getFragments().get(1);
        RecyclerView videos = videoPage.getView().findViewById(R.id.recyclerView);
        // The video list holds two items more than the server's "shareBg" array.
        assertEquals(2 + host.server.data.getAsJsonArray("shareBg").size(), videos.getAdapter().getItemCount());
        videos.getChildAt(1).performClick();
        host.settle();
        // A local video background clears the picture path and keeps its local number instead.
        assertEquals("", DataManager.getInstance().getUserInfo().getCountDownManger().getMainBg());
        assertEquals(1, DataManager.getInstance().getUserInfo().getCountDownManger().getMainBgBean().getLocalNum());
        assertEquals(MainActivity.class, host.activity().getClass());
    }

    @Test
    public void phoneWallpaperIsSetFromThePicture() throws Exception {
        File picture = new File(host.app.getCacheDir(), "wall.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 30 × 50 PNG written to the cache, so its width shows whether the phone wallpaper
            // was set from it.
            Bitmap.createBitmap(30, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        host.start(HomeSetPhoneBgActivity.class, "path", picture.getPath());
        assertEquals(30, Wallpapers.system.getWidth());
        assertEquals("设置壁纸成功！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wallpaperPreviewOpens() {
        host.start(PreviewWallActivity.class);
        assertEquals(PreviewWallActivity.class, host.activity().getClass());
    }

    @Test
    public void singleWidgetBindsACountdownAndShowsItsDaysLeft() {
        // The widget is added as a launcher would; the returned id is used to read its
        // RemoteViews.
        int id = host.addWidget(NewAppWidget.class, R.layout.new_app_widget);
        AppWidgetManager awm = AppWidgetManager.getInstance(host.app);
        host.click("btAddNode");
        assertEquals(ChoseCountDownActivity.class, host.activity().getClass());
        // Picking this built-in countdown in the chooser binds it to the widget, whose views must
        // then show it.
        host.click("距离新年还有");
        View widget = shadowOf(awm).getViewFor(id);
        assertEquals(View.VISIBLE, widget.findViewById(R.id.showNode).getVisibility());
        assertEquals("距离新年还有", text(widget, R.id.time1));
        // Days left to 1 January of the next year at midnight, counted as daysTo does.
        int days = daysTo(LocalDate.now().withDayOfYear(1).plusYears(1).atStartOfDay());
        assertTrue(text(widget, R.id.time2).contains(String.valueOf(days)));

        signIn();
        host.start(HomeSettingActivity.class).click("btModifyMainCd").type("edTitle", "新年快乐").click("btSave");
        // Renaming the main countdown after sign-in also updates the widget bound to it.
        assertEquals("新年快乐", text(shadowOf(awm).getViewFor(id), R.id.time1));

        // countdowns added from the chooser are listed there and on the list widget; the main one is not uploaded again
        host.start(ChoseCountDownActivity.class, "appWidgetId", id).click("btRight").type("edTitle", "考研").click("btAddNew");
        int uploaded = rows("countdown").size();
        host.click("btRight").type("edTitle", "期末考试").click("btAddNew");
        // The second add uploads exactly one row.
        assertEquals(uploaded + 1, rows("countdown").size());
        host.find("期末考试");
        assertTrue(titles(widgetList()).containsAll(Arrays.asList("考研", "期末考试")));
    }

    /**
     * Signs in again, the user's settings being on the server: the app then keeps the user's countdowns on the phone,
     * and the main screen keeps the categories, where the widgets read them.
     */
    private void signInAgainWithSavedSettings() {
        // A userCfg row with an empty JSON config is enough for the app to treat the user's
        // settings as saved on the server.
        host.server.store.insert("userCfg", "id", Store.row("Uid", String.valueOf(uid()), "Cfg", "{}"));
        signIn();
        host.start(MainActivity.class);
    }

    /** The countdown-list widget as a launcher runs it: its list rows come from the widget's RemoteViewsService. */
    private RemoteViewsService.RemoteViewsFactory widgetList() {
        // The service is created and started as the system would before a launcher asks it for a
        // factory.
        NewsWidgetServices service = Robolectric.setupService(NewsWidgetServices.class);
        RemoteViewsService.RemoteViewsFactory rows = service.onGetViewFactory(new Intent(host.app, NewsWidgetServices.class));
        // onCreate and then onDataSetChanged, the order a launcher uses, must run before getCount
        // and getViewAt can be read.
        rows.onCreate();
        rows.onDataSetChanged();
        return rows;
    }

    private List<String> titles(RemoteViewsService.RemoteViewsFactory rows) {
        List<String> out = new ArrayList<>();
        for (int k = 0; k < rows.getCount(); k++) {
            // Each row's RemoteViews are applied into real views with no parent so that their text
            // can be read.
            out.add(text(rows.getViewAt(k).apply(host.app, null), R.id.textContent));
        }
        return out;
    }

    @Test
    public void tappingAListRowOpensTheApp() throws Exception {
        signIn();
        countdown("考研", noon(LocalDate.now().plusDays(20)));
        signInAgainWithSavedSettings();
        // The list widget's page index is set up on the class before the widget is added, as in
        // the other list widget test.
        MulAppWidgetProvider.initCurrentIndex();
        host.addWidget(MulAppWidgetProvider.class, R.layout.new_app_widget2);
        Activity before = host.activity();
        host.click("考研");
        // A new activity in front means the row's tap launched the app instead of leaving the
        // earlier screen.
        assertNotSame(before, host.activity());
        assertEquals(MainActivity.class, host.activity().getClass());
    }

    // ---- rules ----

    @Test
    public void daysLeftForSolarAndLunarDatesAndRepeats() {
        signIn();
        LocalDate today = LocalDate.now();
        countdown("阳历", noon(today.plusDays(10)));
        countdown("已过", noon(today.minusDays(3)));
        countdown("每三天", noon(today.minusDays(7)), "RepeatType", 1, "EachType", 1, "EachDays", 3);
        countdown("每周", noon(today.minusDays(19)), "RepeatType", 1, "EachType", 2, "EachDays", 1);
        // Day of month capped at 27 and then moved up by one, so it lies in 2 to 28 and exists in
        // every month; e.g. today the 31st gives the 28th two months back.
        LocalDate monthly = today.minusMonths(2).withDayOfMonth(Math.min(today.getDayOfMonth(), 27) + 1);
        countdown("每月", noon(monthly), "RepeatType", 1, "EachType", 3, "EachDays", 1);
        // Three years back and 20 days ahead, so the next yearly date is 20 days from today.
        countdown("每年", noon(today.minusYears(3).plusDays(20)), "RepeatType", 1, "EachType", 4, "EachDays", 1);
        countdown("农历", LocalDateTime.of(2030, 1, 1, 12, 0), "IsLunar", true);
        countdown("中秋", LocalDateTime.of(2020, 8, 15, 12, 0), "IsLunar", true, "RepeatType", 1, "EachType", 4, "EachDays", 1);
        // Lunar 5th of the twelfth month of last year, repeated each lunar month.
        countdown("农历每月", LocalDateTime.of(today.getYear() - 1, 12, 5, 12, 0), "IsLunar", true, "RepeatType", 1, "EachType", 3, "EachDays", 1);
        host.start(CountDownClassifyActivity.class);
        Map<String, CountDownBean> cd = listed();

        assertEquals(daysTo(noon(today.plusDays(10))), cd.get("阳历").getLeftDays());
        assertEquals(0, cd.get("已过").getLeftDays());
        // Every 3 days from 7 days ago at noon: +3, +3, +3 reaches noon two days ahead, the first
        // time after now.
        assertEquals(daysTo(next(noon(today.minusDays(7)), 3, 0)), cd.get("每三天").getLeftDays());
        // Weekly from 19 days ago: three weeks later is noon two days ahead.
        assertEquals(daysTo(next(noon(today.minusDays(19)), 7, 0)), cd.get("每周").getLeftDays());
        assertEquals(daysTo(next(noon(monthly), 0, 1)), cd.get("每月").getLeftDays());
        assertEquals(daysTo(noon(today.plusDays(20))), cd.get("每年").getLeftDays());
        // the first day of the first lunar month of 2030 is 3 February 2030
        assertEquals(daysTo(LocalDateTime.of(2030, 2, 3, 12, 0)), cd.get("农历").getLeftDays());
        LocalDateTime moon = null;
        // Tries lunar 15 August from last year onwards until its solar date is after now.
        for (int y = today.getYear() - 1; moon == null || !moon.isAfter(LocalDateTime.now()); y++) {
            Solar s = Lunar.fromYmd(y, 8, 15).getSolar();
            moon = LocalDateTime.of(s.getYear(), s.getMonth(), s.getDay(), 12, 0);
        }
        assertEquals(daysTo(moon), cd.get("中秋").getLeftDays());
        // the months after the twelfth lunar month go on into the next lunar year
        LocalDateTime monthlyMoon = null;
        for (int k = 12; monthlyMoon == null || !monthlyMoon.isAfter(LocalDateTime.now()); k++) {
            // k / 12 moves the year on and k % 12 + 1 gives the lunar month; k = 12 is month 1 of
            // the current lunar year, the month after the start.
            Solar s = Lunar.fromYmd(today.getYear() - 1 + k / 12, k % 12 + 1, 5).getSolar();
            monthlyMoon = LocalDateTime.of(s.getYear(), s.getMonth(), s.getDay(), 12, 0);
        }
        assertEquals(daysTo(monthlyMoon), cd.get("农历每月").getLeftDays());
    }

    /** The first time after now of a start repeated every days (or months). */
    private static LocalDateTime next(LocalDateTime start, int days, int months) {
        LocalDateTime t = start;
        // A start already after now is returned unchanged; otherwise days and months are added
        // until the time passes now.
        while (!t.isAfter(LocalDateTime.now())) {
            t = t.plusDays(days).plusMonths(months);
        }
        return t;
    }

    @Test
    public void categoriesKeepBuiltInsFirstThenTheOrderMade() {
        signIn();
        host.start(CountDownClassifyManagerActivity.class);
        // Each new category is added through the manager's own add dialog.
        for (String name : new String[]{"旅行", "考研", "健身"}) {
            host.click("addClassify").type("inputNick", name).click("btSave");
        }
        RecyclerView list = host.activity().findViewById(R.id.recyclerview3);
        // In this list the four built-in categories come first, so child 5 is the second category
        // added, renamed here to 考公.
        list.getChildAt(5).findViewById(R.id.edit_item).performClick();
        host.settle().type("inputNick", "考公").click("btSave");
        // Child 4 is the first category added; it is selected and then deleted.
        list.getChildAt(4).findViewById(R.id.selected_item).performClick();
        host.settle().click("删除");
        host.back();
        host.start(CountDownClassifyActivity.class);
        List<String> tags = new ArrayList<>();
        View tf = host.activity().findViewById(R.id.tfFlowlayout);
        for (int k = 0; k < ((android.view.ViewGroup) tf).getChildCount(); k++) {
            View v = ((android.view.ViewGroup) tf).getChildAt(k);
            // A tag is either a plain TextView or a layout whose item_text holds the name.
            tags.add(v instanceof TextView ? ((TextView) v).getText().toString() : text(v, R.id.item_text));
        }
        // "全部" leads, then the built-ins, then the user's categories in the order they were made,
        // with the rename kept in place.
        assertEquals(Arrays.asList("全部", "纪念日", "考试", "放假", "生日", "考公", "健身"), tags);
    }

    @Test
    public void listWidgetPagesThroughTheUsedCategories() throws Exception {
        signIn();
        // 旅行 is a category of the user, so a countdown can use it.
        host.server.store.insert("cdCategory", "Id", Store.row("Uid", uid(), "Category", "旅行"));
        countdown("考研", noon(LocalDate.now().plusDays(20)), "Category", "考试");
        countdown("出发", noon(LocalDate.now().plusDays(9)), "Category", "旅行");
        // A countdown with no category, shown only on the "全部" page.
        countdown("聚会", noon(LocalDate.now().plusDays(2)));
        signInAgainWithSavedSettings();
        MulAppWidgetProvider.initCurrentIndex();
        int id = host.addWidget(MulAppWidgetProvider.class, R.layout.new_app_widget2);
        AppWidgetManager awm = AppWidgetManager.getInstance(host.app);
        RemoteViewsService.RemoteViewsFactory rows = widgetList();
        // The first page, "全部", lists all three countdowns.
        assertEquals(3, rows.getCount());
        View widget = shadowOf(awm).getViewFor(id);
        assertEquals("全部", text(widget, R.id.widgetTitle));
        int exam = titles(rows).indexOf("考研");
        assertEquals(String.valueOf(daysTo(noon(LocalDate.now().plusDays(20)))), text(rows.getViewAt(exam).apply(host.app, null), R.id.textTime));
        // The first page has no left button.
        assertEquals(View.GONE, widget.findViewById(R.id.btnLeft).getVisibility());
        String[][] pages = {{"考试", "考研"}, {"旅行", "出发"}};
        for (String[] page : pages) {
            host.click("btnRight");
            // The factory is told the data changed after each page turn, as a launcher does,
            // before its rows are read.
            rows.onDataSetChanged();
            assertEquals(page[0], text(shadowOf(awm).getViewFor(id), R.id.widgetTitle));
            assertEquals(Arrays.asList(page[1]), titles(rows));
        }
        // The last page used, 旅行, has no right button; built-in categories without countdowns are
        // not paged to.
        assertEquals(View.GONE, shadowOf(awm).getViewFor(id).findViewById(R.id.btnRight).getVisibility());
        host.click("btnLeft");
        rows.onDataSetChanged();
        assertEquals("考试", text(shadowOf(awm).getViewFor(id), R.id.widgetTitle));
    }
}
