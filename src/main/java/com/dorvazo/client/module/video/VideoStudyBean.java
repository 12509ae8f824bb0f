/*
 * Models one server response and the rows of a mixed-type list. VideoStudyBean is the outer
 * envelope with a code, a message and an empty data object. Gson fills the annotated beans from
 * JSON keys, sometimes into fields with different names. Most nested classes implement
 * MultiItemEntity: each returns a fixed code from VideoMultiItem's constants, or its own stored
 * code, and holds the data one row needs. The BaseRecyclerViewAdapterHelper multi-item adapter
 * reads that code to choose a row layout, so the codes must stay distinct and match the layouts
 * registered for them.
 */
package com.dorvazo.client.module.video;

import com.dorvazo.client.module.NewGuideBean;
import com.dorvazo.client.module.drawing.FollowDrawBean;
import com.dorvazo.client.module.recommend.HomeCutKeyBean;
import com.dorvazo.client.module.recommend.HomeMaterialBean;
import com.dorvazo.client.module.recommend.HomeNewClassBean;
import com.dorvazo.client.module.recommend.HomePicturesBean;
import com.client.ytkorean.library_base.module.OnlineStatusBean;
import com.dorvazo.client.module.recommend.StudentWorksBean;
import com.dorvazo.client.module.recommend.TeacherVideoBean;
import com.dorvazo.client.module.recommend.TeacherWorkBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Outer wrapper of one response. The public fields and the getters and setters read and write the
 * same three values, so code may use either.
 */
public class VideoStudyBean {

    public int code;
    /**
     * Typed as the nested DataBean, which declares no fields, so nothing under the data key is
     * kept after parsing.
     */
    public DataBean data;
    public String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Has no fields, so Gson builds an empty instance for any object under the data key and skips
     * its keys. A value here can only come from code, not from JSON.
     */
    public static class DataBean {




    }


    /**
     * General row whose layout code is chosen by the caller rather than fixed by the class. In
     * this file it is the only way to make a row for TYPE_PICTURE_STUDY, since no other class
     * returns that code.
     */
    public static class VideoMultiItem implements MultiItemEntity {
        /**
         * The codes below, positive and negative, are all distinct. A new code must not reuse one
         * of them, or the adapter would give two kinds of row one layout and cast the item to the
         * wrong holder type.
         */
        public static final int TYPE_WORK = 0;

        public static final int TYPE_EXPERIENCE = 1; //入门课体验

        public static final int TYPE_SOCIAL = 2; //爱果，享创意版块

        public static final int TYPE_BANNER = 3; //banner

        public static final int TYPE_EMPTY = 4; //list中间默认空白数据用作占位

        public static final int TYPE_TITLE = 5;// 美术知识列表头

        public static final int TYPE_MATERIAL = 6;// 绘画素材列表头

        public static final int TYPE_PICTURES = 7;// 名画欣赏表头

        public static final int TYPE_NEW_CLASS = 8;

        public static final int TYPE_CUT_KEY = 9;

        public static final int TYPE_BOTTOM_CIRCLE = 10;// 列表底部4个小圆角图表

        public static final int TYPE_TITLE_MORE = 11;// 我要更多列表头

        public static final int TYPE_TEACHER_VIDEO = 12;//喵老师视频教程 头

        public static final int TYPE_DAY_LEARN = 13;// 今日学习

        public static final int TYPE_STUDENT_WORK = 14;// 同学作品

        public static final int TYPE_FOLLOW = 15;//照着画

        public static final int TYPE_TEACHER_BUSINESS_CARD = 16;

        public static final int TYPE_NORMAL_TITLE = 17;//标题

        public static final int TYPE_LAST_WATCH_VIDEO = 18;//最近播放

        public static final int TYPE_GRID_VIDEO = 19;//喵小课列表

        public static final int TYPE_TEACHER_WORK = 20;//点评作业

        public static final int TYPE_GRID_VIDEO_REFRESH = -19;//刷新喵小课

        public static final int TYPE_MORE = -2;

        public static final int TYPE_BANNER_BIG = -3;

        public static final int TYPE_CLASS_ONLINE = -12;//在线约课

        public static final int TYPE_ADVANCED_CLASS = -15;//高级课

        public static final int TYPE_PRACTICE = -6;//在线实操课


        public static final int TYPE_PICTURE_STUDY = -7;//看图学画

        public static final int TYPE_BIG_IMAGE = -8;//大图（看图学画）

        public static final int TYPE_NEW_GUIDE = -25;//新手引导


