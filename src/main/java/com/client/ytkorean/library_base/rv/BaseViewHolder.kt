package com.client.ytkorean.library_base.rv

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Subclasses extend it through the protected constructor, passing their row view.
 */
open class BaseViewHolder<T> protected constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
}
