// Stand-in for the chart library (package com.github.mikephil.charting), which no registry here serves.
// Only the members the app calls, drawn plainly.
package com.github.mikephil.charting.components;

/** The chart's description; the app only switches it off, and none is drawn. */
public class Description extends ComponentBase {
}
