// Stand-in for the chart library (package com.github.mikephil.charting), which no registry here serves.
// Only the members the app calls, drawn plainly.
package com.github.mikephil.charting.components;

/** The x axis; its labels are drawn above the chart. */
public class XAxis extends AxisBase {

    public enum XAxisPosition { TOP }

    public void setPosition(XAxisPosition position) {
    }
}
