/*
 * Oldest-first ordering for PlaylistVideoActivity lists: ascending String.compareTo on createdAt
 * puts the character-wise smaller timestamp first; items must be VideoListData, or the casts throw
 * ClassCastException.
 */
package app.playlist;

import com.galrara.api_model.VideoListModel;
import com.galrara.ui.article.PlaylistVideoActivity;

import java.util.Comparator;

public class PlaylistOldestComparator implements Comparator {

    public PlaylistOldestComparator(PlaylistVideoActivity activity) {

    }

    @Override
    public int compare(Object o1, Object o2) {
        VideoListModel.VideoListData movie1=(VideoListModel.VideoListData)o1;
        VideoListModel.VideoListData movie2=(VideoListModel.VideoListData)o2;
        String data1 = movie1.getCreatedAt();
        String data2 = movie2.getCreatedAt();
        return data1.compareTo(data2);
    }
}
