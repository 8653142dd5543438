/*
 * Checks how the theme singleton picks a theme at start, maps colour codes to modes and colours,
 * applies timed display modes, stores site settings in preferences and survives a parcel round
 * trip. Tests that depend on cached themes or modes write those preference keys first, then call
 * load() to read them the way an app start would. Several tests also read the application-wide
 * round-image flag that setting a theme changes.
 */
package com.solmelio.gansu.dao.appConifg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseApplication;
import com.solmelio.gansu.common.data.json.JsonUtil;
import com.solmelio.gansu.common.utils.AppUtil;
import com.solmelio.gansu.common.utils.SpUtil;
import com.solmelio.gansu.dao.model.response.config.AppTheme;
import com.solmelio.gansu.dao.model.response.main.ChannelJson;
import com.solmelio.gansu.dao.model.response.main.ExpandInfoResponse;
import com.solmelio.gansu.dao.model.response.main.MarketInfo;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.Arrays;

/**
 * The app is started from the manifest for each test; the singleton keeps the bundled theme it
 * loaded at the first start, and load() makes a fresh one as the next start would.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AppThemeInstanceTest {
    /**
     * Site id of the bundled theme; the tests expect it whenever no cached theme applies.
     */
    private static final String BUNDLED_SITE = "62";
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Taken once per test, since JUnit makes a new test object for each; mode windows are built
     * one minute (60000 ms) around it.
     */
    private final long now = System.currentTimeMillis();

    /**
     * getDeclaredConstructor with setAccessible reaches the no-argument constructor even if it is
     * not public, giving an instance separate from the one getInstance() holds.
     */
    private static AppThemeInstance load() throws Exception {
        Constructor<AppThemeInstance> constructor = AppThemeInstance.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    /**
     * Single quotes keep the template readable and are swapped for double quotes at the end;
     * version becomes "v" plus the site id, the theme colour is always #123456 and icons is pasted
     * raw into attrList, so themeJson("3", "redcolor", 1, "") yields version "v3" and an empty
     * list.
     */
    private static String themeJson(String siteId, String code, int imageRadian, String icons) {
        return String.format("{'siteId':'%s','version':'v%s','imageRadian':%d,'attrList':[%s],"
                + "'style':{'themeColor':{'code':'%s','color':'#123456'},'topNav':{'searchFontColor':'#999999'},"
                + "'newsList':{'esMatchFont':''},'rft':{},'channelSubscribe':{}}}",
                siteId, siteId, imageRadian, icons, code).replace('\'', '"');
    }

    private static AppTheme theme(String siteId, String code, int imageRadian) {
        return JsonUtil.fromJson(themeJson(siteId, code, imageRadian, ""), AppTheme.class);
    }

    private static String modeJson(long start, long end, int darkMode) {
        return String.format("{\"startTime\":%d,\"endTime\":%d,\"darkMode\":%d}", start, end, darkMode);
    }

    private void keepVersionCode() {
        // Marks the current version as already seen, so load() keeps cached themes instead of
        // clearing them as after an upgrade.
        SpUtil.putInt(context, "app_version_code", AppUtil.getVersionCode(context));
    }

    @Test
    public void appStartLoadsBundledTheme() {
        // Sorts first, so the start of this test is the one that created the singleton.
        assertSame(context, BaseApplication.instance());
        // The bundled theme turns the round-image flag on.
        assertTrue(BaseApplication.instance().isRoundImg());
        // The app start records the installed version code for the next start to compare.
        assertEquals(AppUtil.getVersionCode(context), SpUtil.getInt(context, "app_version_code", -1));

        AppThemeInstance instance = AppThemeInstance.getInstance();
        assertEquals(BUNDLED_SITE, instance.getSiteId2());
        assertFalse(instance.isUpdated());
    }

    @Test
    public void pickOrderIsCompletePendingThenLastThenAsset() throws Exception {
        keepVersionCode();
        // Last applied theme: site 2, imageRadian 0.
        SpUtil.putString(context, AppThemeInstance.APP_THEME_LAST, themeJson("2", "bluecolor", 0, ""));
        SpUtil.putString(context, AppThemeInstance.APP_THEME, "not json");
        // An unparseable pending theme is passed over and the last theme is used.
        assertEquals("2", load().getSiteId2());

        // One icon URL and one empty entry; the empty entry needs no file, as the later steps
        // show.
        String pending = themeJson("3", "redcolor", 1, "'https://portal.example/nav/home.png',''");
        SpUtil.putString(context, AppThemeInstance.APP_THEME, pending);
        AppThemeInstance iconMissing = load();
        assertEquals("2", iconMissing.getSiteId2());
        // The pending theme is kept but not applied until its icons exist, so isUpdated reports it
        // and the round flag follows theme 2's imageRadian of 0.
        assertTrue(iconMissing.isUpdated());
        assertFalse(BaseApplication.instance().isRoundImg());

        // Icons for version "v3" live in this folder; mkdirs returns false when it already exists,
        // hence the isDirectory check.
        File iconDir = new File(iconMissing.getNavIconPath("v3"));
        assertTrue(iconDir.mkdirs() || iconDir.isDirectory());
        // The file is named after the last path segment of the icon URL.
        assertTrue(new File(iconDir, "home.png").createNewFile());
        // With every icon present the pending theme wins: site 3, and the round flag is on from
        // imageRadian 1.
        assertEquals("3", load().getSiteId2());
        assertTrue(BaseApplication.instance().isRoundImg());
        // Applying it clears the pending key and moves its exact text to the last-theme key.
        assertEquals("", SpUtil.getString(context, AppThemeInstance.APP_THEME));
        assertEquals(pending, SpUtil.getString(context, AppThemeInstance.APP_THEME_LAST));
    }

    @Test
    public void newVersionCodeClearsCachedThemes() throws Exception {
        // An older stored version code makes load() see an upgrade.
        SpUtil.putInt(context, "app_version_code", AppUtil.getVersionCode(context) - 1);
        SpUtil.putString(context, AppThemeInstance.APP_THEME_LAST, themeJson("2", "bluecolor", 0, ""));

        AppThemeInstance loaded = load();
        assertEquals(BUNDLED_SITE, loaded.getSiteId2());
        assertFalse(loaded.isUpdated());
        // The upgrade wipes the cached theme, so the bundled one applies.
        assertEquals("", SpUtil.getString(context, AppThemeInstance.APP_THEME_LAST));
    }

    @Test
    public void eachColourCodeMapsToModeAndColour() throws Exception {
        AppThemeInstance instance = load();
        // Only bluewhitecolor shows text and int that differ; an unknown code falls back to red's
        // mode 2 but shows #F54D42 instead of the server colour.
        String[][] cases = {
                // code, mode, colour text, colour int
                {"redcolor", "2", "#123456", "#123456"},
                {"bluecolor", "1", "#123456", "#123456"},
                {"bluewhitecolor", "3", "#06A5DF", "#01A6EA"},
                {"redwhitecolor", "4", "#F54D42", "#F54D42"},
                {"othercolor", "2", "#F54D42", "#F54D42"},
        };
        for (String[] c : cases) {
            instance.setAppTheme(theme("1", c[0], 0));
            // The raw colour is always the server's, whatever the code.
            assertEquals("#123456", instance.getRawThemeColor());
            int mode = Integer.parseInt(c[1]);
            boolean blue = mode == AppThemeInstance.BLUE || mode == AppThemeInstance.BLUE_WHITE;
            // Each assertion carries the code as its message, so a failure names the row.
            assertEquals(c[0], mode, instance.getThemeMode());
            assertEquals(c[0], blue, instance.isBlueTheme());
            // The flag is 0 for modes 1 and 3 and 1 for modes 2 and 4, the inverse of isBlueTheme.
            assertEquals(c[0], blue ? 0 : 1, instance.getNonBlueThemeFlag());
            assertEquals(c[0], c[2], instance.getThemeColorString());
            assertEquals(c[0], c[2], instance.getThemeColor2());
            assertEquals(c[0], Color.parseColor(c[3]), instance.getThemeColorInt());
        }
    }

    @Test
    public void styleLookUpsAnswerFromTheme() throws Exception {
        // Uses the singleton, so these values come from the bundled theme.
        AppThemeInstance instance = AppThemeInstance.getInstance();
        assertEquals("#F54D42", instance.getSearchFont());
        assertEquals("#E0251B", instance.getDetailVoicePlay2());
        assertNotNull(instance.getChannelSubscribe2());
        assertTrue(instance.isRoundImage());
        // The bundled theme's current icon folder is the one under NavIcon for key "1".
        assertEquals(instance.getNavIconPath("1"), instance.getCurrentNavIconPath());
        assertTrue(instance.getCurrentNavIconPath().endsWith(File.separator + "NavIcon" + File.separator + "1"));

        AppThemeInstance emptyMatchFont = load();
        emptyMatchFont.setAppTheme(theme("1", "redcolor", 0));
        // With esMatchFont empty, the search font falls back to the top nav's #999999.
        assertEquals("#999999", emptyMatchFont.getSearchFont());
    }

    @Test
    public void setAppThemeReplacesThemeAndRoundFlag() throws Exception {
        AppThemeInstance instance = load();
        // A fresh load of the bundled theme sets the shared flag on before the change.
        assertTrue(BaseApplication.instance().isRoundImg());

        instance.setAppTheme(theme("5", "bluecolor", 0));
        assertEquals("5", instance.getSiteId2());
        // imageRadian 0 turns the application-wide flag off.
        assertFalse(BaseApplication.instance().isRoundImg());
    }

    @Test
    public void savedModeAppliesFromNextLoad() throws Exception {
        AppThemeInstance instance = load();
        // Window from one minute before to one minute after now, darkMode 1.
        instance.saveModeInfo(JsonUtil.fromJson(modeJson(now - 60000, now + 60000, 1), ExpandInfoResponse.class));
        // Saving does not change the mode of the instance that saved it.
        assertEquals(0, instance.getCurrentMode());

        AppThemeInstance next = load();
        // darkMode 1 is solemn, which counts in isSolemnOrFestive.
        assertTrue(next.isSolemnMode());
        assertTrue(next.isSolemnOrFestive());
        assertFalse(next.isFestiveMode());
        assertFalse(next.isPartyMode());
    }

    @Test
    public void modeCountsOnlyInsideItsWindow() throws Exception {
        SpUtil.putString(context, AppThemeInstance.APP_MODE_LAST, modeJson(now - 60000, now + 60000, 2));
        AppThemeInstance festive = load();
        assertTrue(festive.isFestiveMode());
        assertTrue(festive.isSolemnOrFestive());

        SpUtil.putString(context, AppThemeInstance.APP_MODE_LAST, modeJson(now - 60000, now + 60000, 3));
        AppThemeInstance party = load();
        assertTrue(party.isPartyMode());
        // Party mode (3) is outside isSolemnOrFestive.
        assertFalse(party.isSolemnOrFestive());

        // Window ended 1 ms before now, so the mode is 0.
        SpUtil.putString(context, AppThemeInstance.APP_MODE_LAST, modeJson(now - 60000, now - 1, 1));
        assertEquals(0, load().getCurrentMode());
        // Window starts a minute from now, so the mode is 0.
        SpUtil.putString(context, AppThemeInstance.APP_MODE_LAST, modeJson(now + 60000, now + 120000, 1));
        assertEquals(0, load().getCurrentMode());
    }

    @Test
    public void preferencesAreWrittenOnlyOnChange() throws Exception {
        AppThemeInstance instance = load();
        // Same record as modeJson(1, 2, 1) but with its keys in another order; if saveModeInfo
        // rewrote it the stored text would change, so the check shows an equal record is not
        // written.
        String stored = "{\"darkMode\":1,\"endTime\":2,\"startTime\":1}";
        SpUtil.putString(context, AppThemeInstance.APP_MODE_LAST, stored);
        instance.saveModeInfo(JsonUtil.fromJson(modeJson(1, 2, 1), ExpandInfoResponse.class));
        assertEquals(stored, SpUtil.getString(context, AppThemeInstance.APP_MODE_LAST));

        instance.saveModeInfo(JsonUtil.fromJson(modeJson(1, 3, 1), ExpandInfoResponse.class));
        // Compared as parsed records, since the stored text's key order need not match.
        assertEquals(JsonUtil.fromJson(modeJson(1, 3, 1), ExpandInfoResponse.class), JsonUtil.fromJson(
                SpUtil.getString(context, AppThemeInstance.APP_MODE_LAST), ExpandInfoResponse.class));

        SpUtil.putString(context, AppThemeInstance.APP_MODE_LAST, "not json");
        // The test expects unparseable stored text to be left in place.
        instance.saveModeInfo(JsonUtil.fromJson(modeJson(1, 2, 1), ExpandInfoResponse.class));
        assertEquals("not json", SpUtil.getString(context, AppThemeInstance.APP_MODE_LAST));

        instance.setPrivacyStatementUrl("https://portal.example/privacy.html");
        // Changes the stored value without going through the instance.
        SpUtil.putString(context, AppThemeInstance.PRIVACY_STATEMENT_URL, "elsewhere");
        instance.setPrivacyStatementUrl("https://portal.example/privacy.html");
        instance.setPrivacyStatementUrl(null);
        // Neither the repeated URL nor null is written, so the setter compares against the
        // instance's own last value, not the stored one.
        assertEquals("elsewhere", SpUtil.getString(context, AppThemeInstance.PRIVACY_STATEMENT_URL));
    }

    @Test
    public void siteLinksAreStoredAndBuilt() throws Exception {
        AppThemeInstance instance = load();
        instance.setPrivacyStatementUrl("https://portal.example/privacy.html");
        instance.setAgreementUrl("https://portal.example/agreement.html");
        assertEquals("https://portal.example/agreement.html",
                SpUtil.getString(context, AppThemeInstance.AGREEMENT_URL));
        // A fresh load reads the privacy URL back from preferences.
        assertEquals("https://portal.example/privacy.html", load().getPrivacyStatementUrl());

        // Both links end with the current site id, one as a sid query and one as a siteId
        // parameter.
        assertTrue(instance.getSafeCenterUrl().endsWith("?sid=" + BUNDLED_SITE));
        assertTrue(instance.getAnnualReportUrl().endsWith("&siteId=" + BUNDLED_SITE));
    }

    @Test
    public void storeAndMarketReview() throws Exception {
        AppThemeInstance instance = load();
        instance.setAndriodStoreCheck(1);
        instance.setSiteAndroidVersion("1.0.0");
        // With store check 1, "1.0.0" counts as unchanged and "0.9.0" as changed; with check 0
        // even "1.0.0" counts as changed.
        assertFalse(instance.isStoreVersionChanged());
        instance.setSiteAndroidVersion("0.9.0");
        assertTrue(instance.isStoreVersionChanged());
        instance.setSiteAndroidVersion("1.0.0");
        instance.setAndriodStoreCheck(0);
        assertTrue(instance.isStoreVersionChanged());

        // No market info yet reads as unchecked; only isCheck 1 counts.
        assertFalse(instance.isMarketChecked());
        instance.setMarketInfo(JsonUtil.fromJson("{\"isCheck\":0}", MarketInfo.class));
        assertFalse(instance.isMarketChecked());
        instance.setMarketInfo(JsonUtil.fromJson("{\"isCheck\":1}", MarketInfo.class));
        assertTrue(instance.isMarketChecked());
    }

    @Test
    public void settingsComeBackFromParcel() throws Exception {
        // Stored before load() so the copy carries party mode.
        SpUtil.putString(context, AppThemeInstance.APP_MODE_LAST, modeJson(now - 60000, now + 60000, 3));
        AppThemeInstance instance = load();
        instance.setPrivacyStatementUrl("privacy");
        instance.setAgreementUrl("agreement");
        instance.setOpenPaiPai(1);
        instance.setSiteStaticVersion(7);
        // ChannelJson writes no fields, so only the count of two is checked after.
        instance.setChannelsJson(Arrays.asList(new ChannelJson(), new ChannelJson()));
        instance.setOpenLive(2);
        instance.setHasSiteInfo(true);
        instance.setAdJsonPath("ad");
        instance.setPersonOtherConfigJsonPath("person");
        instance.setVersionJsonPath("version");
        instance.setEjectJsonPath("eject");
        instance.setDarkMode("dark");
        instance.setFloatJsonPath("float");
        instance.setInterceptNewsProperty(true);
        instance.setLogo("logo");
        instance.setPayAbility(3);
        instance.setCarouselType(4);
        instance.setOpenHpb(5);
        instance.setHpbUrl("hpb");
        instance.setPlayBtPosition(6);
        instance.setListStyle(8);
        instance.setAndriodStoreCheck(9);
        instance.setSiteAndroidVersion("site");
        instance.setShowUpdatePop(true);
        instance.setVisitCountShow(1);
        assertTrue(instance.isSingleVisit());

        Parcel parcel = Parcel.obtain();
        instance.writeToParcel(parcel, 0);
        // Rewinds to the start; without it createFromParcel would read from the end.
        parcel.setDataPosition(0);
        AppThemeInstance copy = AppThemeInstance.CREATOR.createFromParcel(parcel);
        Parcel again = Parcel.obtain();
        copy.writeToParcel(again, 0);
        // Re-marshalling the copy must give identical bytes, which holds only if every field is
        // read back in the order it was written.
        assertArrayEquals(parcel.marshall(), again.marshall());

        assertEquals("logo", copy.getLogo());
        assertEquals(4, copy.getCarouselType());
        assertEquals(6, copy.getPlayBtPosition());
        assertEquals(2, copy.getChannelsJson().size());
        assertEquals(BUNDLED_SITE, copy.getSiteId2());
        assertEquals("#F54D42", copy.getSearchFont());
        // The bundled theme's colour string, read back through the parcelled theme.
        assertEquals("#E0251B", copy.getThemeColorString());
        assertTrue(copy.isPartyMode());
        parcel.recycle();
        again.recycle();
    }
}
