/*
 * Connects the @BindView fields of ExamSearchActivity to the views with matching ids and routes
 * clicks on the back and search buttons to ivBackButtonClicked and btnSearchClicked. The
 * constructor does the lookups and the wiring, and unbind undoes them once. Each lookup passes a
 * description, so a missing or wrongly typed view fails with a message naming the field or method.
 */
package com.selnetia.school_admin.examResult;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class ExamSearchActivity_ViewBinding implements Unbinder {
	private ExamSearchActivity target;

	/**
	 * The two clicked views are kept so unbind can remove their listeners.
	 */
	private View view7f0a00df;
	private View view7f0a0051;

	public ExamSearchActivity_ViewBinding(ExamSearchActivity target) {
		// Searches the window's decor view, so it must run after setContentView has inflated the
		// layout.
		this(target, target.getWindow().getDecorView());
	}

	public ExamSearchActivity_ViewBinding(final ExamSearchActivity target, View source) {
		this.target = target;

		View view;
		target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
		view = Utils.findRequiredView(source, R.id.ivBackButton, "field 'ivBackButton' and method 'ivBackButtonClicked'");
		target.ivBackButton = Utils.castView(view, R.id.ivBackButton, "field 'ivBackButton'", ImageView.class);
		view7f0a00df = view;
		// DebouncingOnClickListener filters out repeated rapid clicks before calling the
		// activity's handler.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.ivBackButtonClicked(clickedView);
			}
		});
		target.tvTitleActivity = Utils.findRequiredViewAsType(source, R.id.tvTitleActivity, "field 'tvTitleActivity'", TextView.class);
		target.ivLogoActivity = Utils.findRequiredViewAsType(source, R.id.ivLogoActivity, "field 'ivLogoActivity'", ImageView.class);
		target.spinnerExam = Utils.findRequiredViewAsType(source, R.id.spinnerExam, "field 'spinnerExam'", Spinner.class);
		target.spinnerClass = Utils.findRequiredViewAsType(source, R.id.spinnerClass, "field 'spinnerClass'", Spinner.class);
		target.spinnerSection = Utils.findRequiredViewAsType(source, R.id.spinnerSection, "field 'spinnerSection'", Spinner.class);
		target.layoutExamSearch = Utils.findRequiredViewAsType(source, R.id.layoutExamSearch, "field 'layoutExamSearch'", LinearLayout.class);
		target.layoutClassSearch = Utils.findRequiredViewAsType(source, R.id.layoutClassSearch, "field 'layoutClassSearch'", LinearLayout.class);
		target.layoutSectionSearch = Utils.findRequiredViewAsType(source, R.id.layoutSectionSearch, "field 'layoutSectionSearch'", LinearLayout.class);
		// The search button has no field; it is looked up only to attach the click handler.
		view = Utils.findRequiredView(source, R.id.btnSearch, "method 'btnSearchClicked'");
		view7f0a0051 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.btnSearchClicked(clickedView);
			}
		});
	}

	@Override
	public void unbind() {
		ExamSearchActivity target = this.target;
		// A second call throws, because the first call clears target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvToolbarTitle = null;
		target.ivBackButton = null;
		target.tvTitleActivity = null;
		target.ivLogoActivity = null;
		target.spinnerExam = null;
		target.spinnerClass = null;
		target.spinnerSection = null;
		target.layoutExamSearch = null;
		target.layoutClassSearch = null;
		target.layoutSectionSearch = null;

		// Listeners are detached so the views no longer hold references back to the activity.
		view7f0a00df.setOnClickListener(null);
		view7f0a00df = null;
		view7f0a0051.setOnClickListener(null);
		view7f0a0051 = null;
	}
}
