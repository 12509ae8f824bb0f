/*
 * Holds the decoded response for a recommendation feed and the row objects that a multi-type list
 * adapter shows. A response carries a code, a message and a DataBean with two lists: category
 * groups (VideoPlayTypesBean, each owning its VideoUserWorksBean entries and ordered by its sort
 * value) and small banner entries (HomeSmallBean). Feed rows are MultiItemEntity objects whose
 * getItemType returns one of the PopularMultiItem codes: 0 for TypeTitle, 1 or 4 for a video
 * entry, 2 for TypeRefresh and 3 for ADBean. VideoUserWorksBean and its nested Parcelable parts
 * can be written to and rebuilt from an Android Parcel, so each writeToParcel and its matching
 * Parcel constructor must keep exactly the same field order and read/write types.
 */
package com.dorvazo.client.module.recommend;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level response object. Gson, whose annotation this file imports, maps JSON keys to fields by
 * field name rather than by getter or setter name. Renaming a public field therefore changes which
 * key it is filled from, while renaming an accessor changes nothing in the mapping.
 */
public class PopularVideoBean {

    /**
     * Primitive fields that are absent from the JSON keep their Java default, so a response
     * without a code key reads as 0 here.
     */
    public int code;
    public String msg;
    /**
     * Left null when the response has no data object, so callers must check it before reaching
     * either list inside.
     */
    public DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload container. Either list is null when its key is absent and empty when the key holds
     * an empty array, so readers have to handle both cases separately.
     */
    public static class DataBean {

        public List<VideoPlayTypesBean> videoPlayTypes;
        /**
         * Filled from the JSON key homeSmalls, the field name. The accessors below are named
         * getHomeSmall/setHomeSmall, in the singular, but they read and write this same field.
         */
        public List<HomeSmallBean> homeSmalls;

        /**
         * Returns the list itself, not a copy, so changes made through the returned list are seen
         * by every holder of this DataBean.
         */
        public List<HomeSmallBean> getHomeSmall() {
            return homeSmalls;
        }

        public void setHomeSmall(List<HomeSmallBean> homeSmalls) {
            this.homeSmalls = homeSmalls;
        }

        public List<VideoPlayTypesBean> getVideoPlayTypes() {
            return videoPlayTypes;
        }

        public void setVideoPlayTypes(List<VideoPlayTypesBean> videoPlayTypes) {
            this.videoPlayTypes = videoPlayTypes;
        }

        /**
         * One category group of the feed, with display text, an icon and the video entries that
         * belong to it. It implements Comparable so that a list of groups can be put in order by
         * its sort value with Collections.sort or List.sort.
         */
        public static class VideoPlayTypesBean implements Comparable<VideoPlayTypesBean> {

            public int id;
            public String homeShowType;
            public String text;
            /**
             * Ordering key read by compareTo: a lower value places the group earlier in the list.
             */
            public int sort;
            public String icon;
            /**
             * Entries of this group. Each element is both an adapter row and a Parcelable, so a
             * single entry can be handed on by itself after the group has been split into rows.
             */
            public List<VideoUserWorksBean> videoUserWorks;


            public String getHomeShowType() {
                return homeShowType;
            }

