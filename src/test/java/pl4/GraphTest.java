/*
 * Builds small charts with Graph.getGraph and checks the XY dataset and alpha marker it returns.
 * Each non-empty grouping name should become one series whose y is minus log10 of that grouping's
 * P-value.
 */
package pl4;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;

import org.jfree.chart.plot.ValueMarker;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;
import org.jfree.ui.Layer;
import org.junit.Test;

public class GraphTest {

	/**
	 * Every row has position 0, yet the expected x values differ, so x follows row order; the 9
	 * column pairs with the empty grouping name and appears in no series.
	 */
	private static final double[][] PVALUES = {{0, 0.1, 9, 0.0}, {0, 0.01, 9, 1}, {0, 0.0, 9, 0.001}};

	private static XYPlot plot(int modifiedPosition) {
		ArrayList<String> groupings = new ArrayList<String>(Arrays.asList("A", "", "B"));
		return Graph.getGraph(PVALUES, groupings, modifiedPosition, 0.05).getChart().getXYPlot();
	}

	//xy holds x, y pairs; a y of NaN stands for the gap (no y value)
	private static void assertSeries(XYSeries series, String name, double... xy) {
		assertEquals(name, series.getKey());
		assertEquals(xy.length / 2, series.getItemCount());
		for (int i = 0; i < series.getItemCount(); i++) {
			assertEquals(xy[2 * i], series.getX(i).doubleValue(), 1e-9);
			assertEquals(xy[2 * i + 1], series.getY(i) == null ? Double.NaN : series.getY(i).doubleValue(), 1e-9);
		}
	}

	@Test
	public void plotsShiftedMinusLog10WithGapAndAlphaLine() {
		XYPlot plot = plot(1);
		XYSeriesCollection dataset = (XYSeriesCollection) plot.getDataset();
		assertEquals(2, dataset.getSeriesCount());
		// Row 1 is the modified position, so x shifts by 1 (-1, 0, 1) and that row becomes a gap;
		// P of 0.0 is expected as 16, not infinity.
		assertSeries(dataset.getSeries(0), "A", -1, 1.0, 0, Double.NaN, 1, 16.0);
		assertSeries(dataset.getSeries(1), "B", -1, 16.0, 0, Double.NaN, 1, 3.0);
		ValueMarker marker = (ValueMarker) plot.getRangeMarkers(Layer.FOREGROUND).iterator().next();
		// Alpha 0.05 is drawn at -log10(0.05), about 1.301.
		assertEquals(-Math.log10(0.05), marker.getValue(), 1e-9);
	}

	@Test
	public void modifiedPositionOutsideSequenceLeavesPositionsUnshifted() {
		XYSeriesCollection dataset = (XYSeriesCollection) plot(5).getDataset();
		// Position 5 lies past the three rows, so x keeps the row index and row 1 keeps its value,
		// e.g. -log10(0.01) = 2.
		assertSeries(dataset.getSeries(0), "A", 0, 1.0, 1, 2.0, 2, 16.0);
		assertSeries(dataset.getSeries(1), "B", 0, 16.0, 1, 0.0, 2, 3.0);
	}
}
