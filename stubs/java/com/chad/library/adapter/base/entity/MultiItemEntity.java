// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by Maven Central): a row bean that
// names its own view type for BaseMultiItemQuickAdapter.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