            public void setHomeShowType(String homeShowType) {
                this.homeShowType = homeShowType;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public List<VideoUserWorksBean> getVideoUserWorks() {
                return videoUserWorks;
            }

            public void setVideoUserWorks(List<VideoUserWorksBean> videoUserWorks) {
                this.videoUserWorks = videoUserWorks;
            }

            /**
             * Ascending order by sort, computed as a difference. For example, a group with sort 2
             * compared with one with sort 5 gives -3, so the sort-2 group comes first. Equal sort
             * values give 0, and because Collections.sort is stable such groups keep the order in
             * which they were received.
             */
            @Override
            public int compareTo(VideoPlayTypesBean o) {
                return this.sort - o.getSort();
            }

            /**
             * A single video entry. It is an adapter row through MultiItemEntity and can be
             * carried between components through Parcelable. Server fields and the client-side
             * custom* fields travel together through writeToParcel and the Parcel constructor
             * below.
             */
            public static class VideoUserWorksBean implements MultiItemEntity, Parcelable {
                /**
                 * Row type reported to the adapter. It starts as TYPE_VIDEO (1) and can be
                 * switched with setItemType, for example to TYPE_VIDEO_2 (4). This value is not
                 * written to a Parcel, so a copy rebuilt from one starts again at TYPE_VIDEO.
                 */
                public int itemType = PopularVideoBean.PopularMultiItem.TYPE_VIDEO;

                /**
                 * Client-side position data. Unlike itemType, these three fields are written at
                 * the end of writeToParcel, so a rebuilt copy keeps them.
                 */
                public int customCurrentIndex;
                public int customParentDataIndex;
                public boolean customIsWatchUserWork = false;

                /**
                 * Allowed values for customLocationType. The int default of 0 equals
                 * CUSTOMLOCATIONTYPENORMAL, so an entry whose type was never set counts as the
                 * normal case.
                 */
                public static final int CUSTOMLOCATIONTYPENORMAL = 0;
                public static final int CUSTOMLOCATIONTYPELEFT = 1;
                public static final int CUSTOMLOCATIONTYPERIGHT = 2;

                /**
                 * Expected to hold one of the three CUSTOMLOCATIONTYPE constants above. The setter
                 * does not check its argument, so any other int is stored unchanged.
                 */
                public int customLocationType;

                public int id;
                public int commentCount;
                public int playId;
                /**
                 * Written to a Parcel as a single byte, 1 or 0, and read back as true when that
                 * byte is non-zero.
                 */
                public boolean isLike;
                public UserBean user;
                public VideoFailarmy videoFailarmy;
                /**
                 * ContentType is not Parcelable and writeToParcel never writes this field, so an
                 * entry rebuilt from a Parcel always has contentType null.
                 */
                public ContentType contentType;
                public String uid;
                public String videoCoverImageUrl;
                public int videoId;
                public int roleId;
                public int isSuperior;
                public int playNum;
                public int likeNum;
                public long createTime;
                public String videoTitle;
                public List<VideoRoles> videoRoles;
                public List<VideoLabelsBean> videoLabels;
                public List<NewUserWorks> newUserWorks;
                public List<HotUserWorks> hotUserWorks;
                public String title;
                public String userVideoUrl;

                /**
                 * Explicit no-argument constructor. It is needed because declaring the Parcel
                 * constructor removes the default one. Gson also uses a no-argument constructor
                 * when one exists, which makes the field initializers for itemType and
                 * customIsWatchUserWork run on decoded objects.
                 */
                public VideoUserWorksBean() {
                }

                public ContentType getContentType() {
                    return contentType;
                }

                public void setContentType(ContentType contentType) {
                    this.contentType = contentType;
                }

                public VideoFailarmy getVideoFailarmy() {
                    return videoFailarmy;
                }

                public void setVideoFailarmy(VideoFailarmy videoFailarmy) {
                    this.videoFailarmy = videoFailarmy;
                }

                public int getCommentCount() {
                    return commentCount;
                }

                public void setCommentCount(int commentCount) {
                    this.commentCount = commentCount;
                }

                public int getPlayId() {
                    return playId;
                }

                public void setPlayId(int playId) {
                    this.playId = playId;
                }

                public UserBean getUser() {
                    return user;
                }

                public void setUser(UserBean user) {
                    this.user = user;
                }

                public String getVideoCoverImageUrl() {
                    return videoCoverImageUrl;
                }

                public void setVideoCoverImageUrl(String videoCoverImageUrl) {
                    this.videoCoverImageUrl = videoCoverImageUrl;
                }

                public int getRoleId() {
                    return roleId;
                }

                public void setRoleId(int roleId) {
                    this.roleId = roleId;
                }

                /**
                 * createTime is a long and travels as writeLong/readLong. Switching it to an int
                 * read or write would shift every field that follows it in the Parcel.
                 */
                public long getCreateTime() {
                    return createTime;
                }

                public int getCustomCurrentIndex() {
                    return customCurrentIndex;
                }

                public int getCustomLocationType() {
                    return customLocationType;
                }

                public int getCustomParentDataIndex() {
                    return customParentDataIndex;
                }

                /**
                 * Boolean accessor named in the is-prefix form. Its paired setter is
                 * setCustomIsWatchUserWork, which writes the same field.
                 */
                public boolean isCustomIsWatchUserWork() {
                    return customIsWatchUserWork;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public void setCustomCurrentIndex(int customCurrentIndex) {
                    this.customCurrentIndex = customCurrentIndex;
                }

                public void setCustomIsWatchUserWork(boolean customIsWatchUserWork) {
                    this.customIsWatchUserWork = customIsWatchUserWork;
                }

                public void setCustomLocationType(int customLocationType) {
                    this.customLocationType = customLocationType;
                }

                public void setCustomParentDataIndex(int customParentDataIndex) {
                    this.customParentDataIndex = customParentDataIndex;
                }

                public String getUserVideoUrl() {
                    return userVideoUrl;
                }

                public void setUserVideoUrl(String userVideoUrl) {
                    this.userVideoUrl = userVideoUrl;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }


                /**
                 * Called by the multi-type adapter to choose this row's layout. It returns
                 * whatever itemType currently holds, so a setItemType call made before the list is
                 * bound takes effect.
                 */
                @Override
                public int getItemType() {
                    return itemType;
                }

                /**
                 * Stores the new row type and returns it, so the call can be used inline. For
                 * example, setItemType(TYPE_VIDEO_2) stores and returns 4.
                 */
                public int setItemType(int itemType) {
                    this.itemType = itemType;
                    return this.itemType;
                }

                /**
                 * The Parcelable framework looks up this static field by its name, CREATOR, to
                 * rebuild entries. createFromParcel hands the Parcel to the Parcel constructor,
                 * which reads fields in the order writeToParcel wrote them.
                 */
                public static final Creator<VideoUserWorksBean> CREATOR = new Creator<VideoUserWorksBean>() {
                    @Override
                    public VideoUserWorksBean createFromParcel(Parcel in) {
                        return new VideoUserWorksBean(in);
                    }

                    @Override
                    public VideoUserWorksBean[] newArray(int size) {
                        return new VideoUserWorksBean[size];
                    }
                };

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public int getVideoId() {
                    return videoId;
                }

                public void setVideoId(int videoId) {
                    this.videoId = videoId;
                }

                public int getIsSuperior() {
                    return isSuperior;
                }

                public void setIsSuperior(int isSuperior) {
                    this.isSuperior = isSuperior;
                }

                public int getLikeNum() {
                    return likeNum;
                }

                public void setLikeNum(int likeNum) {
                    this.likeNum = likeNum;
                }

                public int getPlayNum() {
                    return playNum;
                }

                public void setPlayNum(int playNum) {
                    this.playNum = playNum;
                }


                /**
                 * Boolean accessor pair for the isLike field. The setter's parameter is named like
                 * and assigns the field without this-qualification, which works because the names
                 * differ.
                 */
                public boolean isLike() {
                    return isLike;
                }

                public void setLike(boolean like) {
                    isLike = like;
                }

                public String getVideoTitle() {
                    return videoTitle;
                }

                public void setVideoTitle(String videoTitle) {
                    this.videoTitle = videoTitle;
                }

                public List<VideoRoles> getVideoRoles() {
                    return videoRoles;
                }

                public void setVideoRoles(List<VideoRoles> videoRoles) {
                    this.videoRoles = videoRoles;
                }

                public List<VideoLabelsBean> getVideoLabels() {
                    return videoLabels;
                }

                public void setVideoLabels(List<VideoLabelsBean> videoLabels) {
                    this.videoLabels = videoLabels;
                }

                public List<NewUserWorks> getNewUserWorks() {
                    return newUserWorks;
                }

                public void setNewUserWorks(List<NewUserWorks> newUserWorks) {
                    this.newUserWorks = newUserWorks;
                }

                public List<HotUserWorks> getHotUserWorks() {
                    return hotUserWorks;
                }

                public void setHotUserWorks(List<HotUserWorks> hotUserWorks) {
                    this.hotUserWorks = hotUserWorks;
                }

                /**
                 * A role attached to a video entry. It is written as a typed list inside
                 * VideoUserWorksBean, so its own field order is nested inside the parent's Parcel
                 * data.
                 */
                public static class VideoRoles implements Parcelable {

                    public int id;
                    public int videoId;
                    public int sex;
                    public int isGroup;
                    public String roleName;
                    public String erasureAudioUrl;
                    /**
                     * Not written by writeToParcel and not read by the Parcel constructor, so a
                     * role rebuilt from a Parcel has groupRoleIds null even when the original held
                     * ids.
                     */
                    public List<Integer> groupRoleIds;

                    public VideoRoles() {
                    }

                    /**
                     * Reads four ints and then two strings, exactly the order writeToParcel below
                     * uses. Any change to either method has to be made in both.
                     */
                    public VideoRoles(Parcel in) {
                        id = in.readInt();
                        videoId = in.readInt();
                        sex = in.readInt();
                        isGroup = in.readInt();
                        roleName = in.readString();
                        erasureAudioUrl = in.readString();
                    }


                    /**
                     * Static accessor for CREATOR. Calling it from a static method is fine even
                     * though CREATOR is declared further down, because the field is initialised
                     * when the class loads.
                     */
                    public static Creator<VideoRoles> getCREATOR() {
                        return CREATOR;
                    }

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public int getVideoId() {
                        return videoId;
                    }

                    public void setVideoId(int videoId) {
                        this.videoId = videoId;
                    }

                    public int getSex() {
                        return sex;
                    }

                    public void setSex(int sex) {
                        this.sex = sex;
                    }

                    public int getIsGroup() {
                        return isGroup;
                    }

                    public void setIsGroup(int isGroup) {
                        this.isGroup = isGroup;
                    }

                    public String getRoleName() {
                        return roleName;
                    }

                    public void setRoleName(String roleName) {
                        this.roleName = roleName;
                    }

                    public String getErasureAudioUrl() {
                        return erasureAudioUrl;
                    }

                    public void setErasureAudioUrl(String erasureAudioUrl) {
                        this.erasureAudioUrl = erasureAudioUrl;
                    }

                    public List<Integer> getGroupRoleIds() {
                        return groupRoleIds;
                    }

                    public void setGroupRoleIds(List<Integer> groupRoleIds) {
                        this.groupRoleIds = groupRoleIds;
                    }

                    /**
                     * 0 means the written data holds no file descriptors. The same holds for every
                     * describeContents in this file.
                     */
                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    /**
                     * Writes id, videoId, sex and isGroup as ints, followed by roleName and
                     * erasureAudioUrl as strings. Null strings are allowed and read back as null.
                     */
                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeInt(id);
                        dest.writeInt(videoId);
                        dest.writeInt(sex);
                        dest.writeInt(isGroup);
                        dest.writeString(roleName);
                        dest.writeString(erasureAudioUrl);
                    }

                    public static final Creator<VideoRoles> CREATOR = new Creator<VideoRoles>() {
                        @Override
                        public VideoRoles createFromParcel(Parcel in) {
                            return new VideoRoles(in);
                        }

                        @Override
                        public VideoRoles[] newArray(int size) {
                            return new VideoRoles[size];
                        }
                    };
                }

                /**
                 * Content classification attached to an entry. It is filled only through Gson or
                 * the setters and has no Parcel support, which is why the parent entry leaves it
                 * out when it is written to a Parcel.
                 */
                public static class ContentType  {
                    /**
                     * All ids here are longs, unlike the int ids used elsewhere in this file, so
                     * JSON values above the int range still fit.
                     */
                    public long id;
                    public String contentTypeName;
                    public String meaning;
                    public long columnTypeId;
                    public long userWordId;

                    public long getId() {
                        return id;
                    }

                    public void setId(long id) {
                        this.id = id;
                    }

                    public String getContentTypeName() {
                        return contentTypeName;
                    }

                    public void setContentTypeName(String contentTypeName) {
                        this.contentTypeName = contentTypeName;
                    }

                    public String getMeaning() {
                        return meaning;
                    }

                    public void setMeaning(String meaning) {
                        this.meaning = meaning;
                    }

                    public long getColumnTypeId() {
                        return columnTypeId;
                    }

                    public void setColumnTypeId(long columnTypeId) {
                        this.columnTypeId = columnTypeId;
                    }

                    public long getUserWordId() {
                        return userWordId;
                    }

                    public void setUserWordId(long userWordId) {
                        this.userWordId = userWordId;
                    }
                }

                /**
                 * Extra display data for an entry, such as cover image, title, description and
                 * background image. It is written into the parent's Parcel with writeParcelable,
                 * which also records the class name before the field data.
                 */
                public static class VideoFailarmy implements Parcelable {

                    public int id;
                    public String coverImg;
                    public String title;
                    public String desc;
                    public String backImg;
                    public int contentTypeId;
                    public int partId;

                    public VideoFailarmy() {
                    }

                    /**
                     * Field order is int, four strings, then two ints. This must stay aligned with
                     * writeToParcel below.
                     */
                    public VideoFailarmy(Parcel in) {
                        id = in.readInt();
                        coverImg = in.readString();
                        title = in.readString();
                        desc = in.readString();
                        backImg = in.readString();
                        contentTypeId = in.readInt();
                        partId = in.readInt();
                    }

                    public static final Creator<VideoFailarmy> CREATOR = new Creator<VideoFailarmy>() {
                        @Override
                        public VideoFailarmy createFromParcel(Parcel in) {
                            return new VideoFailarmy(in);
                        }

                        @Override
                        public VideoFailarmy[] newArray(int size) {
                            return new VideoFailarmy[size];
                        }
                    };

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public String getCoverImg() {
                        return coverImg;
                    }

                    public void setCoverImg(String coverImg) {
                        this.coverImg = coverImg;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public String getDesc() {
                        return desc;
                    }

                    public void setDesc(String desc) {
                        this.desc = desc;
                    }

                    public String getBackImg() {
                        return backImg;
                    }

                    public void setBackImg(String backImg) {
                        this.backImg = backImg;
                    }

                    public int getContentTypeId() {
                        return contentTypeId;
                    }

                    public void setContentTypeId(int contentTypeId) {
                        this.contentTypeId = contentTypeId;
                    }

                    public int getPartId() {
                        return partId;
                    }

                    public void setPartId(int partId) {
                        this.partId = partId;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    /**
                     * Writes fields in the same int, string×4, int×2 sequence that the Parcel
                     * constructor above reads back.
                     */
                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeInt(id);
                        dest.writeString(coverImg);
                        dest.writeString(title);
                        dest.writeString(desc);
                        dest.writeString(backImg);
                        dest.writeInt(contentTypeId);
                        dest.writeInt(partId);
                    }
                }

                /**
                 * A text label attached to a video entry. It is written into the parent's Parcel
                 * as a typed list, one instance after another.
                 */
                public static class VideoLabelsBean implements Parcelable {

                    public int id;
                    public String name;
                    public long createTime;
                    public int videoId;

                    public VideoLabelsBean() {
                    }

                    /**
                     * Reads the fields in write order. createTime must be read with readLong
                     * because it was written as a long, and reading it as an int would misalign
                     * the following videoId.
                     */
                    public VideoLabelsBean(Parcel in) {
                        id = in.readInt();
                        name = in.readString();
                        createTime = in.readLong();
                        videoId = in.readInt();
                    }

                    public static final Creator<VideoLabelsBean> CREATOR = new Creator<VideoLabelsBean>() {
                        @Override
                        public VideoLabelsBean createFromParcel(Parcel in) {
                            return new VideoLabelsBean(in);
                        }

                        @Override
                        public VideoLabelsBean[] newArray(int size) {
                            return new VideoLabelsBean[size];
                        }
                    };

                    public long getCreateTime() {
                        return createTime;
                    }

                    public void setCreateTime(long createTime) {
                        this.createTime = createTime;
                    }

                    public int getVideoId() {
                        return videoId;
                    }

                    public void setVideoId(int videoId) {
                        this.videoId = videoId;
                    }

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    /**
                     * Writes id as int, name as string, createTime as long and videoId as int,
                     * matching the Parcel constructor above.
                     */
                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeInt(id);
                        dest.writeString(name);
                        dest.writeLong(createTime);
                        dest.writeInt(videoId);
                    }
                }

                /**
                 * Author of an entry. Its Parcel layout is int, three strings, int, written here
                 * and read in the same order by the Parcel constructor further down.
                 */
                public static class UserBean implements Parcelable {

                    public int id;
                    public String uid;
                    public String icon;
                    public String nickName;
                    public int sex;

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                    public String getIcon() {
                        return icon;
                    }

                    public void setIcon(String icon) {
                        this.icon = icon;
                    }

                    public String getNickName() {
                        return nickName;
                    }

                    public void setNickName(String nickName) {
                        this.nickName = nickName;
                    }

                    public int getSex() {
                        return sex;
                    }

                    public void setSex(int sex) {
                        this.sex = sex;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    /**
                     * Uses this-qualified writes. The order id, uid, icon, nickName, sex is what
                     * UserBean(Parcel) expects.
                     */
                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeInt(this.id);
                        dest.writeString(this.uid);
                        dest.writeString(this.icon);
                        dest.writeString(this.nickName);
                        dest.writeInt(this.sex);
                    }

                    /**
                     * No-argument constructor, kept because the Parcel constructor would otherwise
                     * remove the default one. Gson and manual creation both rely on it.
                     */
                    public UserBean() {
                    }

                    public UserBean(Parcel in) {
                        this.id = in.readInt();
                        this.uid = in.readString();
                        this.icon = in.readString();
                        this.nickName = in.readString();
                        this.sex = in.readInt();
                    }

                    /**
                     * Rebuilds a UserBean through the Parcel constructor. The parent entry reads
                     * it through readParcelable, which finds this CREATOR by reflection.
                     */
                    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
                        @Override
                        public UserBean createFromParcel(Parcel source) {
                            return new UserBean(source);
                        }

                        @Override
                        public UserBean[] newArray(int size) {
                            return new UserBean[size];
                        }
                    };
                }

                /**
                 * A user work listed under an entry. Its Parcel layout is int, string, int,
                 * string, string, and it is identical in shape to HotUserWorks, though the two are
                 * separate types and are not interchangeable in typed lists.
                 */
                public static class NewUserWorks implements Parcelable {

                    public int id;
                    public String uid;
                    public int videoId;
                    public String userIcon;
                    public String nickName;

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                    public int getVideoId() {
                        return videoId;
                    }

                    public void setVideoId(int videoId) {
                        this.videoId = videoId;
                    }

                    public String getUserIcon() {
                        return userIcon;
                    }

                    public void setUserIcon(String userIcon) {
                        this.userIcon = userIcon;
                    }

                    public String getNickName() {
                        return nickName;
                    }

                    public void setNickName(String nickName) {
                        this.nickName = nickName;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    /**
                     * The write order must match NewUserWorks(Parcel) below: id, uid, videoId,
                     * userIcon, nickName.
                     */
                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeInt(this.id);
                        dest.writeString(this.uid);
                        dest.writeInt(this.videoId);
                        dest.writeString(this.userIcon);
                        dest.writeString(this.nickName);
                    }

                    public NewUserWorks() {
                    }

                    public NewUserWorks(Parcel in) {
                        this.id = in.readInt();
                        this.uid = in.readString();
                        this.videoId = in.readInt();
                        this.userIcon = in.readString();
                        this.nickName = in.readString();
                    }

                    /**
                     * Passed to createTypedArrayList in the parent's Parcel constructor to rebuild
                     * the newUserWorks list.
                     */
                    public static final Creator<NewUserWorks> CREATOR = new Creator<NewUserWorks>() {
                        @Override
                        public NewUserWorks createFromParcel(Parcel source) {
                            return new NewUserWorks(source);
                        }

                        @Override
                        public NewUserWorks[] newArray(int size) {
                            return new NewUserWorks[size];
                        }
                    };
                }

                /**
                 * Same field set and Parcel layout as NewUserWorks. The parent writes hotUserWorks
                 * before newUserWorks, and its constructor reads them back in that order.
                 */
                public static class HotUserWorks implements Parcelable {

                    public int id;
                    public String uid;
                    public int videoId;
                    public String userIcon;
                    public String nickName;

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                    public int getVideoId() {
                        return videoId;
                    }

                    public void setVideoId(int videoId) {
                        this.videoId = videoId;
                    }

                    public String getUserIcon() {
                        return userIcon;
                    }

                    public void setUserIcon(String userIcon) {
                        this.userIcon = userIcon;
                    }

                    public String getNickName() {
                        return nickName;
                    }

                    public void setNickName(String nickName) {
                        this.nickName = nickName;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    /**
                     * Write order is id, uid, videoId, userIcon, nickName. It matches
                     * HotUserWorks(Parcel) below.
                     */
                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeInt(this.id);
                        dest.writeString(this.uid);
                        dest.writeInt(this.videoId);
                        dest.writeString(this.userIcon);
                        dest.writeString(this.nickName);
                    }

                    public HotUserWorks() {
                    }

                    public HotUserWorks(Parcel in) {
                        this.id = in.readInt();
                        this.uid = in.readString();
                        this.videoId = in.readInt();
                        this.userIcon = in.readString();
                        this.nickName = in.readString();
                    }

                    /**
                     * Used by createTypedArrayList in the parent's Parcel constructor to rebuild
                     * the hotUserWorks list.
                     */
                    public static final Creator<HotUserWorks> CREATOR = new Creator<HotUserWorks>() {
                        @Override
                        public HotUserWorks createFromParcel(Parcel source) {
                            return new HotUserWorks(source);
                        }

                        @Override
                        public HotUserWorks[] newArray(int size) {
                            return new HotUserWorks[size];
                        }
                    };
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes scalars first, then the user object, then the lists and nested objects,
                 * then the client-side custom* values. The Parcel constructor below reads the same
                 * sequence. Inserting, removing or reordering one line here without the same
                 * change there shifts every later read onto the wrong data.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(customLocationType);
                    dest.writeInt(id);
                    dest.writeString(uid);
                    dest.writeString(title);
                    dest.writeInt(videoId);
                    dest.writeInt(roleId);
                    dest.writeInt(playNum);
                    dest.writeInt(isSuperior);
                    dest.writeString(userVideoUrl);
                    dest.writeString(videoCoverImageUrl);
                    dest.writeLong(createTime);
                    dest.writeInt(commentCount);
                    dest.writeInt(playId);
                    // A Parcel has no direct boolean write in this code path, so the flag is
                    // stored as a byte: 1 for true, 0 for false.
                    dest.writeByte((byte) (isLike ? 1 : 0));
                    // writeParcelable accepts null: it records a null marker that readParcelable
                    // later returns as null, so a missing user survives the round trip.
                    dest.writeParcelable(user, flags);
                    dest.writeInt(likeNum);
                    dest.writeString(videoTitle);
                    // writeTypedList writes a count followed by each element's data. A null list
                    // is stored as count -1, which createTypedArrayList turns back into null
                    // rather than an empty list.
                    dest.writeTypedList(videoLabels);
                    dest.writeTypedList(hotUserWorks);
                    dest.writeTypedList(newUserWorks);
                    // Written after the two user-work lists and before videoRoles. The constructor
                    // reads videoFailarmy at the same point.
                    dest.writeParcelable(videoFailarmy, flags);
                    dest.writeTypedList(videoRoles);
                    // The client-side values come last: parent index, then current index, then the
                    // watch flag as a byte.
                    dest.writeInt(customParentDataIndex);
                    dest.writeInt(customCurrentIndex);
                    dest.writeByte((byte) (customIsWatchUserWork ? 1 : 0));

                }

                /**
                 * Rebuilds an entry from a Parcel in the exact order writeToParcel used. itemType
                 * comes from its field initializer (TYPE_VIDEO) and contentType stays null,
                 * because neither was written.
                 */
                public VideoUserWorksBean(Parcel in) {
                    customLocationType = in.readInt();
                    id = in.readInt();
                    uid = in.readString();
                    title = in.readString();
                    videoId = in.readInt();
                    roleId = in.readInt();
                    playNum = in.readInt();
                    isSuperior = in.readInt();
                    userVideoUrl = in.readString();
                    videoCoverImageUrl = in.readString();
                    createTime = in.readLong();
                    commentCount = in.readInt();
                    playId = in.readInt();
                    isLike = in.readByte() != 0;
                    // readParcelable needs a class loader that can find UserBean. It takes the one
                    // that loaded that class, so the nested CREATOR can be resolved.
                    user = in.readParcelable(UserBean.class.getClassLoader());
                    likeNum = in.readInt();
                    videoTitle = in.readString();
                    // Each list is rebuilt with the element type's CREATOR. A count of -1 yields
                    // null, and 0 yields an empty ArrayList.
                    videoLabels = in.createTypedArrayList(VideoLabelsBean.CREATOR);
                    hotUserWorks = in.createTypedArrayList(HotUserWorks.CREATOR);
                    newUserWorks = in.createTypedArrayList(NewUserWorks.CREATOR);
                    // Uses VideoFailarmy's class loader for the same reason as the user read
                    // above.
                    videoFailarmy = in.readParcelable(VideoFailarmy.class.getClassLoader());
                    videoRoles = in.createTypedArrayList(VideoRoles.CREATOR);
                    customParentDataIndex = in.readInt();
                    customCurrentIndex = in.readInt();
                    // Non-zero byte means true, mirroring the 1/0 write of customIsWatchUserWork.
                    customIsWatchUserWork = in.readByte() != 0;
                }
            }


        }

