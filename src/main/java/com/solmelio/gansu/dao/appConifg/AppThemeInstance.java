/*
 * Holds the app-wide theme and site settings in a singleton that is created lazily and loaded from
 * shared preferences and a bundled asset. On construction it restores the saved time-window mode
 * record and then picks a theme in this order: a pending cached theme whose icon files all exist
 * on disk, then the last accepted theme, then the JSON asset shipped with the app. It then passes
 * the round-image flag to the application. Theme queries read the theme-colour code and map it to
 * mode constants or colour values, and other callers fill the plain fields through setters. The
 * Parcelable members copy the fields in one fixed order that reading and writing must share.
 */
package com.solmelio.gansu.dao.appConifg;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.luck.picture.lib.media.utils.AndroidUtil;
import com.solmelio.gansu.common.base.BaseApplication;
import com.solmelio.gansu.common.data.json.JsonUtil;
import com.solmelio.gansu.common.utils.AppUtil;
import com.solmelio.gansu.common.utils.AssetUtil;
import com.solmelio.gansu.common.utils.ColorUtil;
import com.solmelio.gansu.common.utils.LogUtil;
import com.solmelio.gansu.common.utils.SpUtil;
import com.solmelio.gansu.dao.constant.Constants;
import com.solmelio.gansu.dao.model.response.config.AppTheme;
import com.solmelio.gansu.dao.model.response.config.ChannelSubscribeFont;
import com.solmelio.gansu.dao.model.response.main.ChannelJson;
import com.solmelio.gansu.dao.model.response.main.ExpandInfoResponse;
import com.solmelio.gansu.dao.model.response.main.MarketInfo;

import java.io.File;
import java.util.List;

public class AppThemeInstance implements Parcelable {
    /**
     * Asset read only when no theme is cached in preferences; using it sets hasUpdated to false.
     */
    private static final String CONFIG_ASSET_PATH = "apptpl.json";
    /**
     * Preference key for the version code seen last; when it differs from the installed code,
     * initAppTheme clears both cached theme strings.
     */
    private static final String APP_VERSION_CODE = "app_version_code";
    /**
     * APP_THEME holds a received theme that is not yet applied, and APP_THEME_LAST holds the theme
     * applied most recently.
     */
    public static final String APP_THEME = "APP_THEME";
    public static final String APP_THEME_LAST = "APP_THEME_LAST";
    public static final String PRIVACY_STATEMENT_URL = "PRIVACY_STATEMENT_URL";
    public static final String AGREEMENT_URL = "agreementUrl";

    public static final String APP_MODE = "app_mode";
    /**
     * Key for the JSON of the mode record; initData reads it and saveModeInfo writes it.
     */
    public static final String APP_MODE_LAST = "app_mode_last";
    /**
     * Static and set only by the private constructor; the Parcel constructor leaves it unchanged.
     */
    private static Context mContext;
    /**
     * Starts true and becomes false only when the theme comes from the bundled asset.
     */
    private boolean hasUpdated = true;


    private AppTheme mAppTheme;
    private String privacyStatementUrl;
    /**
     * Return values of getThemeMode. They share numbers with the mode constants below, which are
     * compared with getCurrentMode, so the two sets must not be mixed.
     */
    public static final int RED = 2;
    public static final int BLUE = 1;
    /**
     * Compared with the darkMode value of the saved mode record in getCurrentMode, where 0 means
     * no special mode is active.
     */
    private static final int SOLEMN_MODE = 1;
    private static final int FESTIVE_MODE = 2;//庆典模式
    private static final int MODE_PARTY = 3;
    public static final int RED_WHITE = 4;
    public static final int BLUE_WHITE = 3;

    private static final String TAG = "AppThemeInstance";

    /**
     * Runs once through SingletonHolder. If AppUtil gives no context, nothing is loaded and
     * mAppTheme stays null.
     */
    private AppThemeInstance() {
        mContext = AppUtil.getContext();
        if (mContext != null) {
            LogUtil.d(TAG, "initData ");
            initData();
        }
    }

