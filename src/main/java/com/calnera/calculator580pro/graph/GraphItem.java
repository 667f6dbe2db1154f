package com.calnera.calculator580pro.graph;

/**
 * Immutable pairing of a source string, its color and the parse result that was built from it.
 */
public final class GraphItem {
	/** màu vẽ cho biểu thức này */
	public final int color;
	/** nguồn riêng của biểu thức */
	public final String source;
	/** kết quả parse: implicit / explicit / inequality (miền điểm) */
	public final ParseOutcome outcome;
	public GraphItem(int color, String source, ParseOutcome outcome) {
		this.color = color;
		this.source = source;
		this.outcome = outcome;
	}
}
