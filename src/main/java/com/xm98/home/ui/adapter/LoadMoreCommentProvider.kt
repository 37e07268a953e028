/*
 * Renders the load-more row of the comment list; the provider only supplies its layout and view
 * type, and convert binds nothing because the row carries no data.
 */
package com.xm98.home.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.xm98.home.R
import com.xm98.home.bean.CommentEntityLoadMore

class LoadMoreCommentProvider : BaseItemProvider<CommentEntityLoadMore, BaseViewHolder>() {

	override fun layout(): Int {
		return R.layout.home_comment_item_load_more
	}

	override fun viewType(): Int {
		return CommentEntityLoadMore::class.java.hashCode()
	}

	override fun convert(holder: BaseViewHolder?, more: CommentEntityLoadMore?, position: Int) {

	}
}
