/*
 * Supplies a fixed list of placeholder rows: five inflated item_category_article views with no
 * data bound to them.
 */
package app.obrodex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galrara.R;

public class GridAdapter  extends RecyclerView.Adapter{

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_article, parent, false);
        return new GridAdapter.SkeletonViewHolder(v);
    }

    /**
     * Nothing is bound here, so each row keeps the layout's default content.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SkeletonViewHolder viewHolder = (SkeletonViewHolder) holder;

    }

    @Override
    public int getItemCount() {
        // The count is fixed and does not depend on any data, so the list always shows exactly
        // five rows.
        return 5;
    }

    public class SkeletonViewHolder extends RecyclerView.ViewHolder {

        public SkeletonViewHolder(View v) {
            super(v);
        }
    }
}
