package com.wrq.library.helper.picture.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wrq.library.helper.DisplayHelper;
import com.wrq.library.helper.ImageLoader;

import java.util.List;

/** Stand-in for the base library's photo grid. */
public class PhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PhotoAdapter(List<String> photos) {
        super(0);
        setNewData(photos);
    }

    public void attachTo(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(this);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ImageView image = new ImageView(parent.getContext());
        image.setLayoutParams(new ViewGroup.LayoutParams(-1, DisplayHelper.dp2px(80)));
        image.setBackgroundColor(0xFFCCCCCC);
        return image;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageLoader.loadImage(item, (ImageView) helper.itemView);
    }
}
