package com.dorvazo.client.widgets;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base listener that calls onLoadMore when a downward scroll comes to rest; subclasses supply the
 * load action.
 */
public abstract class LoadMoreRecyclerOnScrollListener extends RecyclerView.OnScrollListener
{
    /**
     * Set by every onScrolled call, so it reflects only the most recent scroll step.
     */
    public boolean scrolledDown = false;


    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState)
    {
        super.onScrollStateChanged(recyclerView, newState);

        // The cast throws unless the RecyclerView uses a LinearLayoutManager.
        LinearLayoutManager m = (LinearLayoutManager) recyclerView.getLayoutManager();
        // onLoadMore fires only on the idle transition, only if the last scroll step had dy > 0,
        // and only when the last completely visible item is the last item.
        if (newState == RecyclerView.SCROLL_STATE_IDLE)
        {
            //每当滑动停止时检查条件
            if (m.findLastCompletelyVisibleItemPosition() ==
                    (m.getItemCount() - 1) && scrolledDown) onLoadMore();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
        super.onScrolled(recyclerView, dx, dy);

        // 每次滚动时检查是否向下滚动。（下移仅能允许触发加载更多）
        scrolledDown = dy > 0;
    }


    public abstract void onLoadMore();

}
