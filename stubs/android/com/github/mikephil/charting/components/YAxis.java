// Stand-in for the chart library (package com.github.mikephil.charting), which no registry here serves.
// Only the members the app calls, drawn plainly.
package com.github.mikephil.charting.components;

/** A y axis; only the left one's minimum is used, no y labels are drawn. */
public class YAxis extends AxisBase {
}
