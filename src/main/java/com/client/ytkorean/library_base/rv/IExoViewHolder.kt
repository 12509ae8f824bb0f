/*
 * Declares an empty interface; implementing it adds no members.
 */
package com.client.ytkorean.library_base.rv

interface IExoViewHolder {
}
