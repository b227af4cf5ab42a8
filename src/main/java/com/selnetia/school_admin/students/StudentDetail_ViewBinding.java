/*
 * Connects a StudentDetail screen to its layout. The constructor fills the screen's fields with
 * required views found by id, and wires debounced click listeners for six views to the matching
 * handlers: the back image, a shadow overlay, the contact button and the call, WhatsApp and email
 * buttons. Each clicked view is also kept in a private field so that unbind can detach its
 * listener. unbind is allowed once: it nulls every bound field, clears the six listeners and drops
 * the screen reference, and a repeat call throws.
 */
package com.selnetia.school_admin.students;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selnetia.school_admin.R;

public class StudentDetail_ViewBinding implements Unbinder {
    /**
     * Screen whose fields receive the views. It is cleared by unbind and checked there to reject a
     * second call.
     */
    private StudentDetail target;

    /**
     * Back image, kept so that unbind can remove its click listener.
     */
    private View view7f0a00df;

    /**
     * Shadow overlay, kept so that its click listener can be removed.
     */
    private View view7f0a01a9;

    private View view7f0a00af;

    private View view7f0a00ad;

    private View view7f0a00ba;

    private View view7f0a00b0;

    /**
     * Uses the window's decor view as the search root, so the layout must already be set on the
     * screen.
     */
    public StudentDetail_ViewBinding(StudentDetail target) {
        this(target, target.getWindow().getDecorView());
    }

    public StudentDetail_ViewBinding(final StudentDetail target, View source) {
        this.target = target;

        View view;
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivBackButton, "field 'ivBackButton' and method 'ivBackButtonClicked'");
        target.ivBackButton = Utils.castView(view, R.id.ivBackButton, "field 'ivBackButton'", ImageView.class);
        view7f0a00df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivBackButtonClicked(p0);
            }
        });
        target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tvStudentName, "field 'tvStudentName'", TextView.class);
        target.tvRollNumber = Utils.findRequiredViewAsType(source, R.id.tvRollNumber, "field 'tvRollNumber'", TextView.class);
        target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tvClassName, "field 'tvClassName'", TextView.class);
        // The field name differs from the id: svStudentDetail is stored in mScrollView.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.svStudentDetail, "field 'mScrollView'", ScrollView.class);
        // The shadow view is stored as a plain View with no cast, because its field is typed View.
        // A tap on it calls shadowViewClicked.
        view = Utils.findRequiredView(source, R.id.shadowView, "field 'shadowView' and method 'shadowViewClicked'");
        target.shadowView = view;
        view7f0a01a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shadowViewClicked();
            }
        });
        // These four layouts are bound as fields only and get no listeners here.
        target.fabLayoutContact = Utils.findRequiredViewAsType(source, R.id.fabLayoutContact, "field 'fabLayoutContact'", LinearLayout.class);
        target.fabLayoutWhatsapp = Utils.findRequiredViewAsType(source, R.id.fabLayoutWhatsapp, "field 'fabLayoutWhatsapp'", LinearLayout.class);
        target.fabLayoutEmail = Utils.findRequiredViewAsType(source, R.id.fabLayoutEmail, "field 'fabLayoutEmail'", LinearLayout.class);
        target.fabLayoutCall = Utils.findRequiredViewAsType(source, R.id.fabLayoutCall, "field 'fabLayoutCall'", LinearLayout.class);
        // The contact button calls fabCallMessageClicked, not a method named after its id.
        view = Utils.findRequiredView(source, R.id.fabContact, "field 'fabContact' and method 'fabCallMessageClicked'");
        target.fabContact = Utils.castView(view, R.id.fabContact, "field 'fabContact'", FloatingActionButton.class);
        view7f0a00af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fabCallMessageClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.fabCall, "field 'fabCall' and method 'fabCallClicked'");
        target.fabCall = Utils.castView(view, R.id.fabCall, "field 'fabCall'", FloatingActionButton.class);
        view7f0a00ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fabCallClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.fabWhatsapp, "field 'fabWhatsapp' and method 'fabWhatsappClicked'");
        target.fabWhatsapp = Utils.castView(view, R.id.fabWhatsapp, "field 'fabWhatsapp'", FloatingActionButton.class);
        view7f0a00ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fabWhatsappClicked();
            }
        });
        // The email id is bound to the field fabMail and the handler fabMailClicked; the id and
        // the field use different names.
        view = Utils.findRequiredView(source, R.id.fabEmail, "field 'fabMail' and method 'fabMailClicked'");
        target.fabMail = Utils.castView(view, R.id.fabEmail, "field 'fabMail'", FloatingActionButton.class);
        view7f0a00b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fabMailClicked();
            }
        });
    }

    @Override
    public void unbind() {
        StudentDetail target = this.target;
        // Rejects a second unbind, because target is nulled immediately after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarTitle = null;
        target.ivBackButton = null;
        target.tvStudentName = null;
        target.tvRollNumber = null;
        target.tvClassName = null;
        target.mScrollView = null;
        target.shadowView = null;
        target.fabLayoutContact = null;
        target.fabLayoutWhatsapp = null;
        target.fabLayoutEmail = null;
        target.fabLayoutCall = null;
        target.fabContact = null;
        target.fabCall = null;
        target.fabWhatsapp = null;
        target.fabMail = null;

        // Each stored view has its listener cleared before its reference is dropped; this order
        // matters because the screen's fields are already null.
        view7f0a00df.setOnClickListener(null);
        view7f0a00df = null;
        view7f0a01a9.setOnClickListener(null);
        view7f0a01a9 = null;
        view7f0a00af.setOnClickListener(null);
        view7f0a00af = null;
        view7f0a00ad.setOnClickListener(null);
        view7f0a00ad = null;
        view7f0a00ba.setOnClickListener(null);
        view7f0a00ba = null;
        view7f0a00b0.setOnClickListener(null);
        view7f0a00b0 = null;
    }
}