        /**
         * Public and mutable, and getItemType reads it on every call, so changing it after the
         * item is in a list changes which layout the row gets the next time it is bound.
         */
        public int type;

        /**
         * Any int is accepted. A value with no layout registered in the adapter is not checked
         * here.
         */
        public VideoMultiItem(int type) {
            this.type = type;
        }

        @Override
        public int getItemType() {
            return type;
        }
    }

    /**
     * Carries no data. It only places a row with the TYPE_MORE layout into the list.
     */
    public static class AddMoreBeanClass implements MultiItemEntity {


        @Override
        public int getItemType() {
            return VideoMultiItem.TYPE_MORE;
        }
    }


    /**
     * Holds the NewGuideBean it is given, or null, as-is for a TYPE_NEW_GUIDE row.
     */
    public static class NewGuideBeanClass implements MultiItemEntity {

        /**
         * Not copied: the constructor and setter keep the caller's reference, so changes to that
         * object show in the row.
         */
        public NewGuideBean newGuideBean ;

        public NewGuideBeanClass(NewGuideBean newGuideBean) {
            this.newGuideBean = newGuideBean;
        }

        public NewGuideBean getNewGuideBean() {
            return newGuideBean;
        }

        public void setNewGuideBean(NewGuideBean newGuideBean) {
            this.newGuideBean = newGuideBean;
        }

        @Override
        public int getItemType() {
            return VideoMultiItem.TYPE_NEW_GUIDE;
        }
    }


    /**
     * Wraps a list of BannersBean for a TYPE_PRACTICE row. BannerBigBeanClass and BannerBeanClass
     * have the same shape and differ only in the code they return, so the same list gives a
     * different layout depending on which wrapper holds it.
     */
    public static class PracticeBeanClass implements MultiItemEntity {
        /**
         * Stores the caller's list itself, not a copy. Items added to or removed from it later
         * show in this row the next time it is bound, and a null list is stored as null.
         */
        public List<BannersBean> homeSmall ;

        public PracticeBeanClass(List<BannersBean> homeSmall) {
            this.homeSmall = homeSmall;
        }

        public List<BannersBean> getHomeSmall() {
            return homeSmall;
        }

        public void setHomeSmall(List<BannersBean> homeSmall) {
            this.homeSmall = homeSmall;
        }

        @Override
        public int getItemType() {
            return VideoMultiItem.TYPE_PRACTICE;
        }
    }

    /**
     * Holds one image address string for a TYPE_BIG_IMAGE row. The string is stored unchecked, and
     * null is allowed.
     */
    public static class BigImageBeanClass implements MultiItemEntity {
        public String url ;

        public BigImageBeanClass(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public int getItemType() {
            return VideoMultiItem.TYPE_BIG_IMAGE;
        }
    }

    /**
     * Same list holder as PracticeBeanClass, but the row uses the TYPE_BANNER_BIG layout.
     */
    public static class BannerBigBeanClass implements MultiItemEntity {
        public List<BannersBean> homeSmall ;

        public BannerBigBeanClass(List<BannersBean> homeSmall) {
            this.homeSmall = homeSmall;
        }

        public List<BannersBean> getHomeSmall() {
            return homeSmall;
        }

        public void setHomeSmall(List<BannersBean> homeSmall) {
            this.homeSmall = homeSmall;
        }

        @Override
        public int getItemType() {
            return VideoMultiItem.TYPE_BANNER_BIG;
        }
    }

    /**
     * Same list holder again, for the TYPE_BANNER layout. Note that a single BannersBean placed
     * directly in a list reports TYPE_EXPERIENCE, not TYPE_BANNER.
     */
    public static class BannerBeanClass implements MultiItemEntity {
        public List<BannersBean> homeSmall ;

        public BannerBeanClass(List<BannersBean> homeSmall) {
            this.homeSmall = homeSmall;
        }

        public List<BannersBean> getHomeSmall() {
            return homeSmall;
        }

        public void setHomeSmall(List<BannersBean> homeSmall) {
            this.homeSmall = homeSmall;
        }

        @Override
        public int getItemType() {
            return VideoMultiItem.TYPE_BANNER;
        }
    }

    /**
     * Carries no data. It fills a position with the TYPE_EMPTY layout.
     */
    public static class EmptyClass implements MultiItemEntity {


        public EmptyClass() {
        }

        @Override
        public int getItemType() {
            return VideoMultiItem.TYPE_EMPTY;
        }
    }