    /**
     * The JVM initialises INSTANCE on the first getInstance call, so creation is lazy and runs
     * once without explicit locking.
     */
    private static class SingletonHolder {
        private static AppThemeInstance INSTANCE = new AppThemeInstance();
    }

    public static final AppThemeInstance getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private String adJsonPath;
    private String personOtherConfigJsonPath; // 我的页-其他配置
    private String versionJsonPath;
    private String agreementUrl;
    private ExpandInfoResponse modeInfo;//庆典模式
    private MarketInfo marketInfo;//是否灰度升级功能
    private boolean hasRecommendChannel;
    private int isOpenPaiPai;
    private String securityCenter;
    private long siteStaticVersion;

    private String yearReportUrl;
    private boolean hasSiteInfo;//是否有站点信息
    private String ejectJsonPath;
    private List<ChannelJson> channelsJson;
    private int isOpenLive;

    //夜间模式接口Url
    private String darkMode;
    private String floatJsonPath;
    private boolean interceptNewsProperty;//稿件权限

    private String logo;
    private int payAbility;//维护信息
    /**
     * Defaults to 1 and is carried across parcels, unlike selectFootPos below.
     */
    private int carouselType = 1;
    private int visitCountShow;
    private int isOpenHpb;//华品榜开关
    private String hpbUrl;//华品榜url
    private int playBtPosition;//播放按钮的位置 0:最右边，1:最左边

    private int listStyle;//点播主题1：横版，2：列表

    private int isAndriodStoreCheck;//1 审核，0非审核
    private String siteAndroidVersion;//审核主题渠道版本号
    private boolean showUpdatePop;//是否显示更新弹窗

    private int selectFootPos = 0;

    public int getPlayBtPosition() {
        return playBtPosition;
    }

    public String getPrivacyStatementUrl() {
        return privacyStatementUrl;
    }

    public void setPersonOtherConfigJsonPath(String personOtherConfigJsonPath) {
        this.personOtherConfigJsonPath = personOtherConfigJsonPath;
    }

    /**
     * Every link in the chain is dereferenced with no null checks.
     */
    public String getDetailVoicePlay2() {
        return mAppTheme.getStyle().getRft().getDetailVoicePlay();
    }

    /**
     * Uses the news-list match font when it is present, and falls back to the top-bar search
     * colour when it is null or empty.
     */
    public String getSearchFont() {
        if (!TextUtils.isEmpty(mAppTheme.getStyle().getNewsList().getEsMatchFont())) {
            return mAppTheme.getStyle().getNewsList().getEsMatchFont();
        } else {
            return mAppTheme.getStyle().getTopNav().getSearchFontColor();
        }
    }

    public void setPlayBtPosition(int playBtPosition) {
        this.playBtPosition = playBtPosition;
    }

    /**
     * Appends the site id of the singleton's theme as the sid parameter, so the theme must already
     * be loaded.
     */
    public String getSafeCenterUrl() {
        return "https://portal.example/html/safeCenter/safeCenter.html?sid=" + getInstance().getAppTheme().getSiteId();

    }

    /**
     * Ignores null and unchanged values, so the preference is written only on a real change;
     * initData reads the value back on the next start.
     */
    public void setPrivacyStatementUrl(String privacyStatementUrl) {
        if (privacyStatementUrl != null
                && !privacyStatementUrl.equals(this.privacyStatementUrl)) {
            SpUtil.putString(mContext, PRIVACY_STATEMENT_URL, privacyStatementUrl);
            this.privacyStatementUrl = privacyStatementUrl;
        }
    }

    public int getSelectFootPos() {
        return selectFootPos;
    }

    public void setSelectFootPos(int selectFootPos) {
        this.selectFootPos = selectFootPos;
    }

    public String getSiteAndroidVersion() {
        return siteAndroidVersion;
    }


