/*
 * Picks one row to play in a vertically scrolling list and reports changes through
 * onExoRecyclerListener, using only LinearLayoutManager positions. On each scroll, the playing row
 * at the leading edge is stopped once its exo_container leaves a band of the window. Then
 * selectPlayItem starts the first playable row that is fully visible. A fling (settling) suspends
 * that selection, and going idle runs it again with the last dy. playingPosition is the shared
 * state, with -1 meaning nothing is playing. The adapter must implement IExoAdapter, because it is
 * cast to it on every callback.
 */
package com.client.ytkorean.library_base.rv

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.client.ytkorean.library_base.R
import com.client.ytkorean.library_base.utils.LogUtil

//场景： 当前有3个视频item1，item2，item3分布在recyclerview中，其视屏在文字之上，视屏也有文字做底图部分
//要求： 根据item滚动，其播放逻辑如下
//正在播放item索引202，当他逐渐消失在视野中，此时索引202停止，其因为索引400已经出现了，直接播放，无论是
//1.索引400文字内容在视频內容之上，也就是第一行，向底部滚动etc
//2.索引400视频內容在在文字之上，也就是第二行，向上滚动etc
//以上也就是说，当视频內容的顶部有文字的底部切入时，其就开始播放。这里还好，但是当视频內容的底部有文字的顶部切入时，另外一个item就播放
//另外可以设置视频高度videoHeight，用于判断播放内容切入多少时停止播放
class ExoRecyclerView
@JvmOverloads constructor(context: Context, attributeSet: AttributeSet) : RecyclerView(context, attributeSet) {
    // Callbacks receive adapter positions. When playback switches rows, onPlayStop for the old row
    // fires before onPlayStart for the new one.
    interface OnExoRecyclerListener {
        fun onPlayStart(position: Int)
        fun onPlayStop(position: Int)
    }

    var onExoRecyclerListener: OnExoRecyclerListener? = null

    // Pixel margins used by checkStopPlay: coverTopHeight raises the top stop limit and
    // coverBottomHeight lowers the bottom one.
    var coverTopHeight = 0 //上切面遮盖
    var coverBottomHeight = 0 //下切面遮盖
    // Set only while settling, so a fling changes no playing row until the list goes idle; stops
    // in checkStopPlay still happen.
    private var suspended = false //滑动时暂停检索
    // Used in checkStopPlay: a third of this height past the top, or two thirds before the bottom,
    // ends playback.
    var videoHeight = 100 //暂定100

    private var playingPosition: Int = -1
    // Last dy seen in onScrolled, reused by the idle handler, which has no dy of its own.
    private var scrollDy = 1

    // With dy > 0 the first visible row is the one leaving, so it is checked; with dy < 0 the last
    // visible row is checked; dy == 0 checks nothing.
    private fun checkEdgeItem(adapter: IExoAdapter, linearLayoutManager: LinearLayoutManager, dy: Int) {
        if (dy > 0) {
            val findLastVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
            checkStopPlay(adapter, linearLayoutManager, findLastVisibleItemPosition)
        }
        if (dy < 0) {
            val findLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
            checkStopPlay(adapter, linearLayoutManager, findLastVisibleItemPosition)
        }
    }

    private var screenHeight = 0
    // Acts only when the edge row is the playing one. Example: videoHeight 100, covers 0,
    // screenHeight 1920. The stop happens when the container top is at or above -33 (integer
    // division), or below 1854.
    private fun checkStopPlay(adapter: IExoAdapter, linearLayoutManager: LinearLayoutManager, position: Int) {
        if (playingPosition == -1) return
        if (playingPosition != position) return
        if (adapter.canPlayAt(position)) {
            val view = linearLayoutManager.findViewByPosition(position)
            view?.findViewById<FrameLayout>(R.id.exo_container)?.let {
                val locationArray = intArrayOf(0, 0)
                it.getLocationInWindow(locationArray)
                val y = locationArray[1]
                //Terminate backward play logic
                if (y <= -videoHeight / 3 + coverTopHeight || y > screenHeight - videoHeight / 3 * 2 - coverBottomHeight
                ) {
                    onExoRecyclerListener?.onPlayStop(position)
                    "internalCheckStop position:$position"
                    // Clearing the position lets the selectPlayItem call that follows in the same
                    // onScrolled pick a new row.
                    playingPosition = -1
                }
            }
        }
    }

    init {
        // The screen height is read once here; checkStopPlay compares window y values against it.
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val point = Point()
        display.getSize(point)
        val screenWidth = point.x
        screenHeight = point.y
        "screen width x:" + screenWidth + "  screen height :" + screenHeight
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (layoutManager == null || adapter == null) return
                adapter?.let {
                    if (layoutManager is LinearLayoutManager) {
                        // Recorded so the idle state handler can pass the latest direction.
                        scrollDy = dy
                        it as IExoAdapter
                        val linearLayoutManager = layoutManager as LinearLayoutManager
                        val firstPosition = linearLayoutManager.findFirstVisibleItemPosition()
                        //check edge play item，and terminate backward play logic
                        checkEdgeItem(it, linearLayoutManager, dy)

                        //select play item
                        selectPlayItem(it, linearLayoutManager, it.itemCount, dy)
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (layoutManager == null || adapter == null) return
                adapter?.let {
                    it as IExoAdapter
                    if (layoutManager is LinearLayoutManager) {
                        val linearLayoutManager = layoutManager as LinearLayoutManager
                        when (newState) {
                            SCROLL_STATE_IDLE -> { //停止滑动，开始滑动检索
                                suspended = false
                                selectPlayItem(it, linearLayoutManager, it.itemCount, scrollDy)
                            }
                            // Dragging leaves suspended unchanged, so a drag that starts during a
                            // fling stays suspended until idle.
                            SCROLL_STATE_DRAGGING -> { //拖拽滑动

                            }
                            SCROLL_STATE_SETTLING -> { //惯性滑动，暂停检索
                                suspended = true
                            }
                        }
                    }
                }
            }
        })
    }

    fun selectPlayItem(
        exoAdapter: IExoAdapter,
        linearLayoutManager: LinearLayoutManager,
        itemCount: Int,
        dy: Int
    ) {
        if (suspended) return
        // Only fully visible rows are candidates. With none, both ends are -1 and the loop skips
        // them.
        var startPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
        val endPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()
        val bPosition = linearLayoutManager.findLastVisibleItemPosition()
        LogUtil.d(
            LOG_TAG,
            "findFirstCompletelyVisibleItemPosition:$startPosition"
        )
        LogUtil.d(LOG_TAG, "findLastCompletelyVisibleItemPosition:$endPosition")
        LogUtil.d(LOG_TAG, "findLastVisibleItemPosition:$bPosition")
        //最后一个item完整可见且可播放时，直接播放它
        if (endPosition == exoAdapter.itemCount - 1 && exoAdapter.canPlayAt(endPosition)) {
            if (playingPosition >= 0 && playingPosition == endPosition) {
                return
            }
            linearLayoutManager.findViewByPosition(endPosition)?.findViewById<FrameLayout?>(R.id.exo_container)?.let {
                // The old row gets onPlayStop only if it is still playable at its position.
                if (playingPosition != -1 && exoAdapter.canPlayAt(playingPosition)) {
                    if (playingPosition != endPosition)
                        onExoRecyclerListener?.onPlayStop(playingPosition)
                }
                onExoRecyclerListener?.onPlayStart(endPosition)
                playingPosition = endPosition
            }
            return
        }

        // Example: rows 3 to 5 are fully visible, 3 cannot play, 4 can, and 7 is playing. Row 7 is
        // stopped, row 4 is started, and the loop ends.
        for (checkPosition in startPosition..endPosition) {
            if (checkPosition < 0) continue
            if (exoAdapter.canPlayAt(checkPosition)) {
                if (playingPosition >= 0 && playingPosition == checkPosition) {
                    break
                }
                val view = linearLayoutManager.findViewByPosition(checkPosition)
                //检查可播放内容是否已经有View
                if (view != null && view.findViewById<FrameLayout?>(R.id.exo_container)
                        ?.let {
                            return@let true
                        } == true
                ) {
                    if (playingPosition != -1 && exoAdapter.canPlayAt(playingPosition)) {
                        if (playingPosition != checkPosition)
                            onExoRecyclerListener?.onPlayStop(playingPosition)
                    }
                    onExoRecyclerListener?.onPlayStart(checkPosition)
                    playingPosition = checkPosition
                }
                break  //select play nearest first item
            }
            if (checkPosition == endPosition) { //迭代到最后都没有播放的
                break
            }
        }
    }

    companion object {
        private const val LOG_TAG = "ExoRecyclerView"
    }
}
