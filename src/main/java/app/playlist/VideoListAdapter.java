/*
 * Binds video items into card rows. Each row shows the title, the description, a reformatted
 * publish date, a thumbnail fetched with Glide and a favourite icon, and gets fresh listeners for
 * opening the video and adding it to a playlist. The context Glide uses is captured in
 * onCreateViewHolder, which RecyclerView always runs for a holder before binding it.
 */
package app.playlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galrara.R;
import com.galrara.api_model.VideoListModel;
import com.bumptech.glide.Glide;

import app.databinding2.CardImageItemBindingBase;

import b.z.x;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoListAdapter extends RecyclerView.Adapter {

    /**
     * Stored by reference, so changes the caller makes to this list show up after
     * notifyDataSetChanged.
     */
    public ArrayList<VideoListModel.VideoListData> videos;
    public Context context;
    public VideoClickListener listener;

    public VideoListAdapter(ArrayList<VideoListModel.VideoListData> videos, VideoClickListener listener) {
        this.videos = videos;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder viewHolder = (VideoViewHolder) holder;
        VideoListModel.VideoListData video = videos.get(position);

        video.getPopular_index();

        viewHolder.binding.titleText.setText(video.getTitle());
        viewHolder.binding.detailText.setText(video.getDesc());
        String timeText = x.z(video.getCreatedAt(), "yyyy-MM-dd HH:mm:ss", "dd-MMMM-yyyy");
        viewHolder.binding.timeText.setText("Publish Date: " + timeText);

        // Pull the YouTube video id out of the link for the thumbnail
        String finalVideoId = null;
        String videoId = video.getLink();
        // A null or blank link skips matching and leaves finalVideoId null.
        if (videoId != null && videoId.trim().length() > 0) {
            // The lookbehind accepts several link shapes (watch?v=, youtu.be/, embed/, /v/, /e/,
            // /videos/ and percent-encoded forms) and captures up to the first #, &, ? or newline;
            // a link ending in watch?v=abc123&t=5 yields abc123.
            String REGEX_pattern = "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*";
            Pattern compiledPattern = Pattern.compile(REGEX_pattern);
            Matcher matcher = compiledPattern.matcher(videoId);
            try {
                if (matcher.find()) {
                    finalVideoId = matcher.group();
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }

        // When no id was found, finalVideoId is null and string concatenation puts the word null
        // into the path.
        String path = "http://img.youtube.com/vi/" + finalVideoId + "/0.jpg";

        Glide.with(context)
                .asBitmap()
                .load(path)
                .placeholder(R.drawable.placeholder)
                .into(viewHolder.binding.badgeImage);

        // Rows are recycled, so both branches must set the icon explicitly, or a reused row would
        // keep the previous item's icon.
        if (video.isAdded_in_playlist()) {
            viewHolder.binding.imageView.setImageResource(R.drawable.ic_fav);
        } else {
            viewHolder.binding.imageView.setImageResource(R.drawable.ic_unfav);
        }

        // New listeners on each bind capture this row's video, so a recycled view never acts on
        // its earlier item.
        viewHolder.binding.imageView.setOnClickListener(new AddToPlaylistClickListener(this, video));
        viewHolder.itemView.setOnClickListener(new VideoOpenClickListener(this, video));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        CardImageItemBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.layout_all_video_list, viewGroup, false);
        return new VideoViewHolder(binding);
    }

    /**
     * Declares no methods; it only types the listener field, which the click listeners cast to
     * AllVideoListFragment.
     */
    public interface VideoClickListener {
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public CardImageItemBindingBase binding;

        public VideoViewHolder(CardImageItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