    /**
     * Unlike the other theme getters, this returns null when no theme is loaded.
     */
    public String getSiteId2() {
        return mAppTheme == null ? null : mAppTheme.getSiteId();
    }

    public void setShowUpdatePop(boolean showUpdatePop) {
        this.showUpdatePop = showUpdatePop;
    }

    public long getSiteStaticVersion() {
        return siteStaticVersion;
    }

    public void setSiteAndroidVersion(String siteAndroidVersion) {
        this.siteAndroidVersion = siteAndroidVersion;
    }

    public String getThemeColor2() {
        return getThemeColorString();
    }

    public void setSiteStaticVersion(long siteStaticVersion) {
        this.siteStaticVersion = siteStaticVersion;
    }

    /**
     * Uses the same switch as getThemeColorString. The blue and red codes parse the server colour,
     * the two white codes use fixed colours, and any other code falls back to the red-white
     * colour. A null code throws in the switch.
     */
    public int getThemeColorInt() {
        String code = getAppTheme().getStyle().getThemeColor().getCode();
        switch (code) {
            case "bluecolor":
                return ColorUtil.parseColor(getRawThemeColor());
            case "redcolor":
                return ColorUtil.parseColor(getRawThemeColor());
            case "bluewhitecolor":
                return ColorUtil.parseColor("#01A6EA");
            case "redwhitecolor":
                return ColorUtil.parseColor("#F54D42");
        }
        return  ColorUtil.parseColor("#F54D42");
    }

    public void setVersionJsonPath(String versionJsonPath) {
        this.versionJsonPath = versionJsonPath;
    }

    /**
     * Gives the colour as a string for the same codes, without parsing, so callers can pass it on
     * as text.
     */
    public String getThemeColorString() {
        String code = getAppTheme().getStyle().getThemeColor().getCode();
        switch (code) {
            case "bluecolor":
                return getRawThemeColor();
            case "redcolor":
                return getRawThemeColor();
            case "bluewhitecolor":
                return "#06A5DF";
            case "redwhitecolor":
                return "#F54D42";
        }
        return "#F54D42";
    }

    public void setVisitCountShow(int visitCountShow) {
        this.visitCountShow = visitCountShow;
    }

    public String getRawThemeColor() {
        return mAppTheme.getStyle().getThemeColor().getColor();
    }

    /**
     * True for the codes "bluecolor" and "bluewhitecolor". getNonBlueThemeFlag returns the inverse
     * as 0 or 1: for example "redwhitecolor" gives mode 4, so the flag is 1.
     */
    public boolean isBlueTheme() {
        return getThemeMode() == BLUE_WHITE || getThemeMode() == BLUE;
    }

    public int getNonBlueThemeFlag() {
        return (getThemeMode() == BLUE || getThemeMode() == BLUE_WHITE) ? 0 : 1;
    }

    public String getVersionJsonPath() {
        return versionJsonPath;
    }

    public int getVisitCountShow() {
        return visitCountShow;
    }


    /**
     * Appends getSiteId2, so a null theme puts the text "null" into the link.
     */
    public String getAnnualReportUrl() {
        return "https://portal.example/statics/annualReport/index.html#/?type=yearReport&siteId=" + getSiteId2();
    }

    public boolean isUpdated() {
        return hasUpdated;
    }

    /**
     * All mode checks go through getCurrentMode, so they are true only while the current time is
     * inside the saved window.
     */
    public boolean isFestiveMode() {
        return FESTIVE_MODE == getCurrentMode();
    }

    public boolean isHasRecommendChannel() {
        return hasRecommendChannel;
    }

    public boolean isHasSiteInfo() {
        return hasSiteInfo;
    }

    public boolean isPartyMode() {
        return MODE_PARTY == getCurrentMode();
    }

    /**
     * An imageRadian of 1 means round images; initAppTheme and setAppTheme pass this result to the
     * application.
     */
    public boolean isRoundImage() {
        return mAppTheme.getImageRadian() == 1;
    }
   

