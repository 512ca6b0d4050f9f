package com.galvivex.module_gameboxone.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls loadMore whenever the list is scrolled down to its last item.
 */
object ListLoadMoreUtil {
    fun recyclerViewLoadMore(recyclerView: RecyclerView, listener: IListViewLoadMore) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // This fires on every scroll step while the last item shows, so loadMore can be called
            // repeatedly and callers must ignore repeats.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // This throws unless the list uses a LinearLayoutManager or a subclass such as
                // GridLayoutManager.
                val manager = recyclerView.layoutManager as LinearLayoutManager
                // dy > 0: a downward scroll, not the (0, 0) report after a layout pass
                if (dy > 0 && manager.findLastVisibleItemPosition() == manager.itemCount - 1) listener.loadMore()
            }
        })
    }

    interface IListViewLoadMore {
        fun loadMore()
    }
}