        /**
         * Banner entry with an image, bottom text, a link and optional interaction data. It is
         * wrapped by ADBean to become a feed row.
         */
        public static class HomeSmallBean {
            public int id;
            public String imageUrl;
            /**
             * Pins the JSON key to miniprogramPath, so the field can be renamed later without
             * changing which key it is read from.
             */
            @SerializedName(value = "miniprogramPath")
            public String miniprogramPath;
            public String bottomText;
            public String gotoUrl;
            public String winWeixin;
            /**
             * Null when the JSON has no interaction object. Callers must check it before reading
             * the button texts or per values.
             */
            public InteractionBean interaction;
            public int prizeOpen;

            /**
             * This getter/setter pair and getBottomText/setBottomText read and write the same
             * bottomText field, so either pair sees the other's changes.
             */
            public String getBottomContent() {
                return bottomText;
            }

            public void setBottomContent(String bottomContent) {
                this.bottomText = bottomContent;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            /**
             * The parameter is named iconUrl but the value is stored in imageUrl, the field read
             * by getImageUrl.
             */
            public void setImageUrl(String iconUrl) {
                this.imageUrl = iconUrl;
            }

            public String getWinWeixin() {
                return winWeixin;
            }

            public void setWinWeixin(String winWeixin) {
                this.winWeixin = winWeixin;
            }

            public int getPrizeOpen() {
                return prizeOpen;
            }

            public void setPrizeOpen(int prizeOpen) {
                this.prizeOpen = prizeOpen;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getMiniprogramPath() {
                return miniprogramPath;
            }

            /**
             * The parameter is named routerUrl but the value is stored in miniprogramPath.
             */
            public void setMiniprogramPath(String routerUrl) {
                this.miniprogramPath = routerUrl;
            }

            public String getBottomText() {
                return bottomText;
            }

            public void setBottomText(String bottomText) {
                this.bottomText = bottomText;
            }


            public String getGotoUrl() {
                return gotoUrl;
            }

            public void setGotoUrl(String gotoUrl) {
                this.gotoUrl = gotoUrl;
            }

            public InteractionBean getInteraction() {
                return interaction;
            }

            public void setInteraction(InteractionBean interaction) {
                this.interaction = interaction;
            }

            /**
             * Interaction data for a banner: a left and a right button text, a click count, a text
             * and two int values named leftPer and rightPer. Nothing in this class ties leftPer
             * and rightPer to each other.
             */
            public static class InteractionBean {

                public String buttonTextLeft;
                public String buttonTextRight;
                public int clickNum;
                public String dymamicText;
                public int leftPer;
                public int rightPer;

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

                public int getClickNum() {
                    return clickNum;
                }

                public void setClickNum(int clickNum) {
                    this.clickNum = clickNum;
                }

                public String getDymamicText() {
                    return dymamicText;
                }

                public void setDymamicText(String dymamicText) {
                    this.dymamicText = dymamicText;
                }

                public int getLeftPer() {
                    return leftPer;
                }

                public void setLeftPer(int leftPer) {
                    this.leftPer = leftPer;
                }

                public int getRightPer() {
                    return rightPer;
                }

                public void setRightPer(int rightPer) {
                    this.rightPer = rightPer;
                }
            }
        }


        /**
         * Feed row for the whole banner list. getItemType returns the literal 3, which equals
         * PopularMultiItem.TYPE_SMALL_AD. Changing that constant without changing this literal
         * would make the adapter choose a different layout for this row.
         */
        public static class ADBean implements MultiItemEntity {
            public List<HomeSmallBean> homeSmall;

            /**
             * Keeps the given list reference without copying it. Later changes to that list show
             * up in this row.
             */
            public ADBean(List<HomeSmallBean> homeSmall) {
                this.homeSmall = homeSmall;
            }


            @Override
            public int getItemType() {
                return 3;
            }

            public List<HomeSmallBean> getHomeSmall() {
                return homeSmall;
            }
        }
    }


