/*
 * Inflates the help contact layout through data binding and keeps the binding in a public field,
 * so its views can be reached later.
 */
package app.main.ui.helpsupport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galrara.R;

import app.databinding2.ContactBinding;
import app.ui.base.BaseFragment;

/**
 * The help and support page hosted by HelpSupprt: the fragment_help contact layout.
 */
public class HelpSupportFragment extends BaseFragment {

    public ContactBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // False leaves attaching to the fragment manager, which adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_help, container, false);
        return binding.getRoot();
    }
}
