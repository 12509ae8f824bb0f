package com.client.ytkorean.library_base.rv

import androidx.recyclerview.widget.RecyclerView

/**
 * Passes a null item view to RecyclerView.ViewHolder; subclasses extend it through the protected
 * constructor.
 */
open class BaseViewHolder<T> protected constructor() : RecyclerView.ViewHolder(null) {
}
