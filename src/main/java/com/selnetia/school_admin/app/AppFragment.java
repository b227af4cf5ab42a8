/*
 * Fragment base that casts its host to AppActivity in onActivityCreated and forwards progress
 * calls to it. A host of another type throws ClassCastException there. showProgress does nothing
 * before that callback runs, or once the host is finishing or destroyed.
 */
package com.selnetia.school_admin.app;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class AppFragment extends Fragment {

    protected AppActivity mActivity;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = (AppActivity) getActivity();
    }

    protected void showProgress() {
        if (mActivity != null && !mActivity.isDestroyed() && !mActivity.isFinishing())
            mActivity.showProgress();
    }

    protected void hideProgress() {
        if (mActivity != null) {
            mActivity.hideProgress();
        }
    }
}
