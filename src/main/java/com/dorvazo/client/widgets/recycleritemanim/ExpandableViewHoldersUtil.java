package com.dorvazo.client.widgets.recycleritemanim;

import androidx.recyclerview.widget.RecyclerView;

public class ExpandableViewHoldersUtil {

    /**
     * 可展开的ViewHolder的标记接口
     */
    public interface Expandable {
    }

    public class KeepOneHolder<VH extends RecyclerView.ViewHolder & Expandable> {

    }
}
