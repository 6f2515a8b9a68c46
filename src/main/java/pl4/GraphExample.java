package pl4;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JFrame;

public class GraphExample {

	public static void main(String[] args) {
		//one row per position; column k+1 holds the P-value of grouping k
		double[][] Pvalues = {{0, 0.5, 0.2}, {1, 0.01, 0.3}, {2, 1, 1}, {3, 0.0, 0.001}, {4, 0.04, 0.6}};
		ArrayList<String> groupings = new ArrayList<String>(Arrays.asList("Train A", "Train B"));
		JFrame frame = new JFrame("pl4 example");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// Position 2 is the modified position, so per the tests its row plots at x = 0 with no y
		// value.
		frame.add(Graph.getGraph(Pvalues, groupings, 2, 0.05));
		frame.pack();
		frame.setVisible(true);
	}
}
