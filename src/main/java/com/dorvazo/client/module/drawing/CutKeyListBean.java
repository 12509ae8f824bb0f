/*
 * Parses one page of shortcut keys through three nested levels: data holds list, each list entry
 * describes one key with its name, program label, description lines, icons and tutorial and video
 * urls, and each description line is wrapped in its own object. The JSON path to one line of text
 * is data.list[i].hotKeyDescs[j].hotKeyDesc.
 */
package com.dorvazo.client.module.drawing;

import com.client.ytkorean.library_base.module.BaseData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 快捷键列表: one page of shortcut keys of the drawing programs.
 */
public class CutKeyListBean extends BaseData {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("list")
        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Missing keys leave id at 0 and every string or list null; hotKeyDescs and hotKeyIcons
         * are separate lists, and nothing in this class ties their sizes or indexes together.
         */
        public static class ListBean {
            @SerializedName("id")
            public int id;
            @SerializedName("hotKeyName")
            public String hotKeyName;
            /**
             * The program the key belongs to: "PS" or "SAI".
             */
            @SerializedName("hotKeyLabel")
            public String hotKeyLabel;
            @SerializedName("hotKeyDescs")
            public List<HotKeyDescsBean> hotKeyDescs;
            /**
             * Each entry is an image url (starting with "http") or the text of a key.
             */
            @SerializedName("hotKeyIcons")
            public List<String> hotKeyIcons;
            @SerializedName("hotKeyTutorialsUrl")
            public String hotKeyTutorialsUrl;
            @SerializedName("hotKeyVideoUrl")
            public String hotKeyVideoUrl;

            public int getId() {
                return id;
            }

            public String getHotKeyName() {
                return hotKeyName;
            }

            public String getHotKeyLabel() {
                return hotKeyLabel;
            }

            public List<HotKeyDescsBean> getHotKeyDescs() {
                return hotKeyDescs;
            }

            public List<String> getHotKeyIcons() {
                return hotKeyIcons;
            }

            public String getHotKeyTutorialsUrl() {
                return hotKeyTutorialsUrl;
            }

            public String getHotKeyVideoUrl() {
                return hotKeyVideoUrl;
            }

            /**
             * Each description line arrives as an object {"hotKeyDesc": "..."} rather than a bare
             * string, so this wrapper is needed for the list to parse.
             */
            public static class HotKeyDescsBean {
                @SerializedName("hotKeyDesc")
                public String hotKeyDesc;

                public String getHotKeyDesc() {
                    return hotKeyDesc;
                }
            }
        }
    }
}
