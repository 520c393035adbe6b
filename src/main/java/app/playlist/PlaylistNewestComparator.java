/*
 * Newest-first ordering for PlaylistVideoActivity lists: createdAt strings are compared with the
 * operands swapped, so the greater string sorts first, and a null createdAt throws a
 * NullPointerException.
 */
package app.playlist;

import com.galrara.api_model.VideoListModel;
import com.galrara.ui.article.PlaylistVideoActivity;

import java.util.Comparator;

public class PlaylistNewestComparator implements Comparator {

    public PlaylistNewestComparator(PlaylistVideoActivity activity) {
    }

    @Override
    public int compare(Object o1, Object o2) {
        VideoListModel.VideoListData movie1=(VideoListModel.VideoListData)o1;
        VideoListModel.VideoListData movie2=(VideoListModel.VideoListData)o2;

        String data1 = movie2.getCreatedAt();
        String data2 = movie1.getCreatedAt();
        return data1.compareTo(data2);
    }
}
