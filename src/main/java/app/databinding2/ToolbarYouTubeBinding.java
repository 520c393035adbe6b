/*
 * Abstract holder for a screen with a Toolbar and a YouTubePlayerView. The constructor forwards
 * the component, root and field count to ViewDataBinding, then keeps the toolbar and the player
 * view in final fields for callers.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.youtube.player.YouTubePlayerView;

public abstract class ToolbarYouTubeBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final YouTubePlayerView youTubePlayerView;

  public ToolbarYouTubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView tvTitle, YouTubePlayerView youTubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.youTubePlayerView = youTubePlayerView;
  }
}
