/*
 * Shows each URL in a string list as one image row, loaded with GlideManager's animated loader. A
 * null list is treated as empty, and every row uses the same layout.
 */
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
import com.wd.mmshoping.utils.glide.GlideManager;

import java.util.List;

public class ShopDetailsInfoImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<String> imgUrls;


    public ShopDetailsInfoImgAdapter(Context context, List<String> imgUrls) {
        mContext = context;
        this.imgUrls = imgUrls;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ShopDetailsInfoImgViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.shop_details_info_img_list, viewGroup, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        // onCreateViewHolder creates only this holder type, so the check always passes for holders
        // from this adapter.
        if (viewHolder instanceof ShopDetailsInfoImgViewHolder) {
            GlideManager.getInstance().loadImgAnim(mContext, imgUrls.get(i), ((ShopDetailsInfoImgViewHolder) viewHolder).img);
        }

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never indexes into it.
        return imgUrls != null ? imgUrls.size() : 0 ;
    }

    class ShopDetailsInfoImgViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.info_img)
        ImageView img;

        public ShopDetailsInfoImgViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills img through the matching ViewBinding, which requires a view with id info_img
            // in the inflated row.
            ButterKnife.bind(this, itemView);

        }
    }

}
