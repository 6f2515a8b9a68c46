package pl4;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.util.ArrayList;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.ValueMarker;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

public class Graph {

	public static ChartPanel getGraph(double[][] Pvalues, ArrayList<String> groupings, int modifiedPosition, double AAAlpha) {
		XYSeriesCollection dataset = new XYSeriesCollection();  
		 boolean upperRangeUsed=false;//only determining if upperrange is used

		int clustercount=1;

		JFreeChart chart=null;
		
		for(int k=0;k<groupings.size();k++)
		{
			// Groupings with empty names get no series; grouping k reads column k+1.
			if(groupings.get(k).length()>0)
			{
				XYSeries series = new XYSeries(groupings.get(k));
				int lengthSeq=Pvalues.length;

				int count=0;
				int totaldatapoints=lengthSeq;
				while(totaldatapoints>=1)
				{
					//The series.add method adds new points to the xy graph (Pvalues[position of the AA being graphed]
					//[specific train]).
					//The modified position itself is added as a gap (null value); when the modified position lies
					//inside the sequence, positions are shifted so that it sits at zero.
					if(count==modifiedPosition){
						// A null y breaks the drawn line, leaving a gap at x = 0.
						series.add(count-modifiedPosition,null);//the modified data point is not drawn on the graph
					}else{
						// A P-value of exactly 0.0 would give -log10 of infinity, so it is plotted
						// at a fixed height of 16 instead.
						if(Pvalues[count][k+1]==0.0){
							// When the modified position is inside the sequence, x is shifted so
							// it sits at zero, e.g. modifiedPosition 3 puts count 0 at -3.
							if(modifiedPosition>=0 && modifiedPosition<lengthSeq){
								series.add(count-modifiedPosition,16);
							}else{
								series.add(count, 16);//hardcode the -1 * Math.log10(Pvalues[count][k + 1])
							}
							
						}
						else{
							if(modifiedPosition>=0 && modifiedPosition<lengthSeq){
								series.add(count-modifiedPosition,-1 * Math.log10(Pvalues[count][k + 1]));
								
							}else{
								series.add(count, -1 * Math.log10(Pvalues[count][k + 1]));
							}
						}
					}
					totaldatapoints--;
					if(totaldatapoints==0){
						dataset.addSeries(series);
					}
					count++;
				}
					// The chart is rebuilt for each named grouping from the shared dataset, so the
					// last one holds every series; with no named grouping it stays null.
					chart = ChartFactory.createXYLineChart(
							null,      // chart title
							"Position",                      // x axis label
							"-log10(P-value)",                      // y axis label
							dataset,                  // data
							PlotOrientation.VERTICAL,
							true,                     // include legend
							true,                     // tooltips
							false                     // urls
							);
				chart.setBackgroundPaint(Color.WHITE);

				chart.getPlot().setBackgroundPaint(Color.white);



				XYPlot plot = (XYPlot) chart.getPlot();

				NumberAxis domainAxis = (NumberAxis) plot.getDomainAxis();
				domainAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());//makes all position ticks integers

				XYLineAndShapeRenderer xylineandshaperenderer = new XYLineAndShapeRenderer();

				xylineandshaperenderer.setLinesVisible(true);
				xylineandshaperenderer.setShapesVisible(true);

				plot.setRenderer(xylineandshaperenderer);

				//The following code is responsible to generate the value marker of the line that needs to be at least
				//crossed in order for there to be statistical significance
				float[] dash1 = {10.0f};
				// The dashed line sits at -log10(alpha), e.g. 0.05 gives about 1.30.
				ValueMarker valueMarker = new ValueMarker(-1.0 * Math.log10(AAAlpha),
						Color.BLACK,
						new BasicStroke(
								3.0f,
								BasicStroke.CAP_BUTT,
								BasicStroke.JOIN_MITER,
								10.0f, dash1,
								0.0f));

				plot.addRangeMarker(valueMarker);
			}
		}
		

		ChartPanel panel = new ChartPanel(chart);
		panel.setSize(new Dimension(300,650));
		return panel;
	}
}
