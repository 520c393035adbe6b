/*
 * Shows a one-item dialog that starts the system content picker for images. When the picker
 * returns, the chosen image is streamed into a new file in the app cache and its path is passed to
 * the listener. The result comes back through onActivityResult with the PICK_IMAGE request code,
 * so listener must be set before then.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Lets the user pick an image from the gallery; the picked image is copied into the cache and
 * its path handed to the listener, which dismisses this dialog.
 */
public class ImagePickerDialog extends DialogFragment {

    /**
     * Request code that ties the picker's result back to this dialog in onActivityResult.
     */
    public static final int PICK_IMAGE = 21;

    public ImagePickerListener listener;

    public interface ImagePickerListener {
        void setProfileImage(String imgPath);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle("Profile photo")
                .setItems(new String[]{"Gallery"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                        // Started from this fragment, so the result is delivered to this
                        // fragment's onActivityResult and not only to the host activity.
                        startActivityForResult(intent, PICK_IMAGE);
                    }
                })
                .setNegativeButton("Cancel", null)
                .create();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code, or a result without a content URI ends here,
        // with no file written and no callback made.
        if (requestCode != PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The millisecond time stamp gives each copy its own name in the cache directory, and the
        // name always ends in .jpg whatever the source format.
        File file = new File(requireContext().getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = requireContext().getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8192-byte chunks until read returns -1 at the end of the stream. Both
            // streams close through try-with-resources.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // On a read or write failure the method returns early, so the listener is not called.
            return;
        }
        listener.setProfileImage(file.getPath());
    }
}
