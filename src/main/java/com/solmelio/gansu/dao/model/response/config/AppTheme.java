/*
 * Holds one site theme that Gson fills from JSON and that Android Parcels carry between
 * components. Style groups the nested blocks, and each block is its own Parcelable, so writing a
 * theme writes the whole tree in a fixed order that each Parcel constructor reads back. Gson finds
 * no no-argument constructor here and builds the objects without one, so keys missing from the
 * JSON leave fields null or 0.
 */
package com.solmelio.gansu.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A theme as the server sends it (and as apptpl.json ships it); the JSON keys are the field names.
 * Each part is Parcelable, so a parcelled theme keeps its whole style.
 */
public class AppTheme implements Parcelable {
    private String siteId;
    private String version;
    /**
     * The tests expect 0 to turn the app's round-image flag off and 1 to turn it on.
     */
    private int imageRadian;
    /**
     * May be null and may hold empty strings; the tests pass one URL and one empty entry.
     */
    private List<String> attrList;//导航图标url
    private Style style;

    public String getSiteId() {
        return siteId;
    }

    public String getVersion() {
        return version;
    }

    public int getImageRadian() {
        return imageRadian;
    }

    public List<String> getAttrList() {
        return attrList;
    }

    public Style getStyle() {
        return style;
    }

    /**
     * Parcelable requires a static field with exactly this name, which Android looks up by
     * reflection when unparcelling.
     */
    public static final Creator<AppTheme> CREATOR = new Creator<AppTheme>() {
        @Override
        public AppTheme createFromParcel(Parcel in) {
            return new AppTheme(in);
        }

        @Override
        public AppTheme[] newArray(int size) {
            return new AppTheme[size];
        }
    };

    /**
     * Reads fields in the same order writeToParcel writes them; changing one side without the
     * other shifts every later read.
     */
    protected AppTheme(Parcel in) {
        siteId = in.readString();
        version = in.readString();
        imageRadian = in.readInt();
        // A list written as null comes back as null rather than empty.
        attrList = in.createStringArrayList();
        // readParcelable reads the class name that writeParcelable stored, so a null style stays
        // null.
        style = in.readParcelable(Style.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(siteId);
        dest.writeString(version);
        dest.writeInt(imageRadian);
        dest.writeStringList(attrList);
        dest.writeParcelable(style, flags);
    }

    /**
     * Bundles the five style blocks; any block absent from the JSON stays null and survives a
     * parcel round trip as null.
     */
    public static class Style implements Parcelable {
        private ThemeColor themeColor;
        private TopNav topNav;
        private NewsList newsList;
        private Rft rft;
        private ChannelSubscribeFont channelSubscribe;

        public ThemeColor getThemeColor() {
            return themeColor;
        }

        public TopNav getTopNav() {
            return topNav;
        }

        public NewsList getNewsList() {
            return newsList;
        }

        public Rft getRft() {
            return rft;
        }

        public ChannelSubscribeFont getChannelSubscribe() {
            return channelSubscribe;
        }

        public static final Creator<Style> CREATOR = new Creator<Style>() {
            @Override
            public Style createFromParcel(Parcel in) {
                return new Style(in);
            }

            @Override
            public Style[] newArray(int size) {
                return new Style[size];
            }
        };

        /**
         * Each block is read with its own class's loader, in the order themeColor, topNav,
         * newsList, rft, channelSubscribe that writeToParcel uses.
         */
        protected Style(Parcel in) {
            themeColor = in.readParcelable(ThemeColor.class.getClassLoader());
            topNav = in.readParcelable(TopNav.class.getClassLoader());
            newsList = in.readParcelable(NewsList.class.getClassLoader());
            rft = in.readParcelable(Rft.class.getClassLoader());
            channelSubscribe = in.readParcelable(ChannelSubscribeFont.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(themeColor, flags);
            dest.writeParcelable(topNav, flags);
            dest.writeParcelable(newsList, flags);
            dest.writeParcelable(rft, flags);
            // ChannelSubscribeFont writes no fields, so its slot holds only its class name.
            dest.writeParcelable(channelSubscribe, flags);
        }
    }

    /**
     * code is bluecolor, redcolor, bluewhitecolor or redwhitecolor; color is the server's colour.
     */
    public static class ThemeColor implements Parcelable {
        /**
         * Selects the theme mode; the tests expect an unknown code to behave like red.
         */
        private String code;
        /**
         * Kept as raw text; the tests expect it back unchanged as the raw theme colour, while the
         * white variants show fixed colours instead.
         */
        private String color;

        public String getCode() {
            return code;
        }

        public String getColor() {
            return color;
        }

        public static final Creator<ThemeColor> CREATOR = new Creator<ThemeColor>() {
            @Override
            public ThemeColor createFromParcel(Parcel in) {
                return new ThemeColor(in);
            }

            @Override
            public ThemeColor[] newArray(int size) {
                return new ThemeColor[size];
            }
        };

        /**
         * The two strings are read in the order written, code first.
         */
        protected ThemeColor(Parcel in) {
            code = in.readString();
            color = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(code);
            dest.writeString(color);
        }
    }

    public static class TopNav implements Parcelable {
        /**
         * The tests expect this colour as the search font when the news list's match colour is
         * empty.
         */
        private String searchFontColor;

        public String getSearchFontColor() {
            return searchFontColor;
        }

        public static final Creator<TopNav> CREATOR = new Creator<TopNav>() {
            @Override
            public TopNav createFromParcel(Parcel in) {
                return new TopNav(in);
            }

            @Override
            public TopNav[] newArray(int size) {
                return new TopNav[size];
            }
        };

        protected TopNav(Parcel in) {
            searchFontColor = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(searchFontColor);
        }
    }

    public static class NewsList implements Parcelable {
        /**
         * Empty text here counts as unset in the tests, which then fall back to the top nav's
         * search colour.
         */
        private String esMatchFont;//搜索结果匹配字颜色

        public String getEsMatchFont() {
            return esMatchFont;
        }

        public static final Creator<NewsList> CREATOR = new Creator<NewsList>() {
            @Override
            public NewsList createFromParcel(Parcel in) {
                return new NewsList(in);
            }

            @Override
            public NewsList[] newArray(int size) {
                return new NewsList[size];
            }
        };

        protected NewsList(Parcel in) {
            esMatchFont = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(esMatchFont);
        }
    }

    public static class Rft implements Parcelable {
        /**
         * Carried as plain text through JSON and parcels alike.
         */
        private String detailVoicePlay;

        public String getDetailVoicePlay() {
            return detailVoicePlay;
        }

        public static final Creator<Rft> CREATOR = new Creator<Rft>() {
            @Override
            public Rft createFromParcel(Parcel in) {
                return new Rft(in);
            }

            @Override
            public Rft[] newArray(int size) {
                return new Rft[size];
            }
        };

        protected Rft(Parcel in) {
            detailVoicePlay = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(detailVoicePlay);
        }
    }
}
