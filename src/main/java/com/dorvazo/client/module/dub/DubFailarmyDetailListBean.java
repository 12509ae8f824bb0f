/*
 * Models a list response whose DataBean items, together with their nested label and role lists,
 * can be flattened into an Android Parcel and rebuilt, so they can be passed where Android expects
 * a Parcelable. Each Parcelable type pairs writeToParcel with a constructor that takes a Parcel,
 * and a static CREATOR that calls that constructor. The platform looks up CREATOR by name, so it
 * must stay public static final. The read side consumes values strictly in the order the write
 * side produced them, with no keys or version marker, so the two must always be changed together.
 * The outer code/msg/data wrapper is not Parcelable itself.
 */
package com.dorvazo.client.module.dub;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DubFailarmyDetailListBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }


    public static class DataBean implements Parcelable {

        public int id;
        public String videoUrl;
        public String title;
        /**
         * updateTime and createTime are longs and videoTime is a double, and the parcel code uses
         * writeLong and writeDouble to match. Changing a field's type means changing both the
         * write side and the read side.
         */
        public long updateTime;
        public double videoTime;
        public long createTime;
        public int isHot;
        public int isNew;
        public int jvctId;
        public int userWorkCount;
        public String coverImageUrl;
        public List<VideoLabelsBean> videoLabels;
        public List<VideoRolesBean> videoRoles;

        public int getId() {
            return id;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getTitle() {
            return title;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public double getVideoTime() {
            return videoTime;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getIsHot() {
            return isHot;
        }

        public int getIsNew() {
            return isNew;
        }

        public int getJvctId() {
            return jvctId;
        }

        public int getUserWorkCount() {
            return userWorkCount;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public List<VideoLabelsBean> getVideoLabels() {
            return videoLabels;
        }

        public List<VideoRolesBean> getVideoRoles() {
            return videoRoles;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setVideoTime(double videoTime) {
            this.videoTime = videoTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setIsHot(int isHot) {
            this.isHot = isHot;
        }

        public void setIsNew(int isNew) {
            this.isNew = isNew;
        }

        public void setJvctId(int jvctId) {
            this.jvctId = jvctId;
        }

        public void setUserWorkCount(int userWorkCount) {
            this.userWorkCount = userWorkCount;
        }

        public void setCoverImageUrl(String coverImageUrl) {
            this.coverImageUrl = coverImageUrl;
        }

        public void setVideoLabels(List<VideoLabelsBean> videoLabels) {
            this.videoLabels = videoLabels;
        }

        public void setVideoRoles(List<VideoRolesBean> videoRoles) {
            this.videoRoles = videoRoles;
        }

        /**
         * Nested Parcelable with four fields, written and read inside the outer DataBean's typed
         * list.
         */
        public static class VideoLabelsBean implements Parcelable {

            public int id;
            public String name;
            public long createTime;
            public int videoId;

            /**
             * Empty constructor so instances can be made without a Parcel; the fields then start
             * at 0 or null.
             */
            public VideoLabelsBean() {
            }


            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getVideoId() {
                return videoId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setVideoId(int videoId) {
                this.videoId = videoId;
            }

            /**
             * Returns 0 because no field is a file descriptor. The flags passed to writeToParcel
             * are likewise ignored.
             */
            public int describeContents() {
                return 0;
            }

            /**
             * Writes id, name, createTime and videoId in that order. The Parcel constructor below
             * reads the same four in the same order, and any mismatch would shift every later
             * value into the wrong field.
             */
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeString(this.name);
                dest.writeLong(this.createTime);
                dest.writeInt(this.videoId);
            }

            /**
             * Reads in write order. name comes back null if it was written as null, because
             * writeString and readString carry nulls.
             */
            public VideoLabelsBean(Parcel in) {
                this.id = in.readInt();
                this.name = in.readString();
                this.createTime = in.readLong();
                this.videoId = in.readInt();
            }

            /**
             * Required by Parcelable. createFromParcel delegates to the Parcel constructor, and
             * newArray returns a typed array of the requested size for arrays of this class.
             */
            public static final Creator<VideoLabelsBean> CREATOR = new Creator<VideoLabelsBean>() {
                @Override
                public VideoLabelsBean createFromParcel(Parcel source) {
                    return new VideoLabelsBean(source);
                }

                @Override
                public VideoLabelsBean[] newArray(int size) {
                    return new VideoLabelsBean[size];
                }
            };
        }


        /**
         * Nested Parcelable role entry with six fields, flattened inside the outer DataBean's
         * typed list. Its field set matches DubInfoBean.VideoRole, but the two are distinct types.
         */
        public static class VideoRolesBean implements Parcelable {

            public int id;
            public int videoId;
            public String roleName;
            public int sex;
            public String erasureAudioUrl;
            public int isGroup;

            public VideoRolesBean() {
            }

            public int getId() {
                return id;
            }

            public int getVideoId() {
                return videoId;
            }

            public String getRoleName() {
                return roleName;
            }

            public int getSex() {
                return sex;
            }

            public String getErasureAudioUrl() {
                return erasureAudioUrl;
            }

            public int getIsGroup() {
                return isGroup;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setVideoId(int videoId) {
                this.videoId = videoId;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public void setErasureAudioUrl(String erasureAudioUrl) {
                this.erasureAudioUrl = erasureAudioUrl;
            }

            public void setIsGroup(int isGroup) {
                this.isGroup = isGroup;
            }

            public int describeContents() {
                return 0;
            }

            /**
             * Writes six values in declared field order: int, int, String, int, String, int. The
             * constructor below must mirror this sequence exactly.
             */
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeInt(this.videoId);
                dest.writeString(this.roleName);
                dest.writeInt(this.sex);
                dest.writeString(this.erasureAudioUrl);
                dest.writeInt(this.isGroup);
            }

            /**
             * Mirrors writeToParcel. roleName and erasureAudioUrl come back null if they were null
             * when written.
             */
            public VideoRolesBean(Parcel in) {
                this.id = in.readInt();
                this.videoId = in.readInt();
                this.roleName = in.readString();
                this.sex = in.readInt();
                this.erasureAudioUrl = in.readString();
                this.isGroup = in.readInt();
            }

            /**
             * Same contract as VideoLabelsBean.CREATOR, tied to this class's Parcel constructor.
             */
            public static final Creator<VideoRolesBean> CREATOR = new Creator<VideoRolesBean>() {
                @Override
                public VideoRolesBean createFromParcel(Parcel source) {
                    return new VideoRolesBean(source);
                }

                @Override
                public VideoRolesBean[] newArray(int size) {
                    return new VideoRolesBean[size];
                }
            };
        }

        /**
         * Empty constructor for building an item field by field; both lists start null.
         */
        public DataBean(){

        }

        public int describeContents() {
            return 0;
        }

        /**
         * The order here differs from the field declarations (title before videoUrl, jvctId before
         * isHot), so the constructor follows this method, not the declarations. The two lists go
         * last through writeTypedList, which writes a count and then each element through its own
         * writeToParcel. A null list is written as a count of -1.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.title);
            dest.writeString(this.videoUrl);
            dest.writeInt(this.jvctId);
            dest.writeInt(this.isHot);
            dest.writeInt(this.isNew);
            dest.writeDouble(this.videoTime);
            dest.writeLong(this.updateTime);
            dest.writeLong(this.createTime);
            dest.writeInt(this.userWorkCount);
            dest.writeString(this.coverImageUrl);
            dest.writeTypedList(this.videoLabels);
            dest.writeTypedList(this.videoRoles);
        }

        /**
         * Reads fields in the same order as writeToParcel. createTypedArrayList rebuilds each list
         * through the nested CREATOR and returns null when a -1 count was written, so a list that
         * was null before the round trip is null after it.
         */
        public DataBean(Parcel in) {
            this.id = in.readInt();
            this.title = in.readString();
            this.videoUrl = in.readString();
            this.jvctId = in.readInt();
            this.isHot = in.readInt();
            this.isNew = in.readInt();
            this.videoTime = in.readDouble();
            this.updateTime = in.readLong();
            this.createTime = in.readLong();
            this.userWorkCount = in.readInt();
            this.coverImageUrl = in.readString();
            this.videoLabels = in.createTypedArrayList(VideoLabelsBean.CREATOR);
            this.videoRoles = in.createTypedArrayList(VideoRolesBean.CREATOR);
        }

        /**
         * createFromParcel delegates to the Parcel constructor, and newArray serves typed-array
         * creation for this class.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
