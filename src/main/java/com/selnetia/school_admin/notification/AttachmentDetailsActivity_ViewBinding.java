/*
 * Connects AttachmentDetailsActivity's view fields to views found by id under a root view. Each
 * lookup is required, and the back button's clicks are routed to ivBackButtonClicked. unbind
 * reverses this by clearing the fields and the click listener, and it may run only once per
 * binding.
 */
package com.selnetia.school_admin.notification;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.selnetia.school_admin.R;

public class AttachmentDetailsActivity_ViewBinding implements Unbinder {
    private AttachmentDetailsActivity target;

    private View view12a4;

    /**
     * Uses the window's decor view as the root, so every id is searched across the whole activity
     * layout.
     */
    public AttachmentDetailsActivity_ViewBinding(AttachmentDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AttachmentDetailsActivity_ViewBinding(final AttachmentDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or the view has the wrong type; the quoted field name goes
        // into the error message.
        target.ivAttachmentPhoto = Utils.findRequiredViewAsType(source, R.id.ivAttachmentPhoto, "field 'ivAttachmentPhoto'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ivBackButton, "field 'ivBackButton' and method 'ivBackButtonClicked'");
        target.ivBackButton = Utils.castView(view, R.id.ivBackButton, "field 'ivBackButton'", ImageView.class);
        // Kept so unbind can remove the click listener from this exact view.
        view12a4 = view;
        // The debouncing listener drops rapid repeat taps, so one burst of taps finishes the
        // activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivBackButtonClicked();
            }
        });
        target.webViewFile = Utils.findRequiredViewAsType(source, R.id.webViewFile, "field 'webViewFile'", WebView.class);
        target.pdfView = Utils.findRequiredViewAsType(source, R.id.idPDFView, "field 'pdfView'", PDFView.class);
        target.tvTxtFile = Utils.findRequiredViewAsType(source, R.id.tvTxtFile, "field 'tvTxtFile'", TextView.class);
    }

    @Override
    public void unbind() {
        AttachmentDetailsActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAttachmentPhoto = null;
        target.ivBackButton = null;
        target.webViewFile = null;
        target.pdfView = null;
        target.tvTxtFile = null;

        // Removing the listener drops the anonymous class's reference to the activity held by the
        // view.
        view12a4.setOnClickListener(null);
        view12a4 = null;
    }
}
