package com.calnera.calculator580pro.graph;

/**
 * Immutable. The with* methods return new entries and keep the id.
 */
public final class GraphEntry {
	/** id giữ nguyên khi đổi nguồn hoặc màu */
	public final String id;
	/** màu hiển thị */
	public final int color;

	/** nguồn hiển thị */
	public final String source;
	public GraphEntry(String id, int color, String source) {
		this.id = id;
		this.color = color;
		this.source = source;
	}
	/** thay nguồn (giữ id+màu) */
	public GraphEntry withSource(String newSource) {
		return new GraphEntry(id, color, newSource);
	}
	/** thay màu (giữ id+nguồn) */
	public GraphEntry withColor(int newColor) {
		return new GraphEntry(id, newColor, source);
	}
}
