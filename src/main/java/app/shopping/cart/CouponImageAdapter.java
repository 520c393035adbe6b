/*
 * Shows a list of image strings as rows, loading each one into its row's image view through
 * AppUtils.loadImage. Every row is inflated from the same item layout and finds its image view
 * once, when the holder is built.
 */
package app.shopping.cart;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers.UiStringHelper;

import app.utils.AppUtils;

import com.galrara.R;

import java.util.ArrayList;

public class CouponImageAdapter extends RecyclerView.Adapter {
    /**
     * getItemCount treats a null list as zero rows.
     */
    public ArrayList<String> images  = new ArrayList<>();

    @Override
    public int getItemCount() {
        ArrayList<String> arrayList = this.images;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The load runs on every bind, including for recycled rows, so each row's image follows
        // the string at its current position.
        AppUtils.loadImage(((CouponImageViewHolder) viewHolder).imageView, this.images.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new CouponImageViewHolder(UiStringHelper.inflateLayout(viewGroup, R.layout.item_image, viewGroup, false));
    }

    public class CouponImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public CouponImageViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.imgProduct);
        }
    }
}
