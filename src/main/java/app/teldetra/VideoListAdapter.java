/*
 * Shows a profile's videos as cards with title, description, publish date and a YouTube thumbnail,
 * and gives each card a VideoClickListener. The row count comes from itemCount rather than
 * videos.size(), so whoever fills videos must set itemCount to match; a position past the list end
 * throws when bound. The callback is what VideoClickListener casts to a fragment to open the
 * player.
 */
package app.teldetra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galrara.R;
import com.galrara.api_model.TeldetraDetailModel;
import com.bumptech.glide.Glide;

import app.databinding2.BaseVideoCardBinding;

import app.helpers.UiStringHelper;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoListAdapter extends RecyclerView.Adapter {


    public Context context;
    public VideoClickCallback callback;
    /**
     * Stays 0, showing no rows, until set alongside videos.
     */
    public int itemCount = 0;
    public ArrayList<TeldetraDetailModel.VideoList> videos;

    public VideoListAdapter(VideoClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for the Glide call in onBindViewHolder, which relies on a holder having been
        // created first.
        context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        BaseVideoCardBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_profile_video_list, parent, false);
        return new VideoHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoHolder teldetraVideoHolder = (VideoHolder) holder;
        TeldetraDetailModel.VideoList model = videos.get(position);
        teldetraVideoHolder.binding.categoryText.setText(model.getTitle());
        teldetraVideoHolder.binding.descriptionText.setText(model.getDesc());
        teldetraVideoHolder.binding.publishByText.setText(UiStringHelper.startString("Publish Date: ").append(b.z.x.z(model.getCreatedAt(), "yyyy-MM-dd HH:mm:ss", "dd-MMMM-yyyy")).toString());
        StringBuilder thumbnailUrl = new StringBuilder().append("http://img.youtube.com/vi/");
        String link = model.getLink();
        // Extract the YouTube video id from the link for the thumbnail URL.
        String videoId = null;
        if (link != null && link.trim().length() > 0) {
            // The lookbehind accepts text after markers such as watch?v=, /videos/, embed/,
            // youtu.be/ or /v/, including URL-encoded forms, and the id runs until #, &, ?, or a
            // newline; a link ending in watch?v=abc123&t=5 yields abc123.
            Matcher matcher = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*")
                    .matcher(link);
            try {
                if (matcher.find()) {
                    videoId = matcher.group();
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
        // The id is null when the link is empty or nothing matched; the prefix, id and "/0.jpg"
        // together form the thumbnail address Glide loads.
        String imageUrl = UiStringHelper.appendTwoStrings(thumbnailUrl, videoId, "/0.jpg");
        Glide.with(context).asBitmap()
                .load(imageUrl).into(teldetraVideoHolder.binding.videoImage);
        // A fresh listener per bind carries this row's model, so a recycled card opens the video
        // it now shows.
        teldetraVideoHolder.itemView.setOnClickListener(new VideoClickListener(this, model));
    }

    /**
     * Has no methods; it only marks the owner that VideoClickListener casts to
     * TeldetraProfileFragment.
     */
    public interface VideoClickCallback {
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        public BaseVideoCardBinding binding;

        public VideoHolder(BaseVideoCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
