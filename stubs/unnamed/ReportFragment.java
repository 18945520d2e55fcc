// Stand-in for androidx.lifecycle's ReportFragment: reports an activity's start and resume before API 29.
package unnamed;

import android.app.Fragment;

/** Headless fragment that forwards its activity's start and resume to processListener. */
@SuppressWarnings("deprecation")
public class ReportFragment extends Fragment {
    /** Read only so this class is initialized first. */
    public static final int MARKER = 0;

    /** Told when the activity starts and resumes. */
    public interface InitListener {
        void onStart();

        void onResume();
    }

    public InitListener processListener;

    @Override
    public void onStart() {
        super.onStart();
        if (processListener != null) {
            processListener.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (processListener != null) {
            processListener.onResume();
        }
    }
}
