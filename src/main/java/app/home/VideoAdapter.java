/*
 * Binds a list of video entries to RecyclerView cards, showing the title, a formatted publish date
 * and a YouTube thumbnail built from each entry's link and loaded with Glide. onCreateViewHolder
 * inflates the card and saves the parent's Context, which onBindViewHolder later passes to Glide.
 * The row count is the public itemCount field, not the list size, so whoever fills videos must
 * also set itemCount.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galrara.R;
import com.galrara.api_model.HomeScreenModel;
import com.bumptech.glide.Glide;

import app.databinding2.VideoCardBinding3;
import app.utils.AppUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoAdapter extends RecyclerView.Adapter {
  public ItemClickListener listener;
  public ArrayList<HomeScreenModel.VideoList> videos;
  /**
   * Row count reported to RecyclerView. It starts at 0, so no card is bound until it is set, and
   * it must not exceed videos.size() or get(position) throws IndexOutOfBoundsException.
   */
  public int itemCount = 0;
  public Context context;

  public VideoAdapter(ItemClickListener listener) {
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    return itemCount ;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
    // When the list is empty the holder is left unchanged. videos itself must be non-null by this
    // point.
    if(videos.size()>0){
      HomeScreenModel.VideoList videoModel = videos.get(position);
      videoViewHolder.binding.categoryText.setText(videoModel.getTitle());
      // The text is "Publish Date: " followed by createdAt, converted by AppUtils.formatDate using
      // the two pattern strings given here.
      videoViewHolder.binding.dateText.setText(new StringBuilder("Publish Date: ").append(AppUtils.formatDate(videoModel.getCreatedAt(),  "yyyy-MM-dd HH:mm:ss", "dd-MMMM-yyyy")).toString());
      String thumbUrl = "http://img.youtube.com/vi/";

      String videoId = null;
      String pattern = "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*";
      String link = videoModel.getLink();

      // A null or blank link skips matching, so videoId stays null, and the concatenation below
      // writes that as the text null.
      if(link != null && link.trim().length() > 0 ) {
        Pattern rexp = Pattern.compile(pattern);
        Matcher matcher = rexp.matcher(link);

        try {
          // find() takes only the first match in the link.
          if (matcher.find()) {
            videoId = matcher.group();
          }
        } catch (ArrayIndexOutOfBoundsException e) {
          e.printStackTrace();
        }
      }
      thumbUrl = thumbUrl + videoId + "/0.jpg";

      // context is the one stored by onCreateViewHolder, which RecyclerView always runs for a
      // holder before it binds that holder.
      Glide.with( context )
          .asBitmap()
          .load(thumbUrl)
          .placeholder(R.drawable.placeholder)
          .into( videoViewHolder.binding.videoImage );
      // A new listener is set on every bind and replaces the old one, so a recycled card's click
      // refers to its current item.
      videoViewHolder.binding.cardView.setOnClickListener(new VideoClickListener(this, videoModel));
    }
  }


  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    context = parent.getContext();
    VideoCardBinding3 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_video_list, parent, false);
    return new VideoViewHolder(binding);
  }


  public interface ItemClickListener{

  }


  public class VideoViewHolder extends RecyclerView.ViewHolder{
    public VideoCardBinding3 binding;
    public VideoViewHolder(VideoCardBinding3 binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
