/*
 * Connects a StudentListActivity to its layout. The constructor stores six required views in the
 * activity's fields and wires a debounced click listener on the back image to ivBackButtonClicked.
 * unbind, allowed once, nulls those fields, removes the listener and drops the activity reference.
 */
package com.selnetia.school_admin.students;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class StudentListActivity_ViewBinding implements Unbinder {
    private StudentListActivity target;

    /**
     * Back image, kept only so that unbind can clear its click listener.
     */
    private View view7f0a00df;

    /**
     * Searches from the window's decor view, so setContentView must have run first, as in the
     * activity's onCreate.
     */
    public StudentListActivity_ViewBinding(StudentListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StudentListActivity_ViewBinding(final StudentListActivity target, View source) {
        this.target = target;

        View view;
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        // Looked up untyped so that one reference serves the typed field, the listener and the
        // stored view.
        view = Utils.findRequiredView(source, R.id.ivBackButton, "field 'ivBackButton' and method 'ivBackButtonClicked'");
        target.ivBackButton = Utils.castView(view, R.id.ivBackButton, "field 'ivBackButton'", ImageView.class);
        view7f0a00df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivBackButtonClicked(p0);
            }
        });
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
        target.tvTitleActivity = Utils.findRequiredViewAsType(source, R.id.tvTitleActivity, "field 'tvTitleActivity'", TextView.class);
        target.ivLogoActivity = Utils.findRequiredViewAsType(source, R.id.ivLogoActivity, "field 'ivLogoActivity'", ImageView.class);
        target.rvStudentsList = Utils.findRequiredViewAsType(source, R.id.rvStudentsList, "field 'rvStudentsList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StudentListActivity target = this.target;
        // A second unbind throws, because the target reference is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarTitle = null;
        target.ivBackButton = null;
        target.ivSearch = null;
        target.tvTitleActivity = null;
        target.ivLogoActivity = null;
        target.rvStudentsList = null;

        // Uses the stored reference, since the activity's ivBackButton field was nulled above.
        view7f0a00df.setOnClickListener(null);
        view7f0a00df = null;
    }
}