    /**
     * Row-type codes shared by every MultiItemEntity in this file, plus a general-purpose row that
     * carries any one of those codes. The adapter uses the int returned by getItemType to choose a
     * layout.
     */
    public static class PopularMultiItem implements MultiItemEntity {
        /**
         * 栏目标题
         */
        public static final int TYPE_TITLE = 0;
        /**
         * 视频
         */
        public static final int TYPE_VIDEO = 1;

        /**
         * Code returned by TypeRefresh.getItemType.
         */
        public static final int TYPE_REFRESH = 2;

        /**
         * Code returned by ADBean.getItemType.
         */
        public static final int TYPE_SMALL_AD = 3;

        /**
         * Alternative video row code, reached only when a VideoUserWorksBean is given it through
         * setItemType.
         */
        public static final int TYPE_VIDEO_2 = 4;

        public int type;

        /**
         * Stores the code as given without checking it, so a value outside 0–4 is passed to the
         * adapter unchanged.
         */
        public PopularMultiItem(int type) {
            this.type = type;
        }

        @Override
        public int getItemType() {
            return this.type;
        }
    }


    /**
     * Feed row of type 2 (TYPE_REFRESH). It holds two ints, refreshId and refreshIndex, which are
     * set once in the constructor and have no setters.
     */
    public static class TypeRefresh implements MultiItemEntity {
        public int refreshId;
        public int refreshIndex;

