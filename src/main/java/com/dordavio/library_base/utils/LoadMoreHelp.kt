/*
 * Tracks page-based loading for a BaseQuickAdapter. attach stores the adapter and forwards
 * load-more requests to a callback. handleLoadResult runs the first-page or next-page callback,
 * then sets the adapter's load-more state and advances page. refresh resets page to 1 and turns
 * off load more until the next result turns it back on.
 */
package com.dordavio.library_base.utils

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

class LoadMoreHelp internal constructor() {
    var page: Int = 1
    var adapter: BaseQuickAdapter<*, *>? = null

    /**
     * 默认: 10
     */
    var pageSize: Int = 10


    fun attach(view: RecyclerView?, adapter: BaseQuickAdapter<*, *>?, l: (() -> Unit)?) {
        this.adapter = adapter
        // Without a callback no listener is set, but the adapter is still stored.
        if (l != null) {
            adapter?.apply {
                setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
                    override fun onLoadMoreRequested() {
                        l.invoke()
                    }

                }, view)
            }
        }
    }

    /**
     * Throws if attach was never given an adapter. The return value is the same instance, for
     * chaining.
     */
    fun handleLoadResult(
        size: Int,
        first: (() -> Unit)?,
        load: (() -> Unit)?
    ): LoadMoreHelp {
        if (adapter == null) throw IllegalStateException("Adapter must not be null")
        if (page==1){
            first?.invoke()
        }else{
            load?.invoke()
        }
        updateLoadState(size)
        return this
    }

    private fun updateLoadState(size: Int) {
        adapter?.apply {
            setEnableLoadMore(true)
            // A short page ends paging: on page 1 the flag passed is true, otherwise loadMoreEnd()
            // runs; a full page calls loadMoreComplete().
            if (size < pageSize) {
                if (page == 1) {
                    loadMoreEnd(true)
                } else {
                    loadMoreEnd()
                }
            } else
                loadMoreComplete()
        }
        // Example: after a first page of 10 with pageSize 10, page becomes 2, the page to request
        // next.
        page++
    }

    fun refresh(load: (() -> Unit)?) {
        page = 1
        adapter?.run {
            setEnableLoadMore(false)
        }
        load?.invoke()
    }
}
