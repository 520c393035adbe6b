/*
 * Binds playlist entries to cards in a RecyclerView: each card shows the playlist name, details of
 * the playlist's first video (description, publish date, YouTube thumbnail) and a video count. The
 * Context is saved in onCreateViewHolder and read by Glide in onBindViewHolder, so binding relies
 * on a holder having been created first. Card taps go to a PlaylistItemClickListener, which reads
 * this adapter's listener field to open the playlist.
 */
package app.playlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galrara.R;
import com.galrara.api_model.PlayListModel;
import com.bumptech.glide.Glide;

import app.databinding2.CardBaseBinding;
import app.helpers.UiStringHelper;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.PlaylistViewHolder> {

    public ArrayList<PlayListModel.PlaylistData> playlists;
    public PlaylistClickListener listener;
    public Context context;

    public PlaylistAdapter(ArrayList<PlayListModel.PlaylistData> playlists, PlaylistClickListener listener) {
        this.playlists = playlists;
        this.listener = listener;
    }

    @Override
    public PlaylistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Saved in a field shared by every later bind, where Glide needs it to load thumbnails.
        context = parent.getContext();

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the item view itself.
        CardBaseBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_playlist, parent, false);
        PlaylistViewHolder viewHolder = new PlaylistViewHolder(binding);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PlaylistViewHolder holder, int position) {

        PlayListModel.PlaylistData playlist = playlists.get(position);

        holder.binding.textTitle.setText(playlist.getPlaylist_name());

        // Only a playlist with at least one video sets the category, date and thumbnail; for an
        // empty playlist these views are not touched here.
        if (playlist.getVideoListData().size() > 0) {

            holder.binding.textCategory.setText(playlist.getVideoListData().get(0).getDesc());
            holder.binding.textDate.setText(UiStringHelper.startString("Publish Date: ").append(b.z.x.z(playlist.getVideoListData().get(0).getCreatedAt(), "yyyy-MM-dd HH:mm:ss", "dd-MMMM-yyyy")).toString());
            StringBuilder thumbnailBuilder = new StringBuilder().append("http://img.youtube.com/vi/");
            String link = playlist.getVideoListData().get(0).getLink();
            String getVideoID = null;
            // Pull the video id out of the YouTube link
            if (link != null && link.trim().length() > 0) {
                Matcher matcher = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*")
                        .matcher(link);
                try {
                    // Only the first match is used; if nothing matches, getVideoID stays null.
                    if (matcher.find()) {
                        getVideoID = matcher.group();
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
            String thumbnailURL = UiStringHelper.appendTwoStrings(thumbnailBuilder, getVideoID, "/0.jpg");
            // The placeholder drawable is shown until the bitmap arrives.
            Glide.with(context).asBitmap().load(thumbnailURL).placeholder(R.drawable.placeholder).into(holder.binding.imageView);
        }

        // Plural only above one: 3 videos give "3 Videos", while 1 and 0 give "1 Video" and "0
        // Video".
        if (playlist.getVideoListData().size() > 1) {
            holder.binding.textDescription.setText(playlist.getVideoListData().size() + " Videos");
        } else {
            holder.binding.textDescription.setText(playlist.getVideoListData().size() + " Video");
        }

        // A new listener is made on each bind so that a recycled view opens the playlist it
        // currently shows.
        holder.itemView.setOnClickListener(new PlaylistItemClickListener(this, playlist));
    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }

    public class PlaylistViewHolder extends RecyclerView.ViewHolder {

        public CardBaseBinding binding;

        public PlaylistViewHolder(CardBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Carries no methods; PlaylistItemClickListener casts the implementation to PlaylistFragment,
     * so that fragment must be the one passed in.
     */
    public interface PlaylistClickListener {
    }
}
