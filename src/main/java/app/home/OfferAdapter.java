/*
 * Recycler adapter that shows one offer image per row, taken from a public offers list that
 * callers fill.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galrara.R;
import com.galrara.api_model.HomeScreenModel;

import java.util.ArrayList;

public class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.OfferViewHolder> {
    /**
     * getItemCount treats a null list as empty, while binding indexes it by position.
     */
    public ArrayList<HomeScreenModel.Offer> offers=new ArrayList<>();

    @Override
    public int getItemCount() {
        return offers!=null?offers.size():0;
    }

    @Override
    public void onBindViewHolder(@NonNull OfferAdapter.OfferViewHolder holder, int position) {
        b.z.x.x0(holder.offerImage, offers.get(position).getOffer_image());
    }

    @NonNull
    @Override
    public OfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row inflates item_offer without attaching it, because RecyclerView adds the view
        // itself.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_offer, parent, false);
        return new OfferViewHolder(view);
    }

    public class OfferViewHolder extends RecyclerView.ViewHolder {
        public ImageView offerImage;
        public OfferViewHolder(@NonNull View itemView) {
            super(itemView);
            // The image view is looked up once per holder and reused on every rebind.
            offerImage=itemView.findViewById(R.id.imgOffer);

        }
    }
}
