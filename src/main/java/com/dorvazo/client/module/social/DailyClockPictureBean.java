/*
 * Picture entry for a multi-type list, holding a user name, a user icon and an image URL, set
 * through the constructor or the setters.
 */
package com.dorvazo.client.module.social;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DailyClockPictureBean implements MultiItemEntity {
    public String userName;
    public String userIcon;
    public String imageUrl;

    public DailyClockPictureBean(String userName, String userIcon, String imageUrl) {
        this.userName = userName;
        this.userIcon = userIcon;
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserName() {
        return userName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int getItemType() {
        // Must stay distinct from the title entry (0) and the more entry (2), because a multi-item
        // adapter picks each row's layout by this number.
        return 1;
    }
}