    /**
     * Plain parsed record that does not implement MultiItemEntity, so it cannot go into the
     * multi-type list itself. It reads the same JSON keys as BannersBean, but here each field name
     * matches its key.
     */
    public static class TrialClassBean{

        /**
         * The annotations name the JSON key for each field, so renaming a Java field here does not
         * change which key it reads.
         */
        @SerializedName("status")
        public int status;
        @SerializedName("sort")
        public int sort;
        @SerializedName("imagePath")
        public String imagePath;
        @SerializedName("btnText")
        public String btnText;
        @SerializedName("wx")
        public String wx;
        @SerializedName("miniprogramPath")
        public String miniprogramPath;
        @SerializedName("dynamicData")
        public String dynamicData;
        /**
         * Parsed into an int, so a missing id becomes 0.
         */
        @SerializedName("id")
        public int id;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getBtnText() {
            return btnText;
        }

        public void setBtnText(String btnText) {
            this.btnText = btnText;
        }

        public String getWx() {
            return wx;
        }

        public void setWx(String wx) {
            this.wx = wx;
        }

        public String getMiniprogramPath() {
            return miniprogramPath;
        }

        public void setMiniprogramPath(String miniprogramPath) {
            this.miniprogramPath = miniprogramPath;
        }

        public String getDynamicData() {
            return dynamicData;
        }

