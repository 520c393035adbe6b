/*
 * Plays one video when its row is tapped. It casts the VideoListAdapter2 listener to
 * PlaylistVideoActivity and opens VideoviewActivity with the video's link under "videoLink".
 * Nothing happens when the adapter has no listener.
 */
package app.playlist;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.galrara.api_model.VideoListModel;
import com.galrara.ui.article.PlaylistVideoActivity;
import com.galrara.ui.article.VideoviewActivity;

import app.ui.base.BaseActivity;

public class VideoPlayClickListener implements View.OnClickListener {
   public final VideoListAdapter2 owner;
   public final VideoListModel.VideoListData video;

   public VideoPlayClickListener(@NonNull VideoListAdapter2 owner, @NonNull VideoListModel.VideoListData video) {
      this.owner = owner;
      this.video = video;
   }

   @Override
   public void onClick(View v) {
      VideoListAdapter2.VideoClickListener listener = owner.listener;
      if (listener != null) {
         BaseActivity activity = (PlaylistVideoActivity) listener;
         Bundle bundle = new Bundle();
         bundle.putString("videoLink", video.getLink());
         activity.navigateTo(VideoviewActivity.class, bundle, false);
      }
   }
}
