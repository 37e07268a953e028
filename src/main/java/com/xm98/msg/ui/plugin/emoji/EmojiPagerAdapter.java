/*
 * Splits a flat emoji list into pages of 27 emojis plus a trailing delete cell, and shows each
 * page as a 7-column RecyclerView grid. The constructor builds one RecyclerView per page up front.
 * instantiateItem fills the requested page with its slice of emojis and attaches it, and
 * destroyItem detaches it again. A tap on the last cell of a page goes to onDeleteClick, and any
 * other tap goes to onEmojiClick with the tapped emoji.
 */
package com.xm98.msg.ui.plugin.emoji;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xm98.core.base.ViewHolder;
import com.xm98.core.util.CollectionUtils;
import com.xm98.msg.R;
import com.xm98.msg.emoji.Emoji;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情分页适配器
 *
 */
class EmojiPagerAdapter extends PagerAdapter {

  /**
   * One RecyclerView per page, indexed by page position; it stays empty when the emoji list is
   * empty.
   */
  private List<RecyclerView> pageViews;
  /**
   * Cells per page including the delete cell, so each page holds pageSize - 1 = 27 emojis; 28
   * cells fill exactly 4 rows of the 7-column grid.
   */
  private int pageSize = 28;
  private final List<Emoji> emojis;
  private OnEmojiSelectedListener listener;

  private BaseQuickAdapter<Emoji, ViewHolder> createAdapter() {
    return new BaseQuickAdapter<Emoji, ViewHolder>(null) {
      @Override
      protected void convert(ViewHolder holder, Emoji item) {
        ((ImageView) holder.itemView).setImageResource(item.getResId());
      }

      @Override
      protected View getItemView(int layoutResId, ViewGroup parent) {
        // Each cell is a centered ImageView a quarter of 203dp high, so the four rows of a page
        // fill 203dp.
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setLayoutParams(
            new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                SizeUtils.dp2px(203) / 4));
        return imageView;
      }
    };
  }

  public EmojiPagerAdapter(FragmentActivity activity, List<Emoji> emojiList) {
    pageViews = new ArrayList<>();
    this.emojis = emojiList;

    // For an empty list getCount is 0, so no pages are built and the pager shows nothing.
    if (!CollectionUtils.isEmpty(emojiList)) {
      pageViews.clear();
      // getCount can be used here because emojis was assigned above.
      for (int i = 0; i < getCount(); i++) {
        RecyclerView view = new RecyclerView(activity);
        view.setOverScrollMode(View.OVER_SCROLL_NEVER);
        view.setLayoutManager(new GridLayoutManager(activity, 7));
        BaseQuickAdapter<Emoji, ViewHolder> adapter = createAdapter();
        view.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
          // listener is read when the tap happens, so setListener may be called after
          // construction.
          if (listener != null) {
            // getPageItems always appends the delete cell last, so its position is itemCount - 1;
            // on a full page that is position 27.
            if (position == adapter.getItemCount() - 1) {
              listener.onDeleteClick();
            } else {
              listener.onEmojiClick(adapter.getItem(position));
            }
          }
        });

        pageViews.add(view);
      }
    }
    notifyDataSetChanged();
  }

  /**
   * Example with 60 emojis: page 0 takes indices 0–26, page 1 takes 27–53, and page 2 takes 54–59
   * because end is clipped to the list size. Each page then gets a delete cell appended.
   */
  private List<Emoji> getPageItems(int position) {
    // 所有表情的终点
    int end = Math.min((position + 1) * (pageSize - 1), emojis.size());
    // 本页的表情子集
    List<Emoji> pageItems = new ArrayList<>(emojis.subList(position * (pageSize - 1), end));
    // 添加删除图标
    Emoji deleteEmoji = new Emoji();
    // The delete cell is a plain Emoji carrying only the delete icon resource.
    deleteEmoji.setResId(R.mipmap.msg_emoji_del);
    pageItems.add(deleteEmoji);
    return pageItems;
  }

  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    container.removeView((View) object);
  }

  /**
   * The page count is ceil(size / 27); for example 27 emojis give 1 page, and 28 give 2, with the
   * second holding one emoji plus the delete cell.
   */
  @Override
  public int getCount() {
    // 每页最后一格是删除图标
    return (int) Math.ceil(emojis.size() * 1.0f / (pageSize - 1));
  }

  @NonNull
  @Override
  public Object instantiateItem(@NonNull ViewGroup container, int position) {
    RecyclerView view = pageViews.get(position);
    BaseQuickAdapter adapter = (BaseQuickAdapter) view.getAdapter();
    List<Emoji> list = getPageItems(position);
    // The page's adapter is refilled with a fresh slice every time the page is instantiated.
    adapter.setNewData(list);
    container.addView(view);
    return view;
  }

  void setListener(OnEmojiSelectedListener listener) {
    this.listener = listener;
  }

  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
    // Pages are returned as their own views, so comparing by identity matches a view to its page.
    return view == object;
  }

  public interface OnEmojiSelectedListener {

    void onDeleteClick();

    void onEmojiClick(Emoji emoji);
  }
}