        public void setDynamicData(String dynamicData) {
            this.dynamicData = dynamicData;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * One banner or card entry, parsed from JSON and also usable as a list row that reports
     * TYPE_EXPERIENCE.
     */
    public static class BannersBean implements MultiItemEntity {

        /**
         * id and prizeOpen have no annotation, so under Gson's default naming they read JSON keys
         * spelled exactly like the fields. A missing key leaves them at 0.
         */
        public int id;
        public int prizeOpen;
        /**
         * Several fields read keys with other names: imagePath fills imageUrl, btnText fills
         * bottomText, wx fills winWeixin, videoTitle fills title and dynamicData fills gotoUrl. A
         * search for the JSON key will not find the Java field.
         */
        @SerializedName("imagePath")
        public String imageUrl;
        @SerializedName("btnText")
        public String bottomText;
        @SerializedName("wx")
        public String winWeixin;
        @SerializedName("miniprogramPath")
        public String miniprogramPath;
        @SerializedName("videoTitle")
        public String title;
        //对应的地址
        @SerializedName("dynamicData")
        public String gotoUrl;
        /**
         * Nested object read from the interaction key by field name. It stays null when the
         * response has no such key, so readers of getInteraction must handle null.
         */
        public BannersBean.InteractionBean interaction;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPrizeOpen() {
            return prizeOpen;
        }

        public void setPrizeOpen(int prizeOpen) {
            this.prizeOpen = prizeOpen;
        }

        public String getGotoUrl() {
            return gotoUrl;
        }

        public void setGotoUrl(String gotoUrl) {
            this.gotoUrl = gotoUrl;
        }

        public BannersBean.InteractionBean getInteraction() {
            return interaction;
        }

        public void setInteraction(BannersBean.InteractionBean interaction) {
            this.interaction = interaction;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getBottomText() {
            return bottomText;
        }

        public void setBottomText(String bottomText) {
            this.bottomText = bottomText;
        }

        public String getWinWeixin() {
            return winWeixin;
        }

        public void setWinWeixin(String winWeixin) {
            this.winWeixin = winWeixin;
        }

        public String getMiniprogramPath() {
            return miniprogramPath;
        }

        public void setMiniprogramPath(String miniprogramPath) {
            this.miniprogramPath = miniprogramPath;
        }

        /**
         * Fixed to TYPE_EXPERIENCE whatever the content, so a banner entry added to the list on
         * its own gets that layout.
         */
        @Override
        public int getItemType() {
            return VideoMultiItem.TYPE_EXPERIENCE;
        }

        /**
         * Has no annotations, so its JSON keys must match these field names as spelled, including
         * dymamicText. Numbers default to 0 and strings to null when a key is absent.
         */
        public static class InteractionBean {
            public int leftPer;
            public int clickNum; // 参与人数
            public int rightPer;
            public String dymamicText; // 动态显示内容
            public String buttonTextLeft;
            public String buttonTextRight;

            public int getLeftPer() {
                return leftPer;
            }

            public void setLeftPer(int leftPer) {
                this.leftPer = leftPer;
            }

            public int getClickNum() {
                return clickNum;
            }

            public void setClickNum(int clickNum) {
                this.clickNum = clickNum;
            }

            public int getRightPer() {
                return rightPer;
            }

            public void setRightPer(int rightPer) {
                this.rightPer = rightPer;
            }

            public String getDymamicText() {
                return dymamicText;
            }

            public void setDymamicText(String dymamicText) {
                this.dymamicText = dymamicText;
            }

            public String getButtonTextLeft() {
                return buttonTextLeft;
            }

            public void setButtonTextLeft(String buttonTextLeft) {
                this.buttonTextLeft = buttonTextLeft;
            }

            public String getButtonTextRight() {
                return buttonTextRight;
            }

            public void setButtonTextRight(String buttonTextRight) {
                this.buttonTextRight = buttonTextRight;
            }

        }
    }

    /**
     * Row for the TYPE_WORK layout. It is filled either by Gson through the annotated keys or by
     * the six-argument constructor.
     */
    public static class TypeTeacherWork implements MultiItemEntity{

        @SerializedName("courseTitle")
        public String courseTitle;
        @SerializedName("description")
        public String description;
        @SerializedName("courseUrl")
        public String courseUrl;
        @SerializedName("videoUrl")
        public String videoUrl;
        @SerializedName("isHomeWork")
        public int isHomeWork;
        @SerializedName("total")
        public int total;
        @SerializedName("homeWorkTitle")
        public String homeWorkTitle;
        @SerializedName("homeWorkSubTitle")
        public String homeWorkSubTitle;
        @SerializedName("homeWorkDescription")
        public String homeWorkDescription;
        @SerializedName("id")
        public int id;
        @SerializedName("chapterId")
        public int chapterId;
        @SerializedName("imageUrls")
        public List<String> imageUrls;

        /**
         * Sets only the text fields and the image list. courseUrl, videoUrl, isHomeWork, total, id
         * and chapterId keep their defaults, 0 or null, until a setter or the parser fills them.
         */
        public TypeTeacherWork(String courseTitle, String description, String homeWorkSubTitle, String homeWorkTitle, String homeWorkDescription, List<String> imageUrls) {
            this.courseTitle = courseTitle;
            this.description = description;
            this.homeWorkSubTitle = homeWorkSubTitle;
            this.homeWorkTitle = homeWorkTitle;
            this.homeWorkDescription = homeWorkDescription;
            // The caller's list is kept, not copied.
            this.imageUrls = imageUrls;
        }

        public String getCourseTitle() {
            return courseTitle;
        }

        public void setCourseTitle(String courseTitle) {
            this.courseTitle = courseTitle;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCourseUrl() {
            return courseUrl;
        }

        public void setCourseUrl(String courseUrl) {
            this.courseUrl = courseUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public int getIsHomeWork() {
            return isHomeWork;
        }

        public void setIsHomeWork(int isHomeWork) {
            this.isHomeWork = isHomeWork;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getHomeWorkTitle() {
            return homeWorkTitle;
        }

        public void setHomeWorkTitle(String homeWorkTitle) {
            this.homeWorkTitle = homeWorkTitle;
        }

        public String getHomeWorkSubTitle() {
            return homeWorkSubTitle;
        }

        public void setHomeWorkSubTitle(String homeWorkSubTitle) {
            this.homeWorkSubTitle = homeWorkSubTitle;
        }

        public String getHomeWorkDescription() {
            return homeWorkDescription;
        }

        public void setHomeWorkDescription(String homeWorkDescription) {
            this.homeWorkDescription = homeWorkDescription;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getChapterId() {
            return chapterId;
        }

        public void setChapterId(int chapterId) {
            this.chapterId = chapterId;
        }

        public List<String> getImageUrls() {
            return imageUrls;
        }

        public void setImageUrls(List<String> imageUrls) {
            this.imageUrls = imageUrls;
        }


        @Override
        public int getItemType() {
            // TYPE_WORK, which is 0. TeacherWorkBeanClass is a separate row type that reports
            // TYPE_TEACHER_WORK.
            return VideoMultiItem.TYPE_WORK;
        }
    }

    /**
     * Social post row reporting TYPE_SOCIAL. It implements Serializable so it can be written with
     * Java serialization. That works only if the lists it holds at that moment are serializable
     * instances, and its nested RemarkBean implements Serializable for this reason.
     */
    public static class TypeSocial implements MultiItemEntity ,Serializable{

        @SerializedName("homeWorkId")
        public int homeWorkId;
        @SerializedName("userId")
        public String userId;
        @SerializedName("id")
        public int id;
        @SerializedName("nickName")
        public String nickName;
        @SerializedName("userIcon")
        public String userIcon;
        @SerializedName("likeCount")
        public int likeCount;
        @SerializedName("viewCount")
        public int viewCount;
        @SerializedName("commentCount")
        public int commentCount;
        /**
         * Stored as an int, not a boolean. The values it takes are set by the server and are not
         * checked here.
         */
        @SerializedName("likeFlag")
        public int likeFlag;
        @SerializedName("introduction")
        public String introduction;
        @SerializedName("createTime")
        public long createTime;
        /**
         * May be null after parsing if the key is absent or null. getRemark below hides this.
         */
        @SerializedName("remark")
        public List<RemarkBean> remark;
        @SerializedName("worksImg")
        public List<String> worksImg;
        @SerializedName("teachName")
        public String teachName;
        @SerializedName("teachIcon")
        public String teachIcon;
        @SerializedName("vip")
        public int vip;

        public int getHomeWorkId() {
            return homeWorkId;
        }

        public void setHomeWorkId(int homeWorkId) {
            this.homeWorkId = homeWorkId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getUserIcon() {
            return userIcon;
        }

        public void setUserIcon(String userIcon) {
            this.userIcon = userIcon;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public int getLikeFlag() {
            return likeFlag;
        }

        public void setLikeFlag(int likeFlag) {
            this.likeFlag = likeFlag;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        /**
         * Never returns null: on the first call with no list, it creates an empty ArrayList and
         * stores it in the field. A getter call therefore changes the object, and items the caller
         * adds to the returned list are kept in the bean.
         */
        public List<RemarkBean> getRemark() {
            if(remark == null){
                remark = new ArrayList<>();
            }
            return remark;
        }

        public void setRemark(List<RemarkBean> remark) {
            this.remark = remark;
        }

        /**
         * Unlike getRemark, this returns the field as it is, so it can be null when the response
         * has no worksImg.
         */
        public List<String> getWorksImg() {
            return worksImg;
        }

        public void setWorksImg(List<String> worksImg) {
            this.worksImg = worksImg;
        }


        public String getTeachName() {
            return teachName;
        }

        public void setTeachName(String teachName) {
            this.teachName = teachName;
        }

        public String getTeachIcon() {
            return teachIcon;
        }

        public void setTeachIcon(String teachIcon) {
            this.teachIcon = teachIcon;
        }

        public int getVip() {
            return vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        @Override
        public int getItemType() {
            return VideoMultiItem.TYPE_SOCIAL;
        }

        /**
         * One remark attached to a post. It is Serializable so it can be written out along with
         * its TypeSocial, and its fields are parsed through the annotated keys.
         */
        public static class RemarkBean implements Serializable {

            @SerializedName("homeWorkId")
            public int homeWorkId;
            @SerializedName("uid")
            public String uid;
            @SerializedName("remark")
            public String remark;
            @SerializedName("teachName")
            public String teachName;
            @SerializedName("teachIcon")
            public String teachIcon;
            @SerializedName("createTime")
            public long createTime;
            @SerializedName("id")
            public int id;

            public int getHomeWorkId() {
                return homeWorkId;
            }

            public void setHomeWorkId(int homeWorkId) {
                this.homeWorkId = homeWorkId;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getTeachName() {
                return teachName;
            }

            public void setTeachName(String teachName) {
                this.teachName = teachName;
            }

            public String getTeachIcon() {
                return teachIcon;
            }

            public void setTeachIcon(String teachIcon) {
                this.teachIcon = teachIcon;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }

    /**
     * Header row that always reports TYPE_TITLE, whatever isTransparent and isMore hold. The four
     * constructors set more fields in turn; the ones they leave out stay null or false.
     */
    public static class TitleClass implements MultiItemEntity{

        public String title;
        public String enTitle;
        public boolean isTransparent ; //title是否透明

        /**
         * Leaves enTitle null and both flags false.
         */
        public TitleClass(String title) {
            this.title = title;
        }

        /**
         * Declared between constructors but set only by the four-argument constructor or setMore.
         * Otherwise it is false.
         */
        public boolean isMore;

        public TitleClass(String title, String enTitle) {
            this.title = title;
            this.enTitle = enTitle;
        }

        public TitleClass(String title, String enTitle, boolean isTransparent) {
            this.title = title;
            this.enTitle = enTitle;
            this.isTransparent = isTransparent;
        }

        public TitleClass(String title, String enTitle, boolean isTransparent, boolean isMore) {
            this.title = title;
            this.enTitle = enTitle;
            this.isTransparent = isTransparent;
            this.isMore = isMore;

        }

        public String getEnTitle() {
            return enTitle;
        }

        public void setEnTitle(String enTitle) {
            this.enTitle = enTitle;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isTransparent() {
            return isTransparent;
        }

        /**
         * Setter named after the boolean property, not the field, so it is setTransparent rather
         * than setIsTransparent.
         */
        public void setTransparent(boolean transparent) {
            isTransparent = transparent;
        }

        public boolean isMore() {
            return isMore;
        }

        public void setMore(boolean more) {
            isMore = more;
        }

        @Override
        public int getItemType() {
            return VideoMultiItem.TYPE_TITLE;
        }
    }

    /**
     * Header row reporting TYPE_NORMAL_TITLE, with a background color int and a show-more flag.
     */
    public static class NormalTitleClass implements MultiItemEntity{

        public String title;

        public int getBgColor() {
            return bgColor;
        }

        public void setBgColor(int bgColor) {
            this.bgColor = bgColor;
        }

        /**
         * The initializer runs before each constructor body, so the one-argument constructor
         * leaves this at 0. The other two constructors overwrite it with the caller's value.
         */
        public int bgColor = 0x00000000 ; // 背景
        /**
         * False unless the three-argument constructor or setShowMore sets it.
         */
        public boolean showMore ;

        public NormalTitleClass(String title, int bgColor) {
            this.title = title;
            this.bgColor = bgColor;
        }

        public NormalTitleClass(String title) {
            this.title = title;
        }

        public NormalTitleClass(String title, int bgColor, boolean showMore) {
            this.title = title;
            this.bgColor = bgColor;
            this.showMore = showMore;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isShowMore() {
            return showMore;
        }

        public void setShowMore(boolean showMore) {
            this.showMore = showMore;
        }

        @Override
        public int getItemType() {
            return VideoMultiItem.TYPE_NORMAL_TITLE;
        }
    }

    /**
     * Holds the list of HomeMaterialBean.DataBean entries for a TYPE_MATERIAL row. The caller's
     * list is kept as-is, and a null list is stored as null.
     */
    public static class MaterialBeanClass implements MultiItemEntity{
        public List<HomeMaterialBean.DataBean> bean ;

        public MaterialBeanClass(List<HomeMaterialBean.DataBean> bean) {
            this.bean = bean;
        }

        public List<HomeMaterialBean.DataBean> getBean() {
            return bean;
        }

        public void setBean(List<HomeMaterialBean.DataBean> bean) {
            this.bean = bean;
        }

        @Override
        public int getItemType() {
            return VideoMultiItem.TYPE_MATERIAL;
        }



    }

    /**
     * Unlike most wrappers here, it holds the whole HomePicturesBean response object rather than
     * its DataBean or a list.
     */
    public static class PicturesBeanClass implements MultiItemEntity{
        public HomePicturesBean bean ;

        public PicturesBeanClass(HomePicturesBean bean) {
            this.bean = bean;
        }

        public HomePicturesBean getBean() {
            return bean;
        }

        public void setBean(HomePicturesBean bean) {
            this.bean = bean;
        }

        @Override
        public int getItemType() {
            return VideoMultiItem.TYPE_PICTURES;
        }

    }

    /**
     * Holds one HomeNewClassBean.DataBean, not a list, for a TYPE_NEW_CLASS row.
     */
    public static class NewClassBeanClass implements MultiItemEntity{
        public HomeNewClassBean.DataBean bean ;

        public NewClassBeanClass(HomeNewClassBean.DataBean bean) {
            this.bean = bean;
        }

        public HomeNewClassBean.DataBean getBean() {
            return bean;
        }

        public void setBean(HomeNewClassBean.DataBean bean) {
            this.bean = bean;
        }

        @Override
        public int getItemType() {
            return VideoMultiItem.TYPE_NEW_CLASS;
        }

    }

    /**
     * Holds a list of PsEntitysBean items plus a load-type int for a TYPE_CUT_KEY row.
     */
    public static class CutKeyBeanClass implements MultiItemEntity{
        public List<HomeCutKeyBean.DataBean.PsEntitysBean> bean ;

        /**
         * Not checked against any set of values. The one-argument constructor leaves it at 0.
         */
        public int loadType ; // 第一次加载和重新加载

        public CutKeyBeanClass(List<HomeCutKeyBean.DataBean.PsEntitysBean> bean) {
            this.bean = bean;
        }

        public CutKeyBeanClass(List<HomeCutKeyBean.DataBean.PsEntitysBean> bean, int loadType) {
            this.bean = bean;
            this.loadType = loadType;
        }

        public List<HomeCutKeyBean.DataBean.PsEntitysBean> getBean() {
            return bean;
        }

        public void setBean(List<HomeCutKeyBean.DataBean.PsEntitysBean> bean) {
            this.bean = bean;
        }

        public int getLoadType() {
            return loadType;
        }

        public void setLoadType(int loadType) {
            this.loadType = loadType;
        }

        @Override
        public int getItemType() {
            return VideoMultiItem.TYPE_CUT_KEY;
        }
    }




    /**
     * Carries no data. It only adds a TYPE_BOTTOM_CIRCLE row.
     */
    public static class BottomCircleBeanClass implements MultiItemEntity{

        @Override
        public int getItemType() {
            return VideoMultiItem.TYPE_BOTTOM_CIRCLE;
        }
    }


    /**
     * Header with only a title string, reporting TYPE_TITLE_MORE. TitleClass, by contrast, keeps
     * its more flag as a field and stays TYPE_TITLE.
     */
    public static class TitleMoreClass implements MultiItemEntity{

        public String title;

        public TitleMoreClass(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int getItemType() {
            return VideoMultiItem.TYPE_TITLE_MORE;
        }
    }

    /**
     * Holds one TeacherVideoBean.DataBean for a TYPE_TEACHER_VIDEO row. LastWatchBeanClass and
     * GridVideoBeanClass wrap the same type but report other codes, so the wrapper alone chooses
     * the layout.
     */
    public static class TeacherVideoBeanClass implements MultiItemEntity{
        public TeacherVideoBean.DataBean bean ;

        public TeacherVideoBeanClass(TeacherVideoBean.DataBean bean) {
            this.bean = bean;
        }

        public TeacherVideoBean.DataBean getBean() {
            return bean;
        }

        public void setBean(TeacherVideoBean.DataBean bean) {
            this.bean = bean;
        }

        @Override
        public int getItemType() {
            return VideoMultiItem.TYPE_TEACHER_VIDEO;
        }

    }

    /**
     * Holds one OnlineStatusBean.DataBean for the TYPE_CLASS_ONLINE row. The reference is kept and
     * may be null.
     */
    public static class ClassOnlineBeanClass implements MultiItemEntity{
        public OnlineStatusBean.DataBean bean ;

        public ClassOnlineBeanClass(OnlineStatusBean.DataBean bean) {
            this.bean = bean;
        }

        public OnlineStatusBean.DataBean getBean() {
            return bean;
        }

        public void setBean(OnlineStatusBean.DataBean bean) {
            this.bean = bean;
        }

        @Override
        public int getItemType() {
            return VideoMultiItem.TYPE_CLASS_ONLINE;
        }

    }

    /**
     * Holds a list of TeacherVideoBean.DataBean for one TYPE_ADVANCED_CLASS row. The whole list is
     * a single row, not one row per entry.
     */
    public static class AdvancedClassBeanClass implements MultiItemEntity{
        public List<TeacherVideoBean.DataBean> dataBeans ;

        public AdvancedClassBeanClass(List<TeacherVideoBean.DataBean> dataBeans) {
            this.dataBeans = dataBeans;
        }

        public List<TeacherVideoBean.DataBean> getDataBeans() {
            return dataBeans;
        }

        public void setDataBeans(List<TeacherVideoBean.DataBean> dataBeans) {
            this.dataBeans = dataBeans;
        }

        @Override
        public int getItemType() {
            return VideoMultiItem.TYPE_ADVANCED_CLASS;
        }
    }

    /**
     * Same element type as AdvancedClassBeanClass, but reports TYPE_DAY_LEARN, so the same list
     * would be drawn with a different layout.
     */
    public static class DailyLearnBeanClass implements MultiItemEntity{
        public List<TeacherVideoBean.DataBean> bean ;

        public DailyLearnBeanClass(List<TeacherVideoBean.DataBean> bean) {
            this.bean = bean;
        }

        public List<TeacherVideoBean.DataBean> getBean() {
            return bean;
        }

        public void setBean(List<TeacherVideoBean.DataBean> bean) {
            this.bean = bean;
        }

        @Override
        public int getItemType() {
            return VideoMultiItem.TYPE_DAY_LEARN;
        }
    }

    /**
     * Holds a list of FollowDrawBean.DataBean entries for one TYPE_FOLLOW row, stored by
     * reference.
     */
    public static class FollowDrawBeanClass implements MultiItemEntity{
        public List<FollowDrawBean.DataBean> bean ;

        public FollowDrawBeanClass(List<FollowDrawBean.DataBean> bean) {
            this.bean = bean;
        }

        public List<FollowDrawBean.DataBean> getBean() {
            return bean;
        }

        public void setBean(List<FollowDrawBean.DataBean> bean) {
            this.bean = bean;
        }

        @Override
        public int getItemType() {
            return VideoMultiItem.TYPE_FOLLOW;
        }
    }

    /**
     * Holds the whole StudentWorksBean response object for a TYPE_STUDENT_WORK row.
     */
    public static class StudyWorkBeanClass implements MultiItemEntity{
        public StudentWorksBean bean ;

        public StudyWorkBeanClass(StudentWorksBean bean) {
            this.bean = bean;
        }

        public StudentWorksBean getBean() {
            return bean;
        }

        public void setBean(StudentWorksBean bean) {
            this.bean = bean;
        }

        @Override
        public int getItemType() {
            return VideoMultiItem.TYPE_STUDENT_WORK;
        }
    }

    /**
     * Carries no data. It only adds a TYPE_TEACHER_BUSINESS_CARD row.
     */
    public static class TeacherBusinessCardBeanClass implements MultiItemEntity{

        @Override
        public int getItemType() {
            return VideoMultiItem.TYPE_TEACHER_BUSINESS_CARD;
        }
    }

    /**
     * Holds one TeacherVideoBean.DataBean for the TYPE_LAST_WATCH_VIDEO row.
     */
    public static class LastWatchBeanClass implements MultiItemEntity{
        public TeacherVideoBean.DataBean bean ;

        public LastWatchBeanClass(TeacherVideoBean.DataBean bean) {
            this.bean = bean;
        }

        public TeacherVideoBean.DataBean getBean() {
            return bean;
        }

        public void setBean(TeacherVideoBean.DataBean bean) {
            this.bean = bean;
        }

        @Override
        public int getItemType() {
            return VideoMultiItem.TYPE_LAST_WATCH_VIDEO;
        }

    }

    /**
     * One video cell reporting TYPE_GRID_VIDEO. It carries an int position flag next to the video
     * data.
     */
    public static class GridVideoBeanClass implements MultiItemEntity{
        public TeacherVideoBean.DataBean bean ;

        /**
         * An int, not a boolean. The one-argument constructor leaves it at 0, and any other value
         * is stored without checking.
         */
        public int isLeft;

        public GridVideoBeanClass(TeacherVideoBean.DataBean bean) {
            this.bean = bean;
        }

        public GridVideoBeanClass(TeacherVideoBean.DataBean bean,int isLeft) {
            this.bean = bean;
            this.isLeft  = isLeft;
        }

        public int getIsLeft() {
            return isLeft;
        }

        public void setIsLeft(int isLeft) {
            this.isLeft = isLeft;
        }

        public TeacherVideoBean.DataBean getBean() {
            return bean;
        }

        public void setBean(TeacherVideoBean.DataBean bean) {
            this.bean = bean;
        }

        @Override
        public int getItemType() {
            return VideoMultiItem.TYPE_GRID_VIDEO;
        }

    }

    /**
     * Holds one TeacherWorkBean.DataBean and reports TYPE_TEACHER_WORK (20). TypeTeacherWork
     * reports TYPE_WORK (0), so these are two different row kinds.
     */
    public static class TeacherWorkBeanClass implements MultiItemEntity{
        public TeacherWorkBean.DataBean bean ;

        public TeacherWorkBeanClass(TeacherWorkBean.DataBean bean) {
            this.bean = bean;
        }

        public TeacherWorkBean.DataBean getBean() {
            return bean;
        }

        public void setBean(TeacherWorkBean.DataBean bean) {
            this.bean = bean;
        }

        @Override
        public int getItemType() {
            return VideoMultiItem.TYPE_TEACHER_WORK;
        }
    }

    /**
     * Carries no data. It reports TYPE_GRID_VIDEO_REFRESH, which is -19 and so distinct from
     * TYPE_GRID_VIDEO's 19, and it gets its own layout.
     */
    public static class RefreshBeanClass implements MultiItemEntity{


        @Override
        public int getItemType() {
            return VideoMultiItem.TYPE_GRID_VIDEO_REFRESH;
        }
    }

}
