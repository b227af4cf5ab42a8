/*
 * Shows the enquiry status layout as a Material bottom sheet: onCreate only defers to the
 * superclass, and onCreateView inflates the layout without attaching it to the container, because
 * the dialog fragment places the returned view itself.
 */
package com.selnetia.school_admin.examResult.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.selnetia.school_admin.R;

public class BottomSheetFragment extends BottomSheetDialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_enquiry_status,
                container, false);

        return view;
    }
}
