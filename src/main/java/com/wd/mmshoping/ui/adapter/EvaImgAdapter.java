package com.wd.mmshoping.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.mmshoping.R;
import com.wd.mmshoping.ui.callback.OnRecyclerItemClickListener;
import com.wd.mmshoping.utils.glide.GlideManager;

import java.util.List;

/**
 * The pictures of one evaluation, shown as a row of square thumbnails. URLs are used as given.
 */
public class EvaImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Names the list the pictures belong to; "user_evaluation" is the evaluations under an item,
     * whose thumbnails have rounded corners.
     */
    private String mTag;
    private List<String> imgList;
    private OnRecyclerItemClickListener mListener;

    /**
     * imgList may be null (no pictures), and so may the listener (taps do nothing).
     */
    public EvaImgAdapter(Context context, String tag, List<String> imgList, OnRecyclerItemClickListener listener) {
        this.mContext = context;
        this.mTag = tag;
        this.imgList = imgList;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_eva_img, parent, false);
        return new ImgViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if ("user_evaluation".equals(mTag)) {
            GlideManager.getInstance().loadRoundCacheImg(mContext, imgList.get(position), ((ImgViewHolder) holder).img_eva);
        } else {
            GlideManager.getInstance().loadImgCacheAnim(mContext, imgList.get(position), ((ImgViewHolder) holder).img_eva);
        }
        ((ImgViewHolder) holder).img_eva.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imgList == null ? 0 : imgList.size();
    }

    class ImgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_eva)
        ImageView img_eva;

        public ImgViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