    /**
     * 保存新的模式信息
     */
    public void saveModeInfo(ExpandInfoResponse modeInfo) {

        // Only writes to preferences and leaves the in-memory modeInfo unchanged, so a new record
        // takes effect when initData next runs. A null argument is ignored. The record is written
        // when nothing is stored or when equals reports a difference; if the stored JSON does not
        // parse, nothing is written.
        if (modeInfo != null) {
            final String modeJson = SpUtil.getString(mContext, APP_MODE_LAST);
            if (!TextUtils.isEmpty(modeJson)) {
                ExpandInfoResponse savedModeInfo = JsonUtil.fromJson(modeJson, ExpandInfoResponse.class);
                if (savedModeInfo != null) {
                    if (!modeInfo.equals(savedModeInfo)) {
                        SpUtil.putString(mContext, APP_MODE_LAST, JsonUtil.toJson(modeInfo));
                    }
                }

            } else {
                SpUtil.putString(mContext, APP_MODE_LAST, JsonUtil.toJson(modeInfo));
            }
        }
    }

    public boolean isShowUpdatePop() {
        return showUpdatePop;
    }

    public String getAdJsonPath() {
        return adJsonPath;
    }

    /**
     * Single visit means visitCountShow is exactly 1; the field defaults to 0 and is not carried
     * across parcels.
     */
    public boolean isSingleVisit() {
        return visitCountShow == 1;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    /**
     * False only when the store-check flag is 1 and the stored site Android version equals the
     * installed version name; any other flag value or any version mismatch gives true.
     */
    public boolean isStoreVersionChanged() {
        return getAndriodStoreCheck() != 1 || !TextUtils.equals(getSiteAndroidVersion(),
                AndroidUtil.getVersionName(mContext));
    }

    private void initData() {
        // The mode record is loaded first. An empty preference gives a fresh record, whose start
        // and end times decide getCurrentMode; a null record counts as mode 0.
        String modeJson = SpUtil.getString(mContext, APP_MODE_LAST);
        if (TextUtils.isEmpty(modeJson)) {
            modeInfo = new ExpandInfoResponse();
        } else {
            modeInfo = JsonUtil.fromJson(modeJson, ExpandInfoResponse.class);
        }

        // The theme is chosen before the privacy URL is restored; the agreement URL is not
        // restored here.
        initAppTheme();
        privacyStatementUrl = SpUtil.getString(mContext, PRIVACY_STATEMENT_URL);
    }



    private void initAppTheme() {
        //检查应用是否有更新
        if (SpUtil.getInt(mContext, APP_VERSION_CODE, -1) != AppUtil.getVersionCode(mContext)) {
            SpUtil.putString(mContext, APP_THEME, "");
            SpUtil.putString(mContext, APP_THEME_LAST, "");
            SpUtil.putInt(mContext, APP_VERSION_CODE, AppUtil.getVersionCode(mContext));
        }
        //取缓存数据
        String newAppThemeStr = SpUtil.getString(mContext, APP_THEME);
        // A pending theme is accepted only if it parses, has an attribute list, and has a
        // downloaded icon file for every non-empty URL.
        if (!TextUtils.isEmpty(newAppThemeStr)) {
            AppTheme newAppTheme = JsonUtil.fromJson(newAppThemeStr, AppTheme.class);
            //如果缓存中保存的主题有
            if (newAppTheme != null && newAppTheme.getAttrList() != null) {
                boolean hasCompleteDownload = true;
                for (String url : newAppTheme.getAttrList()) {
                    if (TextUtils.isEmpty(url)) {
                        continue;
                    }
                    // The path is the version's NavIcon directory, a separator, then the URL's
                    // last segment. substring keeps the slash, so for url "x/y/icon.png" and
                    // directory D the path is D + "/" + "/icon.png".
                    String path = String.format("%s%s%s", getNavIconPath(
                            newAppTheme.getVersion()), File.separator,
                            url.substring(url.lastIndexOf("/")));
                    File fileImg = new File(path);

                    if (!fileImg.exists()) {
                        hasCompleteDownload = false;
                        break;
                    }
                }
                // Promotes the pending theme: APP_THEME is cleared and its JSON becomes
                // APP_THEME_LAST, so it is not checked again and becomes the fallback on the next
                // start.
                if (hasCompleteDownload) {
                    mAppTheme = newAppTheme;
                    SpUtil.putString(mContext, APP_THEME, "");
                    SpUtil.putString(mContext, APP_THEME_LAST, newAppThemeStr);
                    BaseApplication.instance().setRoundImg(isRoundImage());
                    return;
                } else {
                    LogUtil.d(TAG, "initAppTheme: hasCompleteDownload=false");
                }
            } else {
                LogUtil.d(TAG, "initAppTheme: newAppThemeStr==null");
            }
        }

        //取上次成功获取到的主题包
        String lastAppTheme = SpUtil.getString(mContext, APP_THEME_LAST);
        if (TextUtils.isEmpty(lastAppTheme)) {//取包内主题
            LogUtil.d(TAG, "initAppTheme: lastAppTheme=" + lastAppTheme);
            // An empty asset leaves mAppTheme unset and hasUpdated true.
            String assetThemeStr = AssetUtil.readAssetFile(mContext, CONFIG_ASSET_PATH);
            if (!TextUtils.isEmpty(assetThemeStr)) {
                hasUpdated = false;
                mAppTheme = JsonUtil.fromJson(assetThemeStr, AppTheme.class);
                LogUtil.d(TAG, "initAppTheme: mAppTheme=" + mAppTheme);
            }
        } else {
            mAppTheme = JsonUtil.fromJson(lastAppTheme, AppTheme.class);
            LogUtil.d(TAG, "initAppTheme: mAppTheme=" + mAppTheme);
        }
        // Runs for both fallbacks, so the application's round-image flag matches the theme that
        // was finally chosen.
        BaseApplication.instance().setRoundImg(isRoundImage());

    }


    public boolean isSolemnMode() {
        return SOLEMN_MODE == getCurrentMode();
    }

    /**
     * Can be null when there was no context or when nothing loaded.
     */
    public AppTheme getAppTheme() {
        return mAppTheme;
    }

    public boolean isSolemnOrFestive() {
        return SOLEMN_MODE == getCurrentMode() || FESTIVE_MODE == getCurrentMode();
    }

    public int getCarouselType() {
        return carouselType;
    }

    /**
     * A null marketInfo counts as not checked.
     */
    public boolean isMarketChecked() {
        return marketInfo != null && marketInfo.getIsCheck() == 1;
    }

    //返回频道关注的标题颜色、字体颜色
    public ChannelSubscribeFont getChannelSubscribe2() {
        // Reads through getInstance rather than this, so a copy made from a parcel still returns
        // the singleton's value.
        return getInstance().getAppTheme().getStyle().getChannelSubscribe();
    }

    public void setAdJsonPath(String adJsonPath) {
        this.adJsonPath = adJsonPath;
    }

    public List<ChannelJson> getChannelsJson() {
        return channelsJson;
    }

    public void setAgreementUrl(String agreementUrl) {
        // Writes only on a real change, like setPrivacyStatementUrl, but initData does not read
        // AGREEMENT_URL back, so the field is null after a restart until it is set again.
        if (agreementUrl != null && !agreementUrl.equals(this.agreementUrl)) {
            SpUtil.putString(mContext, AGREEMENT_URL, agreementUrl);
            this.agreementUrl = agreementUrl;
        }
    }


    /**
     * Maps the colour code to BLUE, RED, BLUE_WHITE or RED_WHITE; an unknown code gives RED and a
     * null code throws.
     */
    public int getThemeMode() {
        String code = mAppTheme.getStyle().getThemeColor().getCode();
        switch (code) {
            case "bluecolor":
                return BLUE;
            case "redcolor":
                return RED;
            case "bluewhitecolor":
                return BLUE_WHITE;
            case "redwhitecolor":
                return RED_WHITE;
            default:
                return RED;
        }

    }


    /**
     * Only replaces the field and passes the round-image flag to the application; nothing is
     * written to preferences here.
     */
    public void setAppTheme(AppTheme appTheme) {
        this.mAppTheme = appTheme;
        BaseApplication.instance().setRoundImg(isRoundImage());
    }

    /**
     * Returns the record's darkMode only when the current epoch milliseconds lie within start and
     * end inclusive. For example, with start 1000 and end 2000, time 1500 returns darkMode and
     * time 2001 returns 0.
     */
    public int getCurrentMode() {
        if (modeInfo != null) {
            long currentTime = System.currentTimeMillis();
            long startTime = modeInfo.getStartTime();
            long endTime = modeInfo.getEndTime();
            if (currentTime >= startTime && currentTime <= endTime) {
                return modeInfo.getDarkMode();
            }
        }
        return 0;
    }

    public void setCarouselType(int carouselType) {
        this.carouselType = carouselType;
    }

    public String getEjectJsonPath() {
        return ejectJsonPath;
    }

    public void setChannelsJson(List<ChannelJson> channelsJson) {
        this.channelsJson = channelsJson;
    }

    public String getFloatJsonPath() {
        return floatJsonPath;
    }

    public void setDarkMode(String darkMode) {
        this.darkMode = darkMode;
    }

    public String getHpbUrl() {
        return hpbUrl;
    }

    public void setEjectJsonPath(String ejectJsonPath) {
        this.ejectJsonPath = ejectJsonPath;
    }

    public void setFloatJsonPath(String floatJsonPath) {
        this.floatJsonPath = floatJsonPath;
    }

    public boolean isInterceptNewsProperty() {
        return interceptNewsProperty;
    }

    public void setHasRecommendChannel(boolean hasRecommendChannel) {
        this.hasRecommendChannel = hasRecommendChannel;
    }

    public int getAndriodStoreCheck() {
        return isAndriodStoreCheck;
    }

    public void setHasSiteInfo(boolean hasSiteInfo) {
        this.hasSiteInfo = hasSiteInfo;
    }

    public int getOpenHpb() {
        return isOpenHpb;
    }

    public void setHpbUrl(String hpbUrl) {
        this.hpbUrl = hpbUrl;
    }

    public int getOpenLive() {
        return isOpenLive;
    }

    public void setInterceptNewsProperty(boolean interceptNewsProperty) {
        this.interceptNewsProperty = interceptNewsProperty;
    }

    public int getOpenPaiPai() {
        return isOpenPaiPai;
    }

    public void setAndriodStoreCheck(int isAndriodStoreCheck) {
        this.isAndriodStoreCheck = isAndriodStoreCheck;
    }

    public int getListStyle() {
        return listStyle;
    }

    public void setOpenHpb(int isOpenHpb) {
        this.isOpenHpb = isOpenHpb;
    }

    public String getLogo() {
        return logo;
    }

    public void setOpenLive(int isOpenLive) {
        this.isOpenLive = isOpenLive;
    }

    public MarketInfo getMarketInfo() {
        return marketInfo;
    }

    public void setOpenPaiPai(int isOpenPaiPai) {
        this.isOpenPaiPai = isOpenPaiPai;
    }

    /**
     * Same layout as getNavIconPath, using the current theme's version; initAppTheme looks for
     * icon files under this layout.
     */
    public String getCurrentNavIconPath() {

        return String.format("%s%s%s%s%s", Constants.FILE_DIR, File.separator,
                "NavIcon", File.separator, mAppTheme.getVersion());
    }

    public void setListStyle(int listStyle) {
        this.listStyle = listStyle;
    }


    public String getNavIconPath(String version) {

        // Builds FILE_DIR/NavIcon/version; a null version becomes the text "null" in the path.
        return String.format("%s%s%s%s%s", Constants.FILE_DIR, File.separator,
                "NavIcon", File.separator, version);
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getPayAbility() {
        return payAbility;
    }

    public void setMarketInfo(MarketInfo marketInfo) {
        this.marketInfo = marketInfo;
    }

    public String getPersonOtherConfigJsonPath() {
        return personOtherConfigJsonPath;
    }

    public void setPayAbility(int payAbility) {
        this.payAbility = payAbility;
    }

    /**
     * Builds new instances from a Parcel without going through the singleton, so getInstance still
     * returns the original object.
     */
    public static final Creator<AppThemeInstance> CREATOR = new Creator<AppThemeInstance>() {
        @Override
        public AppThemeInstance createFromParcel(Parcel in) {
            return new AppThemeInstance(in);
        }

        @Override
        public AppThemeInstance[] newArray(int size) {
            return new AppThemeInstance[size];
        }
    };


    /**
     * Reads the fields in exactly the order writeToParcel writes them, so adding or moving a field
     * means changing both. initData does not run here, and marketInfo, hasRecommendChannel,
     * visitCountShow, yearReportUrl and selectFootPos keep their defaults.
     */
    protected AppThemeInstance(Parcel in) {
        mAppTheme = in.readParcelable(AppTheme.class.getClassLoader());
        hasUpdated = in.readByte() != 0;
        privacyStatementUrl = in.readString();
        agreementUrl = in.readString();
        isOpenPaiPai = in.readInt();
        securityCenter = in.readString();
        siteStaticVersion = in.readLong();
        channelsJson = in.createTypedArrayList(ChannelJson.CREATOR);
        isOpenLive = in.readInt();
        hasSiteInfo = in.readByte() != 0;
        adJsonPath = in.readString();
        personOtherConfigJsonPath = in.readString();
        versionJsonPath = in.readString();
        ejectJsonPath = in.readString();
        darkMode = in.readString();
        floatJsonPath = in.readString();
        interceptNewsProperty = in.readByte() != 0;
        logo = in.readString();
        modeInfo = in.readParcelable(ExpandInfoResponse.class.getClassLoader());
        payAbility = in.readInt();
        carouselType = in.readInt();
        isOpenHpb = in.readInt();
        hpbUrl = in.readString();
        playBtPosition=in.readInt();
        listStyle = in.readInt();
        isAndriodStoreCheck = in.readInt();
        siteAndroidVersion = in.readString();
        showUpdatePop = in.readByte() != 0;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The nested theme and mode record are written as Parcelables with the same flags, at the
     * positions the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mAppTheme, flags);
        dest.writeByte(hasUpdated ? (byte) 1 : (byte) 0);
        dest.writeString(privacyStatementUrl);
        dest.writeString(agreementUrl);
        dest.writeInt(isOpenPaiPai);
        dest.writeString(securityCenter);
        dest.writeLong(siteStaticVersion);
        dest.writeTypedList(channelsJson);
        dest.writeInt(isOpenLive);
        dest.writeByte(hasSiteInfo ? (byte) 1 : (byte) 0);
        dest.writeString(adJsonPath);
        dest.writeString(personOtherConfigJsonPath);
        dest.writeString(versionJsonPath);
        dest.writeString(ejectJsonPath);
        dest.writeString(darkMode);
        dest.writeString(floatJsonPath);
        dest.writeByte(interceptNewsProperty ? (byte) 1 : (byte) 0);
        dest.writeString(logo);
        dest.writeParcelable(modeInfo, flags);
        dest.writeInt(payAbility);
        dest.writeInt(carouselType);
        dest.writeInt(isOpenHpb);
        dest.writeString(hpbUrl);
        dest.writeInt(playBtPosition);
        dest.writeInt(listStyle);
        dest.writeInt(isAndriodStoreCheck);
        dest.writeString(siteAndroidVersion);
        dest.writeByte(showUpdatePop ? (byte) 1 : (byte) 0);
    }
}