        public TypeRefresh(int refreshId, int refreshIndex) {
            this.refreshId = refreshId;
            this.refreshIndex = refreshIndex;
        }

        public int getRefreshId() {
            return refreshId;
        }

        public int getRefreshIndex() {
            return refreshIndex;
        }

        @Override
        public int getItemType() {
            // Literal 2, equal to PopularMultiItem.TYPE_REFRESH. This literal has to stay equal to
            // that constant.
            return 2;
        }
    }

    /**
     * Feed row of type 0 (TYPE_TITLE) that holds a title text, two int values and a first-row
     * flag. Every field is set once in the constructor, and no setters are defined.
     */
    public static class TypeTitle implements MultiItemEntity {

        public String title;
        public int bgType;
        public int columnType;
        public boolean isFirst;


        /**
         * The parameter order is title, columnType, bgType, isFirst, which differs from the field
         * declaration order. Passing two ints in swapped positions compiles without complaint and
         * silently exchanges the two values.
         */
        public TypeTitle(String title, int columnType, int bgType, boolean isFirst) {
            this.title = title;
            this.columnType = columnType;
            this.bgType = bgType;
            this.isFirst = isFirst;
        }


        public int getBgType() {
            return bgType;
        }

        public int getColumnType() {
            return columnType;
        }

        public String getTitle() {
            return title;
        }

        public boolean isFirst() {
            return isFirst;
        }

        @Override
        public int getItemType() {
            // Literal 0, equal to PopularMultiItem.TYPE_TITLE. This literal has to stay equal to
            // that constant.
            return 0;
        }
    }


}
