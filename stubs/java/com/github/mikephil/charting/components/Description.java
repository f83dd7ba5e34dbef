// Stand-in for MPAndroidChart's Description: kept as a switch only; these charts draw no description text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
