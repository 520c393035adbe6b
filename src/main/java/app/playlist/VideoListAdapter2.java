/*
 * Binds video entries to cards showing title, description, publish date and a YouTube thumbnail
 * taken from the video link. As in PlaylistAdapter, the Context saved in onCreateViewHolder is
 * used by Glide when binding. Each bind attaches two click handlers: one on the options image, one
 * on the whole card.
 */
package app.playlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galrara.R;
import com.galrara.api_model.VideoListModel;
import com.bumptech.glide.Glide;

import app.databinding2.VideoCardBinding;
import app.helpers.UiStringHelper;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoListAdapter2 extends RecyclerView.Adapter<VideoListAdapter2.VideoViewHolder> {

    public ArrayList<VideoListModel.VideoListData> videos;
    public VideoClickListener listener;
    public Context context;
    /**
     * Set once in the constructor; decides on every bind whether menuImage is shown.
     */
    public boolean showPlayIcon = false;

    public VideoListAdapter2(ArrayList<VideoListModel.VideoListData> videos, VideoClickListener listener, boolean showIcon) {
        this.videos = videos;
        this.listener = listener;
        this.showPlayIcon = showIcon;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        context = parent.getContext();

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        VideoCardBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_playlist_video, parent, false);
        VideoViewHolder viewHolder = new VideoViewHolder(binding);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {

        VideoListModel.VideoListData video = videos.get(position);

        // Both branches set visibility, so a recycled holder never keeps the state from its
        // previous item.
        if (showPlayIcon) {
            holder.binding.menuImage.setVisibility(View.VISIBLE);
        } else {
            holder.binding.menuImage.setVisibility(View.GONE);
        }
        holder.binding.categoryText.setText(video.getTitle());
        holder.binding.descriptionText.setText(video.getDesc());
        holder.binding.publishDateText.setText(UiStringHelper.startString("Publish Date: ").append(b.z.x.z(video.getCreatedAt(), "yyyy-MM-dd HH:mm:ss", "dd-MMMM-yyyy")).toString());

        StringBuilder thumbnailBuilder = new StringBuilder().append("http://img.youtube.com/vi/");
        String link = video.getLink();
        String getVideoID = null;
        // Pull the video id out of the YouTube link
        if (link != null && link.trim().length() > 0) {
            Matcher matcher = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*")
                    .matcher(link);
            try {
                // When no prefix matches, getVideoID stays null and the URL below is built with
                // it.
                if (matcher.find()) {
                    getVideoID = matcher.group();
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
        String thumbnailURL = UiStringHelper.appendTwoStrings(thumbnailBuilder, getVideoID, "/0.jpg");
        Glide.with(context).asBitmap().load(thumbnailURL).placeholder(R.drawable.placeholder).into(holder.binding.videoImage);

        // The options image gets its own listener; as a clickable child it handles its own taps,
        // so they do not reach the card's play listener.
        holder.binding.menuImage.setOnClickListener(new VideoOptionsClickListener(this, video));
        holder.itemView.setOnClickListener(new VideoPlayClickListener(this, video));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public VideoCardBinding binding;

        public VideoViewHolder(VideoCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Carries no methods; callers reach this adapter's state through the two click listener
     * classes.
     */
    public interface VideoClickListener {
    }
}
