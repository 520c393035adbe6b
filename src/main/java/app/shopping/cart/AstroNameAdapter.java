/*
 * Binds a list of teldetra records to rows of a name list, one row per record, each showing the
 * record's astro name. Every row is inflated from a single layout, and the view holder wires the
 * tap. The host set on the adapter must be a MyCartActivity, because the tap casts it to reach the
 * teldetra name input.
 */
package app.shopping.cart;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers.UiStringHelper;

import com.galrara.R;
import com.galrara.api_model.VerifiedTeldetra;
import com.galrara.ui.shopping.MyCartActivity;

import java.util.ArrayList;

/**
 * Suggests teldetra names. Tapping one copies that name into the cart activity's teldetra name
 * field.
 */
public class AstroNameAdapter extends RecyclerView.Adapter {
    /**
     * The caller fills or replaces this list; getItemCount treats a null list as empty.
     */
    public ArrayList<VerifiedTeldetra.Teldetra> astrologers = new ArrayList<>();
    public AstroAdapterHost host;

    /**
     * Empty marker interface whose only use is to type the host field.
     */
    public interface AstroAdapterHost {
    }

    @Override
    public int getItemCount() {
        ArrayList<VerifiedTeldetra.Teldetra> arrayList = this.astrologers;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AstroNameViewHolder holder = (AstroNameViewHolder) viewHolder;
        // Every bind is logged at error level with the position and the name.
        Log.e("AutoComplete", UiStringHelper.joinStringInt("onBind Called for positon : ", position, "  , ").append(this.astrologers.get(position).getAstro_name()).toString());
        // An empty or null name leaves the row's text untouched, so a recycled row keeps the text
        // it last showed.
        if (!TextUtils.isEmpty(this.astrologers.get(position).getAstro_name())) {
            holder.nameText.setText(UiStringHelper.startString("").append(this.astrologers.get(position).getAstro_name()).toString());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new AstroNameViewHolder(UiStringHelper.inflateLayout(viewGroup, R.layout.item_autocompleteastronames, viewGroup, false));
    }

    public class AstroNameViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;

        public AstroNameViewHolder(View view) {
            super(view);
            this.nameText = (TextView) view.findViewById(R.id.tv_text);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time rather than captured at bind, so the name
                    // comes from whatever record the row currently shows.
                    String astroName = AstroNameAdapter.this.astrologers.get(AstroNameViewHolder.this.getAdapterPosition()).getAstro_name();
                    ((MyCartActivity) AstroNameAdapter.this.host).teldetraNameInput.setText(astroName);
                }
            });
        }
    }
}
