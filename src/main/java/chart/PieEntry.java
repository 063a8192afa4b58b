package chart;

/**
 * One slice of a PieChartView: its colour and its value (slices are sized by their share of the
 * total).
 */
public class PieEntry {
    public final int color;
    public final float value;

    public PieEntry(int color, float value) {
        this.color = color;
        this.value = value;
    }
}
