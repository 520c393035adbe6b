/*
 * Builds one page of the intro pager by inflating the page layout and showing the host's splash
 * image for the page number passed in the arguments.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.galrara.R;
import com.galrara.ui.Intro;

/**
 * One intro page: shows Intro.splashImages for the 1-based "page" argument.
 */
public class IntroPageFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_intro_page, container, false);
        int page = getArguments().getInt("page");
        ImageView image = (ImageView) view.findViewById(R.id.imgIntro);
        // The page argument is 1-based, so page 1 shows splashImages[0]. The arguments must hold
        // page from 1 up to the array length, and the host activity must be an Intro, or the cast
        // or the index fails.
        image.setImageResource(((Intro) getActivity()).splashImages[page - 1]);
        return view;
    }
}
