/*
 * Wires ChapterDetailActivity's annotated view fields to its layout and sends back-button clicks
 * to ivBackButtonClicked. All views are found when the binding is constructed, and unbind nulls
 * them again so the activity stops referencing them.
 */
package com.selnetia.school_admin.dashboard.dashboardItems;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class ChapterDetailActivity_ViewBinding implements Unbinder {
  private ChapterDetailActivity target;

  /**
   * Stored so that unbind can detach the back button's click listener.
   */
  private View view7f0a00df;

  public ChapterDetailActivity_ViewBinding(ChapterDetailActivity target) {
    // Uses the window's decor view as the root in which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ChapterDetailActivity_ViewBinding(final ChapterDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view is of a different class,
    // naming the field in the message.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBackButton, "field 'ivBackButton' and method 'ivBackButtonClicked'");
    target.ivBackButton = Utils.castView(view, R.id.ivBackButton, "field 'ivBackButton'", ImageView.class);
    view7f0a00df = view;
    // Clicks that arrive before the debouncing listener's reset is posted on the main thread are
    // dropped, so a rapid double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackButtonClicked(p0);
      }
    });
    target.tvTitleActivity = Utils.findRequiredViewAsType(source, R.id.tvTitleActivity, "field 'tvTitleActivity'", TextView.class);
    target.ivLogoActivity = Utils.findRequiredViewAsType(source, R.id.ivLogoActivity, "field 'ivLogoActivity'", ImageView.class);
    target.rvChapterDetail = Utils.findRequiredViewAsType(source, R.id.rvChapterDetail, "field 'rvChapterDetail'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChapterDetailActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivBackButton = null;
    target.tvTitleActivity = null;
    target.ivLogoActivity = null;
    target.rvChapterDetail = null;

    view7f0a00df.setOnClickListener(null);
    view7f0a00df = null;
  }
}
