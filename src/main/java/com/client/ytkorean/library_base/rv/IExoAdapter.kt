package com.client.ytkorean.library_base.rv

/**
 * Lets ExoRecyclerView ask which positions hold playable video.
 */
interface IExoAdapter {
    fun canPlayAt(position: Int): Boolean
    /**
     * Compared against the last fully visible position to detect the end of the list.
     */
    val itemCount: Int

    /**
     * Number of rows that may hold a video.
     */
    fun getVideoCount(): Int
}
