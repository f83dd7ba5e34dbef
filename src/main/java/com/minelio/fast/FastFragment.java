package com.minelio.fast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's fragments, with the loading dialog helpers FastActivity gives activities.
 */
abstract public class FastFragment extends Fragment
{
    public FragmentActivity getMyActivity() {
        return getActivity();
    }

    /**
     * True once the fragment has left its activity, or the activity is finishing, so a late
     * network answer should not touch the views.
     */
    public boolean checkIsOver() {
        FragmentActivity activity = getActivity();
        return activity == null || activity.isFinishing() || !isAdded();
    }

    protected void showLoading() {
        LoadingDlg.showLoading(getMyActivity(), 10 * 1000);
    }
    protected void hideLoading() {
        LoadingDlg.hideLoading();
    }
}
