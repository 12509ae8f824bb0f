/*
 * App-wide values kept as static fields that other code reads and writes directly. It holds fixed
 * page URLs and mini-program paths, plus mutable nested groups for the signed-in user, server
 * config, festival ads, the video class, web links and audio speed.
 */
package com.client.ytkorean.library_base.constants;

import com.client.ytkorean.library_base.module.lexicon.LexiconInfoBean;

/**
 * App-wide constants; the lower-case fields are filled at run time from the server's replies.
 */
public class Constants {

    public static final String NEW_CLASS_URL = "https://portal.learning.example/pages/kor/newClass/index.html";
    public static final String QUICK_SEARCH_URL = "https://portal.learning.example/pages/kor/quickCheck/index.html";
    public static final String ORAL_VOICE_URL = "https://portal.learning.example/pages/kor/oralVoice/index.html";

    /**
     * Mini program pages opened through WxShareUtil.openMiniProgram.
     */
    public static final String DEFAULT_MINI_PROGRAM = "pages/index/index";
    public static final String MINI_PROGRAM_PATH = "pages/index/index";
    /**
     * Both fields start from DEFAULT_MINI_PROGRAM and keep that value until something overwrites
     * them.
     */
    public static String miniProgramId = DEFAULT_MINI_PROGRAM;
    public static String miniProgramPath = DEFAULT_MINI_PROGRAM;
    public static String classMiniprogramPath = "";
    public static String aboutWxCode = "";

    /**
     * The signed-in user, filled by UserInfoUtils.saveUserInfos.
     */
    public static class User {
        /**
         * These start as empty strings and zeros. Because vip starts at 0, checkAccess treats the
         * user as a non-member until the profile is filled.
         */
        public static String UID = "";
        public static String nickName = "";
        public static String icon = "";
        public static int sex;
        /**
         * 1 for a member.
         */
        public static int vip;
        public static boolean checkStatus;
        /**
         * Null until a lexicon is assigned; its type matches UserDetailBean's lexicon field.
         */
        public static LexiconInfoBean.DataBean.LexiconListBean currentLexicon;
    }

    public static class AppConfig {
        public static String downloadIcon = "";
        public static String downloadPath = "";
        public static String allWindow = "";
        public static String shareUrl = "";
        public static String appQrCodeUrl = "";
        public static int isGet;
        public static int welfareSwitch;
    }

    public static class FestivalAD {
        public static final String SHARE_URL = "https://portal.learning.example/pages/festival/index.html";
        public static String jumpUrl = "";
    }

    public static class NewVideoClass {
        public static String url = "";
        public static String bottomText = "";
        public static String wxCode = "";
        public static String jumpUrl = "";
    }

    public static class WebUrl {
        /**
         * The uid is concatenated straight after "uid=", so callers append only the value.
         */
        public static final String TEST_PLAN_SHARE = "https://portal.learning.example/pages/kor/testPlan/index.html?uid=";
    }

    public static class SP {
        /**
         * Playback speed of the scene audio.
         */
        public static float speed = 1.0f;
    }
}
