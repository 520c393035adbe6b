/*
 * Recycler adapter that shows home-screen categories as rows with a title and an icon, and turns a
 * row tap into navigation to a filtered Category screen. The categoryType string picks the row
 * layout when views are created. The categories list is filled from outside and read by position
 * at bind time and at click time. A tap needs a listener to be set; that listener is cast to
 * HomeFragment, whose shared filter lists are reset and then passed along in the navigation
 * bundle.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galrara.R;
import com.galrara.api_model.HomeScreenModel;
import com.galrara.ui.category.Category;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>{
    public OnCategoryClickListener listener;
    /**
     * Public and filled by the caller. getItemCount treats null as empty, but binding and clicks
     * index into it directly.
     */
    public ArrayList<HomeScreenModel.Category> categories=new ArrayList<>();
    /**
     * "1" selects item_category_list and "2" selects item_new_category_list in onCreateViewHolder;
     * equals throws if the constructor was given null.
     */
    public String categoryType;

    public CategoryAdapter(String categoryType) {
        this.categoryType = categoryType;
    }

    @Override
    public int getItemCount() {
        return categories!=null? categories.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryAdapter.CategoryViewHolder holder, int position) {
        holder.title.setText(categories.get(position).getCategory());
        b.z.x.x0(holder.icon, categories.get(position).getIcon());
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        parent.getContext();
        View view=null;
        if (categoryType.equals("1")){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_list, parent, false);
        }else if (categoryType.equals("2")){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_category_list, parent, false);
        }
        return new CategoryViewHolder(view);
    }

    /**
     * A non-static inner class, so click handling can reach the outer adapter's list and listener.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public ImageView icon;
        public TextView title;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            layout=itemView.findViewById(R.id.llcategory);
            icon=itemView.findViewById(R.id.iv_category);
            title=itemView.findViewById(R.id.tv_category);
            // The listener is attached once, at creation, and looks up the current row with
            // getAdapterPosition at tap time, so it stays correct after the holder is rebound to
            // another row.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener registered, taps do nothing.
                    if (listener!=null){
                        String catogery=getOuterAdapter().categories.get(getAdapterPosition()).getCategory();
                        int catogeryId=getOuterAdapter().categories.get(getAdapterPosition()).getPk_category_id();
                        // The registered listener is the home fragment
                        HomeFragment fragment = (HomeFragment) listener;
                        Bundle bundle = new Bundle();
                        bundle.putString("Name", catogery);
                        fragment.analytics.logEvent("Category_Clicked", bundle);
                        // Clearing skills and putting only this category's id in categories makes
                        // the filter select exactly one category; for example, tapping category id
                        // 7 gives categories=[7] and skills=[].
                        fragment.categories.clear();
                        fragment.skills.clear();
                        fragment.categories.add(catogeryId);
                        Bundle filterBundle = new Bundle();
                        filterBundle.putString("category", catogery);
                        filterBundle.putString("isfilter", "true");
                        filterBundle.putIntegerArrayList("skills", fragment.skills);
                        filterBundle.putIntegerArrayList("categories", fragment.categories);
                        // Price range, languages and ratings are passed through unchanged from the
                        // fragment's current filter state.
                        filterBundle.putIntegerArrayList("pricerange", fragment.priceRange);
                        filterBundle.putStringArrayList("languages", fragment.languages);
                        filterBundle.putInt("ratings", fragment.ratings);
                        filterBundle.putBoolean("categoryclicked", true);
                        fragment.navigateTo(Category.class, filterBundle, false);
                    }
                }
            });
        }
    }

    /**
     * Marker interface with no methods; the adapter only checks it for null and casts it.
     */
    public interface OnCategoryClickListener {
    }
    private CategoryAdapter getOuterAdapter(){
        return CategoryAdapter.this;
    }
}
