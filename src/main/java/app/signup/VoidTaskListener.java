/*
 * Completion listener for a task with no result; onComplete ignores the task, so success and
 * failure are treated alike.
 */
package app.signup;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class VoidTaskListener implements OnCompleteListener<Void> {

    public VoidTaskListener(LoginFragment loginFragment) {
    }

    @Override
    public void onComplete(Task<Void> task) {
        String str = LoginFragment.TAG;
    }
}
